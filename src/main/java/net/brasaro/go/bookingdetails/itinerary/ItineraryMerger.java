package net.brasaro.go.bookingdetails.itinerary;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

// Replaces itineraries of the first list with those of the second list that have the same legs.
public class ItineraryMerger implements BiFunction<List<ItineraryV3>, List<ItineraryV3>, List<ItineraryV3>> {
    @Override
    public List<ItineraryV3> apply(List<ItineraryV3> t1, List<ItineraryV3> t2) {
        List<ItineraryV3> mergedItineraries = new ArrayList<>();
        if (t1 != null) {
            mergedItineraries.addAll(t1);
        }

        // Keeps t1's order and size. Entries in t2 with no match are dropped, and when several
        // match, the last one wins. Unlike t1, t2 is not null-checked.
        for (int i = 0; i < mergedItineraries.size(); i++) {
            for (ItineraryV3 newItinerary : t2) {
                if (legsMatch(mergedItineraries.get(i), newItinerary)) {
                    mergedItineraries.set(i, newItinerary);
                }
            }
        }
        return mergedItineraries;
    }

    /**
     * Legs are compared pairwise by index, so the same legs in a different order do not match.
     */
    private boolean legsMatch(ItineraryV3 outboundItinerary, ItineraryV3 returnItinerary) {
        if (outboundItinerary.getLegs().size() != returnItinerary.getLegs().size()) {
            return false;
        }

        for (int i = 0; i < outboundItinerary.getLegs().size(); i++) {
            if (!outboundItinerary.getLegs().get(i).legIdsEqual(returnItinerary.getLegs().get(i))) {
                return false;
            }
        }
        return true;
    }
}
