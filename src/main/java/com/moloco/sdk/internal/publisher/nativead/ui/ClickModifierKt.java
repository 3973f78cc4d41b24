/*
 * Adds a click handler to a modifier, so a tap on the node that carries it runs onClick.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickModifierKt {
    private ClickModifierKt() {
    }

    public static Modifier onClick(Modifier modifier, Function0<Unit> onClick) {
        return ClickableKt.clickable(modifier, onClick);
    }
}
