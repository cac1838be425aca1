/*
 * Declares calls that log named events with string-keyed context to Facebook, plus helpers that
 * add non-null entries and convert that context into a Bundle.
 */
package net.brasaro.shell.coreanalytics.facebook;

import android.os.Bundle;

import java.util.Map;

public interface PushCampaignAnalyticsHandler {
    void trackBookingWithFacebookPurchase(String eventName, Map<String, String> context);

    void trackFacebookEvent(String eventName, Map<String, String> context);

    void putIfNotNull(Map<String, String> context, String key, String value);

    Bundle convertParametersToBundle(Map<String, String> context);
}
