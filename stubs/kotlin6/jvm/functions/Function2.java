/*
 * Stand-in for the Kotlin runtime's function type with 2 parameters.
 */
package kotlin6.jvm.functions;

public interface Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
