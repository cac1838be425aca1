/*
 * Decides whether the feedback prompt may be offered, using counters and flags kept in
 * SharedPreferences. These are wiped whenever the stored app version differs from the one passed
 * in. clear adds to the home-load count, recordBookingLoaded and activate set flags, and
 * suppressFeedback sets an in-memory flag; tryHandle combines all of these with
 * VersionFeedbackStore. Each preference access except activate catches exceptions and logs them at
 * low severity.
 */
package net.brasaro.go.feedback.dialog;

import android.content.SharedPreferences;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

public class FeedbackManagerImpl implements FeedbackManager {

    private SharedPreferences preferences;
    /**
     * Held only in memory, so a new instance starts unsuppressed.
     */
    private boolean suppressed;
    private VersionFeedbackStore feedbackStore;
    private ACGConfigurationRepository configRepository;
    /**
     * Counts clear calls on this instance; only the first of them writes to preferences.
     */
    private int homeLoadedCount;

    public FeedbackManagerImpl(SharedPreferences preferences,
                               String currentVersion,
                               VersionFeedbackStore feedbackStore,
                               ACGConfigurationRepository configRepository) {

        this.preferences = preferences;
        this.feedbackStore = feedbackStore;
        this.configRepository = configRepository;
        resetOnVersionUpdate(currentVersion);
    }

    /**
     * On a first run no version is stored, so nothing is removed. On a later run with a different
     * version, the count, booking flag and shown flag are removed. The current version is then
     * written in both cases.
     */
    private void resetOnVersionUpdate(String currentVersion) {
        try {
            String lastKnownVersion =
                    preferences.getString("app_version", null);

            if (lastKnownVersion != null && !lastKnownVersion.equals(currentVersion)) {
                preferences.edit().remove("booking_loaded")
                        .remove("home_loaded_count")
                        .remove("already_shown").apply();
            }

            preferences.edit().putString("app_version", currentVersion)
                    .apply();
        } catch (Exception e) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, "UserFeedbackManagerImpl")
                    .withDescription("Could not reset on version update")
                    .withSeverity(ErrorSeverity.Low).withSubCategory("ProductFeedback").log();
        }
    }

    @Override
    public void clear() {

        try {
            int homeLoadedCount = preferences.getInt("home_loaded_count", 0);

            // Only the first call on an instance raises the stored count. For example, a stored 2
            // becomes 3 once, and later calls leave it at 3 until a new instance is made.
            if (this.homeLoadedCount == 0) {
                homeLoadedCount += 1;

                preferences.edit().putInt("home_loaded_count", homeLoadedCount)
                        .apply();
            }

            this.homeLoadedCount += 1;
        } catch (Exception ex) {
            ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackManagerImpl")
                    .withDescription("Could not increase Home Loaded counter")
                    .withSeverity(ErrorSeverity.Low).withSubCategory("ProductFeedback").log();
        }
    }

    @Override
    public void recordBookingLoaded() {
        try {
            preferences.edit().putBoolean("booking_loaded", true).apply();
        } catch (Exception ex) {
            ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackManagerImpl")
                    .withDescription("Could not increase booking loaded counter")
                    .withSeverity(ErrorSeverity.Low).withSubCategory("ProductFeedback").log();
        }
    }

    @Override
    public void activate() {
        preferences.edit().putBoolean("already_shown", true).apply();
    }

    @Override
    public void suppressFeedback() {
        this.suppressed = true;
    }

    @Override
    public boolean tryHandle(boolean fromDeepLink) {
        try {
            int homeLoadedCount = preferences.getInt("home_loaded_count", 0);

            // All of these must hold: not suppressed, not shown before, the store allows it, and a
            // stored count of 2, 3 or 4. A count of 5 gives false. Even when they all hold, the
            // result is the booking_loaded flag.
            if (!this.suppressed && !preferences.getBoolean("already_shown", false) &&
                    this.feedbackStore.shouldShowVersionFeedback() &&
                    homeLoadedCount < 5 &&
                    homeLoadedCount >= 2) {
                return preferences.getBoolean("booking_loaded", false);
            }
        } catch (Exception ex) {
            ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackManagerImpl")
                    .withDescription("Could not calculate whether to show feedback or not")
                    .withSeverity(ErrorSeverity.Low).withSubCategory("ProductFeedback").log();
        }

        // Also reached after a logged exception, so a failure means no prompt.
        return false;
    }

    @Override
    public int getStatus() {
        return 1;
    }
}
