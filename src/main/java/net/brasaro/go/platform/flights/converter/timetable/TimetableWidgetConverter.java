/*
 * Builds the timetable widget's descriptor from a collection of itineraries, using only those
 * where every leg has exactly one segment. call makes one pass that groups these direct
 * itineraries by the set of carriers across their legs. In the same pass it collects the distinct
 * legs at each leg position and sums average leg durations. A second pass over the groups creates
 * one CarrierGroup per single-carrier set, and keeps the cheapest multi-carrier set that undercuts
 * every single-carrier price. Prices come from the two getMinPrice overloads, which total each
 * pricing option's booking items. The cheapest itinerary overall is added separately, and only
 * when it is not direct.
 */
package net.brasaro.go.platform.flights.converter.timetable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.model.timetable.MultipleCarriersGroup;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

import rx.functions.Func3;

/**
 * This converts backend response to descriptor (view representation) of the TimetableWidget.
 */
public class TimetableWidgetConverter implements Func3<Collection<ItineraryV3>, Boolean, Map<String, ItineraryV3>, TimetableWidgetDescriptor> {

    /**
     * Used only to find the overall cheapest itinerary in getMinPriceNonDirectItineraryOptional.
     */
    private final ItineraryUtil mItineraryUtil;

    public TimetableWidgetConverter(ItineraryUtil itineraryUtil) {
        mItineraryUtil = itineraryUtil;
    }

