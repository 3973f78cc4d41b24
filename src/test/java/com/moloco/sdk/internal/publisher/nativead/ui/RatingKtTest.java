package com.moloco.sdk.internal.publisher.nativead.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingKtTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private int clicks;
    private final Function0<Unit> onClick = () -> {
        clicks++;
        return Unit.INSTANCE;
    };

    @Test
    public void ratingRowsHoldFilledThenEmptyStarsAndATapRunsOnClick() {
        Composer composer = new Composer(context);
        RatingKt.RatingSmall(null, 3, 5, onClick, composer, 0, 1);
        RatingKt.RatingMedium(null, 4, 5, onClick, composer, 0, 1);
        RatingKt.Rating(Modifier.Companion, 0, 3, onClick, composer, 0, 0);
        RatingKt.Rating(Modifier.Companion, 7, 3, onClick, composer, 0, 0);
        RatingKt.Rating(Modifier.Companion, 2, 0, onClick, composer, 0, 0);
        List<ComposeUiNode> rows = composer.getRoot().getChildren();
        assertEquals(5, rows.size());
        assertEquals("* * * o o", describe(rows.get(0)));
        assertEquals(15f, rows.get(0).getModifier().<Float>get("height"), 0f);
        assertEquals("* * * * o", describe(rows.get(1)));
        assertEquals(12f, rows.get(1).getModifier().<Float>get("height"), 0f);
        assertEquals("o o o", describe(rows.get(2)));
        assertEquals("* * *", describe(rows.get(3)));
        assertEquals("", describe(rows.get(4)));

        rows.get(0).getModifier().<Function0<Unit>>get("onClick").invoke();
        assertEquals(1, clicks);
    }

    @Test
    public void starIsTintedByWhetherItIsFilled() {
        Composer composer = new Composer(context);
        RatingKt.Star(null, true, composer, 0, 1);
        RatingKt.Star(null, false, composer, 0, 1);
        assertEquals("*o", describe(composer.getRoot()));
    }

    @Test
    public void starPreviewShowsAFilledAndAnEmptyStarAndSpacerSIs80dpHigh() {
        Composer composer = new Composer(context);
        RatingKt.StarPreview(composer, 0);
        assertEquals("*o", describe(composer.getRoot()));

        composer = new Composer(context);
        RatingKt.SpacerS(composer, 0);
        ComposeUiNode spacer = composer.getRoot().getChildren().get(0);
        assertEquals(80f, spacer.getModifier().<Float>get("height"), 0f);
        assertTrue(spacer.getChildren().isEmpty());
    }

    @Test
    public void unchangedComposablesSkipAndTheirRestartComposesTheBody() {
        List<Consumer<Composer>> composables = new ArrayList<>();
        composables.add(c -> RatingKt.RatingSmall(null, 3, 5, onClick, c, 0, 1));
        composables.add(c -> RatingKt.RatingMedium(null, 3, 5, onClick, c, 0, 1));
        composables.add(c -> RatingKt.Rating(Modifier.Companion, 3, 5, onClick, c, 0, 0));
        composables.add(c -> RatingKt.Star(null, true, c, 0, 1));
        composables.add(c -> RatingKt.StarPreview(c, 0));
        composables.add(c -> RatingKt.SpacerS(c, 0));
        for (Consumer<Composer> composable : composables) {
            SkippingComposer composer = new SkippingComposer(context);
            composable.accept(composer);
            assertEquals("only its own group", 1, composer.events.size());
            composer.events.clear();
            composer.restart.invoke(composer, 0);
            assertTrue("body composed", composer.events.size() > 1);
        }

        // The restart carries the same arguments.
        SkippingComposer skipping = new SkippingComposer(context);
        RatingKt.RatingSmall(null, 3, 5, onClick, skipping, 0, 1);
        Composer composer = new Composer(context);
        skipping.restart.invoke(composer, 0);
        ComposeUiNode row = composer.getRoot().getChildren().get(0);
        assertEquals("* * * o o", describe(row));
        assertEquals(15f, row.getModifier().<Float>get("height"), 0f);
    }

    /**
     * '*' a filled star, 'o' an empty one, ' ' a 1dp spacer.
     */
    private static String describe(ComposeUiNode parent) {
        StringBuilder out = new StringBuilder();
        for (ComposeUiNode child : parent.getChildren()) {
            assertNull("only the row is clickable", child.getModifier().get("onClick"));
            if (child instanceof IconKt.IconNode) {
                IconKt.IconNode star = (IconKt.IconNode) child;
                assertEquals(com.moloco.sdk.R.drawable.moloco_star, star.getPainter().getResourceId());
                assertEquals("rating star", star.getContentDescription());
                out.append(star.getTint() == RatingKt.StarColor ? '*' : star.getTint() == RatingKt.EmptyStarColor ? 'o' : '?');
            } else {
                out.append(Float.valueOf(1f).equals(child.getModifier().get("width")) ? ' ' : '?');
            }
        }
        return out.toString();
    }

    /**
     * A composer on which nothing changed and skipping is allowed; it records the groups and nodes
     * started and keeps the last restart registered.
     */
    private static final class SkippingComposer extends Composer {
        final List<String> events = new ArrayList<>();
        Function2<Composer, Integer, Unit> restart;

        SkippingComposer(Context context) {
            super(context);
        }

        @Override
        public Composer startRestartGroup(int key) {
            events.add("group " + key);
            return this;
        }

        @Override
        public <T> void createNode(Function0<T> factory) {
            events.add("node");
            super.createNode(factory);
        }

        @Override
        public ScopeUpdateScope endRestartGroup() {
            return block -> restart = block;
        }

        @Override
        public boolean changed(Object value) {
            return false;
        }

        @Override
        public boolean getSkipping() {
            return true;
        }
    }
}
