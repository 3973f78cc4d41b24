/*
 * Stand-in for Compose's applier type; the stand-in Composer builds its tree itself.
 */
package androidx.compose.runtime;

public interface Applier<N> {
}
