/*
 * Declares one source of watched flights, delivered as an rx Observable of lists.
 */
package net.brasaro.go.platform.flights.datahandler.watchedflights;

import java.util.List;

import net.brasaro.go.platform.flights.pojo.aggregated.WatchedFlight;

import rx.Observable;

public interface GroupedWatchedFlightsDataHandler {

    Observable<List<WatchedFlight>> getWatchedFlights();

}
