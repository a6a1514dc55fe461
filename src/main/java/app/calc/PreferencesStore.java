/*
 * Reads and writes typed values in the private "Calculator" shared preferences. The getter or
 * editor method is chosen from the runtime type of the default or value passed in, and objects of
 * other types go through AppUtils.toJson.
 */
package app.calc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import app.common.AppUtils;

public final class PreferencesStore {

    public SharedPreferences prefs;

    public PreferencesStore(Context context) {
        prefs = context.getSharedPreferences("Calculator", Context.MODE_PRIVATE);
    }

    /**
     * The default's runtime type decides which getter runs, so get(k, 0) reads an int and get(k,
     * 0L) reads a long; a Double or any other type falls through to null.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull String key, @NonNull T defaultValue) {
        if (defaultValue instanceof String)
            return (T)prefs.getString(key, (String)defaultValue);
        else if (defaultValue instanceof Integer)
            return (T)(Integer)prefs.getInt(key, (Integer)defaultValue);
        else if (defaultValue instanceof Boolean)
            return (T)(Boolean)prefs.getBoolean(key, (Boolean)defaultValue);
        else if (defaultValue instanceof Float)
            return (T)(Float)prefs.getFloat(key, (Float)defaultValue);
        else if (defaultValue instanceof Long)
            return (T)(Long)prefs.getLong(key, (Long)defaultValue);
        return null;
    }

    public boolean put(@NonNull String key, @NonNull Object value) {
        boolean success = true;
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String)
            editor.putString(key, (String)value);
        else if (value instanceof Integer)
            editor.putInt(key, (Integer)value);
        else if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean)value);
        else if (value instanceof Float)
            editor.putFloat(key, (Float)value);
        else if (value instanceof Long)
            editor.putLong(key, (Long)value);
        else {
            // other types are stored as serialized strings
            try {
                // Any other object is stored as the string AppUtils.toJson returns; if that
                // throws, success turns false and apply is skipped, so nothing is written and put
                // returns false.
                editor.putString(key, AppUtils.toJson(value));
            } catch (Exception e) {
                Log.getStackTraceString(e);
                success = false;
            }
        }
        if (success)
            editor.apply();
        return success;
    }
}
