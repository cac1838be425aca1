/*
 * Turns one generic analytics map into a Mixpanel event. The event name is built from the
 * category, view and action; the remaining keys are copied as properties, with some keys dropped
 * and experiment maps spread into one property each, before the event is tracked. send and
 * decorate share the propertyOverload flag. When a send produces more than 220 properties it sets
 * the flag, and the next decorate call adds a marker to the notification properties and clears the
 * flag.
 */
package net.brasaro.go.analytics.core.handler;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import net.brasaro.shell.coreanalytics.AnalyticsHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.mixpanel.MixpanelPropertyBuilder;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationDecorator;
import net.brasaro.shell.util.string.StringDelimiter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelAnalyticsHandler implements AnalyticsHandler, AnalyticsNotificationDecorator {
    public static final String TAG = "MixpanelAnalyticsHandler";

    private MixpanelAPI mixpanelAPI;
    private boolean httpNetworkLoggingDisabled;
    private ContextHelper contextHelper;
    private AnalyticsEventFiltering analyticsEventFiltering;

    /**
     * null means no overload is pending; send sets it to true, and both decorate and a send within
     * the limit set it back to null.
     */
    private Boolean propertyOverload = null;

    public MixpanelAnalyticsHandler(
            MixpanelAPI mixpanelAPI,
            AnalyticsEventFiltering analyticsEventFiltering,
            boolean httpNetworkLoggingDisabled
    ) {
        this.mixpanelAPI = mixpanelAPI;
        this.httpNetworkLoggingDisabled = httpNetworkLoggingDisabled;
        this.analyticsEventFiltering = analyticsEventFiltering;
        contextHelper = ContextHelper.getInstance();
    }


    /**
     * Adds the marker once per overload and then clears the flag, so a second call adds nothing.
     * The map passed in must be mutable.
     */
    @Override
    public void decorate(Map<String, String> properties) {
        if (propertyOverload != null) {
            properties.put("MixpanelPropertyOverload", "true");
            propertyOverload = null;
        }
    }

    @Override
    public void send(Map<String, Object> analyticsData) {

        if (analyticsEventFiltering.shouldIgnoreEventInMixpanel(analyticsData)) {
            return;
        }
        MixpanelPropertyBuilder propertyBuilder = new MixpanelPropertyBuilder();
        String category = contextHelper.getString(analyticsData, "Raw__Category");
        String view = contextHelper.getString(analyticsData, "Raw__View");
        String action = contextHelper.getString(analyticsData, "Raw__Action");

        // The null check below shows that build can give null, and that case means no event is
        // sent.
        final StringDelimiter stringDelimiter = new StringDelimiter("", "_");
        stringDelimiter.append(category);
        stringDelimiter.append(view);
        stringDelimiter.append(action);
        String eventName = stringDelimiter.build();

        if (eventName == null) {
            // not adding this to mixpanel
            return;
        }

        // HTTP network events logging can be disabled
        if (httpNetworkLoggingDisabled && (eventName.equals("HTTPRequest") || eventName.equals("HTTPSuccessfulResponse")))
            return;

        if (category != null) {
            propertyBuilder.addExtra("Category", category);
        }

        if (action != null) {
            propertyBuilder.addExtra("Action", action);
        }

        if (view != null) {
            propertyBuilder.addExtra("View", view);
        }
        String event = contextHelper.getEvent(analyticsData);
        for (final String key : analyticsData.keySet()) {
            // CurrentPage is dropped only for navigated events; any other event keeps it.
            if (key == null || key.length() < 1 || "ProviderNames".equals(key) || "EventType".equals(key) || "DrJekyllExperimentVariants".equals(key) || (CoreAnalyticsEvent.NAVIGATED.getEventName().equals(event) && "CurrentPage".equals(key))) {
                continue;
            }
            // Each experiment map is spread into one property per entry: {"PriceTest" -> "B"}
            // becomes Test-PriceTest = B. A missing map adds nothing.
            if ("Raw__DrJekyllExperimentVariants".equals(key) || "Raw__VersionLessExperiment".equals(key) || "Raw__CalculatedExperimentAnalytics".equals(key)) {
                Map experiments = contextHelper.getMap(analyticsData, key);

                if (experiments != null) {
                    for (String variant : (Set<String>) experiments.keySet()) {
                        propertyBuilder.addExtra("Test-" + variant, experiments.get(variant));
                    }
                }
                continue;
            }

            // Sent as a JSON array, so Mixpanel receives a list rather than a string.
            if ("Raw__ProviderList".equals(key)) {
                ArrayList providerIds = contextHelper.getList(analyticsData, key);
                propertyBuilder.addExtra("ProviderList", new JSONArray(providerIds));
                continue;
            }
            // Any other Raw__ key is left out of the event; the checks above handle the Raw__ keys
            // that are used.
            if (key.startsWith("Raw__")) {
                continue;
            }
            propertyBuilder.addExtra(key, analyticsData.get(key));
        }

        JSONObject properties = propertyBuilder.build();
        // Example: 221 properties sets the flag and adds one more, so 222 are sent; 220 or fewer
        // clears the flag.
        if (properties.length() > 220) {
            propertyOverload = true;
            try {
                properties.put("AnalyticsPropertyLimitExceeded", true);
            } catch (JSONException e) {
                // ignored
            }
        } else {
            propertyOverload = null;
        }
        // Tracked even when over the limit, with the extra flag property included.
        mixpanelAPI.track(eventName, properties);

    }

    @Override
    public String getTag() {
        return TAG;
    }
}
