/*
 * Lets the timetable converter overlay priced itineraries onto a carrier group's itinerary list,
 * matching itineraries by their legs rather than by itinerary equality.
 */
package net.brasaro.go.bookingdetails.converter;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

import rx.functions.Func2;

/**
 * Returns a copy of the given itineraries in the same order, where each one equal to a priced itinerary is replaced by it
 */
public class ItineraryMerger implements Func2<List<ItineraryV3>, List<ItineraryV3>, List<ItineraryV3>> {

    @Override
    public List<ItineraryV3> call(List<ItineraryV3> itineraries, List<ItineraryV3> pricedItineraries) {
        List<ItineraryV3> merged = new ArrayList<>();

        // A null first list yields an empty result, and priced itineraries with no counterpart are
        // never added.
        if (itineraries != null) {
            merged.addAll(itineraries);
        }

        for (int i = 0; i < merged.size(); i++) {
            // The inner loop does not stop on a match, so the last equal priced itinerary wins.
            for (ItineraryV3 pricedItinerary : pricedItineraries) {
                if (isEqualTo(merged.get(i), pricedItinerary)) {
                    merged.set(i, pricedItinerary);
                }
            }
        }

        return merged;
    }

    /**
     * Two itineraries match when they have the same number of legs and each leg equals the leg at
     * the same index in the other, so the same legs in reversed order do not match.
     */
    private boolean isEqualTo(ItineraryV3 itinerary1, ItineraryV3 itinerary2) {
        if (itinerary1.getLegs().size() != itinerary2.getLegs().size()) {
            return false;
        }

        for (int i = 0; i < itinerary1.getLegs().size(); i++) {
            if (!itinerary1.getLegs().get(i).equals(itinerary2.getLegs().get(i))) {
                return false;
            }
        }
        return true;
    }
}
