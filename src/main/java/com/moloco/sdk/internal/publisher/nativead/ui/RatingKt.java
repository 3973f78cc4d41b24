/*
 * Draws a row of star icons as a tappable rating using Jetpack Compose. RatingSmall and
 * RatingMedium only fix the row height, at 15dp and 12dp, and hand off to Rating. Rating lays out
 * starCount Star icons in a horizontal row with a 1dp spacer between neighbours and attaches
 * onClick to the whole row. Every composable follows the same restart protocol: it builds dirty
 * flags from the caller's changed and defaults bits, skips its body when nothing changed and the
 * composer allows skipping, and then registers a lambda that calls itself again with the same
 * arguments. StarPreview and SpacerS stand alone and are not called by the rating composables.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RatingKt {

    /**
     * Tint that Star uses when filled is true. It is stored as the packed long that Compose
     * colours use, so it can be passed straight to Icon.
     */
    public static final long StarColor = ColorKt.Color(4294952704L);

    /**
     * Tint that Star uses for the slots beyond the rating.
     */
    public static final long EmptyStarColor = ColorKt.Color(4292467161L);

    /**
     * Builds a 15dp-high modifier from the caller's modifier, or from the empty Modifier when
     * defaults bit 1 says it was omitted, and delegates all drawing and click handling to Rating.
     */
    public static final void RatingSmall(Modifier modifier, final int rating, final int starCount, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier restartModifier;
        Composer startRestartGroup = composer.startRestartGroup(-1212391577);
        // Each parameter owns a 3-bit slot in dirty: modifier uses bits 0–2, rating 3–5,
        // starCount 6–8 and onClick 9–11. A defaulted parameter gets pattern 6 in its slot (6,
        // 48, 384, 3072). A slot the caller left at zero is compared by the composer and becomes 4
        // if the value changed or 2 if it is the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(rating) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(starCount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(onClick) ? 2048 : 1024;
        }
        // The mask takes the low two bits of each slot and the force bit 0. When all four
        // parameters compare as unchanged, dirty holds 2|16|128|1024 = 1170, and the body is
        // skipped only if the composer also reports skipping. A restart passes changed|1, which
        // sets bit 0, so the sum can no longer be 1170 and the body always runs.
        if ((dirty & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            // The default modifier is resolved only on this path. The skip path keeps the raw
            // argument, which is what the restart lambda captures.
            Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1212391577, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.RatingSmall (Rating.kt:23)");
            }
            // Only the rating, starCount and onClick slots are forwarded. Rating's modifier slot
            // arrives as zero, so Rating compares the newly wrapped height modifier itself.
            // Defaults is 0 because every argument is supplied.
            Rating(SizeKt.height_3ABfNKs(resolvedModifier, Dp.constructor_impl(15)), rating, starCount, onClick, startRestartGroup,
                    (dirty & 112) | (dirty & 896) | (dirty & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            restartModifier = resolvedModifier;
        } else {
            startRestartGroup.skipToGroupEnd();
            restartModifier = modifier;
        }
        // A null scope means nothing read here can trigger a restart, so no rerun lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The resolved modifier is captured while the original defaults bits are passed back. On a
        // rerun the defaults check therefore swaps in the empty Modifier again, giving the same
        // result.
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int updateFlags) {
                RatingKt.RatingSmall(restartModifier, rating, starCount, onClick, composer, changed | 1, defaults);
            }
        });
    }

    /**
     * Shows the shared singleton starPreviewContent inside MaterialTheme. It takes no parameters,
     * so it skips only when changed is zero.
     */
    public static final void StarPreview(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(608831730);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(608831730, changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.StarPreview (Rating.kt:86)");
            }
            // Defaults 7 makes MaterialTheme use its own defaults for its first three parameters,
            // which is why they are passed as null. Flags 3072 mark the content lambda's slot as
            // static.
            MaterialThemeKt.MaterialTheme(null, null, null, ComposableSingletonsRating.INSTANCE.starPreviewContent(), startRestartGroup, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int updateFlags) {
                // ORing in 1 makes changed nonzero, so the skip test above fails and the preview
                // is drawn again on restart.
                RatingKt.StarPreview(composer2, changed | 1);
            }
        });
    }

    /**
     * Same flow as RatingSmall, but it constrains the row to 12dp high before delegating to
     * Rating.
     */
    public static final void RatingMedium(Modifier modifier, final int rating, final int starCount, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier restartModifier;
        Composer startRestartGroup = composer.startRestartGroup(-703361853);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(rating) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(starCount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(onClick) ? 2048 : 1024;
        }
        if ((dirty & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-703361853, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.RatingMedium (Rating.kt:38)");
            }
            // Forwards the rating, starCount and onClick slots, not the modifier slot, for the
            // same reason as in RatingSmall.
            Rating(SizeKt.height_3ABfNKs(resolvedModifier, Dp.constructor_impl(12)), rating, starCount, onClick, startRestartGroup,
                    (dirty & 112) | (dirty & 896) | (dirty & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            restartModifier = resolvedModifier;
        } else {
            startRestartGroup.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int updateFlags) {
                RatingKt.RatingMedium(restartModifier, rating, starCount, onClick, composer, changed | 1, defaults);
            }
        });
    }

    /**
     * Emits a Row-equivalent layout node by hand and fills it with starCount stars, filling each
     * star whose 1-based index is at most rating. The click handler is attached to the row node,
     * so taps anywhere on the row, spacers included, go to onClick.
     */
    public static final void Rating(Modifier modifier, final int rating, final int starCount, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier restartModifier;
        Composer startRestartGroup = composer.startRestartGroup(1486822776);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(rating) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(starCount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(onClick) ? 2048 : 1024;
        }
        if ((dirty & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1486822776, changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.Rating (Rating.kt:53)");
            }
            // ClickModifierKt.onClick wraps the resolved modifier. The result is applied only to
            // the row node, never to the individual stars.
            Modifier clickableModifier = ClickModifierKt.onClick(resolvedModifier, onClick);
            // The replaceable groups opened below, along with the row node, are closed in reverse
            // order after the loop. Adding or removing a start without its matching end would
            // misalign the composer's slot table.
            startRestartGroup.startReplaceableGroup(693286680);
            // Horizontal start arrangement with top vertical alignment. The last argument is 0, so
            // the arrangement and alignment slots are compared rather than assumed static.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // These three composition locals are read here and pushed onto the node by the setters
            // below, so the row follows the current density, direction and view configuration.
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            restartModifier = resolvedModifier;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(clickableModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created. On later passes the node already
            // at this slot is reused and only its properties are updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            // Reuse is disabled around the property setters and then re-enabled. Updater.set
            // invokes a setter only when the value differs from the one it stored.
            startRestartGroup.disableReusing();
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set_impl(updater, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set_impl(updater, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // The materializer applies clickableModifier to the node. It has to run after the node
            // exists and before children are emitted into it.
            materializerOf.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            startRestartGroup.startReplaceableGroup(1352836544);
            // One star per slot, filled up to the rating, with a 1dp gap between stars
            if (1 <= starCount) {
                // Stars are numbered from 1. For example, rating 3 with starCount 5 gives stars
                // 1–3 filled, stars 4–5 empty and four spacers. A rating of 0 or less leaves every
                // star empty, and a rating above starCount fills them all.
                int starIndex = 1;
                while (true) {
                    // The default modifier is requested with defaults 1, so every star gets the
                    // empty Modifier. Its size then comes from the row height set by the caller.
                    Star(null, starIndex <= rating, startRestartGroup, 0, 1);
                    // The spacer sits in its own group because it is emitted conditionally. The
                    // last star has none, and the group keeps the slots of later stars stable.
                    startRestartGroup.startReplaceableGroup(465537831);
                    if (starIndex != starCount) {
                        SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(1)), startRestartGroup, 6);
                    }
                    startRestartGroup.endReplaceableGroup();
                    // The loop exits on equality with starCount. The guard above ensures
                    // starCount is at least 1, so starIndex reaches it.
                    if (starIndex == starCount) {
                        break;
                    } else {
                        starIndex++;
                    }
                }
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int updateFlags) {
                RatingKt.Rating(restartModifier, rating, starCount, onClick, composer, changed | 1, defaults);
            }
        });
    }

    /**
     * Draws the star drawable as an Icon tinted StarColor or EmptyStarColor according to filled,
     * using the caller's modifier, or the empty Modifier when defaults bit 1 is set.
     */
    public static final void Star(Modifier modifier, final boolean filled, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier resolvedModifier;
        long tint;
        Composer startRestartGroup = composer.startRestartGroup(-55628371);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(filled) ? 32 : 16;
        }
        // The mask 91 covers bit 0 and the low two bits of the modifier and filled slots. When
        // both compare as unchanged, dirty & 91 is 2|16 = 18. The changed|1 passed on restart sets
        // bit 0 and prevents the skip.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-55628371, dirty, -1, "com.moloco.sdk.internal.publisher.nativead.ui.Star (Rating.kt:72)");
            }
            // The painter is loaded from the drawable resource on each composition through the
            // composer, with flags 0 so nothing is assumed static.
            Painter painterResource = PainterResources_androidKt.painterResource(com.moloco.sdk.R.drawable.moloco_star, startRestartGroup, 0);
            if (filled) {
                tint = StarColor;
            } else {
                tint = EmptyStarColor;
            }
            // Shifting dirty left by 6 and masking with 896 moves the modifier's slot from bits
            // 0–2 into Icon's third-parameter slot. The constant 56 fills the content-description
            // slot because that string is a literal. The painter slot is left at zero, so Icon
            // compares it itself.
            IconKt.Icon_ww6aTOc(painterResource, "rating star", resolvedModifier, tint, startRestartGroup, ((dirty << 6) & 896) | 56, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The resolved modifier is captured so a restart reuses it. The defaults bits are still
        // passed back unchanged.
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int updateFlags) {
                RatingKt.Star(resolvedModifier, filled, composer, changed | 1, defaults);
            }
        });
    }

    /**
     * Emits a fixed 80dp-tall empty Spacer. It has no parameters, so its body is skipped only when
     * changed is zero and the composer is skipping.
     */
    public static final void SpacerS(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1877574209);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1877574209, changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.SpacerS (Rating.kt:102)");
            }
            // Flags 6 mark the spacer's modifier as static, since it is built from constants on
            // every call.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(80)), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int updateFlags) {
                // ORing 1 into changed keeps it nonzero, so a restart always re-emits the spacer
                // instead of skipping.
                RatingKt.SpacerS(composer2, changed | 1);
            }
        });
    }
}
