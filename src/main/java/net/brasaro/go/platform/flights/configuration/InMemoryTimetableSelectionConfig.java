/*
 * Keeps the itineraries picked in the timetable, keyed by carrier alternative id, inside a
 * BehaviorSubject. Readers can take the current map or subscribe to changes. Puts and clears emit
 * a map to subscribers, and the selections live only as long as this object.
 */
package net.brasaro.go.platform.flights.configuration;

import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class InMemoryTimetableSelectionConfig implements TimetableSelectionConfigProvider {

    // Selected itineraries from Timetable - Dayview Leg
    private BehaviorSubject<Map<String, ItineraryV3>> selectedItinerariesSubject = BehaviorSubject.createDefault(new HashMap<String, ItineraryV3>());

    @Override
    public ItineraryV3 getItineraryForCarrierGroup(CarrierGroup carrierGroup) {
        Map<String, ItineraryV3> selectedItineraries = selectedItinerariesSubject.getValue();

        // Returns null unless the group, its carrier and that carrier's alternative id are all
        // present and the id is a key in the current map.
        if (carrierGroup != null
                && carrierGroup.getCarrier() != null
                && carrierGroup.getCarrier().getAlternativeId() != null
                && selectedItineraries != null
                && selectedItineraries.containsKey(carrierGroup.getCarrier().getAlternativeId())) {
            return selectedItineraries.get(carrierGroup.getCarrier().getAlternativeId());
        } else {
            return null;
        }
    }

    @Override
    public Map<String, ItineraryV3> getSelectedItineraries() {
        return selectedItinerariesSubject.getValue();
    }

    @Override
    public BehaviorSubject<Map<String, ItineraryV3>> getSelectedItinerariesSubject() {
        return selectedItinerariesSubject;
    }

    @Override
    public void clearSelectedItineraries() {
        // Emits a fresh empty map rather than emptying the old one, so anyone holding the previous
        // map keeps its contents.
        selectedItinerariesSubject.onNext(new HashMap<>());
    }

    @Override
    public void putSelectedItinerary(CarrierGroup carrierGroup, ItineraryV3 itineraryV3) {
        // carrierGroup itself must not be null. A missing carrier or alternative id makes the put
        // a no-op that emits nothing.
        if (carrierGroup.getCarrier() != null) {
            String carrierId = carrierGroup.getCarrier().getAlternativeId();
            if (carrierId != null) {
                Map<String, ItineraryV3> selectedItineraries = selectedItinerariesSubject.getValue();
                if (selectedItineraries == null) {
                    selectedItineraries = new HashMap<>();
                }
                // The current map is changed in place and then re-emitted, so subscribers receive
                // the same map instance again. A second put for the same carrier id replaces the
                // earlier itinerary.
                selectedItineraries.put(carrierId, itineraryV3);
                selectedItinerariesSubject.onNext(selectedItineraries);
            }
        }
    }
}