    /**
     * Returns null for a null collection. hasMoreResultNotDirect and bestPricesMap go to the
     * descriptor unchanged. The flag placed before them is always false here.
     */
    @Override
    public TimetableWidgetDescriptor call(Collection<ItineraryV3> itineraries, Boolean hasMoreResultNotDirect, Map<String, ItineraryV3> bestPricesMap) {

        if (itineraries == null) {
            return null;
        }

        // MAX_VALUE means no price found yet. The descriptor gets a MultipleCarriersGroup only if
        // a multi-carrier price has replaced it.
        double multipleCarriersMinPrice = Double.MAX_VALUE;
        int maxResultsOfFullCarriersCount = 0;
        int itinerariesCount = 0;
        // Sums each direct itinerary's integer-average leg duration, not the raw leg minutes.
        int durationTotalMinutes = 0;
        // Lowest price over single-carrier direct itineraries. A multi-carrier set must come in
        // strictly below it to qualify at the second pass.
        double oneCarriersMinPrice = Double.MAX_VALUE;

        // Itineraries share a group when their carrier sets are equal as sets, so the order of
        // legs and repeated carriers make no difference.
        final Map<Set<DetailedCarrier>, List<ItineraryV3>> carrierSetToItineraries = new HashMap<>();
        // For each carrier set, one set of distinct legs per leg position. The list is sized by
        // the leg count of the first itinerary seen with that carrier set.
        final Map<Set<DetailedCarrier>, List<Set<DetailedFlightLeg>>> carrierSetToLegSets = new HashMap<>();
        // For each leg position, the distinct legs of single-carrier direct itineraries. The
        // largest of these sets becomes maxResultsOfFullCarriersCount.
        final List<Set<DetailedFlightLeg>> legNumberOfDirectResults = new ArrayList<>();

        for (ItineraryV3 itinerary : itineraries) {
            // Itineraries that are not direct add nothing to counts, durations or groups. They
            // reach the result only through getMinPriceNonDirectItineraryOptional.
            if (isAllDirect(itinerary)) {
                itinerariesCount++;
                durationTotalMinutes += getAvgLegDuration(itinerary.getLegs());
                Set<DetailedCarrier> carrierSet = getCarrierSet(itinerary.getLegs());

                if (!carrierSetToItineraries.containsKey(carrierSet)) {
                    carrierSetToItineraries.put(carrierSet, new ArrayList<ItineraryV3>());
                }

                //calculate min directs for one carrier
                if (carrierSet.size() == 1) {
                    oneCarriersMinPrice = getMinPrice(oneCarriersMinPrice, itinerary);
                }

                carrierSetToItineraries.get(carrierSet).add(itinerary);

                if (!carrierSetToLegSets.containsKey(carrierSet)) {
                    List<Set<DetailedFlightLeg>> legSets = new ArrayList<>(itinerary.getLegs().size());
                    for (int i = 0; i < itinerary.getLegs().size(); i++) {
                        legSets.add(new HashSet<DetailedFlightLeg>());
                    }
                    carrierSetToLegSets.put(carrierSet, legSets);
                }

                //fill legNumberOfDirectResults
                setUpLegNumberOfDirectResults(legNumberOfDirectResults, itinerary);

                List<Set<DetailedFlightLeg>> legSets = carrierSetToLegSets.get(carrierSet);
                for (int legIndex = 0; legIndex < itinerary.getLegs().size(); legIndex++) {
                    DetailedFlightLeg leg = itinerary.getLegs().get(legIndex);

                    // Null legs and legs without segments are skipped, matching isAllDirect, which
                    // also ignores them.
                    if (leg != null && leg.getSegments() != null) {
                        legSets.get(legIndex).add(leg);

                        //collect legs of single-carrier itineraries
                        if (carrierSet.size() == 1) {
                            legNumberOfDirectResults.get(legIndex).add(leg);
                        }
                    }
                }
            }
        }

        // Orders the winning multi-carrier set by alternative id, since HashSet iteration order is
        // unspecified.
        Comparator<DetailedCarrier> carriersComparator = new Comparator<DetailedCarrier>() {
            @Override
            public int compare(DetailedCarrier detailedCarrier, DetailedCarrier detailedCarrier2) {
                return detailedCarrier.getAlternativeId().compareTo(detailedCarrier2.getAlternativeId());
            }
        };

        // When the first leg's departure date is null, it always compares as earlier.
        Comparator<DetailedFlightLeg> detailedFlightLegsComparator = new Comparator<DetailedFlightLeg>() {
            @Override
            public int compare(DetailedFlightLeg detailedFlightLeg, DetailedFlightLeg detailedFlightLeg2) {
                return detailedFlightLeg.getDepartureDate() != null ? detailedFlightLeg.getDepartureDate().compareTo(
                        detailedFlightLeg2.getDepartureDate()) : -1;
            }
        };

        // Only single-carrier sets become CarrierGroups. Multi-carrier sets only compete for the
        // MultipleCarriersGroup.
        List<CarrierGroup> carrierGroupList = new ArrayList<>(carrierSetToItineraries.size());
        Set<DetailedCarrier> detailedCarrierSet = new HashSet<>();

        for (Map.Entry<Set<DetailedCarrier>, List<ItineraryV3>> entry : carrierSetToItineraries.entrySet()) {

            double minPrice = getMinPrice(entry.getValue());

            // Example: the cheapest single-carrier price is 120, and multi-carrier sets cost 100,
            // 90 and 130. The 130 set fails this test, the 90 set wins, and its carriers end up in
            // detailedCarrierSet. Equal prices keep whichever set came first in HashMap order.
            if (entry.getKey().size() > 1 && minPrice < oneCarriersMinPrice) {
                if (minPrice < multipleCarriersMinPrice) {
                    multipleCarriersMinPrice = Math.min(multipleCarriersMinPrice, minPrice);

                    // Clearing first keeps only the carriers of the current cheapest set.
                    detailedCarrierSet.clear();
                    detailedCarrierSet.addAll(entry.getKey());
                }
            }

            if (entry.getKey().size() == 1) {
                // The key holds one element, so iterator().next() is that carrier. Its legs go in
                // per position, sorted by departure.
                carrierGroupList.add(new CarrierGroup(entry.getKey().iterator().next(),
                        entry.getValue(),
                        convertToListOfLists(carrierSetToLegSets.get(entry.getKey()), detailedFlightLegsComparator),
                        minPrice));
            }
        }

        List<DetailedCarrier> detailedCarriers = new ArrayList<>(detailedCarrierSet.size());
        detailedCarriers.addAll(detailedCarrierSet);
        //keep carriers list sorted in one order
        Collections.sort(detailedCarriers, carriersComparator);

        // Sorts groups ascending by minimum price. Ties keep the unspecified order of the HashMap.
        Collections.sort(carrierGroupList, new Comparator<CarrierGroup>() {
            @Override
            public int compare(CarrierGroup carrierGroup, CarrierGroup carrierGroup2) {
                return Double.compare(carrierGroup.getMinPrice(), carrierGroup2.getMinPrice());
            }
        });

        // Indices are 1-based positions in price order, so the cheapest group gets 1.
        for (int i = 0; i < carrierGroupList.size(); i++) {
            CarrierGroup carrierGroup = carrierGroupList.get(i);
            carrierGroup.setGroupIndex(i+1);
        }

        // Example: single-carrier direct legs include 3 distinct outbound legs and 2 distinct
        // return legs, which gives 3.
        maxResultsOfFullCarriersCount = getMaxDirectResultsOfCarriersCount(legNumberOfDirectResults);

        // Example: per-itinerary averages of 112 and 90 give 202 / 2 = 101. With no direct
        // itineraries the result is 0, which avoids dividing by zero.
        int averageDurationTotalMinutes = itinerariesCount != 0 ? durationTotalMinutes / itinerariesCount : 0;


        return new TimetableWidgetDescriptor(itinerariesCount,
                maxResultsOfFullCarriersCount,
                averageDurationTotalMinutes,
                multipleCarriersMinPrice != Double.MAX_VALUE ? new MultipleCarriersGroup(detailedCarriers, multipleCarriersMinPrice) : null,
                getMinPriceNonDirectItineraryOptional(itineraries),
                carrierGroupList,
                false,
                hasMoreResultNotDirect,
                bestPricesMap);
    }

