/*
 * Checks when UserFeedbackManagerImpl lets the feedback popup show. The manager keeps its home
 * load count, shown flag and app version in SharedPreferences. Each new manager over the same
 * preferences therefore acts as a new app session that reads the state of earlier sessions. The
 * rater and the configuration repository are stubs whose answers come from the raterAllows and
 * alwaysShow fields, which each test sets before building managers.
 */
package net.brasaro.go.platform.apprating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

/**
 * When the feedback popup may show: home load counts, booking details, the version reset, the
 * already-shown and do-not-abuse stops, the rater's veto and the config override.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserFeedbackManagerImplTest {

    private SharedPreferences prefs;
    /**
     * Returned by the stub rater; setUp resets it to true, so only tests that want a veto turn it
     * off.
     */
    private boolean raterAllows;
    /**
     * Returned for every boolean config lookup, whatever the id.
     */
    private boolean alwaysShow;

    private final AppRater appRater = new AppRater() {
        @Override
        public void onRated() {
        }

        @Override
        public boolean shouldPresentRatingDialog() {
            return raterAllows;
        }
    };

    private final ACGConfigurationRepository config = new ACGConfigurationRepository() {
        @Override
        public String getString(int id) {
            return "";
        }

        @Override
        public boolean getBoolean(int id) {
            return alwaysShow;
        }

        @Override
        public <T> T getParsedObject(int id, Class<T> clazz) {
            return null;
        }
    };

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("user-feedback-test", Context.MODE_PRIVATE);
        // Every test starts from empty preferences, so counts and flags never carry over between
        // tests.
        prefs.edit().clear().commit();
        raterAllows = true;
        alwaysShow = false;
    }

    private UserFeedbackManagerImpl newManager(String version) {
        return new UserFeedbackManagerImpl(prefs, version, appRater, config);
    }

    /** Each manager stands for one app session: only its first home load is counted. */
    private void homeLoadsInSessions(int sessions, String version) {
        for (int i = 0; i < sessions; i++) {
            UserFeedbackManagerImpl manager = newManager(version);
            manager.onHomeLoaded();
            // The second call in the same session must not add to the count.
            manager.onHomeLoaded();
        }
    }

    @Test
    public void showsAfterFiveSessionsWithHomeOrTwoOnceBookingDetailsWereLoaded() {
        homeLoadsInSessions(4, "1.0");
        // Four sessions are one short of the five needed.
        assertFalse(newManager("1.0").canShowPopup());
        // The stored count is 4, not 8, because each session counts only once.
        assertEquals(4, prefs.getInt("home_loaded_count", 0));

        homeLoadsInSessions(1, "1.0");
        assertTrue(newManager("1.0").canShowPopup());

        // Reset to test the booking path: two sessions alone are not enough, but a booking details
        // load on the same manager allows the popup.
        prefs.edit().clear().commit();
        homeLoadsInSessions(2, "1.0");
        UserFeedbackManagerImpl manager = newManager("1.0");
        assertFalse(manager.canShowPopup());
        manager.bookingDetailsLoaded();
        assertTrue(manager.canShowPopup());
    }

    @Test
    public void shownPopupDoNotAbuseAndTheRaterStopIt() {
        homeLoadsInSessions(5, "1.0");

        raterAllows = false;
        assertFalse(newManager("1.0").canShowPopup());
        raterAllows = true;

        UserFeedbackManagerImpl manager = newManager("1.0");
        // Five sessions are counted, so only this call keeps the popup from showing.
        manager.doNotAbuse();
        assertFalse(manager.canShowPopup());
        // The stop lasts as long as the manager does.
        assertTrue(newManager("1.0").canShowPopup());

        // The shown flag is stored in the preferences, so it stops later managers too.
        newManager("1.0").setShownPopup();
        assertFalse(newManager("1.0").canShowPopup());
    }

    @Test
    public void aNewVersionClearsTheCountsAndTheShownFlag() {
        homeLoadsInSessions(5, "1.0");
        newManager("1.0").setShownPopup();

        // A manager built with a version other than the stored one resets the count and the shown
        // flag and stores its own version.
        UserFeedbackManagerImpl updated = newManager("2.0");
        // False because the home load count restarted at zero.
        assertFalse(updated.canShowPopup());
        assertEquals(0, prefs.getInt("home_loaded_count", 0));
        assertFalse(prefs.getBoolean("already_shown", false));
        assertEquals("2.0", prefs.getString("app_version", null));
    }

    @Test
    public void theConfigFlagOverridesEveryCheck() {
        alwaysShow = true;
        // The rater's veto and doNotAbuse would each stop the popup alone; the config flag wins
        // over both, even with no home loads recorded.
        raterAllows = false;
        UserFeedbackManagerImpl manager = newManager("1.0");
        manager.doNotAbuse();
        assertTrue(manager.canShowPopup());
        // With the config flag forcing the popup, servantBehaviour returns 1.
        assertEquals(1, manager.servantBehaviour());
    }
}
