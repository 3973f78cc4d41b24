/*
 * Stand-in for Compose's measure policy: here only a description of a layout, never measured.
 */
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
