/*
 * Stand-in for Compose's Row helpers: the measure policy describes a row with its arrangement and
 * vertical alignment.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowKt {
    private RowKt() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }

    private record RowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment) implements MeasurePolicy {
    }
}
