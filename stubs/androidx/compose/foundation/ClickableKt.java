/*
 * Stand-in for Compose's clickable modifier: adds the click handler as the modifier's "onClick"
 * element, which a host runs to tap the node.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static Modifier clickable(Modifier modifier, Function0<Unit> onClick) {
        return modifier.then("onClick", onClick);
    }
}
