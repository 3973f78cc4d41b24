/*
 * Stand-in for Compose's colour packing: an ARGB colour is kept in the upper 32 bits of a long.
 */
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
