/*
 * Stand-in for Compose material's MaterialTheme: no theme is applied; it composes its content.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    /**
     * colors, typography and shapes are ignored; content gets its slot of changed.
     */
    public static void MaterialTheme(Object colors, Object typography, Object shapes, Function2<Composer, Integer, Unit> content, Composer composer, int changed, int defaults) {
        content.invoke(composer, (changed >> 9) & 14);
    }
}
