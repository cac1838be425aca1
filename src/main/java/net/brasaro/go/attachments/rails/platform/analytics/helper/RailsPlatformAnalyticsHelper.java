/*
 * Turns rail search, itinerary, list-result and booking API response objects into flat
 * String-keyed maps of analytics properties. Each public method builds a fresh HashMap and returns
 * it, and no state is kept between calls. The search and form methods copy fields from the search
 * parameters, the view model and the station auto-suggest results. The list-result method adds the
 * first itinerary's leg details through processRailItineraryConfig, parses the trace-time string
 * with getTraceTimeMap, and scans all itineraries for the longest and shortest duration. The
 * API-result methods share one shape: an API tag, the response code and time when a response
 * exists, and a HasResults flag.
 */
package net.brasaro.go.attachments.rails.platform.analytics.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.entity.rails.dayview.RailCardEntity;
import net.brasaro.app.entity.rails.dayview.RailCardListEntity;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListPackageEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;
import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;
import net.brasaro.go.R;
import net.brasaro.go.attachment.core.analytics.BaseAnalytics;
import net.brasaro.go.util.ListUtil;
import net.brasaro.go.util.StringUtil;

/**
 * Extends BaseAnalytics, from which it takes the localizationManager used for the search-form time
 * text. All property keys and API tags are private constants at the bottom of the class.
 */
public class RailsPlatformAnalyticsHelper extends BaseAnalytics {

    /**
     * Copies a prepared params object field by field into the map, putting each getter result in
     * unchanged, including nulls, since HashMap accepts null values. A null params yields an empty
     * map rather than an exception, so the result can always be merged.
     */
    public Map<String, Object> processRailSearchConfig(RailsPlatformParams params) {
        Map<String, Object> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        map.put(PROPERTY_RAIL_CABIN_CLASS, params.getCabinClass());
        map.put(PROPERTY_RAIL_CHEAPEST_PRICE_AMOUNT, params.getCheapestPriceAmount());
        map.put(PROPERTY_RAIL_CHEAPEST_PRICE_FARE_TYPE, params.getCheapestPriceFareType());
        map.put(PROPERTY_RAIL_PRICE_AMOUNT, params.getPriceAmount());
        map.put(PROPERTY_RAIL_PRICE_FARE_TYPE, params.getPriceFareType());
        map.put(PROPERTY_RAIL_PRICE_CURRENCY, params.getCurrency());
        map.put(PROPERTY_RAIL_SINCE_SEARCH_SECONDS, params.getElapsedSecondsSinceSearch());
        // The boolean is flattened to "1" or "0", the same form used for HasRailcard below.
        map.put(PROPERTY_IS_GROUP_SAVE, params.isGroupsaveApplied() ? "1" : "0");
        map.put(PROPERTY_IS_TRAVEL_TOGETHER, params.getTravelTogether());
        map.put(PROPERTY_RAIL_CARD_OUTBOUND_INDEX, params.getTrainsCardOutboundIndex());
        map.put(PROPERTY_RAIL_CARD_INBOUND_INDEX, params.getTrainsCardInboundIndex());
        map.put(PROPERTY_RAIL_OUTBOUND_LEG_DEPARTURE_DATE, params.getOutboundLegDepartureDate());
        map.put(PROPERTY_RAIL_OUTBOUND_LEG_ARRIVAL_DATE, params.getOutboundLegArrivalDate());
        map.put(PROPERTY_RAIL_OUTBOUND_LEG_FROM_PLACE, params.getOutboundLegFromPlace());
        map.put(PROPERTY_RAIL_OUTBOUND_LEG_TO_PLACE, params.getOutboundLegToPlace());
        map.put(PROPERTY_RAIL_OUTBOUND_LEG_NUMBER_OF_STOPS, params.getOutboundLegNumberOfStops());
        map.put(PROPERTY_RAIL_OUTBOUND_LEG_DURATION, params.getOutboundLegDuration());
        map.put(PROPERTY_RAIL_OUTBOUND_LEG_CHEAPEST_TICKET_TYPE, params.getOutboundLegCheapestTicketType());
        map.put(PROPERTY_RAIL_OUTBOUND_LEG_NUMBER_OF_TICKET_TYPE, params.getOutboundLegNumberOfTicketType());
        map.put(PROPERTY_OUTBOUND_DATE, params.getOutboundDate());
        map.put(PROPERTY_OUTBOUND_TIME, params.getOutBoundTime());
        map.put(PROPERTY_INBOUND_DATE, params.getInboundDate());
        map.put(PROPERTY_INBOUND_TIME, params.getInBoundTime());
        map.put(PROPERTY_DESTINATION_PLACE_ID, params.getDestinationPlaceId());
        map.put(PROPERTY_DESTINATION_PLACE_NAME, params.getDestinationPlaceName());
        map.put(PROPERTY_DESTINATION_PLACE_TYPE, params.getDestinationPlaceType());
        map.put(PROPERTY_ORIGIN_PLACE_ID, params.getOriginPlaceId());
        map.put(PROPERTY_ORIGIN_PLACE_NAME, params.getOriginPlaceName());
        map.put(PROPERTY_ORIGIN_PLACE_TYPE, params.getOriginPlaceType());
        map.put(PROPERTY_RAIL_OUTBOUND_VALIDITY_LENGTH, params.getOutboundValidityLength());
        map.put(PROPERTY_RAIL_INBOUND_LEG_DEPARTURE_DATE, params.getInboundLegDepartureDate());
        map.put(PROPERTY_RAIL_INBOUND_LEG_ARRIVAL_DATE, params.getInboundLegArrivalDate());
        map.put(PROPERTY_RAIL_INBOUND_LEG_FROM_PLACE, params.getInboundLegFromPlace());
        map.put(PROPERTY_RAIL_INBOUND_LEG_TO_PLACE, params.getInboundLegToPlace());
        map.put(PROPERTY_RAIL_INBOUND_LEG_NUMBER_OF_STOPS, params.getInboundLegNumberOfStops());
        map.put(PROPERTY_RAIL_INBOUND_LEG_DURATION, params.getInboundLegDuration());
        map.put(PROPERTY_RAIL_INBOUND_LEG_CHEAPEST_TICKET_TYPE, params.getInboundLegCheapestTicketType());
        map.put(PROPERTY_RAIL_INBOUND_LEG_NUMBER_OF_TICKET_TYPE, params.getInboundLegNumberOfTicketType());
        map.put(PROPERTY_RAIL_INBOUND_VALIDITY_LENGTH, params.getInboundValidityLength());
        map.put(PROPERTY_TRIP_TYPE, params.getTripType());
        map.put(PROPERTY_NUMBER_OF_ADULTS, params.getNumberOfAdults());
        map.put(PROPERTY_NUMBER_OF_CHILDREN, params.getNumberOfChildren());
        map.put(PROPERTY_RAIL_SEARCH_DATE, params.getSearchDate());
        map.put(PROPERTY_RAIL_TICKET_COLLECTION_OPTIONS, params.getTicketCollectionOptions());
        // HasRailcard depends only on whether the list is null or empty, not on the card counts
        // inside it. getRailCardName returns "" for that same empty case.
        if (ListUtil.isEmpty(params.getRailCardList())) {
            map.put(PROPERTY_HAS_RAIL_CARD, "0");
        } else {
            map.put(PROPERTY_HAS_RAIL_CARD, "1");
        }
        map.put(PROPERTY_RAIL_CARD_NAME, getRailCardName(params.getRailCardList()));
        return map;
    }

