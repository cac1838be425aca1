/*
 * Turns PriceAlertFilters into the platform Filters query object. The excluded-airport code sets
 * for each direction are looked up in the places database and replaced by their route node ids.
 * The two lookups are zipped, and buildFilters combines the pair with the direct flag, duration,
 * time windows and carrier ids. Departure ranges are built from the minimum time alone, and
 * arrival ranges run from 0 up to the maximum.
 */
package net.brasaro.go.pricealerts;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import net.brasaro.go.platform.flights.datahandler.pricealerts.model.Filters;
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.JourneyLegTimes;
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.TimeRange;
import net.brasaro.pricealerts.contract.PriceAlertFilters;
import net.brasaro.pricealerts.contract.PriceAlertJourneyLegTimes;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.model.DbPlaceDto;

public class PriceAlertFiltersMapper implements PriceAlertFiltersSource {

    /**
     * 1440; the upper end of an arrival range when that leg has no maximum.
     */
    private static final int MINUTES_PER_DAY = (int) TimeUnit.DAYS.toMinutes(1);

    private final GoPlacesDatabase placesDatabase;

    public PriceAlertFiltersMapper(GoPlacesDatabase placesDatabase) {
        this.placesDatabase = placesDatabase;
    }

    /**
     * Returns null when the times object or both legs are missing. The outbound range is always
     * built, even from a null value, because both lambdas turn null into a default. The inbound
     * range is built only when an inbound value is present.
     */
    private JourneyLegTimes toJourneyLegTimes(PriceAlertJourneyLegTimes times, Function1<Integer, TimeRange> toRange) {
        if (times == null) {
            return null;
        }

        Integer outboundMinutes = times.getOutboundTimeInMinutes();
        Integer inboundMinutes = times.getInboundTimeInMinutes();

        if (outboundMinutes == null && inboundMinutes == null) {
            return null;
        }

        JourneyLegTimes journeyLegTimes = new JourneyLegTimes();
        journeyLegTimes.setOutbound(toRange.invoke(outboundMinutes));
        if (inboundMinutes != null) {
            journeyLegTimes.setInbound(toRange.invoke(inboundMinutes));
        }

        return journeyLegTimes;
    }

    private Filters buildFilters(PriceAlertFilters filters, List<Integer> outboundAirportIds, List<Integer> inboundAirportIds) throws Exception {
        Filters queryFilters = new Filters();

        queryFilters.setDirectOnly(filters.isDirect());
        queryFilters.setMaxDurationInMinutes(filters.getMaximumJourneyTimeInMinutes());
        queryFilters.setOutboundAirportIds(outboundAirportIds);
        queryFilters.setInboundAirportIds(inboundAirportIds);

        // A missing departure minimum becomes 0, so the range starts at the first minute.
        queryFilters.setDepartureTimes(toJourneyLegTimes(filters.getMinimumDepartureTimes(),
                times -> new TimeRange(times != null ? times : 0)));

        // Example: outbound null and inbound 600 give an outbound range of 0..1440 and an inbound
        // range of 0..600.
        queryFilters.setArrivalTimes(toJourneyLegTimes(filters.getMaximumArrivalTimes(),
                times -> new TimeRange(0, times != null ? times : MINUTES_PER_DAY)));

        if (filters.getCarrierIds() != null) {
            // The carrier ids are copied into a new list; null leaves the query's carrier ids
            // unset.
            queryFilters.setCarrierIds(new ArrayList<>(filters.getCarrierIds()));
        }

        return queryFilters;
    }

    private Observable<List<Integer>> loadAirportIds(Set<String> airportCodeSet) {
        if (airportCodeSet == null) {
            // A null set skips the database and yields one empty list, so zip still gets a value
            // for this side.
            return Observable.just(Collections.<Integer>emptyList());
        }

        List<String> airportCodes = new ArrayList<>(airportCodeSet);

        // switchIfEmpty turns an empty database stream into one empty list; without it zip would
        // complete without ever calling buildFilters.
        return placesDatabase.getPlacesByCodes(airportCodes)
                .switchIfEmpty(Observable.just(Collections.<DbPlaceDto>emptyList()))
                .map(dbPlaces -> {
                    List<Integer> ids = new ArrayList<>();
                    for (DbPlaceDto dbPlace : dbPlaces) {
                        ids.add(dbPlace.getRouteNodeId());
                    }
                    return ids;
                });
    }

    @Override
    public Observable<Filters> getFilters(PriceAlertFilters filters) {
        Observable<List<Integer>> outboundAirportIds = loadAirportIds(filters.getOutboundAirportIds());
        Observable<List<Integer>> inboundAirportIds = loadAirportIds(filters.getInboundAirportIds());

        // zip waits for one list from each side before building the filters, and it ends when
        // either side completes.
        return Observable.zip(outboundAirportIds, inboundAirportIds, (outbound, inbound) -> {
            return buildFilters(filters, outbound, inbound);
        });
    }
}
