/*
 * Stand-in for the Kotlin runtime's function type with 3 parameters.
 */
package kotlin6.jvm.functions;

public interface Function3<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
