/*
 * Holds the composable lambdas of Rating.kt that capture nothing, each created once and shared.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsRating {
    public static final ComposableSingletonsRating INSTANCE = new ComposableSingletonsRating();

    /**
     * StarPreview's content: a filled star, then an empty one.
     */
    private final Function2<Composer, Integer, Unit> starPreviewContent = (composer, changed) -> {
        RatingKt.Star(null, true, composer, 0, 1);
        RatingKt.Star(null, false, composer, 0, 1);
        return Unit.INSTANCE;
    };

    private ComposableSingletonsRating() {
    }

    public Function2<Composer, Integer, Unit> starPreviewContent() {
        return starPreviewContent;
    }
}
