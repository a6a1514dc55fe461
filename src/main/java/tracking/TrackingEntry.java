/*
 * Parses a semicolon-separated "name" string from JSON into typed command entries and applies tid
 * entries to TidStore. parse splits the string and keeps each piece whose start matches a known
 * type prefix. It then takes that piece's quoted arguments from between the parentheses.
 * applyTrackingId acts on one parsed entry.
 */
package tracking;

import android.text.TextUtils;

import enums.EnumValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sys.GlobalContext;

import tid.TidStore;

public final class TrackingEntry
{
    /**
     * Arguments taken from between the parentheses, or null when the piece lacks a '(' followed
     * later by a ')'.
     */
    public String[] parts;
    /**
     * Type matched from EnumValues.values(6); entries returned by parse never carry 1.
     */
    public int type;

    public static List<TrackingEntry> parse(JSONObject json) {
        String str;
        String[] split;
        String str2;
        ArrayList<TrackingEntry> arrayList = new ArrayList<>();
        if (json == null) {
            return arrayList;
        }
        // A null object, or a missing or empty name, yields an empty list rather than null.
        if (!TextUtils.isEmpty(str = json.optString("name", ""))) {
            split = str.split(";");
        } else {
            return arrayList;
        }
        for (int i = 0; i < split.length; i++) {
            str2 = split[i];
            int type;
            // Type 1 is kept when the entry starts with none of the known prefixes; such entries are skipped
            matched:
            {
                if (!TextUtils.isEmpty(str2)) {
                    int[] types = EnumValues.values(6);
                    int length = types.length;
                    for (int i2 = 0; i2 < length; i2++) {
                        type = types[i2];
                        // The first type whose prefix begins the piece wins, so array order
                        // settles overlapping prefixes. Empty pieces, such as the middle one in
                        // "a;;b", fall through to type 1.
                        if (str2.startsWith(androidx.activity.a_2.d(type))) {
                            break matched;
                        }
                    }
                }
                type = 1;
            }

            if (type != 1) {
                TrackingEntry entry = new TrackingEntry(type);
                str2 = split[i];
                String[] strArr = null;
                int indexOf = str2.indexOf('(');
                int lastIndexOf = str2.lastIndexOf(')');
                ArrayList<String> arrayList3 = new ArrayList<String>();
                // Arguments are the quoted, comma separated values between the parentheses
                if (indexOf != -1 && lastIndexOf != -1 && lastIndexOf > indexOf) {
                    // The pattern splits on quote, comma, quote with optional spaces around the
                    // comma, and limit -1 keeps trailing empty values. For x('a', 'b') the inner
                    // text splits into 'a and b', and stripping quotes below leaves a and b.
                    for (String str3 : str2.substring(indexOf + 1, lastIndexOf).split("' *, *'", -1)) {
                        // Both single and double quotes are removed, so no argument can contain
                        // either quote character.
                        arrayList3.add(str3.trim().replaceAll("'", "").replaceAll("\"", ""));
                    }
                    strArr = (String[]) arrayList3.toArray(new String[0]);
                }

                entry.parts = strArr;
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    public static void applyTrackingId(TrackingEntry cmd) {
        String[] parts2 = cmd.parts;
        // Only a three-part entry whose first part is exactly "tid" is acted on; anything else
        // returns with no effect.
        if (parts2 == null || parts2.length != 3) {
            return;
        }
        if (!TextUtils.equals("tid", parts2[0])) {
            return;
        }
        TidStore store = TidStore.getInstance(GlobalContext.getInstance().context);
        // The second and third parts must both be non-empty, otherwise nothing is saved.
        if (!TextUtils.isEmpty(parts2[1]) && !TextUtils.isEmpty(parts2[2])) {
            store.save(parts2[1], parts2[2]);
        }
        return;
    }

    public TrackingEntry(int type) {
        this.type = type;
    }
}
