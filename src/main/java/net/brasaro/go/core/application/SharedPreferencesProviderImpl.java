/*
 * Hands out Android shared preferences through the given context: either a private file named by
 * the key, or the app's default preferences.
 */
package net.brasaro.go.core.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesProviderImpl implements SharedPreferencesProvider {
    @Override
    public SharedPreferences getSharedPreference(Context context, String key) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getDefaultSharedPreference(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
