/*
 * Turns a rails detail view and its search parameters into one RailsPlatformParams analytics
 * record, keeps it in a static field, and later overwrites parts of that same object from a
 * booking view model. getRailsPlatformParams must run first: it picks the cheapest fare across
 * every fare list, counts distinct ticket types, and reads the outbound leg and, for return trips,
 * the inbound leg from the summary itinerary. getBookingModelParamsEntity then replaces price,
 * cabin, place and date fields with the booked choice, and getAnalyticsParams returns whatever
 * record is held.
 */
package net.brasaro.go.attachments.rails.platform.analytics.helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.entity.rails.detailview.RailsFareEntity;
import net.brasaro.app.entity.rails.detailview.RailsFareOption;
import net.brasaro.app.entity.rails.detailview.RailsSummaryItineraryEntity;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.util.TimeMillisUtil;
import net.brasaro.go.util.StringUtil;

public class RailsPlatformParamsHelper {
    /**
     * Formats the search timestamp to minute precision with the UK locale; the YMD formatter below
     * gives date-only strings for booked legs.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
    private static SimpleDateFormat simpleDateFormatYMD = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

    /**
     * Last record built by getRailsPlatformParams; null until that runs, and mutated in place by
     * getBookingModelParamsEntity, so anyone holding the reference sees the later updates.
     */
    private static RailsPlatformParams params;

    public static RailsPlatformParams getAnalyticsParams() {
        return params;
    }

    /**
     * Preconditions: the fares map must hold at least one fare, and the summary itinerary list
     * must have at least one entry, including one of itinerary type 0. Return trips also need a
     * second entry and one of type 1; otherwise a null or index error follows. Fields with no
     * source here are set to empty strings rather than left null.
     */
    public static RailsPlatformParams getRailsPlatformParams(RailsDetailViewEntity detailViewEntity, RailsListServiceParameter inputParams) {

        RailsPlatformParams entity = new RailsPlatformParams();
        HashMap<String, ArrayList<RailsFareEntity>> faresMap = detailViewEntity.getContinueBooking().getFaresMap().getMap();

        RailsFareEntity cheapestFare = getCheapestFareEntity(faresMap);
        ArrayList<RailsSummaryItineraryEntity> outboundEntities = detailViewEntity.getSummary().getSummaryItinerary();
        // List position 0 supplies the arrival date, to-station, changes and duration, whereas the
        // departure fields use the itinerary-type lookup, so the list order matters.
        RailsSummaryItineraryEntity outboundLegEntity = outboundEntities.get(0);
        String tripType = inputParams.getReturnType();
        double elapsedSeconds = TimeMillisUtil.getTimeDif();


        // A timer result of -1.0 is sent as an empty string instead of a number; any other value
        // is stringified, e.g. 12.5 becomes "12.5".
        if (elapsedSeconds != -1.0) {
            entity.setElapsedSecondsSinceSearch(String.valueOf(elapsedSeconds));
        } else {
            entity.setElapsedSecondsSinceSearch("");
        }
        entity.setCurrency(inputParams.getCurrency());
        entity.setTripType(tripType);
        entity.setGroupsaveApplied(inputParams.isGroupsaveApplied());
        entity.setCabinClass(cheapestFare.getClassService());
        // The price is the outbound fare plus any attached inbound fare, so return fares are
        // reported as a round-trip total.
        entity.setCheapestPriceAmount(getFareEntityPrice(cheapestFare));
        entity.setCheapestPriceFareType(cheapestFare.getTicketType());

        // itinerary type 0 is the outbound leg, 1 the inbound leg
        entity.setOutboundDate(getOutboundEntity(outboundEntities, 0).getDateText());

        entity.setDestinationPlaceId(inputParams.getArrLocation());
        entity.setDestinationPlaceName(inputParams.getDestLocationName());
        entity.setDestinationPlaceType("");

        entity.setOriginPlaceId(inputParams.getDeptLocation());
        entity.setOriginPlaceName(inputParams.getDeptLocationName());
        entity.setOriginPlaceType("");

        entity.setTrainsCardInboundIndex("");
        entity.setTrainsCardOutboundIndex("");

        entity.setOutboundLegDepartureDate(getOutboundEntity(outboundEntities, 0).getDateText());
        entity.setOutboundLegArrivalDate(outboundLegEntity.getDateText());
        entity.setOutboundLegFromPlace(getOutboundEntity(outboundEntities, 0).getDeptStation());
        entity.setOutboundLegToPlace(outboundLegEntity.getArrStation());
        entity.setOutboundLegNumberOfStops(String.valueOf(outboundLegEntity.getChangesNum()));
        entity.setOutboundLegCheapestTicketType(cheapestFare.getTicketType());
        // Counts distinct ticket types over all fares in the map, not just the cheapest; the
        // inbound block reuses the same count.
        entity.setOutboundLegNumberOfTicketType(getNumberOfTicketType(faresMap));
        entity.setOutboundLegDuration(String.valueOf(outboundLegEntity.getDuration()));
        entity.setOutboundValidityLength(getOutboundEntity(outboundEntities, 0).getValidDate());

        entity.setNumberOfAdults(String.valueOf(inputParams.getAdultNum()));
        entity.setNumberOfChildren(String.valueOf(inputParams.getChildNum()));
        // Uses the time of this call, not the time of the search.
        entity.setSearchDate(simpleDateFormat.format(new Date()));

        entity.setTicketCollectionOptions(getCollectionOptions(cheapestFare.getFareOptions()));

        entity.setRailCardList(inputParams.getSelectedRailCards());
        // The boolean is flattened to "1" or "0" strings.
        entity.setTravelTogether(inputParams.isTravelTogether() ? "1" : "0");

        // Inbound fields are filled only when the trip type is exactly "return"; for any other
        // value they keep their defaults in the new record.
        if (!StringUtil.isEmpty(tripType) && tripType.equals("return")) {
            RailsSummaryItineraryEntity inboundLegsEntity = outboundEntities.get(1);
            entity.setInboundDate(getOutboundEntity(outboundEntities, 1).getDateText());
            entity.setInboundLegDepartureDate(getOutboundEntity(outboundEntities, 1).getDateText());
            entity.setInboundLegArrivalDate(inboundLegsEntity.getDateText());
            entity.setInboundLegFromPlace(getOutboundEntity(outboundEntities, 1).getDeptStation());
            entity.setInboundLegToPlace(inboundLegsEntity.getArrStation());
            entity.setInboundLegNumberOfStops(String.valueOf(inboundLegsEntity.getChangesNum()));
            entity.setInboundLegCheapestTicketType(cheapestFare.getTicketType());
            entity.setInboundLegNumberOfTicketType(getNumberOfTicketType(faresMap));
            entity.setInboundLegDuration(String.valueOf(inboundLegsEntity.getDuration()));
            entity.setInboundValidityLength(getOutboundEntity(outboundEntities, 1).getValidDate());
        }

        // Stored before returning so that a later booking step can update this record.
        params = entity;
        return params;
    }