    /**
     * Builds the search properties from the raw list-service request, preferring the auto-suggest
     * results for origin and destination when they describe the same station code that was
     * searched. The outbound time type is always the fixed text "Depart after". The inbound one
     * gets the same text only when a return date-time exists, so a one-way search carries no
     * InboundTimeType key.
     */
    public Map<String, Object> processRailSearchConfig(RailsListServiceParameter parameter, RailsAutoSuggestResult srcResult, RailsAutoSuggestResult desResult) {
        Map<String, Object> map = new HashMap<>();
        map.put(PROPERTY_OUTBOUND_DATE, parameter.getDeptDate());
        map.put(PROPERTY_OUTBOUND_TIME_TYPE, "Depart after");
        map.put(PROPERTY_OUTBOUND_TIME, parameter.getDeptTimeStart());
        map.put(PROPERTY_INBOUND_DATE, parameter.getReturnDateTimeStart());
        if (!StringUtil.isEmpty(parameter.getReturnDateTimeStart())) {
            map.put(PROPERTY_INBOUND_TIME_TYPE, "Depart after");
        }
        // The suggestion is used only when its location code equals the searched departure code.
        // For example, a searched code X with suggestion code X gives the ID, name and type from
        // the suggestion. A suggestion for another station falls back to the parameter's code and
        // name and leaves OriginPlaceType unset.
        if (srcResult != null && parameter.getDeptLocation().equals(srcResult.getLocationCode())) {
            map.put(PROPERTY_ORIGIN_PLACE_ID, srcResult.getLocationCode());
            map.put(PROPERTY_ORIGIN_PLACE_NAME, srcResult.getLocationName());
            map.put(PROPERTY_ORIGIN_PLACE_TYPE, srcResult.getLocationType());
        } else {
            map.put(PROPERTY_ORIGIN_PLACE_ID, parameter.getDeptLocation());
            map.put(PROPERTY_ORIGIN_PLACE_NAME, parameter.getDeptLocationName());
        }
        // Same matching rule as the origin, against the arrival code. On fallback the name comes
        // from getDestLocationName and no DestinationPlaceType is written.
        if (desResult != null && parameter.getArrLocation().equals(desResult.getLocationCode())) {
            map.put(PROPERTY_DESTINATION_PLACE_ID, desResult.getLocationCode());
            map.put(PROPERTY_DESTINATION_PLACE_NAME, desResult.getLocationName());
            map.put(PROPERTY_DESTINATION_PLACE_TYPE, desResult.getLocationType());
        } else {
            map.put(PROPERTY_DESTINATION_PLACE_ID, parameter.getArrLocation());
            map.put(PROPERTY_DESTINATION_PLACE_NAME, parameter.getDestLocationName());
        }

        // Passenger counts are stored as text via String.valueOf, while the other overload passes
        // the params values through as they are.
        map.put(PROPERTY_NUMBER_OF_ADULTS, String.valueOf(parameter.getAdultNum()));
        map.put(PROPERTY_NUMBER_OF_CHILDREN, String.valueOf(parameter.getChildNum()));
        // Unlike the other overload, HasRailcard here holds the parameter's rail card count as
        // returned, not a "1"/"0" flag.
        map.put(PROPERTY_HAS_RAIL_CARD, parameter.getRailCardCount());
        map.put(PROPERTY_RAIL_CARD_NAME, getRailCardName(parameter.getSelectedRailCards()));
        if (parameter != null) {
            // Any return type other than a case-insensitive "return", including null, is reported
            // as "Oneway".
            map.put(PROPERTY_TRIP_TYPE, "return".equalsIgnoreCase(parameter.getReturnType()) ? "Return" : "Oneway");
        }
        return map;
    }

