/*
 * Single-method contract that combines two arbitrary objects into one result.
 */
package app.common.api;

public interface BinaryOp {
    Object combine(Object first, Object second);
}
