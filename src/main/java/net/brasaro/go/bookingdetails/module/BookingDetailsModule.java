/*
 * Holds the BookingDetailsParameters for one booking-details screen and builds the objects that
 * screen needs: the parameters themselves, a boolean storage backed by shared preferences, the
 * presenter, a plural helper and an itinerary context filler. Its provide methods are called by
 * the factory classes, which pass in already resolved dependencies and null-check the results.
 * Every method except the parameters getter constructs a new object on each call.
 */
package net.brasaro.go.bookingdetails.module;

import android.content.Context;
import android.content.SharedPreferences;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenterImpl;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.utils.BookingPluralUtil;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.datahandler.general.SharedPrefsBooleanStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromBookingToStored;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class BookingDetailsModule {

    /**
     * Assigned once, in the constructor, and never reassigned here.
     * provideBookingDetailsActivityParameters hands out this same reference every time.
     */
    private BookingDetailsParameters parameters;

    public BookingDetailsModule(BookingDetailsParameters bookingDetailsParameters) {
        parameters = bookingDetailsParameters;
    }

    /**
     * Returns the stored reference rather than a new object, so every consumer shares one
     * parameters instance. If the constructor received null, the null check in this method's
     * factory throws when the parameters are requested.
     */
    BookingDetailsParameters provideBookingDetailsActivityParameters() {
        return parameters;
    }

    Storage<Boolean> provideFeedbackSharedPreferences(Context context) {
        // Opens the preferences file named "Watched" in MODE_PRIVATE, which keeps it private to
        // this app. Any other code that reads this flag must use the same file name.
        SharedPreferences sharedPrefs = context.getSharedPreferences("Watched", Context.MODE_PRIVATE);
        // The storage reads and writes one boolean under the key "HasWatchedDescriptionShowed", so
        // every instance built here shares a single flag in that file.
        return new SharedPrefsBooleanStorage(sharedPrefs, "HasWatchedDescriptionShowed");
    }

    /**
     * The parameters argument shadows the field of the same name, so the presenter receives
     * whatever the caller passes, not the stored field. Through
     * BookingDetailsModule_ProvideBookingDetailsPresenterFactory, that value comes from its
     * parametersProvider.
     */
    BookingDetailsPresenter provideBookingDetailsPresenter(BookingDetailsParameters parameters,
                                                           FlightsPollingDataHandler flightsPollingDataHandler,
                                                           LocalizationManager localizationManager,
                                                           PassengerConfigurationProvider passengerConfigurationProvider,
                                                           WatchedFlightsDataHandler watchedFlightsDataHandler,
                                                           WatchedFlightConverterFromBookingToStored watchedFlightsConverter,
                                                           Storage<Boolean> watchedShowedStorage,
                                                           WatchedFlightMatcher watchedFlightMatcher,
                                                           AppsFlyerHelper appsFlyerHelper,
                                                           Watchdog watchdog,
                                                           ItineraryContextFiller itineraryContextFiller,
                                                           SchedulerProvider schedulerProvider,
                                                           ACGConfigurationRepository acgConfigurationRepository,
                                                           RouteHappyClient routeHappyClient,
                                                           RouteHappyConverter routeHappyConverter,
                                                           DeeplinkPageValidator deeplinkPageValidator,
                                                           FlightsBookingDetailsDeeplinkGenerator flightsBookingDetailsDeeplinkGenerator) {
        // Arguments reach BookingDetailsPresenterImpl in the order they arrive. Adding or
        // reordering a dependency therefore means changing this signature, this constructor call
        // and the presenter factory together. A new presenter is built on every call.
        return new BookingDetailsPresenterImpl(parameters,
                flightsPollingDataHandler,
                localizationManager,
                passengerConfigurationProvider,
                watchedFlightsDataHandler,
                watchedFlightsConverter,
                watchedShowedStorage,
                watchedFlightMatcher,
                appsFlyerHelper,
                watchdog,
                itineraryContextFiller,
                schedulerProvider,
                acgConfigurationRepository,
                routeHappyClient,
                routeHappyConverter,
                deeplinkPageValidator,
                flightsBookingDetailsDeeplinkGenerator);
    }

    /**
     * Builds a new helper around the given LocalizationManager on every call.
     */
    BookingPluralUtil provideBookingPluralUtil(LocalizationManager localizationManager) {
        return new BookingPluralUtil(localizationManager);
    }

    /**
     * Builds a new filler from the two helpers on every call. provideBookingDetailsPresenter takes
     * an ItineraryContextFiller argument of this same type.
     */
    ItineraryContextFiller provideItineraryContextFiller(PricingOptionUtil pricingOptionUtil, CommaProvider commaProvider) {
        return new ItineraryContextFiller(pricingOptionUtil, commaProvider);
    }
}
