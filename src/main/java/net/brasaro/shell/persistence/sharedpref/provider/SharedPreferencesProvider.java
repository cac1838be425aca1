/*
 * Keeps callers apart from the platform calls for named and default preferences.
 * DefaultSharedPreferencesProvider is the implementation backed by Context and PreferenceManager.
 */
package net.brasaro.shell.persistence.sharedpref.provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Interface to abstract getting shared preferences.
 */
public interface SharedPreferencesProvider {

    SharedPreferences getSharedPreferences(Context context, String prefName);

    SharedPreferences getDefaultSharedPreferences(Context context);
}
