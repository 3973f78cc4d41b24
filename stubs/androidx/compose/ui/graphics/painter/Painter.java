/*
 * Stand-in for Compose's Painter: the drawable loaded from a resource, with its id.
 */
package androidx.compose.ui.graphics.painter;

import android.graphics.drawable.Drawable;

public class Painter {
    private final int resourceId;
    private final Drawable drawable;

    public Painter(int resourceId, Drawable drawable) {
        this.resourceId = resourceId;
        this.drawable = drawable;
    }

    public int getResourceId() {
        return resourceId;
    }
}
