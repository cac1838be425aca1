/*
 * Runs a booking details screen for one itinerary. It polls live booking prices, keeps the
 * watched-flight toggle in step with stored watched flights, and then fetches extra per-segment
 * data for display. The constructor rebuilds the parameters with the current passenger counts, and
 * onLoad starts the first poll. Each poll result replaces the itinerary and restarts the watchdog.
 * Completion classifies the pricing options, reports errors, updates the stored price of a watched
 * flight and starts the RouteHappy request. updateView draws the screen from the shared fields
 * itinerary, isPollingComplete, isPriceValid and routeHappyResult, and onExitScope cancels the
 * three subscriptions.
 */
package net.brasaro.go.bookingdetails.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.utils.RouteHappyDataUtil;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.core.presenter.base.WatchdogHandler;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromBookingToStored;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.model.BookingOptions;
import net.brasaro.go.platform.flights.datahandler.polling.model.PricesOptions;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.input.FlightPriceUpdate;
import net.brasaro.go.platform.flights.datahandler.watchedflights.input.WatchedFlightUpdateResult;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult;
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.ConfigurationNames;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Passes itself to the watchdog in startWatchdog, so handleTimeout and hasTimeoutError are the
 * handler side of that watchdog; most view calls are guarded by a null check on getView because
 * results can arrive while no view is attached.
 */
public class BookingDetailsPresenterImpl extends FragmentPresenter<BookingDetailsFragment> implements BookingDetailsPresenter, WatchdogHandler {
    private static final String TAG = "BookingDetailsPresenterImpl";

    /**
     * Starts as UNKNOWN and is only compared against WATCHED, so UNKNOWN behaves like NOT_WATCHED
     * in analytics, error views and the watch toggle.
     */
    public enum WatchedFlightState {
        WATCHED,
        NOT_WATCHED,
        UNKNOWN
    }

    private final PassengerConfigurationProvider passengerConfigurationProvider;
    private final WatchedFlightsDataHandler watchedFlightsDataHandler;
    private final FlightsPollingDataHandler flightsPollingDataHandler;
    private final LocalizationManager localizationManager;
    private final WatchedFlightConverterFromBookingToStored watchedFlightsConverter;
    private final WatchedFlightMatcher watchedFlightMatcher;
    private final Storage<Boolean> watchedShowedStorage;
    private final AppsFlyerHelper appsFlyerHelper;
    private final ACGConfigurationRepository acgConfigurationRepository;
    private final Watchdog watchdog;
    private final SchedulerProvider schedulerProvider;
    private final RouteHappyClient routeHappyClient;
    private final RouteHappyConverter routeHappyConverter;
    private final ItineraryContextFiller itineraryContextFiller;
    private final DeeplinkPageValidator deeplinkPageValidator;
    private final FlightsBookingDetailsDeeplinkGenerator bookingDetailsDeeplinkGenerator;

    /**
     * Starts as the itinerary passed in parameters and is replaced by every polled result, so it
     * can hold the latest live prices or become null if a result carries no itinerary.
     */
    private ItineraryV3 itinerary;
    private BookingDetailsParameters parameters;
    private Subscription pollSubscription;
    private Subscription watchedFlightSubscription;
    /**
     * Volatile because they are written in the poll callbacks and read by updateView, which both
     * the main thread and those callbacks call.
     */
    private volatile boolean isPollingComplete;
    private volatile boolean isPriceValid = true;
    private WatchedFlightState watchedFlightState = WatchedFlightState.UNKNOWN;
    /**
     * Set inside the map step of the RouteHappy request on the computation scheduler and read
     * later by updateView and onSummaryClick; it stays null until that request has produced a
     * result.
     */
    private RouteHappyResult routeHappyResult;
    private Subscription routeHappySubscription;

