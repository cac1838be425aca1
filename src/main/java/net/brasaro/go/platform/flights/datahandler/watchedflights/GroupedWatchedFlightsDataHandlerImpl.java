/*
 * Turns the watched-flight state stream into groups keyed by origin and destination city, attaches
 * a destination image to each group, and can flatten the groups back into single watched flights.
 * On the computation scheduler, each state emission is indexed with groupingFunction. The groups
 * are then matched by destination id against places from GoPlacesDatabase, and the image URL is
 * written into each group's header. getWatchedFlights builds on getGroupedWatchedFlights and drops
 * any flight whose legs lack dates, reporting it to analytics. Between emissions the class keeps
 * no state beyond its injected collaborators.
 */
package net.brasaro.go.platform.flights.datahandler.watchedflights;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimaps;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.database.model.DbPlaceDto;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.watchedflights.model.FlightsState;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedHeader;
import net.brasaro.go.platform.flights.pojo.aggregated.GroupedWatchedFlight;
import net.brasaro.go.platform.flights.pojo.aggregated.WatchedFlight;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.formatter.DateFormatter;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class GroupedWatchedFlightsDataHandlerImpl implements GroupedWatchedFlightsDataHandler {

    // Stored places were read back to sdk places with toPlace(); the converter does the same now.
    private static final PlaceConverterFromStoredToSdk PLACE_CONVERTER = new PlaceConverterFromStoredToSdk();

    /**
     * Builds the group key for a flight from its first leg only: the converted origin, plus the
     * destination raised to its city. For a return trip, the second leg never affects grouping.
     */
    private final Function<GoStoredFlight, AggregatedHeader> groupingFunction = new Function<GoStoredFlight, AggregatedHeader>() {
        @Override
        public AggregatedHeader apply(GoStoredFlight input) {
            // Any flight that is null, has no legs, or whose first leg lacks an origin or
            // destination gets the all-null header. It is never given a null key, which
            // Multimaps.index would reject.
            return input != null
                    && input.getFlightLegs() != null
                    && input.getFlightLegs().size() > 0
                    && input.getFlightLegs().get(0) != null
                    && input.getFlightLegs().get(0).getOrigin() != null
                    && input.getFlightLegs().get(0).getDestination() != null
                    ? new AggregatedHeader(
                    PLACE_CONVERTER.convert(input.getFlightLegs().get(0).getOrigin()),
                    getCityParent(PLACE_CONVERTER.convert(input.getFlightLegs().get(0).getDestination())),
                    null)
                    : new AggregatedHeader(null, null, null);
        }
    };

    private final WatchedFlightsDataHandler watchedFlightsDataHandler;
    private final GoPlacesDatabase placesDatabase;
    private final ImageLoadingUtil imageLoadingUtil;
    private final LocalizationManager localizationManager;

    public GroupedWatchedFlightsDataHandlerImpl(WatchedFlightsDataHandler watchedFlightsDataHandler,
                                                GoPlacesDatabase placesDatabase,
                                                ImageLoadingUtil imageLoadingUtil,
                                                LocalizationManager localizationManager) {

        this.watchedFlightsDataHandler = watchedFlightsDataHandler;
        this.placesDatabase = placesDatabase;
        this.imageLoadingUtil = imageLoadingUtil;
        this.localizationManager = localizationManager;

    }

    /**
     * Emits one grouped list per state emission, but only after the places query for that emission
     * has produced a result.
     */
    public Observable<List<GroupedWatchedFlight>> getGroupedWatchedFlights() {
        return watchedFlightsDataHandler.getStateSubject()
                .observeOn(Schedulers.computation())
                .map(new Func1<FlightsState, List<GroupedWatchedFlight>>() {
                    @Override
                    public List<GroupedWatchedFlight> call(FlightsState flightList) {
                        List<GroupedWatchedFlight> aggregatedList = new ArrayList<>();
                        // Multimaps.index keeps each group's flights in their original order, so a
                        // group's content list follows the stored list order.
                        ImmutableListMultimap<AggregatedHeader, GoStoredFlight> indexList =
                                Multimaps.index(flightList.getFlights(), groupingFunction);
                        // keys() repeats a header once per flight it indexes, so copying it into a
                        // set leaves one entry per group. The HashSet gives no ordering, so group
                        // order need not follow flight order.
                        Set<AggregatedHeader> keySet = new HashSet<>();
                        keySet.addAll(indexList.keys());
                        // Dropping the all-null header also drops every flight that has no usable
                        // first leg. This works only if AggregatedHeader equality compares field
                        // values, since a fresh instance is removed.
                        keySet.remove(new AggregatedHeader(null, null, null));
                        for (AggregatedHeader key : keySet) {
                            aggregatedList.add(new GroupedWatchedFlight(key, indexList.get(key)));
                        }
                        return aggregatedList;
                    }
                }).flatMap(new Func1<List<GroupedWatchedFlight>, Observable<? extends List<GroupedWatchedFlight>>>() {
                    @Override
                    public Observable<? extends List<GroupedWatchedFlight>> call(final List<GroupedWatchedFlight> groupedWatchedFlights) {
                        // Wraps the finished groups so that zip can pair them with the database
                        // result.
                        Observable<List<GroupedWatchedFlight>> just = Observable.just(groupedWatchedFlights);
                        // Has one entry per group, in group order. A group with no destination id
                        // contributes a null entry, which is sent to the query as is.
                        List<String> destinations = Lists.newArrayList(Iterables.transform(groupedWatchedFlights,
                                inputConverterForDb));
                        Observable<List<DbPlaceDto>> destinationsQuery = placesDatabase.getPlaceByStringId(destinations);
                        // zip emits at most once here, because the just side has one item. If the
                        // places query completes without emitting, this emission of grouped
                        // flights is lost.
                        return Observable.zip(just, destinationsQuery, new Func2<List<GroupedWatchedFlight>, List<DbPlaceDto>, List<GroupedWatchedFlight>>() {
                            @Override
                            public List<GroupedWatchedFlight> call(List<GroupedWatchedFlight> groupedWatchedFlights, List<DbPlaceDto> dbPlaceDtos) {
                                // Compares every group with every returned place, so the cost is
                                // groups times places. Groups with different origins that share a
                                // destination all receive the same image.
                                for (GroupedWatchedFlight flight : groupedWatchedFlights) {
                                    for (DbPlaceDto placeDto : dbPlaceDtos) {
                                        //Now map images back
                                        if (placeDto != null && placeDto.getId() != null && flight != null
                                                && flight.getAggregatedHeader() != null
                                                && flight.getAggregatedHeader().getDestination() != null
                                                && flight.getAggregatedHeader().getDestination().getId() != null
                                                && placeDto.getId().equals(flight.getAggregatedHeader().getDestination().getId())) {
                                            // Mutates the header in place, and the same header
                                            // objects later reach each WatchedFlight built from
                                            // the group. If several returned places share one id,
                                            // the last one in the list sets the image.
                                            flight.getAggregatedHeader().setImageUrl(imageLoadingUtil.getPlaceImageUri(placeDto.getBestImage()));
                                        }
                                    }
                                }
                                return groupedWatchedFlights;
                            }
                        });
                    }
                });
    }

    /**
     * Extracts the destination place id used as the database lookup key. It yields null when the
     * header or destination is missing, for example for an airport with no parent.
     */
    final Function<GroupedWatchedFlight, String> inputConverterForDb =
            new Function<GroupedWatchedFlight, String>() {
                @Override
                public String apply(GroupedWatchedFlight input) {
                    if (input != null
                            && input.getAggregatedHeader() != null
                            && input.getAggregatedHeader().getDestination() != null
                            && input.getAggregatedHeader().getDestination().getId() != null) {
                        return input.getAggregatedHeader().getDestination().getId();
                    } else {
                        return null;
                    }
                }
            };


    /**
     * Flattens the groups back into one WatchedFlight per valid stored flight, each carrying its
     * group's header and image URL.
     */
    @Override
    public Observable<List<WatchedFlight>> getWatchedFlights() {
        return getGroupedWatchedFlights().map(new Func1<List<GroupedWatchedFlight>, List<WatchedFlight>>() {
            @Override
            public List<WatchedFlight> call(List<GroupedWatchedFlight> groupedWatchedFlights) {
                List<WatchedFlight> watchedFlights = new ArrayList<>();
                for (GroupedWatchedFlight groupedFlight : groupedWatchedFlights) {
                    for (GoStoredFlight storedFlight : groupedFlight.getContentList()) {
                        // Every flight reaching this point passed the grouping check, so its leg
                        // list is non-empty and its first leg is non-null.
                        if (isWatchedPriceValid(storedFlight)) {
                            watchedFlights.add(new WatchedFlight(groupedFlight.getAggregatedHeader(), storedFlight));
                        } else {
                            logInvalidWatchedFLight(storedFlight);
                        }
                    }
                }

                return watchedFlights;
            }
        });
    }

    /**
     * An airport destination is replaced by its parent, while every other place type is kept as it
     * is. A flight into an airport therefore shares a group with flights into that airport's
     * parent place.
     */
    private Place getCityParent(Place place) {
        if (place.getType() == PlaceType.AIRPORT) {
            return place.getParent();
        } else if (place.getType() == PlaceType.CITY) {
            return place;
        } else {
            return place;
        }
    }

    /**
     * Valid means the outbound leg has both dates and, if there is a second leg, it has both dates
     * too. A null leg list is invalid, and legs after the second are never checked.
     */
    private boolean isWatchedPriceValid(GoStoredFlight storedFlight) {
        List<GoStoredDetailedFlightLeg> flightLegs = storedFlight.getFlightLegs();
        if (flightLegs != null) {
            GoStoredDetailedFlightLeg outboundLeg = storedFlight.getFlightLegs().get(0);
            GoStoredDetailedFlightLeg inboundLeg = null;
            if (storedFlight.getFlightLegs().size() > 1) {

                inboundLeg = storedFlight.getFlightLegs().get(1);
            }

            // Example: a one-way flight with only an outbound arrival date fails. A return flight
            // with all four dates passes.
            return outboundLeg.getArrivalDate() != null
                    && outboundLeg.getDepartureDate() != null
                    && (inboundLeg == null
                    || (inboundLeg.getDepartureDate() != null && inboundLeg.getArrivalDate() != null));
        }

        return false;
    }

    /**
     * Reports a dropped flight through analytics as one headless event. The event carries the leg
     * ids, places, dates, passenger counts, cabin class, market and currency.
     */
    private void logInvalidWatchedFLight(final GoStoredFlight goStoredFlight) {
        final GoStoredDetailedFlightLeg outBound = goStoredFlight.getFlightLegs().get(0);
        GoStoredDetailedFlightLeg inBound = null;

        if (goStoredFlight.getFlightLegs().size() > 1) {
            inBound = goStoredFlight.getFlightLegs().get(1);
        }

        // The anonymous provider can capture only final locals, so the possibly reassigned inBound
        // is copied into a final variable.
        final GoStoredDetailedFlightLeg finalInBound = inBound;
        AnalyticsDispatcher.getInstance().logHeadless(CoreAnalyticsEvent.EVENT, "InvalidWatchedFLight", new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> contextData) {
                // The Out and In prefixes produce keys such as OutBoundLegId and
                // InBoundArrivalDate.
                logDetailedLeg(contextData, outBound, "Out");
                if (finalInBound != null) {
                    logDetailedLeg(contextData, finalInBound, "In");
                }

                contextData.put("Adults", goStoredFlight.getGoStoredSearchConfig().getAdults());
                contextData.put("Child", goStoredFlight.getGoStoredSearchConfig().getChildren());
                contextData.put("Infants", goStoredFlight.getGoStoredSearchConfig().getInfants());
                contextData.put("CabinClass", goStoredFlight.getGoStoredSearchConfig().getCabinClass().name());
                contextData.put("Market", goStoredFlight.getMarketCode());
                contextData.put("Currency", goStoredFlight.getCurrencyCode());
            }
        });
    }

    /**
     * Writes five entries for one leg, each key built by putting the bound prefix in front of a
     * fixed suffix with MessageFormat.
     */
    private void logDetailedLeg(Map<String, Object> contextData, GoStoredDetailedFlightLeg outBound, String bound) {
        contextData.put(MessageFormat.format("{0}BoundLegId", bound), outBound.getLegId());
        contextData.put(MessageFormat.format("{0}BoundDestinationId", bound), outBound.getDestination().getId());
        contextData.put(MessageFormat.format("{0}BoundOriginId", bound), outBound.getOrigin().getId());
        // Dates are wrapped as day-precision SkyDates, so the logged value carries only the day.
        contextData.put(MessageFormat.format("{0}BoundDepartureDate", bound), DateFormatter.INSTANCE.formatDateShort(localizationManager, new SkyDate(outBound.getDepartureDate(), SkyDateType.DAY), true));
        contextData.put(MessageFormat.format("{0}BoundArrivalDate", bound), DateFormatter.INSTANCE.formatDateShort(localizationManager, new SkyDate(outBound.getArrivalDate(), SkyDateType.DAY), true));
    }
}
