package net.brasaro.go.platform.flights.dagger;

import net.brasaro.go.dayview.util.ItineraryLegViewModelFactory;

/**
 * What the flights platform's views take from the app graph, which implements this interface.
 */
public interface FlightsPlatformAppComponent {

    ItineraryLegViewModelFactory getItineraryLegViewModelFactory();
}
