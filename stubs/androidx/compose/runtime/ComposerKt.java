/*
 * Stand-in for Compose's composition tracing: no trace is ever in progress, and the trace calls
 * do nothing.
 */
package androidx.compose.runtime;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean isTraceInProgress() {
        return false;
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
    }

    public static void traceEventEnd() {
    }
}