    /**
     * Captures what the search form currently holds, so every input is optional. The date pickers,
     * station results and passenger picker are each checked for null, and their keys are skipped
     * or set to "" when missing.
     */
    public Map<String, Object> processRailSearchFormConfig(RailsActivityViewModel railViewModel, RailsAutoSuggestResult srcResult, RailsAutoSuggestResult desResult,
                                                           List<RailCardEntity> railCardEntities) {
        Map<String, Object> map = new HashMap<>();
        if (railViewModel.getDepartDatePickerResult() != null) {
            map.put(PROPERTY_RAIL_SEARCH_FORM_OUTBOUND_DATE, railViewModel.getDepartDatePickerResult().getDate());
            map.put(PROPERTY_RAIL_SEARCH_FORM_OUTBOUND_TIME_TYPE, railViewModel.getDepartDatePickerResult().isArriveBy() ? "Arrive by" : "Depart after");
            // The time text is the localized prefix, a space, the hour, a colon and the minute;
            // for example, hour 9 and minute 30 give the prefix followed by " 9:30". The same
            // string resource is used in arrive-by and depart-after mode; the mode itself is
            // stored under the time-type key.
            map.put(PROPERTY_RAIL_SEARCH_FORM_OUTBOUND_TIME, String.format("%s %s%s%s",
                    localizationManager.getLocalizedString(R.string.rail_departafterdesc),
                    railViewModel.getDepartDatePickerResult().getTimeHour(), ":", railViewModel.getDepartDatePickerResult().getTimeMinut()));
        }
        // When there is no return picker result, none of the three inbound keys are written.
        if (railViewModel.getReturnDatePickerResult() != null) {
            map.put(PROPERTY_RAIL_SEARCH_FORM_INBOUND_DATE, railViewModel.getReturnDatePickerResult().getDate());
            map.put(PROPERTY_RAIL_SEARCH_FORM_INBOUND_TIME_TYPE, railViewModel.getReturnDatePickerResult().isArriveBy() ? "Arrive by" : "Depart after");
            map.put(PROPERTY_RAIL_SEARCH_FORM_INBOUND_TIME, String.format("%s %s%s%s",
                    localizationManager.getLocalizedString(R.string.rail_departafterdesc),
                    railViewModel.getReturnDatePickerResult().getTimeHour(), ":", railViewModel.getReturnDatePickerResult().getTimeMinut()));
        }
        // Station keys are written from the suggestion objects alone, with no comparison against a
        // searched code as in processRailSearchConfig.
        if (desResult != null) {
            map.put(PROPERTY_RAIL_SEARCH_FORM_DESTINATION_PLACE_ID, desResult.getLocationCode());
            map.put(PROPERTY_RAIL_SEARCH_FORM_DESTINATION_PLACE_NAME, desResult.getLocationName());
            map.put(PROPERTY_RAIL_SEARCH_FORM_DESTINATION_PLACE_TYPE, desResult.getLocationType());
        }
        if (srcResult != null) {
            map.put(PROPERTY_RAIL_SEARCH_FORM_ORIGIN_PLACE_ID, srcResult.getLocationCode());
            map.put(PROPERTY_RAIL_SEARCH_FORM_ORIGIN_PLACE_NAME, srcResult.getLocationName());
            map.put(PROPERTY_RAIL_SEARCH_FORM_ORIGIN_PLACE_TYPE, srcResult.getLocationType());
        }
        // An empty string, not zero, stands for a missing passenger picker.
        map.put(PROPERTY_RAIL_SEARCH_FORM_NUMBER_OF_ADULTS, railViewModel.getPassengerPickerResult() == null ? "" : railViewModel.getPassengerPickerResult().getAdultsNum());
        map.put(PROPERTY_RAIL_SEARCH_FORM_NUMBER_OF_CHILDREN, railViewModel.getPassengerPickerResult() == null ? "" : railViewModel.getPassengerPickerResult().getChildrenNum());
        // These two keys are always written as empty strings, so they appear in every form map
        // whatever the form state.
        map.put(PROPERTY_RAIL_SEARCH_FORM_RETURN_TRAIN, "");
        map.put(PROPERTY_RAIL_SEARCH_FORM_CABIN_CLASS, "");
        // Railcard is "1" when any card is selected and "" (not "0") when none is, unlike
        // HasRailcard in the search maps.
        map.put(PROPERTY_RAIL_SEARCH_FORM_RAILCARD, ListUtil.isEmpty(railCardEntities) ? "" : "1");
        map.put(PROPERTY_RAIL_SEARCH_FORM_RAILCARD_NAME, getRailCardName(railCardEntities));
        return map;
    }

