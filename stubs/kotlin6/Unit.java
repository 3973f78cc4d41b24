/*
 * Stand-in for the Kotlin runtime's Unit: the one value a function with no result returns.
 */
package kotlin6;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
