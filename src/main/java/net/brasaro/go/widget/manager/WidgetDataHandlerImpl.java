/*
 * Turns a widget's search configuration into an Observable list of price cards and writes a
 * matching deeplink onto that configuration. The place and date types pick one of three backend
 * flows. Browse-places handles destination searches and country-to-city/airport searches.
 * Browse-dates handles city/airport searches whose outbound date is anytime or a month, and
 * live-price polling handles city/airport searches on a single day; any other combination
 * completes without emitting. Each flow drops entries with no price, sorts the rest cheapest
 * first, and builds one view model per entry, each with its own deeplink. Every search built here
 * uses the fixed counts 1, 0, 0 and the default cabin.
 */
package net.brasaro.go.widget.manager;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam;
import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.Listener;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClient;
import net.brasaro.go.sdk.flightssdk.clients.PricesClientRx;
import net.brasaro.go.sdk.flightssdk.model.Calendar;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForDatesResult;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForPlacesResult;
import net.brasaro.go.sdk.flightssdk.model.EstimatedQuote;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.go.sdk.flightssdk.model.Leg;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.Route;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.widget.WidgetConfiguration;
import net.brasaro.go.widget.viewmodel.WidgetViewModel;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WidgetDataHandlerImpl implements WidgetDataHandler {

    /**
     * Cabin for every config and request built here. pollPrices converts it to the prices contract
     * enum by name, so both enums must share this constant's name or valueOf throws
     * IllegalArgumentException.
     */
    private static final CabinClass DEFAULT_CABIN_CLASS = CabinClass.ECONOMY;

    private PricesClientRx pricesClientRx;
    private BrowseClient browseClient;
    private LocalizationManager localizationManager;
    private ItineraryUtil itineraryUtil;
    private final FlightsInspirationDeeplinkGenerator flightsInspirationDeeplinkGenerator;
    private final FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator;
    private final FlightsDayViewDeeplinkGenerator flightsDayViewDeeplinkGenerator;

    /**
     * Completes without emitting anything, so subscribers see onCompleted but no list at all, not
     * even an empty one. getWidgetData returns it when no flow matches.
     */
    private Observable<List<WidgetViewModel>> noOpObservable = Observable.create(new Observable
            .OnSubscribe<List<WidgetViewModel>>() {
        @Override
        public void call(Subscriber<? super List<WidgetViewModel>> subscriber) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        }
    });

    /**
     * Ascending by minimum route price. Double.compare unboxes the values, so null prices must be
     * filtered out before sorting, as browsePlaces does, or the sort throws NullPointerException.
     */
    private Ordering<Route> browseOrder = new Ordering<Route>() {
        @Override
        public int compare(Route lhs, Route rhs) {
            return Double.compare(lhs.getMinPrice(), rhs.getMinPrice());
        }
    };

    /**
     * Ascending by airline price; pollPrices filters out null prices first, because unboxing a
     * null would throw.
     */
    private Ordering<AirlinesAndAirportsModel> airlineOrder = new Ordering<AirlinesAndAirportsModel>() {
        @Override
        public int compare(AirlinesAndAirportsModel lhs, AirlinesAndAirportsModel rhs) {
            return Double.compare(lhs.getPrice(), rhs.getPrice());
        }
    };

    /**
     * Ascending by the quote's minimum price, used to order every quote gathered from all
     * calendars as one flat list.
     */
    private Ordering<EstimatedQuote> estimatedQuotePriceOrder = new Ordering<EstimatedQuote>() {
        @Override
        public int compare(EstimatedQuote lhs, EstimatedQuote rhs) {
            return Double.compare(lhs.getMinimumPrice(), rhs.getMinimumPrice());
        }
    };

    public WidgetDataHandlerImpl(PricesClientRx pricesClientRx, BrowseClient browseClient,
                                 LocalizationManager localizationManager, ItineraryUtil itineraryUtil,
                                 FlightsInspirationDeeplinkGenerator flightsInspirationDeeplinkGenerator,
                                 FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator,
                                 FlightsDayViewDeeplinkGenerator flightsDayViewDeeplinkGenerator) {
        this.pricesClientRx = pricesClientRx;
        this.browseClient = browseClient;
        this.localizationManager = localizationManager;
        this.itineraryUtil = itineraryUtil;
        this.flightsInspirationDeeplinkGenerator = flightsInspirationDeeplinkGenerator;
        this.flightsTopDealsDeeplinkGenerator = flightsTopDealsDeeplinkGenerator;
        this.flightsDayViewDeeplinkGenerator = flightsDayViewDeeplinkGenerator;
    }

    @Override
    public Observable<List<WidgetViewModel>> getWidgetData(WidgetConfiguration widgetConfig) {
        // Validation throws IllegalArgumentException synchronously, before any Observable is
        // built, so the caller sees it at call time rather than through onError.
        SearchConfig config = widgetConfig.getConfig();
        if (config == null) {
            throw new IllegalArgumentException("The input SearchConfig must not be null!");
        }
        if (config.getOriginPlace() == null) {
            throw new IllegalArgumentException("Origin Place must not be null!");
        }
        if (config.getDestinationPlace() == null) {
            throw new IllegalArgumentException("Destination Place must not be null!");
        }

        // Rebuilds the config with the fixed counts and cabin. For one-way searches the inbound
        // date becomes null here, so later branches and requests never carry a return date.
        SearchConfig actualConfig = createSearchConfig(
                config.getOriginPlace(),
                config.getDestinationPlace(),
                config.getOutboundDate(),
                config.isReturn() ? config.getInboundDate() : null,
                config.isReturn()
        );

        // && binds tighter than ||, so this reads: destination search, or (destination is a city
        // or airport and origin is a country). For example, origin country and destination airport
        // take the browse-places flow.
        if (actualConfig.isDestinationSearch()
                || isPlaceCityOrAirport(actualConfig.getDestinationPlace()) && isPlaceCountry(actualConfig.getOriginPlace())) {

            // Custom deeplink for browse places flow
            widgetConfig.setDeeplinkUrl(
                    flightsInspirationDeeplinkGenerator.convertToLink(
                            new FlightsExploreNavigationParam(SearchConfigContractConverter.INSTANCE.toContract(actualConfig), false)));
            return browsePlaces(actualConfig, widgetConfig.isDirect());
        } else {
            if (actualConfig.isCityOrAirportConfig()) {
                // Reads the outbound date's type, so a null outbound date throws
                // NullPointerException here; only the config and places are checked above.
                if (isDateAnytimeOrMonth(actualConfig.getOutboundDate())) {

                    // Custom deeplink for browse dates flow
                    widgetConfig.setDeeplinkUrl(
                            flightsTopDealsDeeplinkGenerator.convertToLink(
                                    new FlightsExploreNavigationParam(SearchConfigContractConverter.INSTANCE.toContract(actualConfig), false)));

                    return browseDates(actualConfig, widgetConfig.isDirect());
                } else if (isDateDay(actualConfig.getOutboundDate())) {
                    // Custom deeplink for live prices flow
                    widgetConfig.setDeeplinkUrl(
                            flightsDayViewDeeplinkGenerator.convertToLink(
                                    new FlightsDayViewNavigationParam(actualConfig, null, widgetConfig.isDirect(), false)));
                    // A single day goes to live-price polling; the one-way inbound date is already
                    // null from createSearchConfig above.
                    return pollPrices(
                            actualConfig.getOriginPlace(),
                            actualConfig.getDestinationPlace(),
                            actualConfig.getOutboundDate(),
                            actualConfig.getInboundDate(),
                            widgetConfig.isDirect()
                    );
                }
            }
            // Reached for configs that are neither a destination search nor city/airport on both
            // sides, and for city/airport configs whose outbound date is not anytime, month or
            // day. In those cases no deeplink is set.
            return noOpObservable;
        }
    }

    private boolean isPlaceCountry(Place place) {
        // Compares enum constants with ==, which tolerates a null type but throws
        // NullPointerException when the place itself is null.
        return PlaceType.COUNTRY == place.getType();
    }

    private boolean isPlaceCityOrAirport(Place place) {
        return PlaceType.CITY == place.getType() || PlaceType.AIRPORT == place.getType();
    }

    private boolean isDateAnytimeOrMonth(SkyDate skyDate) {
        return SkyDateType.ANYTIME == skyDate.getType() || SkyDateType.MONTH == skyDate.getType();
    }

    private boolean isDateDay(SkyDate skyDate) {
        return SkyDateType.DAY == skyDate.getType();
    }

    /**
     * Browse cheapest routes between the searched places
     */
    private Observable<List<WidgetViewModel>> browsePlaces(final SearchConfig searchConfig,
                                                           final boolean direct) {
        // Observable.create defers the browse request until subscription, so each subscription
        // sends a new request. The request starts on the io scheduler, and results arrive on a
        // fresh thread.
        return Observable.create(new Observable.OnSubscribe<List<WidgetViewModel>>() {
            @Override
            public void call(final Subscriber<? super List<WidgetViewModel>> subscriber) {
                // Places and dates are converted to the contract types the browse client takes.
                // For one-way searches the inbound date passed here is null, as set by
                // getWidgetData.
                browseClient.getCheapestRoutesForPlaces(SearchConfigContractConverter.INSTANCE.toContract(searchConfig.getOriginPlace()),
                        SearchConfigContractConverter.INSTANCE.toContract(searchConfig.getDestinationPlace()),
                        SearchConfigContractConverter.INSTANCE.toContract(searchConfig.getOutboundDate()),
                        SearchConfigContractConverter.INSTANCE.toContract(searchConfig.getInboundDate()),
                        direct).setResultCallback(
                        new Listener<CheapestRoutesForPlacesResult, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException>() {
                            @Override
                            public void onSuccess(CheapestRoutesForPlacesResult result) {
                                List<WidgetViewModel> viewModels = new ArrayList<>();

                                //filter and order: cheap -> expensive
                                List<Route> filteredRoutes = Lists.newArrayList(
                                        Iterables.filter(result.getRoutes(),
                                                new Predicate<Route>() {
                                                    @Override
                                                    public boolean apply(Route input) {
                                                        return input.getMinPrice() != null;
                                                    }
                                                }));

                                // Collections.sort is stable, so routes with equal minimum prices
                                // keep the order the client returned them in.
                                Collections.sort(filteredRoutes, browseOrder);

                                for (int i = 0; i < filteredRoutes.size(); i++) {
                                    Route route = filteredRoutes.get(i);

                                    SearchConfig actualConfig;

                                    // Replace the searched side with the place of this route
                                    if (searchConfig.isDestinationSearch()) {
                                        // In a destination search, each route's destination
                                        // becomes the config's destination and the searched origin
                                        // is kept; otherwise the route's origin replaces the
                                        // searched origin.
                                        actualConfig = createSearchConfig(
                                                searchConfig.getOriginPlace(),
                                                route.getDestination(),
                                                searchConfig.getOutboundDate(),
                                                searchConfig.getInboundDate(),
                                                searchConfig.isReturn()
                                        );
                                    } else {
                                        actualConfig = createSearchConfig(
                                                route.getOrigin(),
                                                searchConfig.getDestinationPlace(),
                                                searchConfig.getOutboundDate(),
                                                searchConfig.getInboundDate(),
                                                searchConfig.isReturn()
                                        );
                                    }

                                    //Custom deep link has to be supplied to the view model
                                    String deeplink;
                                    // Only city/airport configs with exact, valid dates open the
                                    // day view. City/airport configs with other dates fall to top
                                    // deals, and configs that still involve a country fall to
                                    // inspiration.
                                    if (actualConfig.isCityOrAirportConfig() && actualConfig.isExactDate() && actualConfig.isHaveValidDates()) {
                                        deeplink = flightsDayViewDeeplinkGenerator.convertToLink(
                                                new FlightsDayViewNavigationParam(actualConfig, null, direct, false));
                                    } else {
                                        if (actualConfig.isCityOrAirportConfig()) {
                                            deeplink = flightsTopDealsDeeplinkGenerator.convertToLink(
                                                    new FlightsExploreNavigationParam(SearchConfigContractConverter.INSTANCE.toContract(actualConfig), false));
                                        } else {
                                            deeplink = flightsInspirationDeeplinkGenerator.convertToLink(
                                                    new FlightsExploreNavigationParam(SearchConfigContractConverter.INSTANCE.toContract(actualConfig), false));
                                        }
                                    }

                                    // The flag tells the view model which end of the route varies
                                    // between cards, so it can show that place.
                                    viewModels.add(
                                            WidgetViewModel.convertFromDestinationRoute(
                                                    route,
                                                    localizationManager,
                                                    deeplink,
                                                    searchConfig.isDestinationSearch()
                                            )
                                    );
                                }

                                // Emits the whole list once and then completes; after
                                // unsubscription nothing is emitted.
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(viewModels);
                                    subscriber.onCompleted();
                                }
                            }

                            @Override
                            public void onError(net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException e) {
                                if (!subscriber.isUnsubscribed()) {
                                    // Passes on the cause when it is the SDK SkyException, so
                                    // subscribers receive that type; any other failure is passed
                                    // as the callback's own exception.
                                    subscriber.onError(e.getCause() instanceof SkyException ? e.getCause() : e);
                                }
                            }
                        }
                );
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread());
    }


    /**
     * Browse cheapest flights between two places for a set of dates
     */
    private Observable<List<WidgetViewModel>> browseDates(final SearchConfig config,
                                                          final boolean direct) {
        // Same deferred, per-subscription request and threading as browsePlaces, but the request
        // asks for the cheapest routes per date.
        return Observable.create(new Observable.OnSubscribe<List<WidgetViewModel>>() {
            @Override
            public void call(final Subscriber<? super List<WidgetViewModel>> subscriber) {
                browseClient.getCheapestRoutesForDates(SearchConfigContractConverter.INSTANCE.toContract(config.getOriginPlace()),
                        SearchConfigContractConverter.INSTANCE.toContract(config.getDestinationPlace()),
                        SearchConfigContractConverter.INSTANCE.toContract(config.getOutboundDate()),
                        SearchConfigContractConverter.INSTANCE.toContract(config.getInboundDate()),
                        direct).setResultCallback(
                        new Listener<CheapestRoutesForDatesResult, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException>() {
                            @Override
                            public void onSuccess(CheapestRoutesForDatesResult result) {
                                List<WidgetViewModel> viewModels = new ArrayList<>();

                                //filter and order: cheap -> expensive
                                List<Calendar> filteredCalendars = Lists.newArrayList(
                                        Iterables.filter(result.getCalendars(),
                                                new Predicate<Calendar>() {
                                                    @Override
                                                    public boolean apply(Calendar input) {
                                                        return input.getMinPrice() != null;
                                                    }
                                                }));

                                // The initial capacity is the calendar count, which is only a
                                // sizing hint; the list grows as quotes from each calendar are
                                // added.
                                List<EstimatedQuote> quotes = new ArrayList<>(filteredCalendars.size());

                                // Collect all quotes in one list for easier sorting
                                for (int i = 0; i < filteredCalendars.size(); i++) {
                                    Calendar calendar = filteredCalendars.get(i);
                                    // Quotes of calendars dropped by the null-price filter are
                                    // never considered, even if the quotes themselves carry
                                    // prices.
                                    for (int j = 0; j < calendar.getQuotes().size(); j++) {
                                        EstimatedQuote quote = calendar.getQuotes().get(j);

                                        // Only add valid quotes with non-null inbound & outbound legs for return searches
                                        if (config.isReturn() && quote.getOutboundLeg() != null && quote.getInboundLeg() != null) {
                                            quotes.add(quote);
                                        } else if (!config.isReturn() && quote.getOutboundLeg() != null) {
                                            // Only add valid quotes with non-null outbound legs for one-way searches
                                            quotes.add(quote);
                                        }
                                    }
                                }

                                // Sorting the flattened list ranks quotes across all calendars.
                                // For example, quotes priced 120, 80 and 95 from two calendars
                                // come out as 80, 95, 120.
                                Collections.sort(quotes, estimatedQuotePriceOrder);

                                for (int i = 0; i < quotes.size(); i++) {
                                    EstimatedQuote quote = quotes.get(i);

                                    // The day view deeplink uses the dates of this quote
                                    SkyDate outboundSkyDate = new SkyDate(quote.getOutboundLeg().getDepartureDate(), SkyDateType.DAY);
                                    // The leg checks above make getInboundLeg non-null whenever
                                    // the search is a return, so this dereference relies on that
                                    // filter. One-way cards get an anytime inbound date instead of
                                    // null.
                                    SkyDate inboundSkyDate = config.isReturn()
                                            ? new SkyDate(quote.getInboundLeg().getDepartureDate(), SkyDateType.DAY)
                                            : SkyDate.getAnytime();
                                    SearchConfig actualConfig = createSearchConfig(
                                            config.getOriginPlace(),
                                            config.getDestinationPlace(),
                                            outboundSkyDate,
                                            inboundSkyDate,
                                            config.isReturn()
                                    );

                                    //Custom deep link has to be supplied to the view model
                                    String deeplink = flightsDayViewDeeplinkGenerator.convertToLink(new FlightsDayViewNavigationParam(actualConfig, null, direct, false));

                                    // The return flag lets the view model decide whether to show
                                    // the inbound leg.
                                    viewModels.add(WidgetViewModel.convertFromQuote(quote,
                                            localizationManager,
                                            deeplink,
                                            config.isReturn()));
                                }

                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(viewModels);
                                    subscriber.onCompleted();
                                }
                            }

                            @Override
                            public void onError(net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException e) {
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onError(e.getCause() instanceof SkyException ? e.getCause() : e);
                                }
                            }
                        }
                );
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread());
    }

    /**
     * Poll the live prices API to get the list of cheapest flights between origin and destination airports
     */
    private Observable<List<WidgetViewModel>> pollPrices(final Place origin,
                                                         final Place destination,
                                                         final SkyDate startDate,
                                                         final SkyDate returnDate,
                                                         final boolean direct) {

        // The outbound leg is always present. A return leg, with the places swapped, is added only
        // when both the return date and its date value are non-null, giving for example A→B on the
        // first date and B→A on the second.
        List<Leg> legs = new ArrayList<>();
        legs.add(new Leg(origin.getId(), destination.getId(), startDate.getDate()));

        if (returnDate != null && returnDate.getDate() != null) {
            legs.add(new Leg(destination.getId(), origin.getId(), returnDate.getDate()));
        }

        // The request uses the fixed counts 1, 0, 0 and the default cabin converted by name into
        // the prices contract enum.
        ListPricesParams listPricesParams = new ListPricesParams(
                legs,
                1,
                0,
                0,
                net.brasaro.flights.dayviewlegacy.contract.models.CabinClass.valueOf(DEFAULT_CABIN_CLASS.name()),
                null,
                null);

        // The prices client answers on RxJava 2: its final result is taken on the io thread.
        return Observable.fromCallable(() -> pricesClientRx.listPrices(listPricesParams).blockingLast())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()) // Further processing is done on io thread

                // Combine valid prices information from itineraries and map that to view models
                .map(new Func1<FlightsListPricesResult, List<WidgetViewModel>>() {
                    @Override
                    public List<WidgetViewModel> call(FlightsListPricesResult flightsListPricesResult) {

                        //Get and process the prices info
                        List<AirlinesAndAirportsModel> filteredAirlines = Lists.newArrayList(
                                Iterables.filter(itineraryUtil.getAirlinesAndAirportsFiltered(flightsListPricesResult.getResult().getItineraries(), true),
                                        new Predicate<AirlinesAndAirportsModel>() {
                                            @Override
                                            public boolean apply(AirlinesAndAirportsModel input) {
                                                return input.getPrice() != null;
                                            }
                                        }));

                        //Sort Prices: cheap -> expensive
                        Collections.sort(filteredAirlines, airlineOrder);

                        List<WidgetViewModel> viewModels = new ArrayList<>();

                        for (int i = 0; i < filteredAirlines.size(); i++) {
                            AirlinesAndAirportsModel airlinesAndAirportsModel = filteredAirlines.get(i);

                            // Day view deeplink for the live prices of this airline
                            SearchConfig searchConfig = SearchConfig.newInstance(
                                    origin,
                                    destination,
                                    returnDate != null,
                                    startDate,
                                    returnDate,
                                    1,
                                    0,
                                    0,
                                    DEFAULT_CABIN_CLASS
                            );
                            String deeplink = flightsDayViewDeeplinkGenerator.convertToLink(
                                    new FlightsDayViewNavigationParam(searchConfig, airlinesAndAirportsModel.getIds(), direct, false));

                            viewModels.add(WidgetViewModel.convertFromAirlines(airlinesAndAirportsModel, localizationManager, deeplink));
                        }

                        // Returned as the single emission of the mapped Observable; an empty
                        // itinerary result yields an empty list rather than no emission.
                        return viewModels;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread());
    }

    private SearchConfig createSearchConfig(final Place originPlace,
                                            final Place destinationPlace,
                                            final SkyDate outboundSkyDate,
                                            final SkyDate inboundSkyDate,
                                            final boolean isReturn) {
        // newInstance takes the return flag before the dates, so this helper reorders its
        // arguments. It adds the same counts 1, 0, 0 and default cabin used everywhere in this
        // class.
        return SearchConfig.newInstance(
                originPlace,
                destinationPlace,
                isReturn,
                outboundSkyDate,
                inboundSkyDate,
                1,
                0,
                0,
                DEFAULT_CABIN_CLASS);
    }
}
