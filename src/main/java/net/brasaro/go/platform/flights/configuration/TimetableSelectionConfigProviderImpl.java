/*
 * Remembers the itinerary picked for each carrier group, keyed by the carrier's alternative id, in
 * a map held by a BehaviorSubject so observers see each change. The subject starts with an empty
 * HashMap. Updates change the current map and re-emit the same instance. A reset emits null, after
 * which the next update starts a fresh map.
 */
package net.brasaro.go.platform.flights.configuration;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

import rx.subjects.BehaviorSubject;

/**
 * The Base implementation of the {@link TimetableSelectionConfigProvider} provider
 */
public class TimetableSelectionConfigProviderImpl implements TimetableSelectionConfigProvider {

    private BehaviorSubject<Map<String, ItineraryV3>> selectedItinerarySubject;

    public TimetableSelectionConfigProviderImpl() {
        this.selectedItinerarySubject = BehaviorSubject.create(new HashMap<String, ItineraryV3>());
    }

    @Override
    public ItineraryV3 getSelectedItinerary(CarrierGroup carrierGroup) {

        Map<String, ItineraryV3> selectedItineraryMap = selectedItinerarySubject.getValue();
        if (carrierGroup != null && carrierGroup.getCarrier() != null && carrierGroup.getCarrier().getAlternativeId() != null && selectedItineraryMap != null && selectedItineraryMap.containsKey(carrierGroup.getCarrier().getAlternativeId())) {
            return selectedItineraryMap.get(carrierGroup.getCarrier().getAlternativeId());
        } else {
            return null;
        }

    }

    @Override
    public Map<String, ItineraryV3> getSelectedItineraries() {
        return selectedItinerarySubject.getValue();
    }

    @Override
    public void updateSelectedItinerary(CarrierGroup carrierGroup, ItineraryV3 itinerary) {
        // carrierGroup itself is not checked for null. A null carrier or alternative id makes the
        // call do nothing.
        if (carrierGroup.getCarrier() != null) {
            String key = carrierGroup.getCarrier().getAlternativeId();
            if (key != null) {
                Map<String, ItineraryV3> selectedItinerariesMap = selectedItinerarySubject.getValue();
                if (selectedItinerariesMap == null) {
                    selectedItinerariesMap = new HashMap<>();
                }
                // The map is changed in place and re-emitted, so maps handed out earlier,
                // including from getSelectedItineraries, see the new entry too.
                selectedItinerariesMap.put(key, itinerary);
                selectedItinerarySubject.onNext(selectedItinerariesMap);
            }
        }
    }

    @Override
    public BehaviorSubject<Map<String, ItineraryV3>> getTimetableSelectionConfigChangedStream() {
        return selectedItinerarySubject;
    }

    /**
     * This emits null instead of an empty map, so subscribers and getSelectedItineraries get null
     * until the next update.
     */
    @Override
    public void resetSelectedItineraries() {
        selectedItinerarySubject.onNext(null);
    }
}
