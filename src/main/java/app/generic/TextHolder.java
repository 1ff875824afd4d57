/*
 * Declares type parameter T but uses it nowhere; only extends ApiHolder.
 */
package app.generic;

public interface TextHolder<T> extends ApiHolder { }
