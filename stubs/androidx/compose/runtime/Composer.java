/*
 * Stand-in for Compose's composer (Compose's runtime and renderer are not rebuilt here). It makes
 * one composition pass on an Android Context, as the view that hosts a composition does, and
 * records what the code emits as a tree of nodes under getRoot(). It composes every group:
 * changed() answers true, getSkipping() false and getInserting() true. Nothing in one pass can
 * trigger a restart, so endRestartGroup() hands back null. No measuring, drawing or recomposition.
 */
package androidx.compose.runtime;

import android.content.Context;

import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayDeque;
import java.util.Deque;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    private final Context context;
    private final ComposeUiNode root = new ComposeUiNode();
    /**
     * The node being filled is on top; createNode pushes, endNode pops.
     */
    private final Deque<ComposeUiNode> nodes = new ArrayDeque<>();
    private final Applier<ComposeUiNode> applier = new Applier<ComposeUiNode>() {
    };

    public Composer(Context context) {
        this.context = context;
        nodes.push(root);
    }

    public Context getContext() {
        return context;
    }

    /**
     * The node that holds everything emitted at the top level.
     */
    public ComposeUiNode getRoot() {
        return root;
    }

    public Composer startRestartGroup(int key) {
        return this;
    }

    public ScopeUpdateScope endRestartGroup() {
        return null;
    }

    public void startReplaceableGroup(int key) {
    }

    public void endReplaceableGroup() {
    }

    public void skipToGroupEnd() {
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean getInserting() {
        return true;
    }

    public Applier<?> getApplier() {
        return applier;
    }

    public <T> T consume(CompositionLocal<T> local) {
        return local.current(context);
    }

    public void startReusableNode() {
    }

    public <T> void createNode(Function0<T> factory) {
        ComposeUiNode node = (ComposeUiNode) factory.invoke();
        nodes.peek().getChildren().add(node);
        nodes.push(node);
    }

    public void useNode() {
        throw new UnsupportedOperationException("a single composition pass has no node to reuse");
    }

    public void endNode() {
        nodes.pop();
    }

    public void disableReusing() {
    }

    public void enableReusing() {
    }

    /**
     * Runs block on the current node with value.
     */
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<T, V, Unit> block) {
        block.invoke((T) nodes.peek(), value);
    }
}
