/*
 * Stand-in for Compose's layout helpers: the materializer attaches a modifier to the node being
 * emitted.
 */
package androidx.compose.ui.layout;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return (updater, composer, changed) -> {
            composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
            return Unit.INSTANCE;
        };
    }
}
