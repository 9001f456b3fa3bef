// Stand-in of the POS terminal SDK's preferences helper; no registry serves the SDK.
package com.brarenor.pos.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private static final String NAME = "pos_sdk";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The stored int, or the default when the key is unset (the callers keep ints only). */
    public static Object get(Context context, String key, Object defaultValue) {
        return prefs(context).getInt(key, (Integer) defaultValue);
    }

    public static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }
}
