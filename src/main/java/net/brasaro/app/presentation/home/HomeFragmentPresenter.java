/*
 * Drives the home screen. It turns the view's click streams into navigation, price-alert creation
 * and removal, and day-view searches, and it loads watched flights and the combined price-alert
 * and recent-search list. onViewCreated needs an attached view: it subscribes to the view streams,
 * registers for logout callbacks and starts the loads, and onDropView undoes this. The shared
 * state is recentSearches (the list the view renders), loadingPriceAlert (the entry whose alert
 * request is in flight) and aggregatedContentForPriceAlertPush (the entry chosen for a new alert,
 * kept across the confirmation and an optional forced login). Deeplink requests pick the
 * price-alert or home generator, depending on the page resolved by the last checkpoint.
 */
package net.brasaro.app.presentation.home;

import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.app.domain.common.application.NavigationParamsResolver;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.app.presentation.home.fragment.HomeFragmentView;
import net.brasaro.app.presentation.home.viewmodel.HomeFragmentViewModel;
import net.brasaro.app.presentation.rails.util.RailsCurrencyListUtil;
import net.brasaro.go.R;
import net.brasaro.go.core.instrumentation.event.InstrumentationEvent;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromStoredToSdk;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedPriceAlertRecentSearch;
import net.brasaro.go.platform.flights.pojo.aggregated.WatchedFlight;
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlert;
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.pojo.stored.SearchConfigStorage;
import net.brasaro.go.platform.flights.util.pricetracking.PriceSource;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.flights.util.pricetracking.trackedprice.ScalarTrackedPrice;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.LogoutCause;
import net.brasaro.travellerid.core.LogoutObserver;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as a deeplink checkpoint handler, as the deeplink provider for the home page, and as a
 * logout observer so the combined list reloads when the traveller signs out.
 */
public class HomeFragmentPresenter extends AbstractPresenterBase<HomeFragmentView> implements DeeplinkCheckPointHandler, DeeplinkProvider, LogoutObserver {

    /**
     * Tag passed with error events and debug logs raised here.
     */
    private static final String TAG = "HomeFragmentPresenter";

    // Stored places are read back to SDK places as GroupedWatchedFlightsDataHandlerImpl does.
    private static final PlaceConverterFromStoredToSdk PLACE_CONVERTER = new PlaceConverterFromStoredToSdk();

    private final DeeplinkPageValidator deeplinkPageValidator;

    private final HomeDeeplinkGenerator homeDeeplinkGenerator;

    private final ACGConfigurationRepository acgConfigurationRepository;

    private final LocalizationManager localizationManager;

    private final SchedulerProvider schedulerProvider;

    private final GroupedWatchedFlightsDataHandler groupedWatchedFlightsDataHandler;

    private final WatchedFlightConverterFromStoredToBooking watchedFlightConverterFromStoredToBooking;

    private final PassengerConfigurationProvider passengerConfigurationProvider;

    private final TravellerIdentityHandler travellerIdentity;

    private final PriceAlertsDataHandler priceAlertsDataHandler;

    private final AggregatedPriceAlertsRecentSearchesDataHandler aggregatedPriceAlertsRecentSearchesDataHandler;

    private final SdkPrimitiveModelConverter sdkPrimitiveModelConverter;

    private final FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler;

    private final PriceTracker priceTracker;

    private final PriceAlertDeeplinkGenerator priceAlertDeeplinkGenerator;

    private final NavigationParamsResolver navigationParamsResolver;

    private final NIDManager nidManager;

    /**
     * The same list instance is handed to the view on every render. Loads clear and refill it in
     * place instead of replacing it.
     */
    private List<AggregatedPriceAlertRecentSearch> recentSearches = new ArrayList<>();

    /**
     * Written by deeplinkCheckpoint and read by getDeeplink. It stays false until a checkpoint
     * resolves to the price alert page.
     */
    private boolean sendPriceAlertDeeplink;

    /**
     * Remembers the direct-only choice while the user is sent to log in, so onSuccessfulLogin can
     * resume creation with the same filter.
     */
    private boolean directOnlyRequested = false;

    /**
     * Each single-request subscription below is kept so that starting a new request of the same
     * kind first cancels the previous one, and only the latest result reaches the screen.
     */
    private Subscription watchedFlightsSubscription;

