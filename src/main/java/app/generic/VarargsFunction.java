/*
 * Single-method contract that applies any number of arguments to produce R.
 */
package app.generic;

public interface VarargsFunction<R> {
    R apply(Object... args);
}
