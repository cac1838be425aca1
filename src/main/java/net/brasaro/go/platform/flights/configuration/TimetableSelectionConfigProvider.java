package net.brasaro.go.platform.flights.configuration;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

/**
 * Holds the itineraries selected in the timetable, keyed by carrier, with a subject that lets
 * callers observe changes to the selection.
 */
public interface TimetableSelectionConfigProvider {
    /* Be aware that InMemoryTimetableSelectionConfig keeps these values in memory only. */
    BehaviorSubject<Map<String, ItineraryV3>> getSelectedItinerariesSubject();

    Map<String, ItineraryV3> getSelectedItineraries();

    void clearSelectedItineraries();

    ItineraryV3 getItineraryForCarrierGroup(CarrierGroup leg);

    void putSelectedItinerary(CarrierGroup carrierGroup, ItineraryV3 itineraryV3);
}
