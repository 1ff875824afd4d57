/*
 * Keeps one value under a fixed key in the app's private SharedPreferences file, which is named
 * after the package. getValue picks the getter by the default's type and setValue picks the putter
 * by the value's type, so the two types must agree.
 */
package com.tools.box.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

/**
 * A value kept in the app's SharedPreferences under a key, of the type of its default. The owner
 * (thisRef) is the fragment that holds it.
 */
public final class PreferenceDelegate {
    private final String key;
    private final Object defaultValue;

    public PreferenceDelegate(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private static SharedPreferences preferences(Object thisRef) {
        // thisRef must be a Fragment attached to a context, or the cast or requireContext throws.
        Context context = ((Fragment) thisRef).requireContext().getApplicationContext();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public Object getValue(Object thisRef, Object property) {
        SharedPreferences preferences = preferences(thisRef);
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        // Anything that is not a Boolean, Integer, Long or Float is read as a String, so the
        // default must be a String or null.
        return preferences.getString(key, (String) defaultValue);
    }

    public void setValue(Object thisRef, Object property, Object value) {
        SharedPreferences.Editor editor = preferences(thisRef).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value goes to putString, which removes the key, so the next read returns the
            // default.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