    /**
     * Describes one itinerary card. An entity without a linked outbound itinerary is reported as
     * the outbound leg. One with a linked outbound itinerary is reported as the inbound leg: its
     * card index and rating tag are read from the linked outbound entity, while the leg times,
     * places, stops, duration and ticket types come from this entity itself.
     */
    public Map<String, Object> processRailItineraryConfig(RailListItineraryEntity itineraryEntity) {
        Map<String, Object> map = new HashMap<>();
        if (itineraryEntity.getOutBoundItinerary() == null) {
            map.put(PROPERTY_RAIL_ITINERARY_CARD_INDEX, String.valueOf(itineraryEntity.getIndex()));
            // The rating tag is written only when at least one flag is set. Both flags give
            // "cheaper&shorter", one flag gives "cheaper" or "shorter", and neither leaves the key
            // out of the map.
            if (itineraryEntity.isCheaperItinerary() || itineraryEntity.isShorterItinerary()) {
                if (itineraryEntity.isCheaperItinerary() && itineraryEntity.isShorterItinerary()) {
                    map.put(PROPERTY_RAIL_ITINERARY_RATING_TAG, "cheaper&shorter");
                } else if (itineraryEntity.isCheaperItinerary()) {
                    map.put(PROPERTY_RAIL_ITINERARY_RATING_TAG, "cheaper");
                } else if (itineraryEntity.isShorterItinerary()) {
                    map.put(PROPERTY_RAIL_ITINERARY_RATING_TAG, "shorter");
                } else {
                    map.put(PROPERTY_RAIL_ITINERARY_RATING_TAG, "");
                }
            }
            map.put(PROPERTY_RAIL_OUTBOUND_LEG_DEPARTURE_DATE, itineraryEntity.getDeptDateTime());
            map.put(PROPERTY_RAIL_OUTBOUND_LEG_ARRIVAL_DATE, itineraryEntity.getArrDateTime());
            map.put(PROPERTY_RAIL_OUTBOUND_LEG_FROM_PLACE, itineraryEntity.getDeptStationlocationName());
            map.put(PROPERTY_RAIL_OUTBOUND_LEG_TO_PLACE, itineraryEntity.getArrStationlocationName());
            map.put(PROPERTY_RAIL_OUTBOUND_LEG_NUMBER_OF_STOPS, String.valueOf(itineraryEntity.getChanges()));
            map.put(PROPERTY_RAIL_OUTBOUND_LEG_DURATION, String.valueOf(itineraryEntity.getDuration()));
            map.put(PROPERTY_RAIL_OUTBOUND_LEG_CHEAPEST_TICKET_TYPE, itineraryEntity.getItineraryType());
            // Counts distinct ticket types across this itinerary's packages, not the number of
            // packages.
            map.put(PROPERTY_RAIL_OUTBOUND_LEG_NUMBER_OF_TICKET_TYPE, String.valueOf(getNumberOfTicketType(itineraryEntity.getPackages())));
        } else {
            RailListItineraryEntity inboundListItineraryEntity = itineraryEntity.getOutBoundItinerary();
            map.put(PROPERTY_RAIL_ITINERARY_CARD_INDEX, String.valueOf(inboundListItineraryEntity.getIndex()));
            // Same tag rule as the outbound branch, but evaluated on the linked outbound
            // itinerary.
            if (inboundListItineraryEntity.isCheaperItinerary() || inboundListItineraryEntity.isShorterItinerary()) {
                if (inboundListItineraryEntity.isCheaperItinerary() && inboundListItineraryEntity.isShorterItinerary()) {
                    map.put(PROPERTY_RAIL_ITINERARY_RATING_TAG, "cheaper&shorter");
                } else if (inboundListItineraryEntity.isCheaperItinerary()) {
                    map.put(PROPERTY_RAIL_ITINERARY_RATING_TAG, "cheaper");
                } else if (inboundListItineraryEntity.isShorterItinerary()) {
                    map.put(PROPERTY_RAIL_ITINERARY_RATING_TAG, "shorter");
                } else {
                    map.put(PROPERTY_RAIL_ITINERARY_RATING_TAG, "");
                }
            }

            // The leg fields switch to the inbound keys but still read from itineraryEntity, the
            // entity passed in.
            map.put(PROPERTY_RAIL_INBOUND_LEG_DEPARTURE_DATE, itineraryEntity.getDeptDateTime());
            map.put(PROPERTY_RAIL_INBOUND_LEG_ARRIVAL_DATE, itineraryEntity.getArrDateTime());
            map.put(PROPERTY_RAIL_INBOUND_LEG_FROM_PLACE, itineraryEntity.getDeptStationlocationName());
            map.put(PROPERTY_RAIL_INBOUND_LEG_TO_PLACE, itineraryEntity.getArrStationlocationName());
            map.put(PROPERTY_RAIL_INBOUND_LEG_NUMBER_OF_STOPS, String.valueOf(itineraryEntity.getChanges()));
            map.put(PROPERTY_RAIL_INBOUND_LEG_DURATION, String.valueOf(itineraryEntity.getDuration()));
            map.put(PROPERTY_RAIL_INBOUND_LEG_CHEAPEST_TICKET_TYPE, itineraryEntity.getItineraryType());
            map.put(PROPERTY_RAIL_INBOUND_LEG_NUMBER_OF_TICKET_TYPE, String.valueOf(getNumberOfTicketType(itineraryEntity.getPackages())));
        }

        return map;
    }

