package net.brasaro.go.platform.flights.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.model.AirportsModel;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

/**
 * Implementation of the {@link ItineraryUtil} interface.
 */
public class ItineraryUtilImpl implements ItineraryUtil {


    /**
     * Comparator that helps select the pricing option with the cheapest price from two
     * pricing options.
     */
    private final Comparator<PricingOptionV3> pricingComparator = new Comparator<PricingOptionV3>() {
        // Options that are null or have no price rank after priced ones, so Collections.min
        // returns a priced option whenever the list has one. For example, comparing 120.0 with a
        // null price picks 120.0.
        @Override
        public int compare(PricingOptionV3 lhs, PricingOptionV3 rhs) {
            if (rhs == null || rhs.getPrice() == null) {
                return -1;
            }
            if (lhs == null || lhs.getPrice() == null) {
                return 1;
            }
            return Double.compare(lhs.getPrice(), rhs.getPrice());
        }
    };

    /**
     * Finds out if the given leg has the given stop type.
     *
     * @param leg  leg that will be checked against the given stop type.
     * @param type stop type to check.
     * @return true if the leg has the given stop type, otherwise returns false.
     */
    private boolean matchesStopType(DetailedFlightLeg leg, StopType type) {

        return leg != null && stopCountMatches(leg.getStopsCount(), type);
    }

    /**
     * Finds out if the given stopsCount has the given stop type.
     *
     * @param stopsCount number of stops to check.
     * @param type stop type to check.
     * @return true if the stopsCount has the given stop type, otherwise returns false.
     */
    private boolean stopCountMatches(int stopsCount, StopType type) {
        // Counts below 1 are treated as direct, negative values included. For example, 0 matches
        // DIRECT, 1 matches ONESTOP and 3 matches TWOORMORESTOPS. Any other type, null included,
        // gives false.
        boolean result = false;
        if (stopsCount < 1) {
            result = type == StopType.DIRECT;
        } else if (stopsCount == 1) {
            result = type == StopType.ONESTOP;
        } else if (stopsCount > 1) {
            result = type == StopType.TWOORMORESTOPS;
        }
        return result;
    }

    /**
     * Maintains the cheapest price for each airline as the list is populated.
     *
     * @param airlinesModels list of airlines and their prices.
     * @param airline        airline to inspect.
     */
    private void putCheapestAirline(Map<String, AirlinesAndAirportsModel> airlinesModels, AirlinesAndAirportsModel airline) {
        // The stored entry is replaced only when it orders after the new one under the model's
        // compareTo. On a tie the entry seen first is kept.
        AirlinesAndAirportsModel storedAirline = airlinesModels.get(airline.getKey());
        if (storedAirline != null) {
            if (storedAirline.compareTo(airline) > 0) {
                airlinesModels.put(airline.getKey(), airline);
            }
        } else {
            airlinesModels.put(airline.getKey(), airline);
        }
    }

    /**
     * Adds the multiple airlines alternative to the list. If the alternative is already in the list, updates it when the
     * given airline is cheaper.
     *
     * @param airlinesModels list of airlines and their prices.
     * @param airline        airline to inspect.
     */
    private void mergeMultipleAirlines(Map<String, AirlinesAndAirportsModel> airlinesModels, AirlinesAndAirportsModel airline) {
        // Multiple airlines
        AirlinesAndAirportsModel multipleAirline = airlinesModels.get("MultipleAirlines");
        // All airlines merged into this entry share one "MultipleAirlines" key. Every merged
        // airline adds its ids, but the price moves only when the new airline orders first.
        if (multipleAirline != null) {
            multipleAirline.addIds(Arrays.asList(airline.getIds()));
            if (multipleAirline.compareTo(airline) > 0) {
                multipleAirline.setPrice(airline.getPrice());
            }
        } else {
            // The first merged airline creates the entry, always with OUTBOUND travel type and
            // that airline's price, ids and alternative id.
            airlinesModels.put("MultipleAirlines",
                    AirlinesAndAirportsModel.newMultipleAirlinesInstance(AirlinesAndAirportsModel.TravelType.OUTBOUND,
                            airline.getPrice(), airline.getIds(), airline.getAirlineAlternativeId()));
        }
    }

