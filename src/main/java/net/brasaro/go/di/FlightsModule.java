/*
 * Builds booking-details objects from their collaborators: the booking-details presenter, a
 * DealsCountFormatter and an ItineraryAnalytics. Each method constructs a new object with new on
 * every call, and the class keeps no state, so sharing or lifetime is decided by whoever calls it.
 * The methods are package-private. Factories in this package (PresenterFactory,
 * ResourceHelperFactory, AnalyticsFactory) call them and wrap each result in a null check.
 */
package net.brasaro.go.di;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter;
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel;
import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger;
import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.watchdog.DefaultWatchdog;
import net.brasaro.ads.contract.tracking.TrackingListener;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;

public class FlightsModule {
    /**
     * Receives nineteen collaborators and forwards them by position to the BookingDetailsPresenter
     * constructor. The parameter order here is not the constructor's order. Adding or moving a
     * dependency therefore means editing this signature, the argument list below and
     * PresenterFactory, which calls this method in the same parameter order.
     */
    BookingDetailsPresenter providePresenter(BookingDetailsViewModel viewModel,
                                             FlightsPollingDataHandler handler,
                                             PassengerConfigurationProvider passengerConfigurationProvider,
                                             AppsFlyerHelper appsFlyerHelper,
                                             ItineraryAnalytics itineraryAnalytics,
                                             SchedulerProvider schedulerProvider,
                                             ACGConfigurationRepository acgConfigurationRepository,
                                             RouteHappyRepository routeHappyRepository,
                                             RouteHappyConverter routeHappyConverter,
                                             DeeplinkAnalyticsTracker deeplinkAnalyticsTracker,
                                             FlightsBookingDetailsUrlBuilder flightsBookingDetailsUrlBuilder,
                                             AnalyticsDispatcher analyticsDispatcher,
                                             BookingDetailsSavedFlightPresenter savedFlightsPresenter,
                                             SavedFlightIdChecker savedFlightIdChecker,
                                             CheckoutNavigator checkoutNavigator,
                                             TrackingListener trackingListener,
                                             AuthStateProvider authStateProvider,
                                             SafetyMeasuresEventLogger safetyMeasuresEventLogger,
                                             DeeplinkUtils deeplinkUtils) {
        // Two arguments differ from the parameters. A new DefaultWatchdog is created here rather
        // than injected, so every presenter gets its own, placed fifth right after
        // appsFlyerHelper. schedulerProvider moves from sixth parameter to fifteenth argument,
        // after savedFlightIdChecker, giving twenty arguments in all.
        return new BookingDetailsPresenter(viewModel, handler,
                passengerConfigurationProvider,
                appsFlyerHelper, new DefaultWatchdog(), itineraryAnalytics,
                acgConfigurationRepository, routeHappyRepository, routeHappyConverter,
                deeplinkAnalyticsTracker, flightsBookingDetailsUrlBuilder,
                analyticsDispatcher, savedFlightsPresenter, savedFlightIdChecker,
                schedulerProvider, checkoutNavigator, trackingListener, authStateProvider, safetyMeasuresEventLogger, deeplinkUtils);
    }

    /**
     * Same construction as ResultsModule.provideResourceHelper, producing a new formatter per call
     * from the locale provider and string resources. ResourceHelperFactory is the caller in this
     * package.
     */
    DealsCountFormatter provideResourceHelper(ResourceLocaleProvider resourceLocaleProvider, StringResources stringResources) {
        return new DealsCountFormatter(resourceLocaleProvider, stringResources);
    }

    /**
     * Identical to ResultsModule.provideAnalyticsTracker: a new ItineraryAnalytics per call built
     * from the price formatter and comma provider. AnalyticsFactory is the caller in this package.
     */
    ItineraryAnalytics provideAnalyticsTracker(PriceFormatter priceFormatter, CommaProvider commaProvider) {
        return new ItineraryAnalytics(priceFormatter, commaProvider);
    }
}
