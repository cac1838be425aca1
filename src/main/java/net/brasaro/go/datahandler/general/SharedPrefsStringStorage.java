/*
 * Stores one string under a fixed key in the given SharedPreferences through the Storage contract.
 */
package net.brasaro.go.datahandler.general;

import android.content.SharedPreferences;

public class SharedPrefsStringStorage implements Storage<String> {

    private final SharedPreferences prefs;
    private final String key;

    public SharedPrefsStringStorage(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    public String load() {
        // Returns null when the key is absent; load(String) lets the caller choose a different
        // fallback.
        return prefs.getString(key, null);
    }

    @Override
    public String load(String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void save(String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public void delete() {
        prefs.edit().remove(key).apply();
    }
}
