/*
 * Compares the version string stored under APP_VERSION with the current one and saves the current
 * one when they differ. The answer is cached for the lifetime of this instance.
 */
package net.brasaro.shell.version;

import android.content.SharedPreferences;
import android.text.TextUtils;

public class AppVersionCheckerImpl implements AppVersionChecker {

    private SharedPreferences preferences;
    private String currentVersion;
    private Boolean cachedResult = null;

    public AppVersionCheckerImpl(SharedPreferences preferences, String currentVersion) {
        this.preferences = preferences;
        this.currentVersion = currentVersion;
    }

    @Override
    public boolean isFirstLaunchAfterUpdate() {
        // The first call overwrites the stored version, so the cache keeps later calls consistent.
        // With saved 1.2 and current 1.3, every call returns true, whereas a second call without
        // the cache would return false.
        if (cachedResult != null) {
            return cachedResult;
        }

        // Having null here means the app was installed first time instead of being updated.
        String savedVersion = preferences.getString("APP_VERSION", null);

        boolean isFirstLaunchAfterUpdate = false;
        if (!TextUtils.equals(savedVersion, currentVersion)) {
            isFirstLaunchAfterUpdate = true;

            // Save the newer one.
            preferences.edit().putString("APP_VERSION", currentVersion).apply();
        }

        cachedResult = isFirstLaunchAfterUpdate;

        return isFirstLaunchAfterUpdate;
    }
}
