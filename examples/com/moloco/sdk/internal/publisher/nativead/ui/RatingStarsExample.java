/*
 * Composes RatingSmall (3 of 5) and RatingMedium (4 of 5) on the app's Context, prints the
 * recorded tree and taps the first row.
 * Run: mvn -q test -Dtest=RatingStarsExample
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingStarsExample {
    @Test
    public void composeAndTap() {
        Composer composer = new Composer(RuntimeEnvironment.getApplication());
        Function0<Unit> onClick = () -> {
            System.out.println("onClick ran");
            return Unit.INSTANCE;
        };
        RatingKt.RatingSmall(null, 3, 5, onClick, composer, 0, 1);
        RatingKt.RatingMedium(null, 4, 5, onClick, composer, 0, 1);
        for (ComposeUiNode row : composer.getRoot().getChildren()) {
            System.out.println("row " + row.getMeasurePolicy() + ", height " + row.getModifier().get("height") + "dp");
            for (ComposeUiNode child : row.getChildren()) {
                if (child instanceof IconKt.IconNode) {
                    long argb = ((IconKt.IconNode) child).getTint() >>> 32;
                    System.out.println("  star, tint #" + Long.toHexString(argb));
                } else {
                    System.out.println("  spacer, width " + child.getModifier().get("width") + "dp");
                }
            }
        }
        System.out.println("tapping the first row:");
        composer.getRoot().getChildren().get(0).getModifier().<Function0<Unit>>get("onClick").invoke();
    }
}
