/*
 * Through display, the presenter pushes the room options model along with a flag for the
 * no-booking-URL state. It then subscribes to two streams of user input: price type switches and
 * book taps.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import net.brasaro.app.presentation.common.analytics.AnalyticsEventWrapper;
import net.brasaro.app.presentation.hotels.details.viewmodel.RoomOptionsCellViewModel;
import net.brasaro.app.presentation.hotels.details.viewmodel.RoomOptionsFragmentViewModel;
import net.brasaro.shell.navigation.param.hotels.PriceType;

import rx.Observable;

/**
 * The hotel details room options screen as its presenter drives it.
 */
public interface HotelsDetailRoomOptionsView {
    void display(RoomOptionsFragmentViewModel roomOptionsFragmentViewModel, boolean showNoBookingUrl);

    Observable<PriceType> priceTypeChanged();

    /**
     * Each book tap carries the tapped cell's model inside an AnalyticsEventWrapper.
     */
    Observable<AnalyticsEventWrapper<RoomOptionsCellViewModel>> bookTapped();
}
