/*
 * Converts a PriceAlertFilters into the Filters form of the traveller-id price alert model,
 * resolving airport string ids to route node ids through the places database. The two airport
 * lookups run as observables and are zipped, so Filters is assembled only once both lists have
 * arrived. The direct flag, duration, carrier ids and departure and arrival times are copied or
 * reshaped inside the zip function.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.database.model.DbPlaceDto;
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters;
import net.brasaro.flights.dayviewlegacy.contract.pricealerts.PriceAlertJourneyLegTimes;
import net.brasaro.travellerid.core.pricealert.pojo.Filters;
import net.brasaro.travellerid.core.pricealert.pojo.JourneyLegTimes;
import net.brasaro.travellerid.core.pricealert.pojo.TimeRange;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class PriceAlertFilterConverterImpl implements PriceAlertFilterConverter {
    /**
     * Minutes in a day, 1440, used as the default upper bound of an arrival range.
     */
    private static final int MINUTES_IN_DAY = (int) TimeUnit.DAYS.toMinutes(1);
    private final GoPlacesDatabase placesDatabase;

    public PriceAlertFilterConverterImpl(GoPlacesDatabase placesDatabase) {
        this.placesDatabase = placesDatabase;
    }

    @Override
    public Observable<Filters> convertPriceAlertFiltersForTid(final PriceAlertFilters priceAlertFilters) {
        // Zip fires only when both lookups emit; a null airport set yields Observable.just(null),
        // so a missing set still emits and the matching Filters field is set to null.
        return Observable.zip(mapPlaceIdsToRouteNodeIds(priceAlertFilters.getOutboundAirportIds()), mapPlaceIdsToRouteNodeIds(priceAlertFilters.getInboundAirportIds()), new Func2<List<Integer>, List<Integer>, Filters>() {
            @Override
            public Filters call(List<Integer> outboundAirportIds, List<Integer> inboundAirportIds) {
                Filters filters = new Filters();
                filters.setDirectOnly(priceAlertFilters.getIsDirect());
                filters.setMaxDurationInMinutes(priceAlertFilters.getMaximumJourneyTimeInMinutes());
                filters.setOutboundAirportIds(outboundAirportIds);
                filters.setInboundAirportIds(inboundAirportIds);

                filters.setDepartureTimes(convertJourneyLegTimes(priceAlertFilters.getMinimumDepartureTimes(), new Function<Integer, TimeRange>() {
                    @Override
                    public TimeRange apply(Integer minutes) {
                        // Departure ranges get only a lower bound, and a missing minimum becomes
                        // 0.
                        return new TimeRange(minutes != null ? minutes : 0);
                    }
                }));

                filters.setArrivalTimes(convertJourneyLegTimes(priceAlertFilters.getMaximumArrivalTimes(), new Function<Integer, TimeRange>() {
                    @Override
                    public TimeRange apply(Integer minutes) {
                        // Arrival ranges run from 0 to the maximum, and a missing maximum becomes
                        // 1440; e.g. only an inbound limit of 600 gives outbound 0 to 1440 and
                        // inbound 0 to 600.
                        return new TimeRange(0, minutes != null ? minutes : MINUTES_IN_DAY);
                    }
                }));

                // Carrier ids stay unset when absent rather than becoming an empty list.
                if (priceAlertFilters.getCarrierIds() != null) {
                    filters.setCarrierIds(priceAlertFilters.getCarrierIds().asList());
                }
                return filters;
            }
        });
    }

    private Observable<List<Integer>> mapPlaceIdsToRouteNodeIds(ImmutableSet<String> airportIds) {
        if (airportIds == null) {
            return Observable.just(null);
        }
        // One route node id is added per place the database returns, in the order returned.
        return placesDatabase.getPlaceByStringId(airportIds.asList())
                .map(new Func1<List<DbPlaceDto>, List<Integer>>() {
                    @Override
                    public List<Integer> call(List<DbPlaceDto> dbPlaceDtos) {
                        List<Integer> routeNodeIds = new ArrayList<>();
                        for (DbPlaceDto entity : dbPlaceDtos) {
                            routeNodeIds.add(entity.getRouteNodeId());
                        }
                        return routeNodeIds;
                    }
                });
    }

    private JourneyLegTimes convertJourneyLegTimes(PriceAlertJourneyLegTimes priceAlertJourneyLegTimes, Function<Integer, TimeRange> rangeFunction) {
        if (priceAlertJourneyLegTimes == null) {
            return null;
        }
        Integer outboundTimeInMinutes = priceAlertJourneyLegTimes.getOutboundTimeInMinutes();
        Integer inboundTimeInMinutes = priceAlertJourneyLegTimes.getInboundTimeInMinutes();
        // Null when neither leg has a time, so Filters gets no range at all instead of default
        // ranges.
        if (outboundTimeInMinutes == null && inboundTimeInMinutes == null) {
            return null;
        }
        JourneyLegTimes result = new JourneyLegTimes();
        // Once either leg has a time, the outbound range is always set, with the range function
        // filling in a default for a null outbound time; the inbound range is set only for a
        // non-null inbound time, e.g. departures (null, 600) give outbound TimeRange(0) and
        // inbound TimeRange(600).
        TimeRange outboundLegRange = rangeFunction.apply(outboundTimeInMinutes);
        result.setOutbound(outboundLegRange);
        if (inboundTimeInMinutes != null) {
            TimeRange inboundLegRange = rangeFunction.apply(inboundTimeInMinutes);
            result.setInbound(inboundLegRange);
        }
        return result;
    }
}
