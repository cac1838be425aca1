/*
 * Stores one long under a fixed key in SharedPreferences. An absent key reads as -1, so a stored
 * -1 cannot be told apart from no value.
 */
package net.brasaro.shell.persistence.sharedpref.storage;

import android.content.SharedPreferences;

public class LongStorage implements Storage<Long> {

    private final SharedPreferences preferences;
    private final String key;


    public LongStorage(final SharedPreferences preferences, final String key) {
        this.preferences = preferences;
        this.key = key;
    }


    @Override
    public Long get() {
        return preferences.getLong(key, -1L);
    }

    @Override
    public void delete() {
        preferences.edit().remove(key).apply();
    }

    @Override
    public Long getOrDefault(final Long defaultValue) {
        // A null default is mapped to -1 before unboxing, which matches what get returns.
        return preferences.getLong(key, defaultValue == null ? -1L : defaultValue);
    }

    @Override
    public void set(final Long value) {
        preferences.edit().putLong(key, value).apply();
    }

}
