/*
 * Detects a launch that was cut short by keeping a PENDING_STARTUP marker in shared preferences.
 * start classifies the launch from the marker and the version checker, then sets the marker.
 * finish clears it. A launch that never reaches finish leaves the marker behind, so the next start
 * reports mode 1.
 */
package net.brasaro.go.core.application;

import android.content.SharedPreferences;

import net.brasaro.app.domain.common.application.AppVersionChangeChecker;

public class FailSafeLaunchModeHelper implements LaunchModeHelper {

    private AppVersionChangeChecker appVersionChangeChecker;
    private SharedPreferences sharedPreferences;
    private boolean finished;

    public FailSafeLaunchModeHelper(SharedPreferences sharedPreferences, AppVersionChangeChecker appVersionChangeChecker) {
        this.sharedPreferences = sharedPreferences;
        this.appVersionChangeChecker = appVersionChangeChecker;
    }

    @Override
    public int start() {
        // 0: normal launch, 1: previous launch never finished, 2: first launch after a version change
        int launchMode = 0;
        // The marker is checked first, so a launch after an unfinished one reports 1 even when the
        // version has also changed.
        if (sharedPreferences.contains("PENDING_STARTUP")) {
            launchMode = 1;
        } else if (appVersionChangeChecker.isVersionChanged()) {
            launchMode = 2;
        }

        sharedPreferences.edit().putBoolean("PENDING_STARTUP", true).apply();

        return launchMode;
    }

    @Override
    public void finish() {
        // The flag limits the removal to one per instance, however often finish is called.
        if (!finished) {
            sharedPreferences.edit().remove("PENDING_STARTUP").apply();
            finished = true;
        }
    }

}
