/*
 * Stand-in for Compose's view configuration, which the row node is given; it holds nothing here.
 */
package androidx.compose.ui.platform;

public final class ViewConfiguration {
}
