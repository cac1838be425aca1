package net.brasaro.go.attachments.hotels.platform.analytics.helper;

import net.brasaro.app.presentation.hotels.details.viewmodel.RoomOptionsCellViewModel;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;

/**
 * Receives hotels push campaign events: a hotel search and a tap on a room offer's booking.
 */
public interface HotelsPushCampaignAnalyticsHandler {
    void onHotelSearch(AccommodationConfig accommodationConfig);

    void onHotelBook(RoomOptionsCellViewModel roomOption);
}
