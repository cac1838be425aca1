/*
 * Rewrites carrier ids inside flight leg ids before booking, in one of two modes chosen at
 * construction. Without the map, each operating carrier whose alternative id differs from its id
 * has that id replaced by the alternative. With the map, recordCarrierAlternatives collects
 * alternative-to-id pairs from the first two legs of each list-prices itinerary, and
 * getCorrectedLegId replaces those alternative ids with carrier ids, but only for legs with a
 * carrier lacking a distinct alternative. Recorded pairs accumulate over the object's lifetime and
 * are only overwritten.
 */
package net.brasaro.go.platform.flights.datahandler.polling;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;

public class LegIdCorrector {

    /**
     * Maps alternative carrier id to carrier id, which is the reverse direction of the replacement
     * correctLegId performs.
     */
    private Map<String, String> alternativeIds;
    private final boolean useCarrierMap;

    public LegIdCorrector(boolean useCarrierMap) {
        alternativeIds = new HashMap<>();
        this.useCarrierMap = useCarrierMap;
    }

    /**
     * Replaces a carrier id delimited by commas or dashes inside a leg id.
     */
    private String replaceCarrierId(String chain, String toReplace, String replacement) {
        // Each pass uses String.replaceAll, so toReplace is read as a regular expression, and '$'
        // or '\' in replacement as group syntax. Only ids delimited on both sides are replaced:
        // with X to Y, "a,X,b-X-c" becomes "a,Y,b-Y-c", while an id at the very start or end of
        // the chain is left unchanged.
        return chain
                .replaceAll("," + toReplace + ",", "," + replacement + ",")
                .replaceAll("-" + toReplace + ",", "-" + replacement + ",")
                .replaceAll("," + toReplace + "-", "," + replacement + "-")
                .replaceAll("-" + toReplace + "-", "-" + replacement + "-");
    }

    /**
     * Returns null for a missing leg or id, and the id unchanged when there are no operating
     * carriers. Otherwise, each carrier with a distinct alternative has its id swapped for the
     * alternative, in carrier order.
     */
    private String correctLegId(DetailedFlightLeg leg) {
        if (leg == null || leg.getId() == null) {
            return null;
        }

        String result = leg.getId();
        if (leg.getOperatingCarriers() != null) {
            for (DetailedCarrier carrier : leg.getOperatingCarriers()) {
                if (!hasAlternativeCarrier(carrier)) {
                    continue;
                }

                result = replaceCarrierId(result, carrier.getId(), carrier.getAlternativeId());
            }
        }

        return result;
    }

    private String correctLegIdWithMap(DetailedFlightLeg leg, Map<String, String> map) {
        if (leg == null || leg.getId() == null) {
            return null;
        }
        String result = leg.getId();
        if (leg.getOperatingCarriers() != null) {
            // The map is applied only if at least one carrier has no alternative or one equal to
            // its id. For example, a single carrier with id A and alternative B leaves the leg id
            // untouched, while a carrier without an alternative lets the map run.
            boolean hasCarrierWithoutAlternative = false;
            for (DetailedCarrier carrier : leg.getOperatingCarriers()) {
                if (carrier.getAlternativeId() != null && (carrier.getId() == null || !carrier.getId().equals(carrier.getAlternativeId()))) {
                    // alternative carrier id present and different from the id
                    continue;
                }
                hasCarrierWithoutAlternative = true;
            }
            if (!hasCarrierWithoutAlternative) {
                return result;
            }
            // Entries apply in HashMap iteration order, each to the output of the previous one.
            // contains is a plain substring test, and replaceCarrierId then changes only delimited
            // occurrences.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (result != null && result.contains(entry.getKey())) {
                    String carrierId = entry.getKey();
                    String carrierAlternativeId = entry.getValue();
                    result = replaceCarrierId(result, carrierId, carrierAlternativeId);
                }
            }
        }
        return result;
    }

    private boolean hasAlternativeCarrier(DetailedCarrier carrier) {
        return carrier.getId() != null &&
                carrier.getAlternativeId() != null &&
                !carrier.getId().equals(carrier.getAlternativeId());
    }

    public String getCorrectedLegId(DetailedFlightLeg leg) {
        if (useCarrierMap) {
            return correctLegIdWithMap(leg, alternativeIds);
        }
        return correctLegId(leg);
    }

    /**
     * Only the first two legs of each itinerary are inspected, and a later itinerary overwrites
     * the value stored for an alternative id seen earlier. Null results, itinerary lists and legs
     * are skipped.
     */
    public void recordCarrierAlternatives(PriceListResultV3 result) {
        if (result == null || result.getItineraries() == null) {
            return;
        }

        for (ItineraryV3 itinerary : result.getItineraries()) {
            if (itinerary.getLegs() == null) {
                continue;
            }

            if (itinerary.getLegs().size() > 0 && itinerary.getLegs().get(0) != null
                    && itinerary.getLegs().get(0).getOperatingCarriers() != null) {
                for (DetailedCarrier carrier : itinerary.getLegs().get(0).getOperatingCarriers()) {
                    if (hasAlternativeCarrier(carrier)) {
                        alternativeIds.remove(carrier.getAlternativeId());
                        alternativeIds.put(carrier.getAlternativeId(), carrier.getId());
                    }
                }
            }

            if (itinerary.getLegs().size() > 1 && itinerary.getLegs().get(1) != null
                    && itinerary.getLegs().get(1).getOperatingCarriers() != null) {
                for (DetailedCarrier carrier : itinerary.getLegs().get(1).getOperatingCarriers()) {
                    if (hasAlternativeCarrier(carrier)) {
                        alternativeIds.remove(carrier.getAlternativeId());
                        alternativeIds.put(carrier.getAlternativeId(), carrier.getId());
                    }
                }
            }
        }
    }
}
