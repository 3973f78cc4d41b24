/*
 * Stand-in for Compose's platform composition locals: density and layout direction come from the
 * host Context's resources.
 */
package androidx.compose.ui.platform;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Unlike Compose, whose defaults throw when no host view provides them, each local here is rebuilt
 * from the Context on every read.
 */
public final class CompositionLocalsKt {
    private static final CompositionLocal<Density> LOCAL_DENSITY = new CompositionLocal<>(context -> {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Density(metrics.density, context.getResources().getConfiguration().fontScale);
    });
    private static final CompositionLocal<LayoutDirection> LOCAL_LAYOUT_DIRECTION = new CompositionLocal<>(context ->
            context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    private static final CompositionLocal<ViewConfiguration> LOCAL_VIEW_CONFIGURATION = new CompositionLocal<>(context -> new ViewConfiguration());

    private CompositionLocalsKt() {
    }

    public static CompositionLocal<Density> getLocalDensity() {
        return LOCAL_DENSITY;
    }

    public static CompositionLocal<LayoutDirection> getLocalLayoutDirection() {
        return LOCAL_LAYOUT_DIRECTION;
    }

    public static CompositionLocal<ViewConfiguration> getLocalViewConfiguration() {
        return LOCAL_VIEW_CONFIGURATION;
    }
}
