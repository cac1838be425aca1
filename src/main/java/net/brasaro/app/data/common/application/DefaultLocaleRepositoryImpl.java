/*
 * Stores the default locale code in shared preferences under "DEFAULT_LOCALE" and keeps an
 * in-memory copy so that reads after the first skip the preference lookup.
 */
package net.brasaro.app.data.common.application;

import android.content.SharedPreferences;

import net.brasaro.app.domain.common.application.DefaultLocaleRepository;

public class DefaultLocaleRepositoryImpl implements DefaultLocaleRepository {
    private SharedPreferences sharedPreferences;
    /**
     * Null means not loaded, or nothing stored.
     */
    private String cachedValue = null;

    public DefaultLocaleRepositoryImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public String getDefaultLocale() {
        // A null cache triggers a read each time. If no value was ever stored, every call goes
        // back to preferences and returns null.
        if (cachedValue == null) {
            cachedValue = sharedPreferences.getString("DEFAULT_LOCALE", null);
        }
        return cachedValue;
    }

    @Override
    public void setDefaultLocaleCode(String localeCode) {
        // Writes to preferences and updates the in-memory value read by getDefaultLocale().
        cachedValue = localeCode;
        sharedPreferences
                .edit()
                .putString("DEFAULT_LOCALE", localeCode)
                .apply();
    }
}
