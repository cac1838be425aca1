/*
 * Logs an enter event for each of three booking steps at most once, using flags that survive
 * recreation through the saved-state Bundle. onCreate restores the flags, init supplies the data
 * provider, and the step methods join the step screen name and the enter label into one event.
 * Until init has given a provider, step logging does nothing and leaves the flag unset, so the
 * event can still be sent later. Back navigation sends a navigated event on every call, with no
 * flag.
 */
package net.brasaro.app.presentation.rails.util;

import android.os.Bundle;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public class RailsDBookingAnalyticsManagerImpl implements RailsDBookingAnalyticsManager {

    /**
     * These Bundle keys are shared by onCreate and onSaveInstanceState, so both must use the same
     * three.
     */
    private final String KEY_IS_STEP1_ANALYTICS_SENT = "key_is_step1_analytics_sent";
    private final String KEY_IS_STEP2_ANALYTICS_SENT = "key_is_step2_analytics_sent";
    private final String KEY_IS_STEP3_ANALYTICS_SENT = "key_is_step3_analytics_sent";
    /**
     * Once true, the matching step event is not logged again by this instance or by one restored
     * from its saved state.
     */
    private boolean isStep1AnalyticsSent = false;
    private boolean isStep2AnalyticsSent = false;
    private boolean isStep3AnalyticsSent = false;
    private RailDBookingAnalyticsDataProvider dataProvider;

    @Override
    public void onCreate(Bundle bundle) {
        if (bundle != null) {
            // Each key is read only if present, so a Bundle without it keeps the default false.
            if (bundle.containsKey(KEY_IS_STEP1_ANALYTICS_SENT)) {
                isStep1AnalyticsSent = bundle.getBoolean(KEY_IS_STEP1_ANALYTICS_SENT);
            }
            if (bundle.containsKey(KEY_IS_STEP2_ANALYTICS_SENT)) {
                isStep2AnalyticsSent = bundle.getBoolean(KEY_IS_STEP2_ANALYTICS_SENT);
            }
            if (bundle.containsKey(KEY_IS_STEP3_ANALYTICS_SENT)) {
                isStep3AnalyticsSent = bundle.getBoolean(KEY_IS_STEP3_ANALYTICS_SENT);
            }
        }
    }

    @Override
    public void init(RailDBookingAnalyticsDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes all three flags so that onCreate can restore them after recreation.
        if (outState != null) {
            outState.putBoolean(KEY_IS_STEP1_ANALYTICS_SENT, isStep1AnalyticsSent);
            outState.putBoolean(KEY_IS_STEP2_ANALYTICS_SENT, isStep2AnalyticsSent);
            outState.putBoolean(KEY_IS_STEP3_ANALYTICS_SENT, isStep3AnalyticsSent);
        }
    }

    @Override
    public void logStep1() {
        if (!isStep1AnalyticsSent && dataProvider != null) {
            // The flag is set before dispatching, so a repeat call sends nothing. The event text
            // is the step-one screen name, a space, and the enter label.
            isStep1AnalyticsSent = true;
            AnalyticsDispatcher.getInstance().logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    dataProvider.getAnalyticsSelfParentPicker(),
                    dataProvider.getAnalyticsString(R.string.screen_name_rails_booking_page_step1)
                            + " " + dataProvider.getAnalyticsString(R.string.analytics_name_event_enter)
            );
        }
    }

    @Override
    public void logStep2() {
        // Same as logStep1, but with the step-two screen name and its own flag.
        if (!isStep2AnalyticsSent && dataProvider != null) {
            isStep2AnalyticsSent = true;
            AnalyticsDispatcher.getInstance().logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    dataProvider.getAnalyticsSelfParentPicker(),
                    dataProvider.getAnalyticsString(R.string.screen_name_rails_booking_page_step2)
                            + " " + dataProvider.getAnalyticsString(R.string.analytics_name_event_enter)
            );
        }
    }

    @Override
    public void logStep3() {
        if (!isStep3AnalyticsSent && dataProvider != null) {
            isStep3AnalyticsSent = true;
            AnalyticsDispatcher.getInstance().logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    dataProvider.getAnalyticsSelfParentPicker(),
                    dataProvider.getAnalyticsString(R.string.screen_name_rails_booking_page_step3)
                            + " " + dataProvider.getAnalyticsString(R.string.analytics_name_event_enter)
            );
        }
    }

    @Override
    public void logNavigationBack(int fromPage) {
        // Sends a navigated event whose context map names the shared steps screen as both origin
        // and target and marks the move as a back move. The provider is read only when fillContext
        // runs.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.NAVIGATED, new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> map) {
                String name = dataProvider.getAnalyticsString(R.string.screen_name_rails_booking_page_steps);
                map.put("FromPage", name);
                map.put("ToPage", name);
                // IsBack is stored as the string "true", not as a boolean.
                map.put("IsBack", String.valueOf(true));
            }
        });
    }
}
