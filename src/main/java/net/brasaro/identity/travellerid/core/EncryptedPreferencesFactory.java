/*
 * Wraps a SharedPreferences so that string values pass through a reflective cipher and Base64
 * encoding. The static wrap call goes through one lazily created factory instance.
 */
package net.brasaro.identity.travellerid.core;

import android.content.SharedPreferences;

public class EncryptedPreferencesFactory {

    private static EncryptedPreferencesFactory instance;

    public static SharedPreferences wrap(SharedPreferences preferences) {
        return getInstance().wrapPreferences(preferences);
    }

    private static EncryptedPreferencesFactory getInstance() {
        if (instance == null)
            instance = new EncryptedPreferencesFactory();

        return instance;
    }


    /**
     * Each call builds a new wrapper with a new cipher object; nothing is cached between calls.
     */
    public SharedPreferences wrapPreferences(SharedPreferences preferences) {
        return new EncryptingSharedPreferences(preferences, new ReflectiveStringCipher());
    }
}
