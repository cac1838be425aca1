/*
 * Collects price alert filter settings step by step and assembles a PriceAlertFilters in build.
 * The with-methods are package-private and return the builder for chaining. Settings never called,
 * or given null collections, stay null (false for the direct flag) in the result. Collections are
 * copied into ImmutableSets, which drops duplicates.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters;
import net.brasaro.flights.dayviewlegacy.contract.pricealerts.PriceAlertJourneyLegTimes;

public class PriceAlertFiltersBuilder {

    private boolean isDirect;
    private Integer maximumJourneyTimeInMinutes;
    private PriceAlertJourneyLegTimes minimumDepartureTimes;
    private PriceAlertJourneyLegTimes maximumArrivalTimes;
    private ImmutableSet<Integer> carrierIds;
    private ImmutableSet<String> outboundAirportIds;
    private ImmutableSet<String> inboundAirportIds;

    PriceAlertFiltersBuilder withDirectOnly(boolean isDirect) {
        this.isDirect = isDirect;
        return this;
    }

    PriceAlertFiltersBuilder withMaximumJourneyTimeInMinutes(Integer maximumJourneyTimeInMinutes) {
        this.maximumJourneyTimeInMinutes = maximumJourneyTimeInMinutes;
        return this;
    }

    /**
     * Always stores a leg-times object, even when both times are null;
     * PriceAlertFilterConverterImpl later turns such an object into no range.
     */
    PriceAlertFiltersBuilder withMinimumDepartureTimes(Integer outboundDepartureMinimumTime, Integer inboundDepartureMinimumTime) {
        this.minimumDepartureTimes = new PriceAlertJourneyLegTimes(outboundDepartureMinimumTime, inboundDepartureMinimumTime);
        return this;
    }

    PriceAlertFiltersBuilder withMaximumArrivalTimes(Integer outboundArrivalMaximumTime, Integer inboundArrivalMaximumTime) {
        this.maximumArrivalTimes = new PriceAlertJourneyLegTimes(outboundArrivalMaximumTime, inboundArrivalMaximumTime);
        return this;
    }

    /**
     * Carrier ids are parsed to integers, and an entry that is not a valid integer is dropped
     * rather than failing; e.g. ["12", "abc", "12"] becomes {12}, and an all-invalid input gives
     * an empty set, not null.
     */
    PriceAlertFiltersBuilder withCarrierIds(Iterable<String> carrierIds) {
        if (carrierIds != null) {
            this.carrierIds = ImmutableSet.copyOf(convertStringsToIntegers(carrierIds));
        }
        return this;
    }

    PriceAlertFiltersBuilder withOutboundAirportIds(Iterable<String> outboundAirportIds) {
        if (outboundAirportIds != null) {
            this.outboundAirportIds = ImmutableSet.copyOf(outboundAirportIds);
        }
        return this;
    }

    PriceAlertFiltersBuilder withInboundAirportIds(Iterable<String> inboundAirportIds) {
        if (inboundAirportIds != null) {
            this.inboundAirportIds = ImmutableSet.copyOf(inboundAirportIds);
        }
        return this;
    }

    /**
     * Each call creates a new PriceAlertFilters from the current field values, so build can be
     * called more than once.
     */
    public PriceAlertFilters build() {
        return new PriceAlertFilters(isDirect,
                maximumJourneyTimeInMinutes,
                minimumDepartureTimes,
                maximumArrivalTimes,
                carrierIds,
                outboundAirportIds,
                inboundAirportIds);
    }

    private Iterable<Integer> convertStringsToIntegers(Iterable<String> stringCollection) {
        // transform and filter are lazy views; the parsing runs only when ImmutableSet.copyOf
        // iterates them in withCarrierIds.
        Iterable<Integer> result = Iterables.transform(stringCollection, new Function<String, Integer>() {
            @Override
            public Integer apply(String s) {
                Integer result;
                try {
                    result = Integer.valueOf(s);
                } catch (NumberFormatException e) {
                    result = null;
                }
                return result;
            }
        });

        // Unparseable entries become null and are removed here, since ImmutableSet.copyOf rejects
        // null elements.
        return Iterables.filter(result, new Predicate<Integer>() {
            @Override
            public boolean apply(Integer input) {
                return input != null;
            }
        });
    }
}
