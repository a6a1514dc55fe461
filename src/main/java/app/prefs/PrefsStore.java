/*
 * Wraps one private SharedPreferences file with a lazily created editor, so several puts and
 * removes are gathered until commit writes them. Keys that are empty or equal to "t" are ignored
 * by both putValue and removeValue. Reads go through getValue, which turns a missing, empty or
 * unavailable value into "".
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import android.text.TextUtils;

public final class PrefsStore {

    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public String prefsName;
    public Context context;

    /**
     * Reports success when there is nothing to commit. Otherwise it returns the editor's commit
     * result, then reloads the preferences if both prefs and context are present.
     */
    public final boolean commit() {
        System.currentTimeMillis();
        SharedPreferences.Editor editor = this.editor;
        boolean isSuccess = editor == null || editor.commit();
        if (this.prefs != null && this.context != null) {
            this.prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        }
        return isSuccess;
    }

    public final void putValue(String key, String value) {
        // An empty key or the key "t" leaves the editor untouched, so no write is staged.
        if (!TextUtils.isEmpty(key) && !key.equals("t")) {
            if (this.editor == null && this.prefs != null) {
                this.editor = this.prefs.edit();
            }

            if (this.editor != null) {
                this.editor.putString(key, value);
            }

        }
    }

    /**
     * For example, a key that is missing or stored as "" returns "", as it does when prefs is
     * null.
     */
    public final String getValue(String key) {
        if (this.prefs != null) {
            String value = this.prefs.getString(key, "");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    public final void removeValue(String key) {
        if (!TextUtils.isEmpty(key) && !key.equals("t")) {
            if (this.editor == null && this.prefs != null) {
                this.editor = this.prefs.edit();
            }

            if (this.editor != null) {
                this.editor.remove(key);
            }
        }
    }

    /**
     * The constructor opens the named file in MODE_PRIVATE. The editor stays null until the first
     * put or remove.
     */
    public PrefsStore(Context ctx, String prefsName) {
        this.prefsName = prefsName;
        this.context = ctx;
        this.prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