    /**
     * Summarises a list-service response: HasResults, the first itinerary's card fields, trace
     * timings with response metadata, trip type, and the duration range over all itineraries. A
     * null result gives an empty map, while a null parameter only drops TripType.
     */
    public Map<String, Object> processRailListResultConfig(RailsListServiceParameter parameter, RailListResultEntity resultEntity) {
        Map<String, Object> map = new HashMap<>();
        if (resultEntity == null) {
            return map;
        }
        // HasResults is always written here, either "1" or "0", unlike in the API-result methods
        // below.
        if (!ListUtil.isEmpty(resultEntity.getItineraries())) {
            map.put(PROPERTY_HAS_RESULTS, "1");
            // Only the first itinerary is described, and processRailItineraryConfig decides from
            // it whether outbound or inbound leg keys are written. Its keys are merged with putAll
            // into the same map as the summary keys.
            map.putAll(processRailItineraryConfig(resultEntity.getItineraries().get(0)));
        } else {
            map.put(PROPERTY_HAS_RESULTS, "0");
        }

        // Response metadata is added only together with the trace times. An empty trace string
        // means no RequestUrlAPI, ResponseCode or ResponseTime keys either.
        if (!StringUtil.isEmpty(resultEntity.getTraceTime())) {
            map.putAll(getTraceTimeMap(resultEntity.getTraceTime()));
            map.put(ANALYTICS_NAME_REQUEST_URL_API, QUERY_ITINERARIES_API_TAG);
            map.put(ANALYTICS_NAME_RESPONSE_CODE, String.valueOf(resultEntity.getResponseCode()));
            map.put(ANALYTICS_NAME_RESPONSE_TIME, String.valueOf(resultEntity.getResponseTime()));
        }
        if (parameter != null) {
            map.put(PROPERTY_TRIP_TYPE, "return".equalsIgnoreCase(parameter.getReturnType()) ? "Return" : "Oneway");
        }
        // The list is read again for the duration scan. A null list skips the scan, and an empty
        // one writes nothing from it.
        ArrayList<RailListItineraryEntity> itineraryEntities = resultEntity.getItineraries();
        if (itineraryEntities != null) {
            // Longest starts at 0 and shortest at Integer.MAX_VALUE, so the first non-null
            // itinerary sets both; null entries are skipped.
            int longestDuration = 0;
            int shortestDuration = Integer.MAX_VALUE;
            for (RailListItineraryEntity itineraryEntity : itineraryEntities) {
                if (itineraryEntity == null) {
                    continue;
                }
                if (itineraryEntity.getDuration() > longestDuration) {
                    longestDuration = itineraryEntity.getDuration();
                }

                if (itineraryEntity.getDuration() < shortestDuration) {
                    shortestDuration = itineraryEntity.getDuration();
                }
            }
            // The starting values decide what is written. Durations 90, 45 and 120 give
            // LongestDuration "120" and ShotestDuration "45". If every duration is 0, only the
            // shortest, "0", is written, and if the list holds only nulls, neither is.
            if (longestDuration != 0) {
                map.put(PROPERTY_LONGEST_DURATION, String.valueOf(longestDuration));
            }

            if (shortestDuration != Integer.MAX_VALUE) {
                map.put(PROPERTY_SHOTEST_DURATION, String.valueOf(shortestDuration));
            }
        }
        return map;
    }

    /**
     * Reports the station lookup call. HasResults is "1" for a non-empty suggestion list and "0"
     * only when the response object is null. A response with an empty list carries no HasResults
     * key at all.
     */
    public Map<String, Object> processAutoSuggestResultConfig(RailsAutoSuggestListEntity autoSuggestResultEntity) {
        Map<String, Object> map = new HashMap<>();
        map.put(ANALYTICS_NAME_REQUEST_URL_API, GET_LOCATIONS_API_TAG);
        if (autoSuggestResultEntity != null) {
            map.put(ANALYTICS_NAME_RESPONSE_CODE, String.valueOf(autoSuggestResultEntity.getResponseCode()));
            map.put(ANALYTICS_NAME_RESPONSE_TIME, String.valueOf(autoSuggestResultEntity.getResponseTime()));
            if (!ListUtil.isEmpty(autoSuggestResultEntity.getRailsAutoSuggestResultList())) {
                map.put(PROPERTY_HAS_RESULTS, "1");
            }
        } else {
            map.put(PROPERTY_HAS_RESULTS, "0");
        }
        return map;
    }

    /**
     * Same shape as the station lookup, for the railcard call; a non-empty card list marks a
     * result.
     */
    public Map<String, Object> processRailCardResultConfig(RailCardListEntity cardListEntity) {
        Map<String, Object> map = new HashMap<>();
        map.put(ANALYTICS_NAME_REQUEST_URL_API, GET_RAILS_CARDS_API_TAG);
        if (cardListEntity != null) {
            map.put(ANALYTICS_NAME_RESPONSE_CODE, String.valueOf(cardListEntity.getResponseCode()));
            map.put(ANALYTICS_NAME_RESPONSE_TIME, String.valueOf(cardListEntity.getResponseTime()));
            if (!ListUtil.isEmpty(cardListEntity.getRailCardList())) {
                map.put(PROPERTY_HAS_RESULTS, "1");
            }
        } else {
            map.put(PROPERTY_HAS_RESULTS, "0");
        }
        return map;
    }

    /**
     * Reports order creation; an order counts as a result when it carries a non-empty order ID.
     * TestOrder is the entity's flag written as "true" or "false".
     */
    public Map<String, Object> processOrderRequestResultConfig(RailsOrderEntity orderEntity) {
        Map<String, Object> map = new HashMap<>();
        map.put(ANALYTICS_NAME_REQUEST_URL_API, CREATE_ORDER_API_TAG);
        if (orderEntity != null) {
            map.put(ANALYTICS_NAME_RESPONSE_CODE, String.valueOf(orderEntity.getResponseCode()));
            map.put(ANALYTICS_NAME_RESPONSE_TIME, String.valueOf(orderEntity.getResponseTime()));
            map.put(ANALYTICS_NAME_TEST_ORDER, String.valueOf(orderEntity.isTestOrder()));
            if (!StringUtil.isEmpty(orderEntity.getOrderId())) {
                map.put(PROPERTY_HAS_RESULTS, "1");
            }
        } else {
            map.put(PROPERTY_HAS_RESULTS, "0");
        }
        return map;
    }