    /**
     * Finds out if the given itinerary has only legs with the same stop type.
     *
     * @param itinerary itinerary that will be checked against the given stop type.
     * @param type      stop type to check.
     * @return true if the itininerary has only legs with the same stop type, otherwise returns false.
     */
    private boolean allLegsMatchStopType(ItineraryV3 itinerary, StopType type) {
        // A null itinerary and an empty leg list both give false. Null legs are skipped, so they
        // neither pass nor fail the check.
        if (itinerary == null || itinerary.getLegs().size() == 0) {
            return false;
        }
        boolean allMatches = true;

        for (int i = 0; i < itinerary.getLegs().size(); i++) {
            DetailedFlightLeg leg = itinerary.getLegs().get(i);
            if (leg != null) {
                allMatches &= matchesStopType(leg, type);
            }
        }
        return allMatches;
    }

    /**
     * Finds the pricing option with the cheapest price from a list of pricing options.
     *
     * @param pricingOptionList list of pricing options to check.
     * @return the pricing option with the cheapest price from a list of pricing options.
     */
    private PricingOptionV3 cheapestPricingOption(List<PricingOptionV3> pricingOptionList) {
        // Collections.min throws NoSuchElementException on an empty list. getPrice checks the size
        // before calling this.
        return Collections.min(pricingOptionList, pricingComparator);
    }

    /**
     * Gets the carriers of the given flight leg and maps them to their carrier ID.
     * Each value pairs the carrier's name with the carrier's alternative ID.
     *
     * @param leg flight leg to map.
     */
    private Map<String, Pair<String, String>> carrierNamesById(DetailedFlightLeg leg) {
        // A null leg gives an empty map rather than null. If two carriers in a leg share an id,
        // the later one wins.
        Map<String, Pair<String, String>> carrierNames = new HashMap<>();
        if (leg == null) {
            return carrierNames;
        }
        List<DetailedCarrier> carrierList = leg.getCarriers();
        for (DetailedCarrier carrier : carrierList) {
            if (carrier != null) {
                carrierNames.put(carrier.getId(), new Pair<>(carrier.getName(), carrier.getAlternativeId()));
            }
        }
        return carrierNames;
    }

    /**
     * Builds a map of AirlinesAndAirportsModel, keyed by carrier ID, for the given itinerary.
     *
     * @param itinerary itinerary to categorize.
     * @return a map of AirlinesAndAirportsModel for the given itinerary.
     */
    private Map<String, AirlinesAndAirportsModel> buildAirlinesModels(ItineraryV3 itinerary, Double price) {
        Map<String, AirlinesAndAirportsModel> airlinesModels = new HashMap<>();
        // If several legs share a carrier id, the later leg overwrites the entry. Every entry
        // carries the same itinerary-level price.
        if (itinerary != null && !itinerary.getLegs().isEmpty()) {

            List<DetailedFlightLeg> legList = itinerary.getLegs();
            for (DetailedFlightLeg leg : legList) {
                Map<String, Pair<String, String>> airlineNames = carrierNamesById(leg);

                for (String id : airlineNames.keySet()) {
                    airlinesModels.put(id, new AirlinesAndAirportsModel(id, airlineNames.get(id).getFirst(), null, price, airlineNames.get(id).getSecond()));
                }
            }
        }
        return airlinesModels;
    }

    /**
     * Builds a map of airports for the given flight leg.
     *
     * @param leg leg to extract airports from.
     * @return the origin and destination airports of the leg, keyed by airport ID.
     */
    private Map<String, AirlinesAndAirportsModel> buildAirportsModelsForLeg(DetailedFlightLeg leg, Double price) {
        // The leg's origin and destination are dereferenced without a null check, so both must be
        // present. A place missing its id or name is left out.
        Map<String, AirlinesAndAirportsModel> airportsModels = new HashMap<>();
        if (leg == null) {
            return airportsModels;
        }
        Place originAirport = leg.getOrigin();
        if (originAirport.getId() != null && originAirport.getName() != null) {
            // The origin is tagged OUTBOUND and the destination INBOUND. If both share an id, the
            // destination entry overwrites the origin.
            airportsModels.put(originAirport.getId(), new AirportsModel(originAirport.getId(), originAirport.getName(),
                    AirlinesAndAirportsModel.TravelType.OUTBOUND, originAirport, price));
        }

        Place destinationAirport = leg.getDestination();
        if (destinationAirport.getId() != null && destinationAirport.getName() != null) {
            airportsModels.put(destinationAirport.getId(), new AirportsModel(destinationAirport.getId(), destinationAirport.getName(),
                    AirlinesAndAirportsModel.TravelType.INBOUND, destinationAirport, price));
        }

        return airportsModels;
    }

