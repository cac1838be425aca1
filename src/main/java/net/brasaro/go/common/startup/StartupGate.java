package net.brasaro.go.common.startup;

import android.content.SharedPreferences;

import net.brasaro.shell.version.AppVersionChecker;

/**
 * Keeps a "PENDING_STARTUP" flag in the preferences while a launch is in progress.
 * <p>
 * {@link StartupGateContract#start()} reports how the previous launch ended and sets the flag;
 * {@link StartupGateContract#finish()} clears it again.
 */
public class StartupGate implements StartupGateContract {

    /**
     * The flag is still present only when an earlier start() never reached finish(), so it must be
     * read before being set again below.
     */
    private AppVersionChecker firstLaunchFlag;
    private SharedPreferences preferences;

    private boolean finished;

    public StartupGate(SharedPreferences preferences, AppVersionChecker firstLaunchFlag) {
        this.preferences = preferences;
        this.firstLaunchFlag = firstLaunchFlag;
    }

    @Override
    public void finish() {
        // This clears only once per instance, so finish() on the same gate does not clear the flag
        // from a second start().
        if (!finished) {
            preferences.edit().remove("PENDING_STARTUP").apply();
            finished = true;
        }
    }

    @Override
    public int start() {
        int result;
        boolean startupFailed = preferences.contains("PENDING_STARTUP");
        if (startupFailed) {
            result = 1;
        } else {
            if (firstLaunchFlag.isFirstLaunchAfterUpdate()) {
                result = 2;
            } else {
                result = 0;
            }
        }
        preferences.edit().putBoolean("PENDING_STARTUP", true).apply();
        return result;
    }
}
