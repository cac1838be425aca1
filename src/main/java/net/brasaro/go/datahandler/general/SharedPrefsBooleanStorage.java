/*
 * Stores one boolean under a fixed key in the given SharedPreferences, reading false when nothing
 * is stored.
 */
package net.brasaro.go.datahandler.general;

import android.content.SharedPreferences;

public class SharedPrefsBooleanStorage implements Storage<Boolean> {

    private final SharedPreferences prefs;
    private final String key;

    public SharedPrefsBooleanStorage(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    public Boolean load() {
        return prefs.getBoolean(key, false);
    }

    @Override
    public Boolean load(Boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue != null ? defaultValue.booleanValue() : false);
    }

    /**
     * value is unboxed for putBoolean and must not be null; apply() updates memory at once and
     * writes to disk in the background.
     */
    @Override
    public void save(Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void delete() {
        prefs.edit().remove(key).apply();
    }
}
