/*
 * Stand-in for Compose's runtime helpers: the error raised when a node is emitted with the wrong
 * applier.
 */
package androidx.compose.runtime;

public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