    public BookingDetailsPresenterImpl(BookingDetailsParameters parameters,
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
                                       FlightsBookingDetailsDeeplinkGenerator bookingDetailsDeeplinkGenerator) {
        this.passengerConfigurationProvider = passengerConfigurationProvider;
        this.watchedFlightsDataHandler = watchedFlightsDataHandler;
        this.flightsPollingDataHandler = flightsPollingDataHandler;
        this.localizationManager = localizationManager;
        this.watchedFlightsConverter = watchedFlightsConverter;
        this.watchedFlightMatcher = watchedFlightMatcher;
        // createUpdatedParameters reads passengerConfigurationProvider, so that field must already
        // be assigned above this line or the call would fail on a null provider.
        this.parameters = createUpdatedParameters(parameters);
        this.watchedShowedStorage = watchedShowedStorage;
        this.watchdog = watchdog;
        this.appsFlyerHelper = appsFlyerHelper;
        this.itineraryContextFiller = itineraryContextFiller;
        this.schedulerProvider = schedulerProvider;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.routeHappyClient = routeHappyClient;
        this.routeHappyConverter = routeHappyConverter;
        this.deeplinkPageValidator = deeplinkPageValidator;
        this.bookingDetailsDeeplinkGenerator = bookingDetailsDeeplinkGenerator;
        // Taken from the argument rather than the rebuilt parameters; both hold the same itinerary
        // because createUpdatedParameters passes it through unchanged.
        this.itinerary = parameters.getItinerary();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // The watchdog restores its state only on a recreated screen; on a first load there is
        // nothing to restore.
        if (savedInstanceState != null) {
            watchdog.onLoad(savedInstanceState);
        }

        // Sends the page event with an empty map of values.
        appsFlyerHelper.sendEvent("BookingPage", new HashMap<>());
        if (getView() != null) {
            getView().setPassengerText(passengerConfigurationProvider.getPassengerConfig(), getSearchConfig().getCabinClass());
        }
        // Every load starts a fresh poll; pollBookingDetails cancels any poll still running.
        pollBookingDetails();
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);

        if (outState != null) {
            watchdog.onSave(outState);
        }
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();