    private Subscription aggregatedDataSubscription;

    private Subscription priceAlertPushSubscription;

    private Subscription priceAlertRemoveSubscription;

    /**
     * The entry whose alert button was pressed when it had no alert. It is set in the price alert
     * click handler and read by pushPriceAlert, which does not reset it, so a repeated request
     * without a new click targets the same entry.
     */
    private Optional<AggregatedContent> aggregatedContentForPriceAlertPush = Optional.absent();

    /**
     * The entry with a create or delete request in flight. Each list reload re-marks the equal
     * entry in the fresh data as loading. Both the success and failure callbacks set it back to
     * absent.
     */
    private Optional<AggregatedContent> loadingPriceAlert = Optional.absent();

    private Subscription deepLinkSubscription;

    private Subscription lastOriginSubscription;

    /**
     * Holds the view-stream subscriptions made in onViewCreated. onDropView calls clear(), which
     * unsubscribes them but leaves the container usable for the next onViewCreated.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Receives a "Recent Searches Loaded" event after every render of the combined list.
     */
    private InstrumentationEventBus instrumentationEventBus;

    /**
     * Only stores dependencies. No subscriptions are made and the view is not touched until
     * onViewCreated.
     */
    public HomeFragmentPresenter(DeeplinkPageValidator deeplinkPageValidator,
                                 HomeDeeplinkGenerator homeDeeplinkGenerator,
                                 PriceAlertDeeplinkGenerator priceAlertDeeplinkGenerator,
                                 ACGConfigurationRepository acgConfigurationRepository,
                                 LocalizationManager localizationManager,
                                 SchedulerProvider schedulerProvider,
                                 GroupedWatchedFlightsDataHandler groupedWatchedFlightsDataHandler,
                                 WatchedFlightConverterFromStoredToBooking watchedFlightConverterFromStoredToBooking,
                                 PassengerConfigurationProvider passengerConfigurationProvider,
                                 TravellerIdentityHandler travellerIdentity,
                                 PriceAlertsDataHandler priceAlertsDataHandler,
                                 AggregatedPriceAlertsRecentSearchesDataHandler aggregatedPriceAlertsRecentSearchesDataHandler,
                                 SdkPrimitiveModelConverter sdkPrimitiveModelConverter,
                                 FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler,
                                 PriceTracker priceTracker,
                                 InstrumentationEventBus instrumentationEventBus,
                                 NavigationParamsResolver navigationParamsResolver,
                                 NIDManager nidManager) {
        this.priceAlertDeeplinkGenerator = priceAlertDeeplinkGenerator;
        compositeSubscription = new CompositeSubscription();

        this.deeplinkPageValidator = deeplinkPageValidator;
        this.homeDeeplinkGenerator = homeDeeplinkGenerator;
        this.acgConfigurationRepository = acgConfigurationRepository;

        this.localizationManager = localizationManager;
        this.schedulerProvider = schedulerProvider;
        this.groupedWatchedFlightsDataHandler = groupedWatchedFlightsDataHandler;
        this.watchedFlightConverterFromStoredToBooking = watchedFlightConverterFromStoredToBooking;
        this.passengerConfigurationProvider = passengerConfigurationProvider;

        this.travellerIdentity = travellerIdentity;
        this.priceAlertsDataHandler = priceAlertsDataHandler;
        this.aggregatedPriceAlertsRecentSearchesDataHandler = aggregatedPriceAlertsRecentSearchesDataHandler;
        this.sdkPrimitiveModelConverter = sdkPrimitiveModelConverter;
        this.flightsPushCampaignAnalyticsHandler = flightsPushCampaignAnalyticsHandler;
        this.priceTracker = priceTracker;
        this.instrumentationEventBus = instrumentationEventBus;
        this.navigationParamsResolver = navigationParamsResolver;
        this.nidManager = nidManager;
    }

