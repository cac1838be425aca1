/*
 * Stores one string under a fixed key in SharedPreferences. Writes use apply, so they are saved in
 * the background, and an absent key reads as null.
 */
package net.brasaro.shell.persistence.sharedpref.storage;

import android.content.SharedPreferences;

public class StringStorage implements Storage<String> {

    private final SharedPreferences preferences;
    private final String key;


    public StringStorage(final SharedPreferences preferences, final String key) {
        this.preferences = preferences;
        this.key = key;
    }


    @Override
    public String get() {
        return preferences.getString(key, null);
    }

    @Override
    public void delete() {
        preferences.edit().remove(key).apply();
    }

    @Override
    public String getOrDefault(final String defaultValue) {
        // Unlike BooleanStorage and LongStorage, a null default is passed straight through, so a
        // missing key with a null default yields null.
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void set(final String value) {
        preferences.edit().putString(key, value).apply();
    }

}