    public static RailsPlatformParams getBookingModelParamsEntity(RailsDBookingViewModel bookingViewModel) {

        // Without a prior search record there is nothing to update, so null is returned and the
        // booking data is not recorded.
        if (params == null) {
            return params;
        }

        double elapsedSeconds = TimeMillisUtil.getTimeDif();
        if (elapsedSeconds != -1.0) {
            params.setElapsedSecondsSinceSearch(String.valueOf(elapsedSeconds));
        } else {
            params.setElapsedSecondsSinceSearch("");
        }

        // Overwrites the search-time cheapest values with the booked product's cabin, amount and
        // name; fields not touched here keep their search values.
        params.setCabinClass(bookingViewModel.getPriceBreakdownViewModel().getCabinType());
        params.setPriceAmount(String.valueOf(bookingViewModel.getPriceBreakdownViewModel().getAmount()));
        params.setPriceFareType(bookingViewModel.getPriceBreakdownViewModel().getProductName());

        // Booked dates are reduced to yyyy-MM-dd, and the time of day goes in its own field.
        params.setOutboundDate(simpleDateFormatYMD.format(bookingViewModel.getOutboundItinerary().getDate()));
        params.setOutBoundTime(bookingViewModel.getOutboundItinerary().getDeptTime());

        params.setDestinationPlaceName(bookingViewModel.getOutboundItinerary().getArrStationName());
        params.setOriginPlaceName(bookingViewModel.getOutboundItinerary().getDeptStationName());

        params.setOutboundLegDepartureDate(simpleDateFormatYMD.format(bookingViewModel.getOutboundItinerary().getDate()));
        params.setOutboundLegFromPlace(bookingViewModel.getOutboundItinerary().getDeptStationName());
        params.setOutboundLegToPlace(bookingViewModel.getOutboundItinerary().getArrStationName());

        // Open returns and bookings without an inbound itinerary skip this block, so the inbound
        // fields keep whatever the search step set.
        if (bookingViewModel.getInboundItinerary() != null && !bookingViewModel.getInboundItinerary().isOpenReturn()) {
            params.setInboundDate(simpleDateFormatYMD.format(bookingViewModel.getInboundItinerary().getDate()));
            params.setInBoundTime(bookingViewModel.getInboundItinerary().getArrTime());

            params.setInboundLegDepartureDate(simpleDateFormatYMD.format(bookingViewModel.getInboundItinerary().getDate()));
            params.setInboundLegFromPlace(bookingViewModel.getInboundItinerary().getDeptStationName());
            params.setInboundLegToPlace(bookingViewModel.getInboundItinerary().getArrStationName());
        }

        return params;
    }

