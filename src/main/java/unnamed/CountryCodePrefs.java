package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Remembers the country spinner position in the default SharedPreferences.
 */
public class CountryCodePrefs {

    private static final String KEY_POSITION = "countryCodePosition";

    /**
     * The saved position, or 0 when none has been saved.
     */
    public static int getSelectedPosition(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_POSITION, 0);
    }

    public static void saveSelectedPosition(Context context, int position) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_POSITION, position).apply();
    }
}
