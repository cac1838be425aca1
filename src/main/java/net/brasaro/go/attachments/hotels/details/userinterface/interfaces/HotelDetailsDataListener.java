package net.brasaro.go.attachments.hotels.details.userinterface.interfaces;

import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;

/**
 * A details page part the parent hands each details result to (written from the parent and the parts).
 */
public interface HotelDetailsDataListener {
    void onHotelDetailsData(HotelDetailsViewModel hotelDetailsViewModel, boolean timedOut);
}
