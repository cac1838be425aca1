/*
 * Receives rails analytics events at three points: a search with its parameters, a booking with
 * its view model, and a purchase with the platform params and order fees.
 */
package net.brasaro.go.attachments.rails.platform.analytics.helper;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

public interface RailsPushCampaignAnalyticsHandler {
    void onRailsSearch(RailsListServiceParameter parameters);

    void onRailsBook(RailsDBookingViewModel bookingViewModel);

    void onRailsPurchased(RailsPlatformParams railsPlatformParams, String orderFees);
}
