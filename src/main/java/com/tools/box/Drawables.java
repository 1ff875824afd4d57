/*
 * Exposes a single drawable id under the resource's own name.
 */
package com.tools.box;

/**
 * Drawable ids, mirrored from R.drawable.
 */
public final class Drawables {
    public static final int shape_color_16_gray = R.drawable.shape_color_16_gray;
}
