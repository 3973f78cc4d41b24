/*
 * Stand-in for Compose material's Icon: emits one leaf node with the painter, content description,
 * modifier and tint it was given.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Unlike Compose, which paints the tinted painter through a layout's modifiers, this stub stores
 * painter, description and tint on the node itself.
 */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon_ww6aTOc(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new IconNode(painter, contentDescription, tint));
        composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
        composer.endNode();
    }

    public static final class IconNode extends ComposeUiNode {
        private final Painter painter;
        private final String contentDescription;
        private final long tint;

        IconNode(Painter painter, String contentDescription, long tint) {
            this.painter = painter;
            this.contentDescription = contentDescription;
            this.tint = tint;
        }

        public Painter getPainter() {
            return painter;
        }

        public String getContentDescription() {
            return contentDescription;
        }

        public long getTint() {
            return tint;
        }
    }
}
