/*
 * Stand-in for Compose's UI node: one node of the tree that the stand-in Composer records, with
 * the properties the emitting code set on it and its children.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Compose, where ComposeUiNode is an interface that layout nodes implement, this stub is a
 * plain class whose setters only store their value; density, layout direction and view
 * configuration can be set but never read back.
 */
public class ComposeUiNode {
    public static final Companion Companion = new Companion();

    private final List<ComposeUiNode> children = new ArrayList<>();
    private MeasurePolicy measurePolicy;
    private Density density;
    private LayoutDirection layoutDirection;
    private ViewConfiguration viewConfiguration;
    private Modifier modifier = Modifier.Companion;

    public List<ComposeUiNode> getChildren() {
        return children;
    }

    public MeasurePolicy getMeasurePolicy() {
        return measurePolicy;
    }

    public Modifier getModifier() {
        return modifier;
    }

    public static final class Companion {
        public Function0<ComposeUiNode> getConstructor() {
            return ComposeUiNode::new;
        }

        public Function2<ComposeUiNode, MeasurePolicy, Unit> getSetMeasurePolicy() {
            return (node, value) -> {
                node.measurePolicy = value;
                return Unit.INSTANCE;
            };
        }

        public Function2<ComposeUiNode, Density, Unit> getSetDensity() {
            return (node, value) -> {
                node.density = value;
                return Unit.INSTANCE;
            };
        }

        public Function2<ComposeUiNode, LayoutDirection, Unit> getSetLayoutDirection() {
            return (node, value) -> {
                node.layoutDirection = value;
                return Unit.INSTANCE;
            };
        }

        public Function2<ComposeUiNode, ViewConfiguration, Unit> getSetViewConfiguration() {
            return (node, value) -> {
                node.viewConfiguration = value;
                return Unit.INSTANCE;
            };
        }

        public Function2<ComposeUiNode, Modifier, Unit> getSetModifier() {
            return (node, value) -> {
                node.modifier = value;
                return Unit.INSTANCE;
            };
        }
    }
}
