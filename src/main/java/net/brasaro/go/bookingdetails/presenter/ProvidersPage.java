package net.brasaro.go.bookingdetails.presenter;

import java.util.List;

import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel;
import net.brasaro.go.core.presenter.base.PresenterBase;
import net.brasaro.go.platform.flights.parameter.PassengerConfig;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

/**
 * The providers page: its view shows one partner row per pricing option, its presenter builds them.
 */
public interface ProvidersPage {

    interface View {
        void setParams(List<PartnerViewModel> providers, int paddingTop, PassengerConfig passengerConfig, CabinClass cabinClass);
    }

    interface Presenter extends PresenterBase<View> {
        void onBookingOptions(ItineraryV3 selectedItinerary);

        void onDismissMashupOnboardingClicked();
    }
}