    /**
     * Builds a map of airports for the given itinerary.
     *
     * @param itinerary itinerary to extract the legs from.
     * @return AirportsModel map
     */
    private Map<String, AirlinesAndAirportsModel> buildAirportsModels(ItineraryV3 itinerary) {

        Map<String, AirlinesAndAirportsModel> airportsModels = new HashMap<>();
        // check if the given itinerary has legs
        if (itinerary != null && !itinerary.getLegs().isEmpty()) {
            // Only the first two legs are read; any further legs add no airports.
            Map<String, AirlinesAndAirportsModel> outboundModel = buildAirportsModelsForLeg(itinerary.getLegs().get(0), getPrice(itinerary));
            for (String key : outboundModel.keySet()) {
                airportsModels.put(key, outboundModel.get(key));
            }
            if (itinerary.getLegs().size() > 1) {
                // the second leg travels the other way, so its airports get the opposite TravelType
                Map<String, AirlinesAndAirportsModel> inboundModel = buildAirportsModelsForLeg(itinerary.getLegs().get(1), getPrice(itinerary));
                for (String key : inboundModel.keySet()) {
                    AirlinesAndAirportsModel model = inboundModel.get(key);
                    if (model.getTravelType() == AirlinesAndAirportsModel.TravelType.INBOUND) {
                        model.setTravelType(AirlinesAndAirportsModel.TravelType.OUTBOUND);
                    } else {
                        model.setTravelType(AirlinesAndAirportsModel.TravelType.INBOUND);
                    }
                    airportsModels.put(key, model);
                }
            }
        }
        return airportsModels;
    }

    /**
     * Find the leg time (either departure or arrival) in milliseconds. Returns {@code Null} if the leg or date
     * is {@code null}.
     *
     * @param leg           Leg to find time on
     * @param isDepartTime  Whether to look for the departure time. If {@code false}, arrival time will be retrieved.
     * @return Either the departure or arrival time in milliseconds, or {@code Null} if date or leg is {@code Null}.
     */
    private Long getLegTime(DetailedFlightLeg leg, boolean isDepartTime) {
        // The value is epoch milliseconds from Date.getTime(), or null when the leg or its date is
        // missing.
        if (leg != null) {
            if (isDepartTime) {
                return leg.getDepartureDate() == null ? null : leg.getDepartureDate().getTime();
            } else {
                return leg.getArrivalDate() == null ? null : leg.getArrivalDate().getTime();
            }
        }
        return null;
    }

    /**
     * @see {@link ItineraryUtil#getCarrierNames(ItineraryV3)}
     */
    @Override
    public Iterable<String> getCarrierNames(ItineraryV3 itinerary) {
        return buildAirlinesModels(itinerary, getPrice(itinerary)).keySet();
    }

    /**
     * @see {@link ItineraryUtil#getAirlinesAndAirports(Iterable)}
     */
    @Override
    public Collection<AirlinesAndAirportsModel> getAirlinesAndAirports(Iterable<ItineraryV3> itineraries) {
        // When several itineraries share an airport id, the last one overwrites the entry, so the
        // stored model carries that itinerary's price. A null iterable gives an empty list.
        Map<String, AirlinesAndAirportsModel> mapping = new HashMap<>();
        if (itineraries == null) {
            return new ArrayList<>();
        }
        for (ItineraryV3 itinerary : itineraries) {

            Map<String, AirlinesAndAirportsModel> airportsModels = buildAirportsModels(itinerary);

            for (String key : airportsModels.keySet()) {
                mapping.put(key, airportsModels.get(key));
            }
        }
        return mapping.values();
    }

    /**
     * @see {@link ItineraryUtil#getCheapest(Iterable)}
     */
    @Override
    public ItineraryV3 getCheapest(Iterable<ItineraryV3> itineraries) {
        return findItinerary(itineraries, null, null);
    }

