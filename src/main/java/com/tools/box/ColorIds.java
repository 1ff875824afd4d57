/*
 * Each constant holds the id of the colour resource with the same name, so code can name these
 * four colours without using R.
 */
package com.tools.box;

/**
 * Colour ids, mirrored from R.color.
 */
public final class ColorIds {
    public static final int green = R.color.green;
    public static final int red = R.color.red;
    public static final int base_privacy_text = R.color.base_privacy_text;
    public static final int base_un_privacy_text = R.color.base_un_privacy_text;
}
