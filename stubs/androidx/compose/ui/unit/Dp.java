/*
 * Stand-in for Compose's Dp: a length in density-independent pixels, kept as a plain float.
 */
package androidx.compose.ui.unit;

public final class Dp {
    private Dp() {
    }

    public static float constructor_impl(float value) {
        return value;
    }
}
