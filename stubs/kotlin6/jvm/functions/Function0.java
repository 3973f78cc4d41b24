/*
 * Stand-in for the Kotlin runtime's function type with 0 parameters.
 */
package kotlin6.jvm.functions;

public interface Function0<R> {
    R invoke();
}
