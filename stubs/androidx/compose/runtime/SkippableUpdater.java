/*
 * Stand-in for Compose's SkippableUpdater, the wrapper around the composer that a layout's
 * materializer receives.
 */
package androidx.compose.runtime;

public final class SkippableUpdater<T> {
    private final Composer composer;

    private SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    public static Composer constructor_impl(Composer composer) {
        return composer;
    }

    public static <T> SkippableUpdater<T> box_impl(Composer composer) {
        return new SkippableUpdater<>(composer);
    }
}
