package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes single strings in the default SharedPreferences.
 */
public class PreferenceHelper {

    /**
     * The stored string, or "" when the key has never been written.
     */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