    @Override
    public void onDropView() {
        super.onDropView();
        // Releases subscriptions that can outlive the view, so late results from finished screens
        // are not delivered.
        if (lastOriginSubscription != null) {
            lastOriginSubscription.unsubscribe();
            lastOriginSubscription = null;
        }
        if (deepLinkSubscription != null) {
            deepLinkSubscription.unsubscribe();
            deepLinkSubscription = null;
        }
        if (aggregatedDataSubscription != null) {
            aggregatedDataSubscription.unsubscribe();
        }
        if (watchedFlightsSubscription != null) {
            watchedFlightsSubscription.unsubscribe();
            watchedFlightsSubscription = null;
        }
        // Pairs with subscribeLogoutObserver in onViewCreated, so that a later logout no longer
        // triggers a reload for a dropped view.
        travellerIdentity.unsubscribeLogoutObserver(this);
        // Ends every click-stream subscription registered in onViewCreated at once.
        compositeSubscription.clear();
    }

    @Override
    public String getDeeplink() {
        // Use the price alert deeplink when the last checkpoint resolved to the price alert page.
        return DeeplinkUtils.getDeeplink(sendPriceAlertDeeplink
                ? priceAlertDeeplinkGenerator
                : homeDeeplinkGenerator, new HomeNavigationParam());
    }

