/*
 * Stand-in for Compose's Spacer: emits one empty leaf node carrying its modifier.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
        composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
        composer.endNode();
    }
}
