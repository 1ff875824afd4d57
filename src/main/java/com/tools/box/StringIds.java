/*
 * Exposes the app name string id under the resource's own name.
 */
package com.tools.box;

/**
 * String ids, mirrored from R.string.
 */
public final class StringIds {
    public static final int app_name = R.string.app_name;
}
