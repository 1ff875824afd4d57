/*
 * Adds no members, so VarargsFunction's apply here returns the type V.
 */
package app.generic;

public interface RichFunction<V> extends VarargsFunction<V> { }
