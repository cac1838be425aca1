/*
 * Reports whether the app version passed in differs from the one stored in shared preferences
 * under "APP_VERSION". The first call compares, stores the new version if they differ, and caches
 * the result, so every later call on the same instance returns that first answer.
 */
package net.brasaro.app.data.common.application;

import android.content.SharedPreferences;
import android.text.TextUtils;

import net.brasaro.app.domain.common.application.AppVersionChangeChecker;

public class AppVersionChangeCheckerImpl implements AppVersionChangeChecker {
    private SharedPreferences sharedPreferences;
    /**
     * Null means no check has run yet on this instance.
     */
    private Boolean cachedChanged = null;
    private String appVersion;

    public AppVersionChangeCheckerImpl(SharedPreferences sharedPreferences, String appVersion) {
        this.sharedPreferences = sharedPreferences;
        this.appVersion = appVersion;
    }

    @Override
    public boolean isVersionChanged() {
        if (cachedChanged != null) {
            return cachedChanged;
        }

        final String fieldName = "APP_VERSION";
        final String previousVersion = sharedPreferences.getString(fieldName, null);
        boolean changed = false;
        // TextUtils.equals treats two nulls as equal, so a missing stored value only counts as a
        // change when appVersion is non-null. For example, stored "1.0" and current "1.1" gives
        // true, and "1.1" is written back.
        if (!TextUtils.equals(previousVersion, appVersion)) {
            changed = true;

            sharedPreferences
                    .edit()
                    .putString(fieldName, appVersion)
                    .apply();
        }

        // The cached result is needed because the preference now holds the current version, so a
        // fresh comparison would return false. With it, the instance keeps reporting true.
        cachedChanged = changed;
        return cachedChanged;
    }
}
