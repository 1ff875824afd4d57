/*
 * Reads the app's own version name from the package manager.
 */
package com.tools.box.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The versionName of the app's own package, as the manifest gives it.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while it runs, so a lookup failure becomes
            // an unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