    /**
     * Returns the cheapest itinerary only when isAllDirect rejects it. Returns null when it is
     * direct or when getCheapest finds none.
     */
    private ItineraryV3 getMinPriceNonDirectItineraryOptional(Collection<ItineraryV3> itineraries) {
        ItineraryV3 itineraryOptional = null;
        ItineraryV3 minPriceItinerary = mItineraryUtil.getCheapest(itineraries);

        if (minPriceItinerary != null) {
            itineraryOptional = isAllDirect(minPriceItinerary) ? null : minPriceItinerary;
        }

        return itineraryOptional;
    }

    /**
     * Makes sure a set exists at each leg index of this itinerary before the caller writes into
     * legNumberOfDirectResults by position.
     */
    private void setUpLegNumberOfDirectResults(List<Set<DetailedFlightLeg>> legNumberOfDirectResults, ItineraryV3 itinerary) {
        if (legNumberOfDirectResults.size() < itinerary.getLegs().size()) {
            for (int i = 0; i < itinerary.getLegs().size(); i++) {
                legNumberOfDirectResults.add(new HashSet<DetailedFlightLeg>());
            }
        }
    }

    /**
     * Size of the largest per-position set, or 0 when the list is empty.
     */
    private int getMaxDirectResultsOfCarriersCount(List<Set<DetailedFlightLeg>> legNumberOfDirectResults) {
        int maxNumberOfCarriers = 0;
        for (Set<DetailedFlightLeg> legSet : legNumberOfDirectResults) {
            if (legSet.size() > maxNumberOfCarriers) {
                maxNumberOfCarriers = legSet.size();
            }
        }
        return maxNumberOfCarriers;
    }

    /**
     * Turns each per-position set into a list sorted with the given comparator, keeping the
     * positions in their order.
     */
    private List<List<DetailedFlightLeg>> convertToListOfLists(List<Set<DetailedFlightLeg>> setOfLegs, Comparator<DetailedFlightLeg> comparator) {
        List<List<DetailedFlightLeg>> listOfLists = new ArrayList<>(setOfLegs.size());
        for (int i = 0; i < setOfLegs.size(); i++) {
            List<DetailedFlightLeg> list = new ArrayList<>(setOfLegs.get(i).size());
            list.addAll(setOfLegs.get(i));
            Collections.sort(list, comparator);
            listOfLists.add(list);
        }
        return listOfLists;
    }

    /**
     * Union of carriers over all legs. Legs with null carriers add nothing.
     */
    private Set<DetailedCarrier> getCarrierSet(List<DetailedFlightLeg> legs) {
        Set<DetailedCarrier> carriers = new HashSet<>();
        for (int i = 0; i < legs.size(); i++) {
            DetailedFlightLeg leg = legs.get(i);
            if (leg.getCarriers() != null) {
                carriers.addAll(leg.getCarriers());
            }
        }
        return carriers;
    }

    /**
     * Integer division, so legs of 95 and 130 minutes give 225 / 2 = 112.
     */
    private int getAvgLegDuration(List<DetailedFlightLeg> legs) {
        int duration = 0;
        for (int i = 0; i < legs.size(); i++) {
            duration += legs.get(i).getDurationMinutes();
        }
        return duration / legs.size();
    }

    /**
     * Returns true when every non-null leg that has segments has exactly one segment. Returns
     * false for a null itinerary or a null leg list.
     */
    private boolean isAllDirect(ItineraryV3 data) {
        if (data == null) {
            return false;
        }

        List<DetailedFlightLeg> legList = data.getLegs();
        if (legList == null) {
            return false;
        }

        boolean isDirect = true;
        for (int legIndex = 0; legIndex < legList.size(); legIndex++) {
            DetailedFlightLeg leg = legList.get(legIndex);
            if (leg != null && leg.getSegments() != null) {
                isDirect &= (leg.getSegments().size() == 1);
            }
        }
        return isDirect;
    }

    /**
     * Stays MAX_VALUE for an empty list or when no option has booking items.
     */
    private double getMinPrice(List<ItineraryV3> itineraries) {

        double minPrice = Double.MAX_VALUE;

        for (ItineraryV3 itinerary : itineraries) {
            minPrice = getMinPrice(minPrice, itinerary);
        }
        return minPrice;
    }

    /**
     * Totals each option's booking items and keeps the lowest total. Options with null booking
     * items are skipped. A null item price resets the running total, dropping earlier items.
     * Example: items 40, null, 25 give MAX_VALUE / 2 + 25, which loses to any option with real
     * prices.
     */
    private double getMinPrice(double minPrice, ItineraryV3 itinerary) {
        if (itinerary.getPricingOptions() != null) {
            for (PricingOptionV3 pricingOption : itinerary.getPricingOptions()) {
                if (pricingOption.getBookingItems() != null) {
                    double price = 0;

                    for (BookingItemV3 bookingItem : pricingOption.getBookingItems()) {
                        if (bookingItem.getPrice() == null) {
                            price = Double.MAX_VALUE / 2; // half of MAX_VALUE so further additions stay finite
                            continue;
                        }
                        price += bookingItem.getPrice();
                    }

                    minPrice = Math.min(minPrice, price);
                }
            }
        }
        return minPrice;
    }

}
