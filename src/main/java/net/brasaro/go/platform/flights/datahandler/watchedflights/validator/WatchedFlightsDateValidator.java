/*
 * Removes watched flights from the given list in place when any search leg's date falls before a
 * UTC cutoff one day back from now.
 */
package net.brasaro.go.platform.flights.datahandler.watchedflights.validator;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredLeg;
import net.brasaro.shell.util.datetime.DateTimeUtil;

public class WatchedFlightsDateValidator {
    public void removeExpiredFlights(List<GoStoredFlight> flights) {

        // The cutoff is the current UTC time minus one day, passed through
        // DateTimeUtil.clearTimeOfDay.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.add(Calendar.DATE, -1);
        DateTimeUtil.clearTimeOfDay(cal);
        final Date yesterday = cal.getTime();
        // Removal goes through the iterator, so the list can shrink during the walk; the list must
        // support remove.
        Iterator<GoStoredFlight> it = flights.iterator();

        while (it.hasNext()) {
            final GoStoredFlight f = it.next();
            if (!hasUpcomingLeg(f, yesterday)) {
                it.remove();
            }
        }
    }

    // True only when every leg has a date that is not before the given cutoff.
    private boolean hasUpcomingLeg(GoStoredFlight f, Date yesterday) {
        // A flight with no legs is kept, since the flag starts true. A leg with a null date counts
        // as past. The search config must be non-null.
        boolean has = true;

        for (GoStoredLeg l : f.getGoStoredSearchConfig().getLegs()) {
            if (has && (l.getDate() == null || l.getDate().getDate() == null || l.getDate().getDate().before(yesterday))) {
                has = false;
            }
        }

        return has;
    }
}