    /**
     * Matches processOrderRequestResultConfig except for the API tag, so order-detail polling is
     * told apart from order creation under the same property keys.
     */
    public Map<String, Object> processPollingOrderRequestResultConfig(RailsOrderEntity orderEntity) {
        Map<String, Object> map = new HashMap<>();
        map.put(ANALYTICS_NAME_REQUEST_URL_API, GET_ORDER_DETAILS_API_TAG);
        if (orderEntity != null) {
            map.put(ANALYTICS_NAME_RESPONSE_CODE, String.valueOf(orderEntity.getResponseCode()));
            map.put(ANALYTICS_NAME_RESPONSE_TIME, String.valueOf(orderEntity.getResponseTime()));
            map.put(ANALYTICS_NAME_TEST_ORDER, String.valueOf(orderEntity.isTestOrder()));
            if (!StringUtil.isEmpty(orderEntity.getOrderId())) {
                map.put(PROPERTY_HAS_RESULTS, "1");
            }
        } else {
            map.put(PROPERTY_HAS_RESULTS, "0");
        }
        return map;
    }

    /**
     * The test flag comes from the caller rather than the payment entity, and it is written only
     * when the payment entity is non-null. A non-empty trade number marks a result.
     */
    public Map<String, Object> processOrderPaymentResultConfig(RailsOrderPaymentEntity orderPaymentEntity, boolean isTestOrder) {
        Map<String, Object> map = new HashMap<>();
        map.put(ANALYTICS_NAME_REQUEST_URL_API, PAYMENT_API_TAG);
        if (orderPaymentEntity != null) {
            map.put(ANALYTICS_NAME_RESPONSE_CODE, String.valueOf(orderPaymentEntity.getResponseCode()));
            map.put(ANALYTICS_NAME_RESPONSE_TIME, String.valueOf(orderPaymentEntity.getResponseTime()));
            map.put(ANALYTICS_NAME_TEST_ORDER, String.valueOf(isTestOrder));
            if (!StringUtil.isEmpty(orderPaymentEntity.getTradeNo())) {
                map.put(PROPERTY_HAS_RESULTS, "1");
            }
        } else {
            map.put(PROPERTY_HAS_RESULTS, "0");
        }
        return map;
    }

    /**
     * The terms lookup follows the same shape; a non-empty terms list marks a result.
     */
    public Map<String, Object> processTermsRequestResultConfig(RailsTermsInfoEntity termsInfoEntity) {
        Map<String, Object> map = new HashMap<>();
        map.put(ANALYTICS_NAME_REQUEST_URL_API, GET_RAILS_TERMS_API_TAG);
        if (termsInfoEntity != null) {
            map.put(ANALYTICS_NAME_RESPONSE_CODE, String.valueOf(termsInfoEntity.getResponseCode()));
            map.put(ANALYTICS_NAME_RESPONSE_TIME, String.valueOf(termsInfoEntity.getResponseTime()));
            if (!ListUtil.isEmpty(termsInfoEntity.getTerms())) {
                map.put(PROPERTY_HAS_RESULTS, "1");
            }
        } else {
            map.put(PROPERTY_HAS_RESULTS, "0");
        }
        return map;
    }


    /**
     * Counts distinct ticket types by collecting them into a HashSet; for example, packages typed
     * A, B, A give 2. A null type counts as one distinct value, and an empty list gives 0.
     */
    private int getNumberOfTicketType(List<RailListPackageEntity> listPackageEntityList) {
        Set<String> ticketTypes = new HashSet<>();
        for (RailListPackageEntity packageEntity : listPackageEntityList) {
            ticketTypes.add(packageEntity.getTicketType());
        }
        return ticketTypes.size();
    }

    // traceTime is a comma separated list of "key|value" pairs
    private static Map<String, String> getTraceTimeMap(String traceTime) {
        // Maps the known short keys to trace property names. Unknown keys are ignored, and a
        // repeated key keeps its last value.
        Map<String, String> result = new HashMap<>();
        if (StringUtil.isEmpty(traceTime)) {
            return result;
        }
        String[] traceTimes = traceTime.split(",");
        // A string with no comma yields an empty map even when it is a valid pair. For example,
        // "q|120" alone gives nothing, while "q|120,c|45" gives TraceTimeQ "120" and TraceTimeC
        // "45".
        if (traceTimes.length == 1) {
            return result;
        }
        for (String time : traceTimes) {
            // The pipe is escaped because String.split takes a regular expression, where a bare |
            // matches the empty string. A segment without a pipe, or one like "q|" whose trailing
            // empty part split drops, has length 1 and is skipped.
            String[] timePair = time.split("\\|");
            if (timePair.length == 1) {
                continue;
            }
            // Values are stored as the raw text after the first pipe; anything after a second pipe
            // is ignored.
            switch (timePair[0]) {
                case "evolv":
                    result.put(ANALYTICS_NAME_TRACE_TIME_EVOLV, timePair[1]);
                    break;
                case "q":
                    result.put(ANALYTICS_NAME_TRACE_TIME_Q, timePair[1]);
                    break;
                case "cq":
                    result.put(ANALYTICS_NAME_TRACE_TIME_CQ, timePair[1]);
                    break;
                case "c":
                    result.put(ANALYTICS_NAME_TRACE_TIME_C, timePair[1]);
                    break;
                case "sc":
                    result.put(ANALYTICS_NAME_TRACE_TIME_SC, timePair[1]);
                    break;
                case "s":
                    result.put(ANALYTICS_NAME_TRACE_TIME_S, timePair[1]);
                    break;
            }
        }
        return result;
    }

