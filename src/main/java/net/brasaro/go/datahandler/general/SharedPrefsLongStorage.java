/*
 * Stores one long under a fixed key in the given SharedPreferences, using -1 as the value when
 * nothing is stored.
 */
package net.brasaro.go.datahandler.general;

import android.content.SharedPreferences;

public class SharedPrefsLongStorage implements Storage<Long> {

    private final SharedPreferences prefs;
    private final String key;

    public SharedPrefsLongStorage(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    public Long load() {
        return prefs.getLong(key, -1);
    }

    /**
     * A null default also falls back to -1, so a stored -1 cannot be told apart from a missing
     * key.
     */
    @Override
    public Long load(Long defaultValue) {
        return prefs.getLong(key, defaultValue != null ? defaultValue.longValue() : -1);
    }

    @Override
    public void save(Long value) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public void delete() {
        prefs.edit().remove(key).apply();
    }
}
