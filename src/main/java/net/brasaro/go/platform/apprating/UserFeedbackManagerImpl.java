/*
 * Decides when the feedback popup may be offered, keeping its counters in SharedPreferences under
 * fixed keys. The constructor clears those counters whenever the stored app version differs from
 * the one passed in. onHomeLoaded and bookingDetailsLoaded build up the conditions, and
 * canShowPopup weighs them with the rater and a configuration override. setShownPopup blocks later
 * showings until the next version change, while doNotAbuse blocks them for this instance only.
 */
package net.brasaro.go.platform.apprating;

import android.content.SharedPreferences;

import net.brasaro.go.R;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

public class UserFeedbackManagerImpl implements UserFeedbackManager {

    /**
     * Home loads seen by this instance; only its zero value is checked, so at most one load per
     * instance reaches the stored count.
     */
    private int homeLoadedCount;
    private SharedPreferences userFeedbackSharedPreferences;
    /**
     * Kept only in memory, so it is false again in any new instance.
     */
    private boolean doNotAbuse;

    private AppRater appRater;
    private ACGConfigurationRepository acgConfigurationRepository;

    public UserFeedbackManagerImpl(SharedPreferences userFeedbackSharedPreferences, String version, AppRater appRater, ACGConfigurationRepository acgConfigurationRepository) {
        this.userFeedbackSharedPreferences = userFeedbackSharedPreferences;
        this.appRater = appRater;
        this.acgConfigurationRepository = acgConfigurationRepository;
        resetOnAppVersionChange(version);
    }

    /**
     * When no version is stored, as on first run, nothing is removed. The current version is
     * always written so the next change can be detected. Example: stored "A" and current "B" clear
     * booking_loaded, home_loaded_count and already_shown.
     */
    private void resetOnAppVersionChange(String version) {
        try {
            String appVersion = userFeedbackSharedPreferences.getString("app_version", null);
            if (appVersion != null && !appVersion.equals(version)) {
                userFeedbackSharedPreferences.edit().remove("booking_loaded").remove("home_loaded_count").remove("already_shown").apply();
            }
            userFeedbackSharedPreferences.edit().putString("app_version", version).apply();
        } catch (Exception ex) {
            ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackManagerImpl")
                    .withDescription("Could not reset on version update")
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("ProductFeedback")
                    .log();
        }
    }

    @Override
    public void onHomeLoaded() {
        try {
            // Example: a stored count of 4 becomes 5 on this instance's first call; later calls
            // only bump homeLoadedCount.
            int count = userFeedbackSharedPreferences.getInt("home_loaded_count", 0);
            if (homeLoadedCount == 0) {
                count++;
                userFeedbackSharedPreferences.edit().putInt("home_loaded_count", count).apply();
            }
            homeLoadedCount++;
        } catch (Exception ex) {
            ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackManagerImpl")
                    .withDescription("Could not increase Home Loaded counter")
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("ProductFeedback")
                    .log();
        }
    }

    @Override
    public boolean canShowPopup() {
        try {
            int count = userFeedbackSharedPreferences.getInt("home_loaded_count", 0);
            boolean bookingLoaded = userFeedbackSharedPreferences.getBoolean("booking_loaded", false);
            boolean alreadyShown = userFeedbackSharedPreferences.getBoolean("already_shown", false);
            // show after five home loads, or two once booking details were loaded; config can force it
            boolean result = !doNotAbuse && !alreadyShown && appRater.shouldPresentRatingDialog() && (count >= 5 || (count >= 2 && bookingLoaded));
            // The configuration flag forces true even when result is false. For example, count 3
            // with booking_loaded passes, count 4 without it fails unless the flag is set. Any
            // exception yields false, overriding the flag.
            if (!result && !acgConfigurationRepository.getBoolean(R.string.always_user_feedback)) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackManagerImpl")
                    .withDescription("Could not calculate whether to show feedback or not")
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("ProductFeedback")
                    .log();
        }
        return false;
    }

    @Override
    public void setShownPopup() {
        // Unlike doNotAbuse, this persists across restarts until a version change clears it.
        userFeedbackSharedPreferences.edit().putBoolean("already_shown", true).apply();
    }

    @Override
    public void bookingDetailsLoaded() {
        try {
            userFeedbackSharedPreferences.edit().putBoolean("booking_loaded", true).apply();
        } catch (Exception ex) {
            ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackManagerImpl")
                    .withDescription("Could not increase booking loaded counter")
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("ProductFeedback")
                    .log();
        }
    }

    @Override
    public void doNotAbuse() {
        doNotAbuse = true;
    }

    @Override
    public int servantBehaviour() {
        // Always returns 1, regardless of any stored or in-memory state.
        return 1;
    }
}