    /**
     * Joins each card as name, hyphen and count, with commas between cards. For example, cards
     * named A with count 2 and B with count 1 give "A-2,B-1". A null or empty list gives "".
     */
    public String getRailCardName(List<RailCardEntity> entities) {
        String result = "";
        if (!ListUtil.isEmpty(entities)) {
            for (RailCardEntity entity : entities) {
                // result is empty only before the first card, since every entry contains at least
                // the hyphen, so only the first card is written without a leading comma.
                if (StringUtil.isEmpty(result)) {
                    result = entity.getRailcardName() + "-" + entity.getCardCount();
                } else {
                    result = result + "," + entity.getRailcardName() + "-" + entity.getCardCount();
                }
            }
        }
        return result;
    }

    /**
     * Property keys shared by the search, itinerary and list-result maps. Changing a value changes
     * the key that every caller of these methods receives.
     */
    private static final String PROPERTY_RAIL_CABIN_CLASS = "CabinClass";
    private static final String PROPERTY_HAS_RAIL_CARD = "HasRailcard";
    private static final String PROPERTY_RAIL_CARD_NAME = "RailcardName";
    private static final String PROPERTY_RAIL_CHEAPEST_PRICE_AMOUNT = "CheapestPriceAmount";
    private static final String PROPERTY_RAIL_CHEAPEST_PRICE_FARE_TYPE = "CheapestPriceFareType";
    private static final String PROPERTY_RAIL_PRICE_AMOUNT = "PriceAmount";
    private static final String PROPERTY_RAIL_PRICE_FARE_TYPE = "PriceFareType";
    private static final String PROPERTY_RAIL_PRICE_CURRENCY = "PriceCurrency";
    private static final String PROPERTY_RAIL_SINCE_SEARCH_SECONDS = "ElapsedSecondsSinceSearch";
    private static final String PROPERTY_IS_GROUP_SAVE = "GroupSave";
    private static final String PROPERTY_IS_TRAVEL_TOGETHER = "TravelTogether";
    private static final String PROPERTY_RAIL_CARD_OUTBOUND_INDEX = "TrainsCardOutboundIndex";
    private static final String PROPERTY_RAIL_CARD_INBOUND_INDEX = "TrainsCardInboundIndex";
    private static final String PROPERTY_RAIL_OUTBOUND_LEG_DEPARTURE_DATE = "OutboundLegDepartureDate";
    private static final String PROPERTY_RAIL_OUTBOUND_LEG_ARRIVAL_DATE = "OutboundLegArrivalDate";
    private static final String PROPERTY_RAIL_OUTBOUND_LEG_FROM_PLACE = "OutboundLegFromPlace";
    private static final String PROPERTY_RAIL_OUTBOUND_LEG_TO_PLACE = "OutboundLegToPlace";
    private static final String PROPERTY_RAIL_OUTBOUND_LEG_NUMBER_OF_STOPS = "OutboundLegNumberOfStops";
    private static final String PROPERTY_RAIL_OUTBOUND_LEG_DURATION = "OutboundLegDuration";
    private static final String PROPERTY_RAIL_OUTBOUND_LEG_CHEAPEST_TICKET_TYPE = "OutboundLegCheapestTicketType";
    private static final String PROPERTY_RAIL_OUTBOUND_LEG_NUMBER_OF_TICKET_TYPE = "OutboundLegNumberOfTicketType";
    private static final String PROPERTY_OUTBOUND_DATE = "OutboundDate";
    private static final String PROPERTY_OUTBOUND_TIME = "OutboundTime";
    private static final String PROPERTY_OUTBOUND_TIME_TYPE = "OutboundTimeType";
    private static final String PROPERTY_INBOUND_DATE = "InboundDate";
    private static final String PROPERTY_INBOUND_TIME = "InboundTime";
    private static final String PROPERTY_INBOUND_TIME_TYPE = "InboundTimeType";
    private static final String PROPERTY_DESTINATION_PLACE_ID = "DestinationPlaceId";
    private static final String PROPERTY_DESTINATION_PLACE_NAME = "DestinationPlaceName";
    private static final String PROPERTY_DESTINATION_PLACE_TYPE = "DestinationPlaceType";
    private static final String PROPERTY_ORIGIN_PLACE_ID = "OriginPlaceId";
    private static final String PROPERTY_ORIGIN_PLACE_NAME = "OriginPlaceName";
    private static final String PROPERTY_ORIGIN_PLACE_TYPE = "OriginPlaceType";
    private static final String PROPERTY_RAIL_OUTBOUND_VALIDITY_LENGTH = "OutboundValidityLength";
    private static final String PROPERTY_RAIL_INBOUND_LEG_DEPARTURE_DATE = "InboundLegDepartureDate";
    private static final String PROPERTY_RAIL_INBOUND_LEG_ARRIVAL_DATE = "InboundLegArrivalDate";
    private static final String PROPERTY_RAIL_INBOUND_LEG_FROM_PLACE = "InboundLegFromPlace";
    private static final String PROPERTY_RAIL_INBOUND_LEG_TO_PLACE = "InboundLegToPlace";
    private static final String PROPERTY_RAIL_INBOUND_LEG_NUMBER_OF_STOPS = "InboundLegNumberOfStops";
    private static final String PROPERTY_RAIL_INBOUND_LEG_DURATION = "InboundLegDuration";
    private static final String PROPERTY_RAIL_INBOUND_LEG_CHEAPEST_TICKET_TYPE = "InboundLegCheapestTicketType";
    private static final String PROPERTY_RAIL_INBOUND_LEG_NUMBER_OF_TICKET_TYPE = "InboundLegNumberOfTicketType";
    private static final String PROPERTY_RAIL_INBOUND_VALIDITY_LENGTH = "InboundValidityLength";
    private static final String PROPERTY_TRIP_TYPE = "TripType";
    private static final String PROPERTY_NUMBER_OF_ADULTS = "NumberOfAdults";
    private static final String PROPERTY_NUMBER_OF_CHILDREN = "NumberOfChildren";
    private static final String PROPERTY_RAIL_SEARCH_DATE = "SearchDate";
    private static final String PROPERTY_RAIL_TICKET_COLLECTION_OPTIONS = "TicketCollectionOptions";
    /**
     * Written as "1" or "0" by the list-result method, and by the API-result methods only as
     * described at each method.
     */
    private static final String PROPERTY_HAS_RESULTS = "HasResults";
    private static final String PROPERTY_LONGEST_DURATION = "LongestDuration";
    private static final String PROPERTY_SHOTEST_DURATION = "ShotestDuration";
    private static final String PROPERTY_RAIL_ITINERARY_RATING_TAG = "TrainsRatingTag";
    private static final String PROPERTY_RAIL_ITINERARY_CARD_INDEX = "TrainsCardIndex";


