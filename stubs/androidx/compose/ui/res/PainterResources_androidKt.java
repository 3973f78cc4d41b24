/*
 * Stand-in for Compose's painterResource: loads the drawable from the host Context's resources
 * (a missing id throws Resources.NotFoundException).
 */
package androidx.compose.ui.res;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        Context context = composer.getContext();
        return new Painter(id, context.getResources().getDrawable(id, context.getTheme()));
    }
}
