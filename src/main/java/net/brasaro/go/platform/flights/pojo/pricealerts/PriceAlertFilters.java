/*
 * Carries the constraints attached to a price alert: a direct-only flag, a maximum journey time,
 * per-leg departure and arrival time limits, and sets of carrier and airport ids. Every field is
 * final and set once through the constructor, and each getter returns the stored reference
 * unchanged.
 */
package net.brasaro.go.platform.flights.pojo.pricealerts;

import com.google.common.collect.ImmutableSet;

import net.brasaro.flights.dayviewlegacy.contract.pricealerts.PriceAlertJourneyLegTimes;

public class PriceAlertFilters {

    private final boolean isDirect;
    /**
     * Boxed so it can be null, which the single-argument constructor relies on to leave the limit
     * unset.
     */
    private final Integer maximumJourneyTimeInMinutes;
    private final PriceAlertJourneyLegTimes minimumDepartureTimes;
    private final PriceAlertJourneyLegTimes maximumArrivalTimes;
    /**
     * Stored as passed, with no null check. ImmutableSet keeps the contents fixed once held here.
     */
    private final ImmutableSet<Integer> carrierIds;
    private final ImmutableSet<String> outboundAirportIds;
    private final ImmutableSet<String> inboundAirportIds;

    /**
     * Direct-only shortcut: every other filter is left null. Callers reading the getters must
     * therefore handle null rather than expect empty sets or zero.
     */
    public PriceAlertFilters(boolean isDirect) {
        this(isDirect, null, null, null, null, null, null);
    }

    public PriceAlertFilters(boolean isDirect, Integer maximumJourneyTimeInMinutes,
            PriceAlertJourneyLegTimes minimumDepartureTimes,
            PriceAlertJourneyLegTimes maximumArrivalTimes, ImmutableSet<Integer> carrierIds,
            ImmutableSet<String> outboundAirportIds, ImmutableSet<String> inboundAirportIds) {
        this.isDirect = isDirect;
        this.maximumJourneyTimeInMinutes = maximumJourneyTimeInMinutes;
        this.minimumDepartureTimes = minimumDepartureTimes;
        this.maximumArrivalTimes = maximumArrivalTimes;
        this.carrierIds = carrierIds;
        this.outboundAirportIds = outboundAirportIds;
        this.inboundAirportIds = inboundAirportIds;
    }

    public boolean getIsDirect() {
        return isDirect;
    }

    public Integer getMaximumJourneyTimeInMinutes() {
        return maximumJourneyTimeInMinutes;
    }

    public PriceAlertJourneyLegTimes getMinimumDepartureTimes() {
        return minimumDepartureTimes;
    }

    public PriceAlertJourneyLegTimes getMaximumArrivalTimes() {
        return maximumArrivalTimes;
    }

    public ImmutableSet<Integer> getCarrierIds() {
        return carrierIds;
    }

    public ImmutableSet<String> getOutboundAirportIds() {
        return outboundAirportIds;
    }

    public ImmutableSet<String> getInboundAirportIds() {
        return inboundAirportIds;
    }

}