        // Cancelling all three subscriptions stops late callbacks from writing state or touching
        // the view after the scope is left.
        if (watchedFlightSubscription != null) {
            watchedFlightSubscription.unsubscribe();
        }
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        cancelRouteHappy();
    }

    @Override
    public void handleTimeout() {
        if (getView() != null) {
            getView().showTimeOutError();
        }
    }

    @Override
    public boolean hasTimeoutError() {
        return getView() != null && getView().hasTimeoutError();
    }

    @Override
    public void startWatchdog() {
        watchdog.startWatchdog(this);
    }

    @Override
    public void stopWatchdog() {
        watchdog.stopWatchdog();
    }

    @Override
    public void onRefreshSearch() {
        // Resets the watchdog and marks the price invalid before repolling, so the first
        // updateView inside pollBookingDetails shows the current itinerary as stale until the
        // first onNext sets the flag back to true.
        watchdog.reset();
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        isPriceValid = false;
        pollBookingDetails();
    }

    @Override
    public void onPassengersChanged() {
        // Parameters are rebuilt first because pollBookingDetails reads its booking options from
        // them and the passenger text reads the cabin class from them.
        parameters = createUpdatedParameters(parameters);
        watchdog.reset();
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        if (getView() != null) {
            getView().setPassengerText(passengerConfigurationProvider.getPassengerConfig(), getSearchConfig().getCabinClass());
        }
        isPriceValid = false;
        pollBookingDetails();
    }

    private BookingDetailsParameters createUpdatedParameters(final BookingDetailsParameters parameters) {
        // Only the passenger counts change; the legs and cabin class come from the old search
        // config, and the itinerary is carried over unchanged.
        SearchConfig updatedSearchConfig = parameters.getSearchConfig().newChangedPassengerInstance(
                passengerConfigurationProvider.getAdultsNumber(),
                passengerConfigurationProvider.getChildrenNumber(),
                passengerConfigurationProvider.getInfantsNumber()
        );
        return new BookingDetailsParameters(updatedSearchConfig, parameters.getItinerary());
    }

    @Override
    public void onMenuCreated() {
        loadAndSetWatched();
    }

    @Override
    public void onWatchFlightClicked() {
        // The first tap only shows the description and stores the flag (false is the fallback when
        // nothing is stored), so toggling starts from the second tap; in the UNKNOWN state a
        // toggle adds the flight.
        if (watchedShowedStorage.load(false)) {
            if (watchedFlightState == WatchedFlightState.WATCHED) {
                watchedFlightsDataHandler.removeWatchedFlight(watchedFlightsConverter.apply(parameters));
            } else {
                watchedFlightsDataHandler.addWatchedFlight(watchedFlightsConverter.apply(parameters));
            }
        } else {
            if (getView() != null) {
                getView().showWatchedDescription();
            }
            watchedShowedStorage.save(true);
        }
    }

    @Override
    public void onRemoveWatchedAndClose() {
        // Removes the watched flight without checking the current state, then closes the page.
        watchedFlightsDataHandler.removeWatchedFlight(watchedFlightsConverter.apply(parameters));
        if (getView() != null) {
            getView().closePage();
        }
    }

    @Override
    public void onContinueBookingTapped() {
        // Carriers from every leg are collected in leg order and duplicates are kept; for a
        // two-leg itinerary served by the same carrier on both legs, that carrier appears twice.
        if (getView() != null && itinerary != null) {
            List<DetailedCarrier> carrierList = new ArrayList<>();

            for (DetailedFlightLeg leg : itinerary.getLegs()) {
                carrierList.addAll(leg.getCarriers());
            }

            ((BookingDetailsFragment) getView()).navigateToProvidersView(
                    itinerary.getPricingOptions(),
                    carrierList,
                    passengerConfigurationProvider.getPassengerConfig(),
                    parameters.getSearchConfig().getCabinClass()
            );
        }
    }

    @Override
    public BookingDetailsParameters getParameters() {
        return parameters;
    }

    @Override
    public SearchConfig getSearchConfig() {
        if (parameters == null) {
            return null;
        } else {
            return parameters.getSearchConfig();
        }
    }

    @Override
    public Long getListPricesPollStartTimeMillis() {
        // Rebuilds prices options from the current legs, passenger counts and cabin class, with an
        // empty map as the last argument, and asks the polling handler for the start time of that
        // poll.
        SearchConfig searchConfig = getSearchConfig();
        PricesOptions options = PricesOptions
                .buildPricesOptionsFromParameters(searchConfig.getLegs(),
                        passengerConfigurationProvider.getAdultsNumber(),
                        passengerConfigurationProvider.getChildrenNumber(),
                        passengerConfigurationProvider.getInfantsNumber(),
                        searchConfig.getCabinClass(), Collections.emptyMap());
        return flightsPollingDataHandler.getPollStartTimeMillis(options);
    }

    @Override
    public ItineraryV3 getItinerary() {
        return itinerary;
    }

    @Override
    public void fillAnalyticsContext(Map<String, Object> context) {
        if (parameters != null) {
            parameters.fillContext(context);
        }
        if (itinerary != null) {
            itineraryContextFiller.fillContext(context, itinerary);
            itineraryContextFiller.fillPqsStarRankForPricingOptions(context, itinerary.getPricingOptions());
        }

        context.put("LayoutType", "Default");
        context.put("IsWatching", watchedFlightState == WatchedFlightState.WATCHED);
    }

    @Override
    public void onSummaryClick(final int position) {
        if (getView() != null) {
            // Passes routeHappyResult, which is null until the RouteHappy request has emitted.
            getView().navigateToDetailsView(position, routeHappyResult);
        }
    }

    @Override
    public String getDeeplink() {
        // The deeplink is built from the current parameters, so it reflects any passenger change
        // made on this screen.
        return DeeplinkUtils.getDeeplink(bookingDetailsDeeplinkGenerator, new FlightsBookingDetailsNavigationParam(parameters));
    }

    @Override
    public void deeplinkCheckpoint(final DeeplinkAnalyticsContext context) {
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, context, this);
    }

    private void pollBookingDetails() {
        // Currency and market are read once here and used at completion, even if the selection
        // changes while the poll runs.
        final BookingOptions bookingOptions = parameters.getBookingOptions();
        final String currency = localizationManager.getSelectedCurrency().getCode();
        final String market = localizationManager.getSelectedMarket().getCode();
        // Reset before the first updateView so the screen shows an in-progress state.
        isPollingComplete = false;

        // The earlier poll is cancelled so its callbacks cannot overwrite itinerary or the flags
        // after the new poll starts.
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        updateView();
        // Polling runs on the computation scheduler and its results are handled on the main
        // scheduler.
        pollSubscription = flightsPollingDataHandler.getBookingDetails(bookingOptions)
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(new Subscriber<FlightsBookingResult>() {
                    @Override
                    public void onCompleted() {
                        // Flags are set before handlePollCompeted and updateView so both see a
                        // completed, valid poll; RouteHappy is started only after a successful
                        // completion, never after an error.
                        isPollingComplete = true;
                        isPriceValid = true;
                        // Receives the itinerary field, which by now holds the last polled result.
                        handlePollCompeted(itinerary, currency, market);

                        updateView();

                        startRouteHappy(itinerary);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the poll counts as finished with invalid prices, and the view
                        // is told whether the flight is watched.
                        isPollingComplete = true;
                        isPriceValid = false;
                        if (getView() != null) {
                            getView().showError(e, watchedFlightState == WatchedFlightState.WATCHED);
                        }
                        updateView();
                    }

                    @Override
                    public void onNext(FlightsBookingResult bookingResult) {
                        // Each emission is a partial result; the watchdog timestamp is refreshed
                        // and the watchdog restarted, so the timeout counts from the latest
                        // result.
                        isPollingComplete = false;
                        isPriceValid = true;
                        watchdog.setCurrentTimestamp();
                        startWatchdog();
                        itinerary = bookingResult.getItinerary();
                        updateView();
                    }
                });
    }

    private void handlePollCompeted(ItineraryV3 itinerary, String currency, String market) {
        // The itinerary parameter shadows the field and may be null, in which case every check
        // below is false.
        final boolean itineraryLoaded = itinerary != null;
        List<PricingOptionV3> options = itineraryLoaded ? itinerary.getPricingOptions() : null;

        // The stored price is updated only for a watched flight with at least one option, using
        // the first option and up to two leg ids; for a one-leg itinerary the second id is null
        // and becomes an absent Optional.
        if (itineraryLoaded && watchedFlightState == WatchedFlightState.WATCHED && options.size() > 0) {
            updateWatchedPrice(options.get(0),
                    currency,
                    market,
                    getSearchConfig(),
                    itinerary.getLegs().size() > 0 ? itinerary.getLegs().get(0).getId() : null,
                    itinerary.getLegs().size() > 1 ? itinerary.getLegs().get(1).getId() : null);
        }

        // A provider error is reported only when all options are valid; for example, two options
        // where the second holds a NOTAVAILABLE item give hasBookingItems false, so the
        // no-valid-result error is shown even if the first option has a FAILED item.
        final boolean hasBookingItems = itineraryLoaded && isAllPricingOptionsValid(options);
        final boolean hasProviderError = itineraryLoaded && hasFailedPricingOption(options);

        if (!hasBookingItems) {
            // Logging is posted to the main looper, so it runs on a later pass of the main thread
            // rather than inside this callback.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    FlightsErrorEvent.create(new IllegalStateException("Itinerary not found"), TAG)
                            .withSubCategory("ItineraryNotFound")
                            .withDescription("Itinerary not found")
                            .withSeverity(ErrorSeverity.Info)
                            .log();
                }
            });

            if (getView() != null) {
                getView().showNoValidResultError(watchedFlightState == WatchedFlightState.WATCHED);
            }
        } else if (hasProviderError) {
            if (getView() != null) {
                getView().showFailedProviderError();
            }
        }
    }

    private void updateView() {
        String cabinClass = routeHappyConverter.getCabinClassString(parameters.getSearchConfig().getCabinClass());
        // Falls back to the itinerary in parameters when no polled itinerary is held; nothing is
        // drawn if both are null or no view is attached.
        ItineraryV3 itineraryToRender = this.itinerary != null ? this.itinerary : parameters != null ? parameters.getItinerary() : null;
        if (itineraryToRender != null && getView() != null) {
            ((BookingDetailsFragment) getView()).processItinerary(itineraryToRender,
                    isPollingComplete, isPriceValid, cabinClass, routeHappyResult,
                    parameters.getDayViewTags()
            );
        }
    }

    /**
     * Only the first pricing option is checked; the result is true as soon as one of its items has
     * FAILED status, and FAILED.equals also copes with a null status.
     */
    private boolean hasFailedPricingOption(List<PricingOptionV3> pricingOptions) {
        boolean result = false;

        if (pricingOptions.size() > 0) {
            PricingOptionV3 pricingOption = pricingOptions.get(0);
            if (pricingOption != null && pricingOption.getBookingItems().size() > 0) {
                for (BookingItemV3 item : pricingOption.getBookingItems()) {
                    if (BookingItemPollingStatus.FAILED.equals(item.getStatus())) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * An empty list is invalid; &= keeps calling allBookingItemsAreValid for every option even
     * after one fails.
     */
    private boolean isAllPricingOptionsValid(List<PricingOptionV3> pricingOptions) {
        if (pricingOptions.size() == 0) {
            return false;
        }
        boolean result = true;
        for (PricingOptionV3 pricingOption : pricingOptions) {
            result &= allBookingItemsAreValid(pricingOption);
        }
        return result;
    }

    /**
     * An option is valid only when it is non-null, has at least one item, and every item is
     * non-null with a status other than UNKNOWN or NOTAVAILABLE; FAILED counts as valid here,
     * which lets hasFailedPricingOption report it as a provider error.
     */
    private boolean allBookingItemsAreValid(PricingOptionV3 pricingOption) {

        if (pricingOption == null) {
            return false;
        }

        if (pricingOption.getBookingItems().size() < 1) {
            return false;
        }

        int bookingItemsSize = pricingOption.getBookingItems().size();
        for (int i = 0; i < bookingItemsSize; i++) {
            BookingItemV3 bookingItem = pricingOption.getBookingItems().get(i);
            if (bookingItem == null) {
                return false;
            }
            if (bookingItem.getStatus().equals(BookingItemPollingStatus.UNKNOWN) || bookingItem.getStatus().equals(BookingItemPollingStatus.NOTAVAILABLE)) {
                return false;
            }
        }

        return true;
    }

    private void updateWatchedPrice(PricingOptionV3 pricingOption, String currency, String market, SearchConfig searchConfig, String firstLegId, String secondLegId) {
        // Needs at least one booking item and a price; the price is converted to a double and sent
        // as a single-element update list.
        if (pricingOption.getBookingItems().size() > 0 && pricingOption.getPrice() != null) {
            List<FlightPriceUpdate> priceUpdates = new ArrayList<>();
            priceUpdates.add(new FlightPriceUpdate(searchConfig, firstLegId, Optional.fromNullable(secondLegId), currency, market, pricingOption.getPrice().doubleValue()));
            watchedFlightsDataHandler.updatePricesOfWatchedFlight(priceUpdates);
        } else {
            SLOG.e(TAG, "Watched prices update not successful because some mandatory parameter is null");
        }
    }

    private void loadAndSetWatched() {
        // The previous subscription is cancelled so repeated menu creation does not stack
        // listeners.
        if (watchedFlightSubscription != null) {
            watchedFlightSubscription.unsubscribe();
        }

        // Updates are filtered on the computation scheduler, dropping nulls, null flight lists and
        // change reason 2; the current value is prepended after the filter, so it skips the filter
        // and may be null, which is why the subscriber checks again.
        watchedFlightSubscription = watchedFlightsDataHandler.getWatchedFlights()
                .observeOn(schedulerProvider.getComputationScheduler())
                .filter(new Func1<WatchedFlightUpdateResult, Boolean>() {
                    @Override
                    public Boolean call(WatchedFlightUpdateResult watchedFlightUpdateResult) {
                        return (watchedFlightUpdateResult != null) &&
                                (watchedFlightUpdateResult.getFlightList() != null) &&
                                (watchedFlightUpdateResult.getChangeReason() != 2);
                    }
                })
                .startWith(watchedFlightsDataHandler.getWatchedFlights().getValue())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(new Action1<WatchedFlightUpdateResult>() {
                    @Override
                    public void call(WatchedFlightUpdateResult watchedFlightUpdateResult) {
                        WatchedFlightState newState = WatchedFlightState.NOT_WATCHED;
                        // The state becomes WATCHED when any stored flight matches the legs and
                        // search config from parameters, not the polled itinerary; the loop does
                        // not stop at the first match.
                        if (watchedFlightUpdateResult != null
                                && watchedFlightUpdateResult.getFlightList() != null
                                && !watchedFlightUpdateResult.getFlightList().isEmpty()
                                && parameters.getBookingOptions() != null
                                && parameters.getItinerary().getLegs().get(0) != null) {
                            for (GoStoredFlight storedFlight : watchedFlightUpdateResult.getFlightList()) {
                                if (watchedFlightMatcher.isEqualTo(storedFlight, parameters.getItinerary().getLegs(), parameters.getSearchConfig())) {
                                    newState = WatchedFlightState.WATCHED;
                                }
                            }
                        }
                        updateWatchedState(newState);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // On error the stack trace is printed and the flight is treated as not
                        // watched.
                        e.printStackTrace();
                        updateWatchedState(WatchedFlightState.NOT_WATCHED);
                    }
                });
    }

    private void updateWatchedState(WatchedFlightState newState) {
        SLOG.d(TAG, "updateWatchedState " + watchedFlightState + " -> " + newState);
        // The state is stored only while a view is attached, so a result that arrives without a
        // view leaves watchedFlightState unchanged.
        if (getView() != null) {
            getView().changeWatched(newState == WatchedFlightState.WATCHED);
            watchedFlightState = newState;
        }
    }

    private void startRouteHappy(ItineraryV3 itinerary) {
        // Runs only when the RouteHappy configuration flag is on and an itinerary exists; any
        // earlier request is cancelled first so only one result is bound.
        if (acgConfigurationRepository.getBoolean(ConfigurationNames.getConfigurationNames().getRouteHappy()) && itinerary != null) {
            cancelRouteHappy();
            // The converted result is a map of segments keyed by string, and onNext binds it to
            // the view.
            routeHappySubscription = RouteHappyDataUtil.getBookingDetailRouteHappyResult(
                    // map is used only for its side effect of storing the result
                    routeHappyClient.getRouteHappyFromItineraries(
                            routeHappyConverter.getCabinClassString(parameters.getSearchConfig().getCabinClass()),
                            Lists.newArrayList(itinerary)).map(new Func1<RouteHappyResult, RouteHappyResult>() {
                        @Override
                        public RouteHappyResult call(RouteHappyResult result) {
                            routeHappyResult = result;
                            return result;
                        }
                    }))
                    .subscribeOn(schedulerProvider.getComputationScheduler())
                    .observeOn(schedulerProvider.getMainScheduler())
                    .subscribe(new GoSubscriber<Map<String, RouteHappySegment>>() {
                        @Override
                        public void onNext(Map<String, RouteHappySegment> stringRouteHappySegmentMap) {
                            if (getView() != null) {
                                ((BookingDetailsFragment) getView()).bindRouteHappy(stringRouteHappySegmentMap);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The failure is logged under a fixed tag and not shown, so the screen
                            // keeps its content without RouteHappy data.
                            FlightsErrorEvent
                                    .create(e, "BookingTimetableDetailsPresenterImpl")
                                    .withDescription("Route Happy client failed")
                                    .log();
                            // swallow an error
                        }
                    });
        }
    }

    private void cancelRouteHappy() {
        // Clearing the field makes a second cancel do nothing, which matters because both
        // startRouteHappy and onExitScope call this.
        if (routeHappySubscription != null) {
            routeHappySubscription.unsubscribe();
            routeHappySubscription = null;
        }
    }
}
