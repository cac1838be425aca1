package net.brasaro.go.platform.apprating;

import android.content.SharedPreferences;

import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.shell.config.local.BuildConfig;

/**
 * Implementation for {@link AppRater} that is dependent on business conditions
 */
public class AppRaterImpl implements AppRater {
    private SharedPreferences feedbackSharedPrefs;
    private AppStartCounter appStartCounter;

    public AppRaterImpl(SharedPreferences prefs,
                 AppStartCounter appStartCounter) {
        this.feedbackSharedPrefs = prefs;
        this.appStartCounter = appStartCounter;
    }

    @Override
    public void onRated() {
        // versionIsOk reads the preference, so it turns false at once in this session too.
        feedbackSharedPrefs.edit().putString("LastVersionFeedbackGiven", BuildConfig.VersionName).apply();
    }

    @Override
    public boolean shouldPresentRatingDialog() {
        // Never true on the first app start.
        return !appStartCounter.isFirstStart()
                && versionIsOk();
    }

    /**
     * This is true while the stored value differs from the current version. With nothing stored,
     * the fallback "" differs, so the result is true. Once onRated has stored this version, in
     * this run or an earlier one, the result is false until the app version changes.
     */
    private boolean versionIsOk() {
        return !feedbackSharedPrefs.getString("LastVersionFeedbackGiven", "")
                .equals(BuildConfig.VersionName);
    }
}