    @Override
    public void deeplinkCheckpoint(DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // Only an exact match with "pricealert" sets the flag. Any other page name, including
        // null, sets it back to false, because equals is called on the literal.
        sendPriceAlertDeeplink = "pricealert".equals(deeplinkAnalyticsContext.getResolvedPageName());

        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, deeplinkAnalyticsContext, this);
    }

    @Override
    public void onLogout(String user, LogoutCause logoutCause) {
        getRecentSearchesAndPriceAlerts();
    }

    /**
     * The view must be attached here, since its streams are dereferenced without a null check.
     * Callbacks check view again because they can fire after it is dropped.
     */
    public void onViewCreated() {
        compositeSubscription.add(view.onVerticalButtonClick().subscribe(new GoSubscriber<Integer>() {
            @Override
            public void onNext(Integer verticalId) {
                Parcelable dayViewParams = null;

                // Vertical ids map as 0 flights, 1 hotels, 2 car hire and 3 rails. Any other id
                // returns without navigating. A null from the resolver also leaves the screen
                // unchanged.
                switch (verticalId) {
                    case 0:
                        dayViewParams = navigationParamsResolver.getDefaultFlightsDayViewParams();
                        break;
                    case 1:
                        dayViewParams = navigationParamsResolver.getDefaultHotelsDayViewParams();
                        break;
                    case 2:
                        dayViewParams = navigationParamsResolver.getDefaultCarHireDayViewParams();
                        break;
                    case 3:
                        dayViewParams = navigationParamsResolver.getDefaultRailsDayViewParams();
                        break;
                    default:
                        return;
                }

                if (dayViewParams != null && view != null) {
                    view.navigateToVertical(verticalId, dayViewParams);
                }
            }
        }));

        compositeSubscription.add(view.onWatchedFlightClick().subscribe(new GoSubscriber<GoStoredFlight>() {
            @Override
            public void onNext(GoStoredFlight goStoredFlight) {
                // The stored flight is converted to booking parameters, and its passenger counts
                // are then replaced with the currently configured ones.
                BookingDetailsParameters bookingDetailsParameters = forcePassengerInfo(watchedFlightConverterFromStoredToBooking.convert(goStoredFlight));
                if (view != null) {
                    view.navigateToBooking(new FlightsBookingDetailsNavigationParam(bookingDetailsParameters));
                }
            }
        }));

        compositeSubscription.add(view.onPriceAlertClick().subscribe(new GoSubscriber<AggregatedContent>() {
            @Override
            public void onNext(AggregatedContent aggregatedContent) {
                // Acts as a toggle. An entry that already has an alert is deleted at once. An
                // entry without one is remembered and a confirmation is shown, whose answer
                // arrives through onPriceAlertRequested.
                if (aggregatedContent.getPriceAlert() != null) {
                    removePriceAlert(aggregatedContent);
                } else {
                    aggregatedContentForPriceAlertPush = Optional.of(aggregatedContent);
                    if (view != null) {
                        view.showAddPriceAlertConfirmation();
                    }
                }
            }
        }));

        compositeSubscription.add(view.onRecentsContentClick().subscribe(new GoSubscriber<AggregatedContent>() {
            @Override
            public void onNext(AggregatedContent aggregatedContent) {
                requestDayViewNavigation(aggregatedContent);
            }
        }));

        compositeSubscription.add(view.onRecentsItemClick().subscribe(new GoSubscriber<AggregatedPriceAlertRecentSearch>() {
            @Override
            public void onNext(AggregatedPriceAlertRecentSearch aggregatedSearch) {
                // Opens the day view for the first content entry of the tapped group. Null groups
                // or groups with no entries are ignored.
                if (aggregatedSearch != null && aggregatedSearch.getAggregatedContentList() != null && aggregatedSearch.getAggregatedContentList().size() > 0) {
                    requestDayViewNavigation(aggregatedSearch.getAggregatedContentList().get(0));
                }
            }
        }));


        compositeSubscription.add(view.onSuccessfulLogin().subscribe(new GoSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean isSuccessful) {
                // Resumes alert creation after the forced login started in pushPriceAlert, reusing
                // the direct-only flag saved there. A failed login does nothing.
                if (isSuccessful) {
                    pushPriceAlert(directOnlyRequested);
                }
            }
        }));

        compositeSubscription.add(view.onPriceAlertRequested().subscribe(new GoSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean isDirect) {
                // The confirmation's answer carries the direct-only choice for the new alert.
                pushPriceAlert(isDirect);
            }
        }));


        // Registered before the loads start, so a logout during the first load still triggers a
        // reload.
        travellerIdentity.subscribeLogoutObserver(this);

        displayWatchedFlights();
        getRecentSearchesAndPriceAlerts();
        displayUI();
    }

    /**
     * Builds the static header model. Rails is shown only for a market code containing "UK", a
     * default locale containing "en-GB" or "en-US", and a supported currency. For example, market
     * "UK" with "en-US" and a supported currency shows rails unless the hide flag is set.
     */
    private void displayUI() {
        if (view != null) {
            boolean showRails = false;
            try {
                RailsCurrencyListUtil railsCurrencyList = new RailsCurrencyListUtil();
                showRails = (localizationManager.getSelectedMarket().getCode().contains("UK") &&
                        (localizationManager.getSelectedLanguage().getDefaultLocaleCode().contains("en-GB") || localizationManager.getSelectedLanguage().getDefaultLocaleCode().contains("en-US")) &&
                        railsCurrencyList.currencySupported(localizationManager.getSelectedCurrency().getCode()));
                // The remote hide flag overrides every locale check.
                if(acgConfigurationRepository.getBoolean(R.string.rail_android_hide_rail))
                    showRails = false;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Read outside the try block, so a failure here is not caught by this method.
            boolean isBeta = acgConfigurationRepository.getBoolean(R.string.rail_android_beta_tag);

            view.display(new HomeFragmentViewModel(
                    localizationManager.getLocalizedString(R.string.accessibility_menu_description_opennavdrawer),showRails,isBeta));
        }
    }

    /**
     * Replaces any running watched-flights subscription with a new one. Results are moved to the
     * provider's main scheduler by wrapping its scheduleDirect as an executor for Schedulers.from.
     * There is no subscribeOn here, so where loading runs depends on the returned observable.
     */
    private void displayWatchedFlights() {
        if (watchedFlightsSubscription != null) {
            watchedFlightsSubscription.unsubscribe();
        }
        watchedFlightsSubscription = groupedWatchedFlightsDataHandler
                .getWatchedFlights()
                .observeOn(Schedulers.from(runnable -> schedulerProvider.getMainScheduler().scheduleDirect(runnable)))
                .subscribe(new Action1<List<WatchedFlight>>() {
                    @Override
                    public void call(List<WatchedFlight> watchedFlights) {
                        if (view != null) {
                            view.displayWatchedFlights(watchedFlights);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the error is logged and the view gets null instead of a list.
                        ErrorEvent.create(throwable, CoreErrorType.GeneralError, TAG).log();
                        if (view != null) {
                            view.displayWatchedFlights(null);
                        }
                    }
                });
    }

    /**
     * Keeps the itinerary and everything in the search config except passengers. For example, a
     * flight watched for 2 adults opens with 1 adult and 1 child if that is the current
     * configuration.
     */
    private BookingDetailsParameters forcePassengerInfo(BookingDetailsParameters input) {
        // booking details always use the currently configured passenger numbers
        ItineraryV3 itineraryV3 = input.getItinerary();
        return new BookingDetailsParameters(input.getSearchConfig().withPassengers(
                passengerConfigurationProvider.getAdultCount(),
                passengerConfigurationProvider.getChildCount(),
                passengerConfigurationProvider.getInfantCount()), itineraryV3, null, false);
    }

    /**
     * Marks the entry as loading and re-renders before the delete starts, so the spinner shows at
     * once. Callers must only pass entries that have a price alert, because its id is read without
     * a check.
     */
    private void removePriceAlert(AggregatedContent aggregatedContent) {
        aggregatedContent.setIsLoading(true);
        loadingPriceAlert = Optional.of(aggregatedContent);
        visualizeRecentSearches();

        // Cancelling the previous delete means only the newest delete's callbacks update the list
        // and the toasts.
        if (priceAlertRemoveSubscription != null) {
            priceAlertRemoveSubscription.unsubscribe();
        }

        if (view != null) {
            view.sendAnalyticsEvent(R.string.analytics_name_event_disable_price_alert, null);
        }

        // The delete runs on the IO scheduler and its result is handled on the main thread.
        priceAlertRemoveSubscription = priceAlertsDataHandler
                .deletePriceAlert(aggregatedContent.getPriceAlert().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The reload's map step runs on a later main-thread turn, after
                        // loadingPriceAlert is cleared on the next line, so the refreshed list
                        // arrives without the loading mark.
                        getRecentSearchesAndPriceAlerts();
                        loadingPriceAlert = Optional.absent();
                        if (view != null) {
                            view.sendAnalyticsEvent(R.string.analytics_name_price_alert_removed, null);
                            view.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_unsubscribedfrompricealert));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        FlightsErrorEvent.throwWithSeverity(throwable, ErrorSeverity.High, TAG);
                        // Failure also reloads, so the entry shows its real alert state again and
                        // the spinner goes away.
                        getRecentSearchesAndPriceAlerts();
                        loadingPriceAlert = Optional.absent();
                        if (view != null) {
                            view.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_unabletoremovepricealert));
                        }
                    }
                });
    }

    /**
     * A logged-out user is sent to a forced login and the direct-only choice is saved. Creation
     * then resumes through onSuccessfulLogin. A logged-in user with no chosen entry gets no
     * action.
     */
    private void pushPriceAlert(boolean isDirectOnly) {
        if (!travellerIdentity.isLoggedIn()) {
            this.directOnlyRequested = isDirectOnly;
            if (view != null) {
                view.sendAnalyticsEvent(R.string.analytics_name_price_alert_request_login, null);
                view.navigateToForceLogin(new ProfileNavigationParam(TidForceStart.None, true));
            }
        } else {
            if (!aggregatedContentForPriceAlertPush.isPresent()) {
                return;
            }

            AggregatedContent aggregatedContent = aggregatedContentForPriceAlertPush.get();
            final GoFlightSearch goFlightSearch = aggregatedContent.getFlightSearch();
            aggregatedContent.setIsLoading(true);
            loadingPriceAlert = Optional.of(aggregatedContent);
            // Shows the spinner on the chosen entry before the config is built and the request
            // sent.
            visualizeRecentSearches();


            SearchConfig config = null;
            try {
                // Takes legs and trip type from the recent search but passenger counts from the
                // current configuration. The cabin class is converted and then mapped by enum
                // name, so a name with no matching CabinClass throws and reaches the catch below.
                config = SearchConfig.newInstance(goFlightSearch.getLegs(), goFlightSearch.getTripType(), passengerConfigurationProvider.getAdultCount(), passengerConfigurationProvider.getChildCount(), passengerConfigurationProvider.getInfantCount(), CabinClass.valueOf(sdkPrimitiveModelConverter.toCabinClass(goFlightSearch.getCabinClass()).name()));
            } catch (Exception exception) {
                // Removes the loading mark so the entry can be tapped again after the failure.
                aggregatedContent.setIsLoading(false);
                loadingPriceAlert = Optional.absent();
                if (view != null) {
                    visualizeRecentSearches();
                    view.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_unabletocreatepricealert));
                    return;
                }
                config = null;
            }

            // Cancels a still-running push so that only the latest request reports success or
            // failure.
            if (priceAlertPushSubscription != null) {
                priceAlertPushSubscription.unsubscribe();
            }

            if (view != null) {
                view.sendAnalyticsEvent(R.string.analytics_name_event_create_price_alert, null);
            }

            // A final copy is needed for the anonymous success callback, which reports the created
            // alert's search to the push-campaign analytics.
            final SearchConfig finalSearchConfig = config;

            priceAlertPushSubscription = priceAlertsDataHandler
                    .pushPriceAlert(config, new PriceAlertFilters(isDirectOnly))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            flightsPushCampaignAnalyticsHandler.onPriceAlerCreated(SearchConfigContractConverter.toContract(finalSearchConfig));
                            getRecentSearchesAndPriceAlerts();
                            loadingPriceAlert = Optional.absent();
                            if (view != null) {
                                Map<String, Object> attributes = new HashMap<>();
                                // The flag is sent as the string "true" or "false".
                                attributes.put("IsDirectOnly", String.valueOf(isDirectOnly));
                                view.sendAnalyticsEvent(R.string.analytics_name_price_alert_created, attributes);
                                view.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_subscribedtopricealert));
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            FlightsErrorEvent.throwWithSeverity(throwable, ErrorSeverity.High, TAG);
                            getRecentSearchesAndPriceAlerts();
                            loadingPriceAlert = Optional.absent();
                            if (view != null) {
                                view.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_unabletocreatepricealert));
                            }
                        }
                    });
        }
    }

    /**
     * Loads the combined price-alert and recent-search groups, cancelling any earlier load so that
     * a slower, older result cannot overwrite a newer one. The work is subscribed on the
     * computation scheduler, and the map and delivery run on the main thread.
     */
    private void getRecentSearchesAndPriceAlerts() {
        if (aggregatedDataSubscription != null) {
            aggregatedDataSubscription.unsubscribe();
        }
        aggregatedDataSubscription = aggregatedPriceAlertsRecentSearchesDataHandler
                .getAggregatedPriceAlertsRecentSearches()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<List<AggregatedPriceAlertRecentSearch>, List<AggregatedPriceAlertRecentSearch>>() {
                    @Override
                    public List<AggregatedPriceAlertRecentSearch> call(List<AggregatedPriceAlertRecentSearch> aggregatedPriceAlertRecentSearches) {
                        // Freshly loaded entries are new objects, so a pending request's spinner
                        // would be lost. For example, if a logout reload finishes while deleting
                        // entry A, the equal copy of A in the new data is marked loading again.
                        if (loadingPriceAlert.isPresent()) {
                            for (AggregatedPriceAlertRecentSearch aggregatedPnRS : aggregatedPriceAlertRecentSearches) {
                                for (AggregatedContent aggregatedContent : aggregatedPnRS.getAggregatedContentList()) {
                                    if (aggregatedContent != null && aggregatedContent.equals(loadingPriceAlert.get())) {
                                        aggregatedContent.setIsLoading(true);
                                    }
                                }
                            }
                        }
                        return aggregatedPriceAlertRecentSearches;
                    }
                })
                .subscribe(new Action1<List<AggregatedPriceAlertRecentSearch>>() {
                    @Override
                    public void call(List<AggregatedPriceAlertRecentSearch> aggregatedPriceAlertRecentSearches) {
                        // Refills the shared list rather than assigning a new one, so the view's
                        // reference stays current.
                        recentSearches.clear();
                        recentSearches.addAll(aggregatedPriceAlertRecentSearches);
                        visualizeRecentSearches();
                        SLOG.d(TAG, "AGGREGATED= " + aggregatedPriceAlertRecentSearches);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        FlightsErrorEvent.throwWithSeverity(throwable, ErrorSeverity.High, TAG);
                        // On failure the list is emptied and rendered, so the view shows no stale
                        // entries.
                        recentSearches.clear();
                        visualizeRecentSearches();
                        SLOG.d(TAG, "AGGREGATED= " + throwable);
                    }
                });
    }

    /**
     * Builds a search from the first source present, in order: recent flight search, price alert,
     * then stored search config. The flight-search path uses that search's own passenger counts,
     * unlike pushPriceAlert. Only the price-alert path carries a direct-only flag.
     */
    private void requestDayViewNavigation(AggregatedContent aggregatedContent) {
        SearchConfig config = null;
        boolean direct = false;
        if (aggregatedContent.getFlightSearch() != null) {
            GoFlightSearch goFlightSearch = aggregatedContent.getFlightSearch();
            config = SearchConfig.newInstance(goFlightSearch.getLegs(), goFlightSearch.getTripType(), goFlightSearch.getAdults(), goFlightSearch.getChildren(), goFlightSearch.getInfants(), CabinClass.valueOf(sdkPrimitiveModelConverter.toCabinClass(goFlightSearch.getCabinClass()).name()));
        } else if (aggregatedContent.getPriceAlert() != null) {
            PriceAlert pricealert = aggregatedContent.getPriceAlert();
            direct = pricealert.isDirect();
            config = SearchConfig.newInstance(
                    pricealert.getOriginPlace(),
                    pricealert.getDestinationPlace(),
                    pricealert.isRetour(),
                    pricealert.getOutboundDate(),
                    pricealert.getInboundDate(),
                    pricealert.getAdults(),
                    pricealert.getChildren(),
                    pricealert.getInfants(),
                    pricealert.getCabinClass());
        } else if (aggregatedContent.getSearchConfigStorage() != null) {
            // Expects at least one leg. The first leg gives origin, destination and outbound date.
            // A second leg makes the trip a return and supplies the inbound date. For example, one
            // leg gives a one-way search with a null inbound date, and two legs give a return with
            // the inbound date taken from the second leg.
            SearchConfigStorage searchConfigStorage = aggregatedContent.getSearchConfigStorage();
            config = SearchConfig.newInstance(PLACE_CONVERTER.convert(searchConfigStorage.getLegs().get(0).getOrigin()),
                    PLACE_CONVERTER.convert(searchConfigStorage.getLegs().get(0).getDestination()),
                    searchConfigStorage.getLegs().size() > 1,
                    SearchConfigContractConverter.fromContract(searchConfigStorage.getLegs().get(0).getDate().toSkyDate()),
                    searchConfigStorage.getLegs().size() > 1 ? SearchConfigContractConverter.fromContract(searchConfigStorage.getLegs().get(1).getDate().toSkyDate()) : null,
                    searchConfigStorage.getAdults(),
                    searchConfigStorage.getChildren(),
                    searchConfigStorage.getInfants(),
                    CabinClass.valueOf(searchConfigStorage.getCabinClass().name())
            );
        }

        // Entries with none of the three sources do not navigate.
        if (config == null) {
            return;
        }

        // Receives the entry's alert whichever branch built the config, so an entry with both a
        // flight search and an alert still has its price tracked.
        trackPriceAccuracy(aggregatedContent.getPriceAlert());


        if (view != null) {
            view.navigateToDayView(new FlightsDayViewNavigationParam(config, null, direct, false));
        }
    }

    /**
     * Records the alert's last known price, tagged with PriceSource.PriceAlert, together with its
     * route, dates, return flag, cabin class, market and currency code. Entries without an alert
     * or a last price are skipped.
     */
    private void trackPriceAccuracy(PriceAlert priceAlert) {
        if(priceAlert == null || priceAlert.getLastPrice() == null) {
            return;
        }

        priceTracker.trackPrice(new ScalarTrackedPrice(
                priceAlert.getOriginPlace(),
                priceAlert.getDestinationPlace(),
                priceAlert.getOutboundDate(),
                priceAlert.getInboundDate(),
                priceAlert.isRetour(),
                priceAlert.getCabinClass(),
                priceAlert.getMarketCode(),
                priceAlert.getCurrency().getCode(),
                PriceSource.PriceAlert,
                priceAlert.getLastPrice()
        ));
    }

    /**
     * Called for each loading-state change, load result and failure. The instrumentation event is
     * sent every time, even when no view is attached.
     */
    private void visualizeRecentSearches() {
        if (view != null) {
            view.displayRecentsAndPriceAlerts(recentSearches);
        }

        instrumentationEventBus.sendEvent(new InstrumentationEvent("Recent Searches Loaded"));
    }
}
