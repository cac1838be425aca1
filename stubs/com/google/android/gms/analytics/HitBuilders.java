// Stand-in for HitBuilders (com.google.android.gms:play-services-analytics-impl), which no registry serves: only the members this app calls.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Builders for the parameter maps that {@link Tracker#send(Map)} takes, keyed by the measurement
 * protocol's parameter names ("&t" hit type, "&ec"/"&ea"/"&el" event fields, "&cdN" dimensions).
 */
public class HitBuilders {

    /**
     * The fields every hit carries: custom dimensions and campaign parameters.
     */
    public static class HitBuilder<T extends HitBuilder> {

        private final Map<String, String> params = new HashMap<>();

        protected HitBuilder() {
        }

        @SuppressWarnings("unchecked")
        public final T set(String paramName, String paramValue) {
            if (paramName != null) {
                params.put(paramName, paramValue);
            }
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        /**
         * Reads the utm_* parameters (and gclid) of a campaign URL into the hit.
         */
        @SuppressWarnings("unchecked")
        public T setCampaignParamsFromUrl(String utmParams) {
            Uri uri = Uri.parse(utmParams.contains("?") || utmParams.contains("://") ? utmParams : "?" + utmParams);
            putIfPresent(uri, "utm_campaign", "&cn");
            putIfPresent(uri, "utm_source", "&cs");
            putIfPresent(uri, "utm_medium", "&cm");
            putIfPresent(uri, "utm_term", "&ck");
            putIfPresent(uri, "utm_content", "&cc");
            putIfPresent(uri, "utm_id", "&ci");
            putIfPresent(uri, "gclid", "&gclid");
            return (T) this;
        }

        private void putIfPresent(Uri uri, String query, String param) {
            String value = uri.getQueryParameter(query);
            if (value != null) {
                params.put(param, value);
            }
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
