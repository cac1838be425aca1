package net.brasaro.go.core.application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gives the app's shared preferences: a named preferences file, or the default one.
 */
public interface SharedPreferencesProvider {

    SharedPreferences getSharedPreference(Context context, String key);

    SharedPreferences getDefaultSharedPreference(Context context);
}
