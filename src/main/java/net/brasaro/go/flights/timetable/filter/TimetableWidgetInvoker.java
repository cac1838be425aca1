/*
 * Builds a timetable descriptor from flight itineraries. It keeps only itineraries whose every leg
 * is a single segment, groups them by the exact set of carriers they fly, and prices each group.
 * Single-carrier groups become CarrierGroup entries sorted by price, each holding its legs
 * collected per leg position and sorted by departure. The cheapest mixed-carrier group is reported
 * only when it undercuts every single-carrier price. Counts, the average duration, the cheapest
 * itinerary with a connection and the unfiltered map passed in are also put into the descriptor.
 */
package net.brasaro.go.flights.timetable.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.model.timetable.MultipleCarriersGroup;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

public class TimetableWidgetInvoker implements TimetableWidgetFunction {
    private final ItineraryUtil itineraryUtil;

    public TimetableWidgetInvoker(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    /**
     * Turns each per-position leg set into a list ordered by the comparator, keeping the outer
     * order, so index 0 still holds the options for the first leg.
     */
    private List<List<DetailedFlightLeg>> sortLegs(List<Set<DetailedFlightLeg>> legs, Comparator<DetailedFlightLeg> comparator) {
        List<List<DetailedFlightLeg>> sortedLegs = new ArrayList<>(legs.size());
        for (int i = 0; i < legs.size(); i++) {
            List<DetailedFlightLeg> legList = new ArrayList<>(legs.get(i).size());
            legList.addAll(legs.get(i));
            Collections.sort(legList, comparator);
            sortedLegs.add(legList);
        }
        return sortedLegs;
    }

    /**
     * Integer average over the full list size, so null legs add nothing but still count in the
     * divisor; legs of 100 and 81 minutes give 90.
     */
    private int averageDurationMinutes(List<DetailedFlightLeg> legs) {
        int sum = 0;
        for (int j = 0; j < legs.size(); j++) {
            if (legs.get(j) != null) {
                sum += legs.get(j).getDurationMinutes();
            }
        }
        return sum / legs.size();
    }

    /**
     * The returned set is the grouping key in invoke, so two itineraries share a group exactly
     * when their carrier sets are equal.
     */
    private Set<DetailedCarrier> collectCarriers(List<DetailedFlightLeg> legs) {
        Set<DetailedCarrier> carriers = new HashSet<>();
        for (int i = 0; i < legs.size(); i++) {
            DetailedFlightLeg leg = legs.get(i);
            if (leg != null) {
                carriers.addAll(leg.getCarriers());
            }
        }
        return carriers;
    }

    private int maxLegSetSize(List<Set<DetailedFlightLeg>> carriers) {
        int max = 0;
        for (Set<DetailedFlightLeg> carrier : carriers) {
            if (carrier.size() > max) {
                max = carrier.size();
            }
        }
        return max;
    }

    /**
     * Folds each pricing option into the running minimum, where an option costs the sum of its
     * booking items; options of 100 plus 50 and of 120, against a running minimum of 200, give
     * 120. A null item price sets the option total to half of Double.MAX_VALUE, and later items
     * still add to it, so that option cannot beat a real price.
     */
    private double lowestPricePerOption(double minPrice, ItineraryV3 current) {
        List<PricingOptionV3> options = current.getPricingOptions();
        for (PricingOptionV3 option : options) {
            double currentPrice = 0.0;
            for (BookingItemV3 bookingItemV3 : option.getBookingItems()) {
                Double price = bookingItemV3.getPrice();
                if (price == null) {
                    // A missing price makes the option effectively unbeatable
                    currentPrice = Double.MAX_VALUE / 2;
                } else {
                    currentPrice += price;
                }
            }
            minPrice = Math.min(minPrice, currentPrice);
        }
        return minPrice;
    }

    private double minPriceOf(List<ItineraryV3> itineraries) {
        double carrierGroupMinPrice = Double.MAX_VALUE;
        for (ItineraryV3 current : itineraries) {
            carrierGroupMinPrice = lowestPricePerOption(carrierGroupMinPrice, current);
        }
        return carrierGroupMinPrice;
    }

    /**
     * Returns the utility's cheapest itinerary only when some leg does not have exactly one
     * segment, otherwise null.
     */
    private ItineraryV3 cheapestValidItinerary(Collection<ItineraryV3> filtered) {
        ItineraryV3 cheapest = itineraryUtil.getCheapest(filtered);
        if (cheapest == null || isSingleSegmentItinerary(cheapest)) {
            return null;
        }
        return cheapest;
    }

    /**
     * True when every non-null leg has exactly one segment; an itinerary with no legs also counts,
     * a null itinerary does not.
     */
    private boolean isSingleSegmentItinerary(ItineraryV3 itinerary) {
        if (itinerary == null) {
            return false;
        }
        boolean valid = true;
        List<DetailedFlightLeg> legs = itinerary.getLegs();
        for (int j = 0; j < legs.size(); j++) {
            DetailedFlightLeg leg = legs.get(j);
            if (leg != null) {
                valid &= leg.getSegments().size() == 1;
            }
        }
        return valid;
    }

    /**
     * When the shared list is shorter than this itinerary's leg count, it appends one empty set
     * per leg, so every index that invoke uses afterwards exists.
     */
    private void ensureLegSets(List<Set<DetailedFlightLeg>> legs, ItineraryV3 current) {
        if (legs.size() < current.getLegs().size()) {
            for (int i = 0; i < current.getLegs().size(); i++) {
                legs.add(new HashSet<DetailedFlightLeg>());
            }
        }
    }

    /**
     * Returns null only for a null collection; otherwise a descriptor is built, with zero counts
     * and no groups if no itinerary passes the single-segment filter.
     */
    @Override
    public TimetableWidgetDescriptor invoke(Collection<ItineraryV3> params1, Boolean params2, final Map<String, ItineraryV3> params3) {
        Collection<ItineraryV3> allItineraries = params1;
        if (allItineraries == null) {
            return null;
        }

        Boolean outbound = params2;
        final Map<Set<DetailedCarrier>, List<ItineraryV3>> carrierMap = new HashMap<>();
        final Map<Set<DetailedCarrier>, List<Set<DetailedFlightLeg>>> carrierLegs = new HashMap<>();
        final List<Set<DetailedFlightLeg>> singleCarrierLegs = new ArrayList<>();
        int averageDuration = 0;
        double multiCarrierMinPrice = Double.MAX_VALUE;
        double singleCarrierMinPrice = Double.MAX_VALUE;
        int redundantLegs = 0;
        for (ItineraryV3 current : allItineraries) {

            // Itineraries with a multi-segment leg are left out of grouping, counts and duration,
            // though cheapestValidItinerary still considers them.
            if (!isSingleSegmentItinerary(current)) {
                continue;
            }

            redundantLegs++;
            averageDuration = averageDuration + averageDurationMinutes(current.getLegs());
            Set<DetailedCarrier> carriers = collectCarriers(current.getLegs());

            // HashMap compares the carrier sets by content, so equal sets built from different
            // itineraries land in the same group.
            if (!carrierMap.containsKey(carriers)) {
                carrierMap.put(carriers, new ArrayList<ItineraryV3>());
            }
            // Single carrier min price
            if (carriers.size() == 1) {
                // This overall single-carrier minimum is the bar a mixed-carrier group must beat
                // below.
                singleCarrierMinPrice = lowestPricePerOption(singleCarrierMinPrice, current);
            }
            carrierMap.get(carriers).add(current);

            //Leg set for each modality of itinerary
            if (!carrierLegs.containsKey(carriers)) {
                List<Set<DetailedFlightLeg>> legs = new ArrayList<>(current.getLegs().size());
                for (int i = 0; i < current.getLegs().size(); i++) {
                    legs.add(new HashSet<DetailedFlightLeg>());
                }
                carrierLegs.put(carriers, legs);
            }
            ensureLegSets(singleCarrierLegs, current);
            List<Set<DetailedFlightLeg>> legs = carrierLegs.get(carriers);
            //For all the legs in this itinerary
            for (int i = 0; i < current.getLegs().size(); i++) {
                DetailedFlightLeg leg = current.getLegs().get(i);
                if (leg != null) {
                    //Add by carrier
                    if (legs != null) {
                        legs.get(i).add(leg);
                    }
                    //If this is a single carrier modality add in the same index in leg sets
                    if (carriers.size() == 1) {
                        singleCarrierLegs.get(i).add(leg);
                    }
                }
            }
        }

        final Comparator<DetailedCarrier> carrierComparator = new Comparator<DetailedCarrier>() {
            @Override
            public int compare(DetailedCarrier carrier, DetailedCarrier carrier2) {
                return carrier.getAlternativeId().compareTo(carrier2.getAlternativeId());
            }
        };
        final Comparator<DetailedFlightLeg> legsComparator = new Comparator<DetailedFlightLeg>() {
            @Override
            public int compare(DetailedFlightLeg leg, DetailedFlightLeg leg2) {
                // Legs without a departure date sort before dated ones, and two undated legs
                // compare equal.
                if (leg.getDepartureDate() == null) {
                    return leg2.getDepartureDate() == null ? 0 : -1;
                }
                if (leg2.getDepartureDate() == null) {
                    return 1;
                }
                return leg.getDepartureDate().compareTo(leg2.getDepartureDate());
            }
        };
        final List<CarrierGroup> singleCarriers = new ArrayList<>(carrierMap.size());

        //Store multi carriers in a set that will be used to recompute the group price
        Set<DetailedCarrier> multipleCarriers = new HashSet<>();

        //For each set of carriers
        for (Map.Entry<Set<DetailedCarrier>, List<ItineraryV3>> entry : carrierMap.entrySet()) {
            //Carriers for this specific group of itineraries
            double carrierGroupMinPrice = minPriceOf(entry.getValue());

            // multiCarrierMinPrice is still Double.MAX_VALUE on entry, so a multi-carrier group is
            // kept only if it is cheaper than every single-carrier itinerary and than any mixed
            // group kept so far. With a single-carrier minimum of 150, mixed groups at 140 and 130
            // end with the 130 group kept.
            if (entry.getKey().size() > 1 && carrierGroupMinPrice < singleCarrierMinPrice && carrierGroupMinPrice < multiCarrierMinPrice) {
                multiCarrierMinPrice = Math.min(multiCarrierMinPrice, carrierGroupMinPrice);
                //This sort will be applied later
                multipleCarriers.clear();
                multipleCarriers.addAll(entry.getKey());
            }

            if (entry.getKey().size() == 1) {
                singleCarriers.add(new CarrierGroup(entry.getKey().iterator().next(), //size==1
                    entry.getValue(),
                    sortLegs(carrierLegs.get(entry.getKey()), legsComparator),
                    carrierGroupMinPrice));
            }

        }

        final List<DetailedCarrier> sortedMultipleCarrier = new ArrayList<>(multipleCarriers.size());
        sortedMultipleCarrier.addAll(multipleCarriers);
        Collections.sort(sortedMultipleCarrier, carrierComparator);

        // Cheapest group first; the loop below then gives 1-based indexes in that order.
        Collections.sort(singleCarriers, new Comparator<CarrierGroup>() {
            @Override
            public int compare(CarrierGroup group, CarrierGroup group2) {
                return Double.compare(group.getMinPrice(), group2.getMinPrice());
            }
        });
        //Increase group index by 1 for label computation
        for (int i = 0; i < singleCarriers.size(); i++) {
            singleCarriers.get(i).setGroupIndex(i + 1);
        }

        // Largest number of distinct legs at any position, counted only over single-carrier
        // itineraries.
        int legsPerItinerary = maxLegSetSize(singleCarrierLegs);
        // The guard keeps an empty result at 0; integer division truncates, so per-itinerary
        // averages of 90 and 121 give 105.
        if (redundantLegs != 0) {
            averageDuration = averageDuration / redundantLegs;
        }

        //Create final descriptor
        TimetableWidgetDescriptor desc;
        // The mixed group is null when the minimum is still Double.MAX_VALUE, meaning no
        // multi-carrier group beat the single-carrier price. The cheapest itinerary is chosen from
        // all inputs, not only the filtered ones.
        desc = new TimetableWidgetDescriptor(redundantLegs,
            legsPerItinerary,
            averageDuration,
            multiCarrierMinPrice != Double.MAX_VALUE ? new MultipleCarriersGroup(sortedMultipleCarrier, multiCarrierMinPrice) : null,
            cheapestValidItinerary(allItineraries),
            singleCarriers,
            false,
            outbound,
            params3
        );

        return desc;

    }
}
