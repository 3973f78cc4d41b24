/*
 * Stand-in for Compose's Alignment: only the top vertical alignment is used.
 */
package androidx.compose.ui;

public interface Alignment {
    Companion Companion = new Companion();

    interface Vertical {
    }

    final class Companion {
        private static final Vertical TOP = new Vertical() {
            @Override
            public String toString() {
                return "Top";
            }
        };

        public Vertical getTop() {
            return TOP;
        }
    }
}
