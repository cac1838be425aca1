/*
 * Lists the push-notification opt-in categories. Each category pairs a label string resource, a
 * description string resource and a fixed camel-case name used for analytics.
 */
package net.brasaro.app.entity.settings;

import net.brasaro.go.R;

public enum PushPreferenceCategory implements NotificationCategory {
    /**
     * name() returns the lower-snake constant identifier, while getAnalyticsName returns the
     * separate string, so renaming a constant changes only the former.
     */
    opt_in_deals_and_offers(
            R.string.label_settings_notifications_deals_offers,
            R.string.label_settings_notifications_deals_offers_description,
            "DealsAndOffers"),
    opt_in_travel_inspiration(
            R.string.label_settings_notifications_travel_inspiration,
            R.string.label_settings_notifications_travel_inspiration_description,
            "TravelInspiration");

    /**
     * labelKey and descriptionKey are Android string resource ids, not text, and are resolved
     * through Resources.getString.
     */
    private final int labelKey;
    private final int descriptionKey;
    private final String analyticsName;

    PushPreferenceCategory(int labelKey, int descriptionKey, String analyticsName) {
        this.labelKey = labelKey;
        this.descriptionKey = descriptionKey;
        this.analyticsName = analyticsName;
    }

    public int getLabelKey() {
        return labelKey;
    }

    public int getDescriptionKey() {
        return descriptionKey;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }
}
