package net.brasaro.go.platform.flights.datahandler.watchedflights.input;

import java.util.List;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;

/**
 * Datahandler Input model.
 * <p>
 * Represents the result of a price comparison
 * </p>
 */
public class WatchedFlightUpdateResult {
    /*list of updated flights*/
    private final List<GoStoredFlight> flightList;
    /**
     * Plain int code; no set of allowed values is enforced here.
     */
    private final int changeReason;

    /**
     * The list is kept by reference, not copied, so later changes by the caller show through
     * getFlightList.
     */
    public WatchedFlightUpdateResult(List<GoStoredFlight> flightList, int changeReason) {
        this.flightList = flightList;
        this.changeReason = changeReason;
    }

    public int getChangeReason() {
        return changeReason;
    }

    public List<GoStoredFlight> getFlightList() {
        return flightList;
    }
}
