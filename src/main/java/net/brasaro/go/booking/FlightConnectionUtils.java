/*
 * Static checks on flight legs, each working on epoch milliseconds or location ids. Connection
 * checks take the earlier leg first and the later leg second: airport change compares the first
 * leg's destination id with the second's origin id, and layover checks measure the second leg's
 * departure minus the first leg's arrival. Missing data makes the boolean checks return false,
 * except isIncomplete, which returns true.
 */
package net.brasaro.go.booking;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.shell.util.datetime.DateUtils;

public class FlightConnectionUtils {

    /**
     * True only when both ids are present and differ; any missing piece counts as no change.
     */
    public static boolean hasAirportChange(Flight flightDestination, Flight flightOrigin) {
        return flightDestination != null
                && flightOrigin != null
                && flightDestination.getDestination() != null
                && flightOrigin.getOrigin() != null
                && flightDestination.getDestination().getId() != null
                && flightOrigin.getOrigin().getId() != null
                && !flightDestination.getDestination().getId().equals(flightOrigin.getOrigin().getId());
    }

    /**
     * The threshold is 210 minutes. toMinutes truncates, so a gap of 210 min 59 s gives 210 and is
     * not long; a negative gap is never long.
     */
    public static boolean isLongLayover(Flight flightDestination, Flight flightOrigin) {
        return flightDestination != null
                && flightOrigin != null
                && flightDestination.getArrivalDate() != null
                && flightOrigin.getDepartureDate() != null
                && TimeUnit.MILLISECONDS.toMinutes(flightOrigin.getDepartureDate().getTime() - flightDestination.getArrivalDate().getTime()) > 210;
    }

    private static boolean hasMissingDates(Flight flight) {
        return flight == null
                || flight.getDepartureDate() == null
                || flight.getArrivalDate() == null;
    }

    /**
     * A null flight counts as incomplete through either helper.
     */
    public static boolean isIncomplete(Flight flight) {
        return hasMissingLocations(flight)
                || hasMissingDates(flight);
    }

    private static boolean hasMissingLocations(Flight flight) {
        return flight == null
                || flight.getOrigin() == null
                || flight.getDestination() == null;
    }

    private static boolean isDifferentDay(Date startDate, Date endDate) {
        // Any non-zero result counts, so the sign convention of daysBetweenUtc does not matter
        // here.
        return DateUtils.daysBetweenUtc(endDate, startDate) != 0;
    }

    public static boolean isLongFlight(Flight flight) {
        boolean isLong = false;
        if (flight != null && flight.getArrivalDate() != null && flight.getDepartureDate() != null) {
            long duration = flight.getArrivalDate().getTime() - flight.getDepartureDate().getTime();
            // Both conditions are needed: 22:00 to 04:00 UTC the next day is 360 minutes across
            // two days, so it is long; 10:00 to 16:00 on one day is 360 minutes but not long.
            isLong = isDifferentDay(flight.getDepartureDate(), flight.getArrivalDate()) && TimeUnit.MILLISECONDS.toMinutes(duration) > (60 * 5);
        }
        return isLong;
    }

    public static boolean isLongDuration(Date departDate, Date returnDate) {
        boolean isLong = false;
        if (departDate != null && returnDate != null) {
            long durationMills = returnDate.getTime() - departDate.getTime();
            // Same rule as isLongFlight, applied to two raw dates.
            isLong = isDifferentDay(departDate, returnDate)
                    && TimeUnit.MILLISECONDS.toMinutes(durationMills) > (60 * 5);
        }
        return isLong;
    }

    public static boolean isShortLayover(Flight firstFlight, Flight secondFlight) {
        boolean isShort = false;
        if (firstFlight != null && secondFlight != null && firstFlight.getArrivalDate() != null && secondFlight.getDepartureDate() != null) {
            long layoverDuration = secondFlight.getDepartureDate().getTime() - firstFlight.getArrivalDate().getTime();
            // 59 min 59 s truncates to 59 and is short, exactly 60 is not; a negative gap also
            // counts as short.
            isShort = TimeUnit.MILLISECONDS.toMinutes(layoverDuration) < 60;
        }
        return isShort;
    }


}
