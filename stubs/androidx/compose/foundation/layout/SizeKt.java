/*
 * Stand-in for Compose's size modifiers: each adds its size, in dp, to the modifier.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier height_3ABfNKs(Modifier modifier, float height) {
        return modifier.then("height", height);
    }

    public static Modifier width_3ABfNKs(Modifier modifier, float width) {
        return modifier.then("width", width);
    }
}
