/*
 * Supplies the lookups and small calculations that BookingTimetableWidgetConverter runs for each
 * candidate leg: finding the merged itinerary for a leg, the price delta against the booked
 * minimum, and an integer display state.
 */
package net.brasaro.go.bookingdetails.converter;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class BookingTimetableWidgetConverterHelper {

    /**
     * State 2 marks the booked leg and 1 any other leg; unlike the return variant, this one never
     * gives 0.
     */
    public int determineStateOneway(DetailedFlightLeg selectedBookingLeg, DetailedFlightLeg detailedFlightLeg) {
        return detailedFlightLeg.equals(selectedBookingLeg) ? 2 : 1;
    }

    Double getMinPrice(ItineraryV3 selectedPricedItinerary) {
        if (selectedPricedItinerary != null) {
            return selectedPricedItinerary.getMinPrice();
        } else {
            return null;
        }
    }

    int getDeltaPrice(Double groupMinPrice, ItineraryV3 itinerary) {
        if (itinerary != null) {
            Double itineraryMinPrice = itinerary.getMinPrice();

            if (itineraryMinPrice != null && groupMinPrice != null) {
                // Each price is rounded up before subtracting, so 105.2 against 99.5 gives 106 -
                // 100 = 6.
                double deltaPrice = (int) Math.ceil(itineraryMinPrice) - (int) Math.ceil(groupMinPrice);
                return (int) deltaPrice;
            }
        }
        // A missing itinerary or a missing price also yields 0, the same as an equal price.
        return 0;
    }

    /**
     * Gives 2 for the booked leg, 1 for another leg that has a priced pairing, and 0 for one that
     * has none.
     */
    int determineStateRetour(DetailedFlightLeg selectedBookingLeg, DetailedFlightLeg detailedFlightLeg, boolean pricedItineraryExist) {
        if (detailedFlightLeg.equals(selectedBookingLeg)) {
            return 2;
        } else {
            if (pricedItineraryExist) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Returns the first itinerary whose legs 0 and 1 equal the two given legs. Any itinerary whose
     * first leg matches must also have a second leg.
     */
    ItineraryV3 findValidRetourItinerary(List<ItineraryV3> pricedItineraries, DetailedFlightLeg detailedFlightLeg, DetailedFlightLeg selectedRetourLeg) {
        for (int i = 0; i < pricedItineraries.size(); i++) {
            if (pricedItineraries.get(i).getLegs().get(0).equals(detailedFlightLeg) &&
                    pricedItineraries.get(i).getLegs().get(1).equals(selectedRetourLeg)) {
                return pricedItineraries.get(i);
            }
        }
        return null;
    }

    ItineraryV3 findOnewayItinerary(List<ItineraryV3> itineraries, DetailedFlightLeg detailedFlightLeg) {
        for (int i = 0; i < itineraries.size(); i++) {
            if (itineraries.get(i).getLegs().get(0).equals(detailedFlightLeg)) {
                return itineraries.get(i);
            }
        }
        return null;
    }
}
