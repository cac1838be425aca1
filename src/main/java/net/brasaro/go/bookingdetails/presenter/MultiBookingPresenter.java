/*
 * Declares the calls a multi-booking fragment makes on its presenter: toolbar back, choosing a
 * booking item for a named provider, and filling an analytics context for that provider.
 */
package net.brasaro.go.bookingdetails.presenter;

import java.util.Map;

import net.brasaro.go.bookingdetails.fragment.MultiBookingFragment;
import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;

public interface MultiBookingPresenter extends FragmentPresenterBase<MultiBookingFragment> {

    void onToolbarBackButtonTapped();

    void onBookingItemSelected(BookingItemV3 bookingItem, String providerName);

    void fillContext(Map<String, Object> contextToFill, String providerName);
}
