/*
 * Turns each core analytics event map into Crashlytics state. It first logs a non-fatal message
 * named after the event, then sets login type, user ID, experiment values and locale settings on
 * the provider. ContextHelper, taken once from its shared instance, reads every value out of the
 * map. Each send call overwrites those keys with the latest event's values where present.
 */
package net.brasaro.go.analytics.core.handler;

import java.util.Map;

import net.brasaro.shell.coreanalytics.AnalyticsHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.crashes.CrashlyticsProvider;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;
import net.brasaro.shell.util.string.StringDelimiter;

/**
 * Custom handler which forwards core analytics events upstream to Crashlytics
 */
public class CrashlyticsHandler implements AnalyticsHandler {
    private static final String TAG = "CrashlyticsHandler";

    private CrashlyticsProvider crashlyticsProvider;
    private CrashlyticsNonFatalLogger crashlyticsNonFatalLogger;
    private ContextHelper contextHelper;

    public CrashlyticsHandler(CrashlyticsProvider crashlyticsProvider,
                              CrashlyticsNonFatalLogger crashlyticsNonFatalLogger) {
        this.contextHelper = ContextHelper.getInstance();
        this.crashlyticsProvider = crashlyticsProvider;
        this.crashlyticsNonFatalLogger = crashlyticsNonFatalLogger;
    }

    /**
     * Builds the event name from the event data and logs it, then sets login, experiment and locale keys.
     */
    @Override
    public void send(Map<String, Object> eventData) {
        String eventName = getEventName(eventData);
        crashlyticsNonFatalLogger.logMessage(eventName);

        setTIDParameters(eventData);
        setExperiments(eventData);

        setLocaleSettings(eventData);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Keys missing from the map are skipped, so the provider keeps whatever value an earlier event
     * set for them.
     */
    private void addParamFromContext(Map<String, Object> context, String contextKey) {
        String value = contextHelper.getString(context, contextKey);
        if (value != null) {
            crashlyticsProvider.setCustomKey(contextKey, value);
        }
    }

    private void setLocaleSettings(Map<String, Object> contextParams) {
        addParamFromContext(contextParams, "UserLocale");
        addParamFromContext(contextParams, "UserMarket");
        addParamFromContext(contextParams, "UserCurrency");
    }

    private String getEventName(Map<String, Object> eventData) {
        // Category, view and action keys are added before the navigation properties, so they come
        // first in the built name.
        StringDelimiter delimiter = new StringDelimiter("", "_");
        contextHelper.addEventNameToDelimiter(delimiter, eventData, "Raw__Category", "Raw__View", "Raw__Action");
        contextHelper.addNavigationPropertiesToDelimiter(delimiter, eventData);
        return delimiter.build();
    }

    /**
     * Each entry of the experiments map becomes a custom key named after the experiment. Keys and
     * values are cast to String, so any other type throws ClassCastException out of send.
     */
    public void setExperiments(Map<String, Object> eventParameters) {
        Map<?, ?> experimentsMap = contextHelper.getMap(
                eventParameters,
                "Raw__CalculatedExperimentAnalyticsVersionLess"
        );
        if (experimentsMap != null) {
            for (Map.Entry<?, ?> experiment : experimentsMap.entrySet()) {
                String experimentName = (String) experiment.getKey();
                String experimentValue = (String) experiment.getValue();

                crashlyticsProvider.setCustomKey(experimentName, experimentValue);
            }
        }
    }

    private void setTIDParameters(Map<String, Object> contextParams) {
        // Falls back to the literal No Login so that every event overwrites the key, and a value
        // left by an earlier logged-in event does not remain.
        String loginType = contextHelper.getString(contextParams, "TravellerLoginType");
        if (loginType != null) {
            setLoginTypeToCrashlytics(loginType);
        } else {
            setLoginTypeToCrashlytics("No Login");
        }


        // Same fallback for the user ID, using No UserID, so the user ID is set on every event.
        String userID = contextHelper.getString(contextParams, "TravellerUserId");
        if (userID != null) {
            setUserIDToCrashlytics(userID);
        } else {
            setUserIDToCrashlytics("No UserID");
        }
    }

    private void setLoginTypeToCrashlytics(String loginType) {
        crashlyticsProvider.setCustomKey("Login Type", loginType);
    }

    private void setUserIDToCrashlytics(String userID) {
        // The only caller never passes null, because setTIDParameters substitutes No UserID.
        if (userID != null) crashlyticsProvider.setUserId(userID);
    }
}
