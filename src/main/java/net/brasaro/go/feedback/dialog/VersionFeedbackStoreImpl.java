package net.brasaro.go.feedback.dialog;

import android.content.SharedPreferences;

import net.brasaro.shell.appstart2.AppStartCounter;
import net.brasaro.shell.config.local.ConfigStrings;

public class VersionFeedbackStoreImpl implements VersionFeedbackStore {

    private SharedPreferences preferences;
    private AppStartCounter feedbackGate;

    public VersionFeedbackStoreImpl(SharedPreferences preferences, AppStartCounter feedbackGate) {
        this.preferences = preferences;
        this.feedbackGate = feedbackGate;
    }

    /**
     * With nothing stored, "" differs from the current version and counts as changed. Once the
     * current version is stored, this returns false until the app version changes.
     */
    private boolean hasVersionChanged() {
        String lastVersionFeedbackGiven = preferences.getString("LastVersionFeedbackGiven", "");
        return !lastVersionFeedbackGiven.equals(ConfigStrings.VERSION_NAME);
    }

    @Override
    public void recordVersionFeedbackGiven() {
        preferences.edit().putString("LastVersionFeedbackGiven", ConfigStrings.VERSION_NAME).apply();
    }

    @Override
    public boolean shouldShowVersionFeedback() {
        // The first launch never shows feedback, whatever is stored.
        return !feedbackGate.isFirstLaunch() && hasVersionChanged();
    }
}