    /**
     * Keys used only by processRailSearchFormConfig; the SearchForm prefix keeps them distinct
     * from the executed-search keys above.
     */
    private static final String PROPERTY_RAIL_SEARCH_FORM_OUTBOUND_TIME_TYPE = "SearchFormOutboundTimeType";
    private static final String PROPERTY_RAIL_SEARCH_FORM_OUTBOUND_DATE = "SearchFormOutboundDate";
    private static final String PROPERTY_RAIL_SEARCH_FORM_OUTBOUND_TIME = "SearchFormOutboundTime";
    private static final String PROPERTY_RAIL_SEARCH_FORM_INBOUND_DATE = "SearchFormInboundDate";
    private static final String PROPERTY_RAIL_SEARCH_FORM_INBOUND_TIME_TYPE = "SearchFormInboundTimeType";
    private static final String PROPERTY_RAIL_SEARCH_FORM_INBOUND_TIME = "SearchFormInboundTime";
    private static final String PROPERTY_RAIL_SEARCH_FORM_ORIGIN_PLACE_NAME = "SearchFormOriginPlaceName";
    private static final String PROPERTY_RAIL_SEARCH_FORM_ORIGIN_PLACE_ID = "SearchFormOriginPlaceID";
    private static final String PROPERTY_RAIL_SEARCH_FORM_ORIGIN_PLACE_TYPE = "SearchFormOriginPlaceType";
    private static final String PROPERTY_RAIL_SEARCH_FORM_DESTINATION_PLACE_NAME = "SearchFormDestinationPlaceName";
    private static final String PROPERTY_RAIL_SEARCH_FORM_DESTINATION_PLACE_ID = "SearchFormDestinationPlaceID";
    private static final String PROPERTY_RAIL_SEARCH_FORM_DESTINATION_PLACE_TYPE = "SearchFormDestinationPlaceType";
    private static final String PROPERTY_RAIL_SEARCH_FORM_NUMBER_OF_ADULTS = "SearchFormNumberOfAdults";
    private static final String PROPERTY_RAIL_SEARCH_FORM_NUMBER_OF_CHILDREN = "SearchFormNumberOfChildren";
    private static final String PROPERTY_RAIL_SEARCH_FORM_RETURN_TRAIN = "SearchFormReturnTrain";
    private static final String PROPERTY_RAIL_SEARCH_FORM_CABIN_CLASS = "SearchFormCabinClass";
    private static final String PROPERTY_RAIL_SEARCH_FORM_RAILCARD = "SearchFormRailcard";
    private static final String PROPERTY_RAIL_SEARCH_FORM_RAILCARD_NAME = "SearchFormRailcardName";

    /**
     * Keys and API tag values for the request-result maps. The strings ending in API_TAG are
     * values stored under RequestUrlAPI, not keys.
     */
    private final static String ANALYTICS_NAME_REQUEST_URL_API = "RequestUrlAPI";
    private final static String ANALYTICS_NAME_RESPONSE_CODE = "ResponseCode";
    private final static String ANALYTICS_NAME_RESPONSE_TIME = "ResponseTime";
    private final static String GET_LOCATIONS_API_TAG = "GetLocationsAPI";
    private final static String QUERY_ITINERARIES_API_TAG = "QueryItinerariesAPI";
    private final static String GET_RAILS_CARDS_API_TAG = "GetRailsCardsAPI";
    private final static String CREATE_ORDER_API_TAG = "CreateOrderAPI";
    private final static String GET_ORDER_DETAILS_API_TAG = "GetOrderDetailsAPI";
    private final static String PAYMENT_API_TAG = "PaymentAPI";
    private final static String GET_RAILS_TERMS_API_TAG = "GetRailsTermsAPI";
    private final static String ANALYTICS_NAME_TEST_ORDER = "TestOrder";
    /**
     * Property names for the short trace keys parsed by getTraceTimeMap.
     */
    private final static String ANALYTICS_NAME_TRACE_TIME_EVOLV = "TraceTimeEvolv";
    private final static String ANALYTICS_NAME_TRACE_TIME_Q = "TraceTimeQ";
    private final static String ANALYTICS_NAME_TRACE_TIME_CQ = "TraceTimeCq";
    private final static String ANALYTICS_NAME_TRACE_TIME_C = "TraceTimeC";
    private final static String ANALYTICS_NAME_TRACE_TIME_SC = "TraceTimeSc";
    private final static String ANALYTICS_NAME_TRACE_TIME_S = "TraceTimeS";

}
