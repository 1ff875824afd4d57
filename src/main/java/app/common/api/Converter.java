/*
 * Single-method contract that turns one arbitrary object into another object.
 */
package app.common.api;

public interface Converter {
    Object convert(Object value);
}