    /**
     * @see {@link ItineraryUtil#getPrice(ItineraryV3)}
     */
    @Override
    public Double getPrice(ItineraryV3 ib) {
        // Returns null for a null itinerary, no pricing options, or no cheapest option. The size
        // check comes first because Collections.min rejects empty lists.
        if (ib == null) {
            return null;
        }
        if (ib.getPricingOptions().size() < 1) {
            return null;
        }
        PricingOptionV3 po = cheapestPricingOption(ib.getPricingOptions());
        if (po == null) {
            return null;
        }
        return po.getPrice();
    }

    @Override
    public Boolean isBestOptionIsOptimizedForMobile(ItineraryV3 ib) {
        PricingOptionV3 po = ib == null || ib.getPricingOptions().isEmpty() ? null : cheapestPricingOption(ib.getPricingOptions());
        if (po == null || po.getAgents().isEmpty()) {
            return null;
        }
        for (net.brasaro.go.sdk.flightssdk.model.Agent agent : po.getAgents()) {
            if (!agent.isOptimizedForMobile()) {
                return false;
            }
        }
        return true;
    }

    /**
     * @see {@link ItineraryUtil#filterByStops(Iterable, StopType)}
     */
    @Override
    public List<ItineraryV3> filterByStops(Iterable<ItineraryV3> items, final StopType type) {
        // The itinerary is kept only when every non-null leg has the requested stop type.
        return CollectionsKt.filter(items, new Function1<ItineraryV3, Boolean>() {
            @Override
            public Boolean invoke(ItineraryV3 itineraryV3) {
                return allLegsMatchStopType(itineraryV3, type);
            }
        });
    }

    /**
     * @see {@link ItineraryUtil#getMinPriceForStops(Iterable, StopType)}
     */
    @Override
    public Double getMinPriceForStops(Iterable<ItineraryV3> items, StopType type) {
        if (items == null) {
            return null;
        }

        return getPrice(findItinerary(items, type, null));
    }

    /**
     * Finds the cheapest itinerary from a list
     *
     * @param items                 Itinerary item list
     * @param type                  Stop type to filter on
     * @param selfTransferPermitted If not null, the value the itinerary's non-protected booking option flag must have
     * @return Cheapest itinerary
     */
    @Override
    public ItineraryV3 findItinerary(Iterable<ItineraryV3> items, StopType type, Boolean selfTransferPermitted) {
        // A null stop type skips stop filtering, and a null flag skips the booking-option check.
        if (items == null) {
            return null;
        }

        ItineraryV3 bestItem = null;
        Double bestPrice = null;

        Iterable<ItineraryV3> filteredItems = items;
        if (type != null) {
            filteredItems = filterByStops(items, type);
        }

        for (ItineraryV3 item : filteredItems) {

            if ((selfTransferPermitted != null) &&
                    (item.getHasNonprotectedBookingOption() != selfTransferPermitted)) {
                continue;
            }
            // Itineraries without a price are ignored. The strict < keeps the first of several
            // equally priced itineraries. bestPrice is set whenever bestItem is, so the comparison
            // never unboxes null.
            Double price = getPrice(item);
            if (price != null && (bestItem == null || price < bestPrice)) {
                bestItem = item;
                bestPrice = price;
            }
        }

        return bestItem;
    }

    /**
     * @see {@link ItineraryUtil#getLongestLegDuration(Iterable)}
     */
    @Override
    public Integer getLongestLegDuration(Iterable<ItineraryV3> items) {
        // Takes the largest getMaxLegDuration value across itineraries. Itineraries giving null are
        // skipped, and the result is null when none give a value.
        if (items == null) {
            return null;
        }

        Integer finalResult = null;
        for (ItineraryV3 item : items) {

            Integer legDuration = getMaxLegDuration(item);
            if (legDuration == null) {
                continue;
            }
            if (finalResult == null) {
                finalResult = legDuration;
            } else {
                finalResult = Math.max(finalResult, legDuration);
            }
        }
        return finalResult;
    }

