/*
 * Empty interface with no members; TextHolder extends it as its supertype.
 */
package app.generic;

public interface ApiHolder { }
