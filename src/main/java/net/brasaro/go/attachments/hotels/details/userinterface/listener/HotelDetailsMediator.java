package net.brasaro.go.attachments.hotels.details.userinterface.listener;

import net.brasaro.shell.navigation.param.hotels.PriceType;

/**
 * What the details page parts ask of their parent page (written from the parts that call it).
 */
public interface HotelDetailsMediator {
    void onReviewsTapped();

    void onRoomOptionsDrawerToggle();

    void onPriceTypeChanged(PriceType priceType);
}
