/*
 * Joins raw RootFunction and RichFunction types, adding no members of its own.
 */
package app.generic;

public interface BodyHolder extends RootFunction, RichFunction { }
