package net.brasaro.go.attachment.carhire.platform.analytics.helper;

import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;

/**
 * Push campaign events of the car hire funnel: a search and a tap on a quote's select button.
 */
public interface CarHirePushCampaignAnalyticsHandler {

    void onCarHireSearch(CarHireSearchConfig searchConfig);

    void onCarHireBook(CarHireSearchConfig searchConfig);
}
