/*
 * Stand-in for Compose's layout direction.
 */
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr, Rtl
}
