/*
 * Combines keyed lookup, handler access, varargs apply and conversion in one.
 */
package app.generic;

import app.common.api.Converter;

public interface RootFunction<T, V> extends RichFunction<V>, Converter {

    V get(T key);

    Handler getHandler();

    interface Handler extends VarargsFunction, Converter {}
}
