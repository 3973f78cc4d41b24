/*
 * Stand-in for Compose's SkippableUpdater, the wrapper around the composer that a layout's
 * materializer receives; the stand-in materializer uses the composer it is handed instead.
 */
package androidx.compose.runtime;

public final class SkippableUpdater<T> {
    private SkippableUpdater() {
    }

    public static Composer constructor_impl(Composer composer) {
        return composer;
    }

    public static <T> SkippableUpdater<T> box_impl(Composer composer) {
        return new SkippableUpdater<>();
    }
}