    /**
     * Flattens every list in the map, then keeps the fare whose outbound plus inbound price is
     * lowest, e.g. A at 20 + 15 = 35 loses to B at 30 with no inbound. The comparison is strict,
     * so ties keep the fare met first, and which fare that is depends on HashMap key order.
     * Returns null for an empty map.
     */
    private static RailsFareEntity getCheapestFareEntity(HashMap<String, ArrayList<RailsFareEntity>> allFares) {
        List<RailsFareEntity> allOutboundFares = new ArrayList<>();

        Set<String> outboundKeys = allFares.keySet();
        for (String key : outboundKeys) {
            allOutboundFares.addAll(allFares.get(key));
        }

        RailsFareEntity cheapestFare = null;
        for (RailsFareEntity fare : allOutboundFares) {
            if (cheapestFare == null) {
                cheapestFare = fare;
                continue;
            }
            RailsFareEntity inboundFare = fare.getInboundFareEntity();
            RailsFareEntity cheapestInboundFare = cheapestFare.getInboundFareEntity();
            double selectedPriceAmount = fare.getPrice();
            double cheapestPriceAmount = cheapestFare.getPrice();
            if (inboundFare != null) {
                selectedPriceAmount += inboundFare.getPrice();
            }
            if (cheapestInboundFare != null) {
                cheapestPriceAmount += cheapestInboundFare.getPrice();
            }
            if (selectedPriceAmount < cheapestPriceAmount) {
                cheapestFare = fare;
            }
        }

        return cheapestFare;
    }

    /**
     * Collects ticket types in a HashSet, so duplicates count once: types X, X, Y give "2", and an
     * empty map gives "0".
     */
    private static String getNumberOfTicketType(HashMap<String, ArrayList<RailsFareEntity>> allFares) {
        List<RailsFareEntity> allOutboundFares = new ArrayList<>();

        Set<String> outboundKeys = allFares.keySet();
        for (String key : outboundKeys) {
            allOutboundFares.addAll(allFares.get(key));
        }

        Set<String> ticketTypeSet = new HashSet<>();
        for (RailsFareEntity fare : allOutboundFares) {
            ticketTypeSet.add(fare.getTicketType());
        }
        return String.valueOf(ticketTypeSet.size());
    }

    /**
     * Uses the same sum as the cheapest-fare search, rendered with String.valueOf(double), e.g.
     * 12.5 + 10.0 gives "22.5".
     */
    private static String getFareEntityPrice(RailsFareEntity fareEntity) {
        double priceAmount = fareEntity.getPrice();
        RailsFareEntity inboundFareEntity = fareEntity.getInboundFareEntity();
        if (inboundFareEntity != null) {
            priceAmount += inboundFareEntity.getPrice();
        }
        return String.valueOf(priceAmount);
    }

    /**
     * Scans the whole list and keeps the last entry whose itinerary type equals type, returning
     * null if none matches.
     */
    private static RailsSummaryItineraryEntity getOutboundEntity(ArrayList<RailsSummaryItineraryEntity> entities, int type) {
        RailsSummaryItineraryEntity summaryEntity = null;
        for (RailsSummaryItineraryEntity entity : entities) {
            if (entity.getItineraryType() == type) {
                summaryEntity = entity;
            }
        }
        return summaryEntity;
    }

    /**
     * Removes duplicate option types and joins them with commas, e.g. A, B, A gives "A,B" or
     * "B,A", since HashSet order is not the input order; an empty list yields an empty string.
     */
    private static String getCollectionOptions(List<RailsFareOption> fareOptions) {
        Set<String> collectionTypes = new HashSet<>();
        for (RailsFareOption option : fareOptions) {
            collectionTypes.add(option.getType());
        }
        StringBuilder sb = new StringBuilder();
        for (String s : collectionTypes) {
            if (sb.length() == 0) {
                sb = new StringBuilder(s);
            } else {
                sb.append(",").append(s);
            }
        }
        return sb.toString();
    }
}
