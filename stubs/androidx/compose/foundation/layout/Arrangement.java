/*
 * Stand-in for Compose's Arrangement: only the horizontal start arrangement is used.
 */
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();

    private static final Horizontal START = new Horizontal() {
        @Override
        public String toString() {
            return "Start";
        }
    };

    private Arrangement() {
    }

    public Horizontal getStart() {
        return START;
    }

    public interface Horizontal {
    }
}
