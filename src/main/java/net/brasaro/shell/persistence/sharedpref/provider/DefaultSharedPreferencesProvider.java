/*
 * Backs SharedPreferencesProvider with the Android APIs: named files are opened through the given
 * Context, and the default preferences come from PreferenceManager.
 */
package net.brasaro.shell.persistence.sharedpref.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DefaultSharedPreferencesProvider implements SharedPreferencesProvider {

    @Override
    public SharedPreferences getSharedPreferences(final Context context, final String prefName) {
        // MODE_PRIVATE keeps the preferences file readable only by the calling app.
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getDefaultSharedPreferences(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
