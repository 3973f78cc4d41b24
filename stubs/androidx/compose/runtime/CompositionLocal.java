/*
 * Stand-in for Compose's composition local: nothing provides values, so each gives the value it
 * derives from the host's Context.
 */
package androidx.compose.runtime;

import android.content.Context;

import java.util.function.Function;

public class CompositionLocal<T> {
    private final Function<Context, T> defaultValue;

    public CompositionLocal(Function<Context, T> defaultValue) {
        this.defaultValue = defaultValue;
    }

    T current(Context context) {
        return defaultValue.apply(context);
    }
}
