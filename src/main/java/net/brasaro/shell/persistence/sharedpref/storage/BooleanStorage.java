/*
 * Reads and writes one boolean under a fixed key in a SharedPreferences instance, and an absent
 * key reads as false. Writes use apply, so they are saved to disk in the background.
 */
package net.brasaro.shell.persistence.sharedpref.storage;

import android.content.SharedPreferences;

public class BooleanStorage implements Storage<Boolean> {

    private final SharedPreferences preferences;
    private final String key;

    public BooleanStorage(final SharedPreferences preferences, final String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public Boolean get() {
        return preferences.getBoolean(key, false);
    }

    @Override
    public void delete() {
        preferences.edit().remove(key).apply();
    }

    @Override
    public Boolean getOrDefault(final Boolean defaultValue) {
        // A null default falls back to false, which avoids a NullPointerException when it is
        // unboxed.
        return preferences.getBoolean(key, defaultValue == null ? false : defaultValue);
    }

    @Override
    public void set(final Boolean value) {
        // A null value throws NullPointerException on unboxing; use delete to clear the key
        // instead.
        preferences.edit().putBoolean(key, value).apply();
    }
}
