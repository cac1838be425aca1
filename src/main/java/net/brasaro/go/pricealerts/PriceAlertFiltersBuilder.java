/*
 * Collects price alert filter values through chained with-methods and turns them into a
 * PriceAlertFilters in build. Every setter returns this. The set setters ignore null, so an
 * earlier value is kept, and they store an unmodifiable view of the given set. Fields that are
 * never set stay false or null in the built object.
 */
package net.brasaro.go.pricealerts;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.brasaro.pricealerts.contract.PriceAlertFilters;
import net.brasaro.pricealerts.contract.PriceAlertJourneyLegTimes;

public class PriceAlertFiltersBuilder {

    private boolean directOnly;
    private Integer maxDurationInMinutes;
    private PriceAlertJourneyLegTimes departureTimes;
    private PriceAlertJourneyLegTimes arrivalTimes;
    private Set<Integer> carrierIds;
    private Set<String> outboundExcludedAirports;
    private Set<String> inboundExcludedAirports;


    // Returns null as soon as any value is not a number
    private Set<Integer> parseIds(Iterable<String> stringValues) {
        // A LinkedHashSet keeps input order and drops duplicate numbers, so "7", "3", "7" gives
        // [7, 3]; null strings are skipped rather than failing.
        Set<Integer> values = new LinkedHashSet<>();
        try {
            for (String stringValue : stringValues) {
                if (stringValue != null) {
                    Integer value = Integer.valueOf(stringValue);
                    values.add(value);
                }
            }

        } catch (NumberFormatException e) {
            return null;
        }

        return Collections.unmodifiableSet(values);
    }




    /**
     * build may be called at any point; unset values go through as their defaults, such as
     * directOnly false and maxDurationInMinutes null.
     */
    public PriceAlertFilters build() {
        return new PriceAlertFilters(directOnly, maxDurationInMinutes, departureTimes, arrivalTimes, carrierIds, outboundExcludedAirports, inboundExcludedAirports);
    }

    PriceAlertFiltersBuilder withCarrierIds(Iterable<String> carrierIds) {
        if ( carrierIds != null){
            // A non-numeric id makes parseIds return null, and that null replaces any carrier ids
            // set earlier.
            this.carrierIds = parseIds(carrierIds);
        }
        return this;
    }

    PriceAlertFiltersBuilder withDirectOnly(boolean directOnly) {
        this.directOnly = directOnly;
        return this;
    }

    PriceAlertFiltersBuilder withInboundExcludedAirports(Set<String> inboundExcludedAirports) {
        if (inboundExcludedAirports !=null){
            this.inboundExcludedAirports = Collections.unmodifiableSet(inboundExcludedAirports);
        }
        return this;
    }

    PriceAlertFiltersBuilder withArrivalTimes(Integer outbound, Integer inbound) {
        // Both legs are wrapped even when both are null; the mapper's toJourneyLegTimes then turns
        // that into no time filter at all.
        this.arrivalTimes = new PriceAlertJourneyLegTimes(outbound, inbound);
        return this;
    }

    PriceAlertFiltersBuilder withMaxDuration(Integer maxDuration) {
        this.maxDurationInMinutes = maxDuration;
        return this;
    }

    PriceAlertFiltersBuilder withDepartureTimes(Integer outbound, Integer inbound) {
        this.departureTimes = new PriceAlertJourneyLegTimes(outbound, inbound);
        return this;
    }

    PriceAlertFiltersBuilder withOutboundExcludedAirports(Set<String> outboundExcludedAirports) {
        if (outboundExcludedAirports !=null){
            this.outboundExcludedAirports = Collections.unmodifiableSet(outboundExcludedAirports);
        }
        return this;
    }
}