    /**
     * Get the longest leg duration in minutes in a given ItineraryV3.
     *
     * @param itinerary        itinerary to get the longest leg duration from.
     * @return Longest leg duration in a given ItineraryV3.
     */
    @Override
    public Integer getMaxLegDuration(ItineraryV3 itinerary) {
        if (itinerary == null || itinerary.getLegs().size() == 0) {
            return null;
        }
        // MIN_VALUE marks that no non-null leg was seen, so an itinerary whose legs are all null
        // gives null. For example, legs of 95 and 140 minutes give 140.
        Integer legDuration = Integer.MIN_VALUE;

        for (int i = 0; i < itinerary.getLegs().size(); i++) {

            DetailedFlightLeg leg = itinerary.getLegs().get(i);

            if (leg == null) {
                continue;
            }

            legDuration = Math.max(legDuration, leg.getDurationMinutes());
        }

        if (legDuration == Integer.MIN_VALUE) {
            return null;
        }
        return legDuration;
    }

    /**
     * Get the minimum leg duration in a given ItineraryV3.
     *
     * @param itinerary        itinerary to get the minimum leg duration from.
     * @return Minimum leg duration in a given ItineraryV3.
     */
    public Integer getMinLegDuration(ItineraryV3 itinerary) {
        if (itinerary == null || itinerary.getLegs().size() == 0) {
            return null;
        }
        // MAX_VALUE marks that no non-null leg was seen. For example, legs of 95 and 140 minutes
        // give 95.
        Integer legDuration = Integer.MAX_VALUE;

        for (int i = 0; i < itinerary.getLegs().size(); i++) {

            DetailedFlightLeg leg = itinerary.getLegs().get(i);

            if (leg == null) {
                continue;
            }

            legDuration = Math.min(legDuration, leg.getDurationMinutes());
        }

        if (legDuration == Integer.MAX_VALUE) {
            return null;
        }
        return legDuration;
    }

    /**
     * @see {@link ItineraryUtil#getShortestLegDuration(Iterable)}
     */
    @Override
    public Integer getShortestLegDuration(Iterable<ItineraryV3> items) {
        if (items == null) {
            return null;
        }

        // Takes the smallest getMinLegDuration value across itineraries. Itineraries giving null
        // are skipped, and the result is null when none give a value.
        Integer finalResult = null;
        for (ItineraryV3 item : items) {

            Integer legDuration = getMinLegDuration(item);
            if (legDuration == null) {
                continue;
            }
            if (finalResult == null) {
                finalResult = legDuration;
            } else {
                finalResult = Math.min(finalResult, legDuration);
            }
        }
        return finalResult;
    }

    /**
     * @see {@link ItineraryUtil#getAgentNames(ItineraryV3)}
     */
    @Override
    public Iterable<String> getAgentNames(ItineraryV3 itinerary) {
        return buildAirportsModels(itinerary).keySet();
    }

    /**
     * @see {@link ItineraryUtil#findItineraryByFlag(Iterable, Boolean)}
     */
    @Override
    public ItineraryV3 findItineraryByFlag(Iterable<ItineraryV3> items, Boolean selfTransferPermitted) {
        if (items == null) {
            return null;
        }

        ItineraryV3 bestItem = null;
        Double bestPrice = null;

        for (ItineraryV3 item : items) {

            if ((selfTransferPermitted != null) &&
                    (item.getHasNonprotectedBookingOption() != selfTransferPermitted)) {
                continue;
            }

            // Stops are summed over all legs, and itineraries with zero total stops are skipped.
            // For example, legs with 0 and 1 stops total 1, so that itinerary competes on price.
            if (getSumStopsCount(item) == 0) {
                continue;
            }

            // Equal prices keep the first itinerary seen. Unpriced itineraries never win.
            Double price = getPrice(item);
            if (price != null &&
                    (bestItem == null || price < bestPrice)) {
                bestItem = item;
                bestPrice = price;
            }
        }
        return bestItem;
    }

    /**
     * @see {@link ItineraryUtil#getDurationInMinutes(ItineraryV3, Directionality, boolean)}
     */
    @Override
    public Long getDurationInMinutes(ItineraryV3 ib, Directionality directionality, boolean isDepartTime) {
        if (ib == null || ib.getLegs().size() == 0) {
            return null;
        }

        Long durationInMinutes = null;

        // OUTBOUND reads the first leg. INBOUND reads the second leg only when there is one. Any
        // other directionality gives null.
        if (directionality == Directionality.OUTBOUND) {
            durationInMinutes = getLegTime(ib.getLegs().get(0), isDepartTime);
        } else if (directionality == Directionality.INBOUND) {
            if (ib.getLegs().size() > 1) {
                durationInMinutes = getLegTime(ib.getLegs().get(1), isDepartTime);
            }
        }

        return durationInMinutes;
    }

