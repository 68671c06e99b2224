/*
 * Stores typed settings under string keys in the private SharedPreferences file "config". put
 * picks the editor call from the value's runtime class, and get picks the read from the default's
 * class, so a key must be read with a default of the type it was written with.
 */
package cn.galnoza.jints.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings, all kept in one SharedPreferences file.
 */
public class SpUtils {

    private static final String FILE_NAME = "config";

    /**
     * Stores the value by its runtime type: String, Integer, Boolean, Float or Long; anything else
     * is stored as its toString().
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types, such as a Double, are kept as their toString() and must be read back
            // with a String default.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory copy at once, so a following get sees the value, while the
        // file is written in the background.
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultValue when the key is absent. The value is read as the
     * type of defaultValue, so callers cast the result to that type.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A String default, or null, reads a string; with a null default an absent key gives null.
        // Reading a key with a default of a different type than it was stored as makes
        // SharedPreferences throw ClassCastException.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
