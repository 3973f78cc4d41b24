/*
 * Stand-in for Compose's restart scope: takes the lambda that composes a group again.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2<Composer, Integer, Unit> block);
}