    /**
     * @see {@link ItineraryUtil#getDaysUntil(Date)}
     */
    @Override
    public int getDaysUntil(Date time) {
        calendar.setTime(time);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * @see {@link ItineraryUtil#getStopCount(ItineraryV3)}
     */
    @Override
    public int getMinStopsCount(ItineraryV3 itinerary) {
        int min = Integer.MAX_VALUE;
        for (DetailedFlightLeg leg : itinerary.getLegs()) {
            if (leg != null) {
                min = Math.min(min, leg.getStopsCount());
            }
        }
        return min != Integer.MAX_VALUE ? min : 0;
    }

    @Override
    public int getSumStopsCount(ItineraryV3 itinerary) {
        int sum = 0;
        for (DetailedFlightLeg leg : itinerary.getLegs()) {
            if (leg != null) {
                sum += leg.getStopsCount();
            }
        }
        return sum;
    }

    @Override
    public Integer getStopCount(ItineraryV3 itinerary) {
        if (itinerary == null || itinerary.getLegs().size() == 0) {
            return null;
        }
        int stopCount = 0;

        for (int i = 0; i < itinerary.getLegs().size(); i++) {

            DetailedFlightLeg leg = itinerary.getLegs().get(i);

            if (leg == null) {
                continue;
            }

            stopCount += leg.getDurationMinutes();
        }

        if (stopCount == 0) {
            return null;
        }
        return stopCount;
    }

    /**
     * @see {@link ItineraryUtil#hasStops(ItineraryV3, StopType)}
     */
    @Override
    public Boolean hasStops(ItineraryV3 itinerary, StopType type) {
        // Gives true as soon as any non-null leg matches the type, unlike allLegsMatchStopType,
        // which needs every leg to match. A null or empty itinerary gives false.
        Boolean hasStops = false;
        if (itinerary == null || itinerary.getLegs().isEmpty()) {
            return hasStops;
        }

        for (int i = 0; i < itinerary.getLegs().size(); i++) {

            DetailedFlightLeg leg = itinerary.getLegs().get(i);

            if (leg == null) {
                continue;
            }

            if (stopCountMatches(leg.getStopsCount(), type)) {
                hasStops = true;
                break;
            }
        }
        return hasStops;
    }

    /**
     * @see {@link ItineraryUtil#getAirlinesAndAirportsFiltered(Iterable, boolean)}
     */
    @Override
    public Collection<AirlinesAndAirportsModel> getAirlinesAndAirportsFiltered(Iterable<ItineraryV3> itineraries, boolean mergeMultipleAirlines) {
        if (itineraries == null) {
            return new ArrayList<>();
        }
        Map<String, AirlinesAndAirportsModel> airlineModels = new HashMap<>();
        for (ItineraryV3 itinerary : itineraries) {
            Map<String, AirlinesAndAirportsModel> airlinesModelList = buildAirlinesModels(itinerary, getPrice(itinerary));

            Set<String> airlineModelsKeySet = airlinesModelList.keySet();

            for (String key : airlineModelsKeySet) {

                AirlinesAndAirportsModel airline = airlinesModelList.get(key);

                // When merging is on, an itinerary flown by more than one carrier feeds only the
                // shared MultipleAirlines entry. For example, an itinerary with carriers X and Y
                // adds both ids there instead of creating X and Y entries. Single-carrier
                // itineraries keep the cheapest model per carrier.
                if (airlineModelsKeySet.size() > 1 && mergeMultipleAirlines) {
                    mergeMultipleAirlines(airlineModels, airline);
                } else {
                    putCheapestAirline(airlineModels, airline);
                }
            }
        }
        return airlineModels.values();
    }

    /**
     * Fixed to UTC, so the hour and minute read in getDaysUntil do not depend on the device time
     * zone.
     */
    private final GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
}
