/*
 * Builds the timetable widget model for a booked itinerary with one or two legs. It first merges
 * the carrier group's itineraries with the priced ones. For each leg it then walks the group's
 * candidate legs, using the helper to find the matching merged itinerary, a price delta against
 * the booked itinerary's minimum, and a display state. Each leg's item list is resized to shared
 * text sizes and wrapped with its route key, and the model finally records whether the booked
 * itinerary matches a watched flight.
 */
package net.brasaro.go.bookingdetails.converter;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.go.itinerary.mapping.timetable.TimetableLegModel;
import net.brasaro.go.bookingdetails.model.timetable.BookingTimetableModel;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.utils.TextSizeMeasurer;
import net.brasaro.go.platform.flights.datahandler.watchedflights.input.WatchedFlightUpdateResult;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

import rx.functions.Func5;

/**
 * A rx function converting to a BookingTimetableModel used by the timetableFlights widget.
 * It retrieves the pricedELegs and converts it to a TimetableLegModel and decorates it with potential watchdog
 * and deltaPrice awareness.
 */
public class BookingTimetableWidgetConverter implements Func5<ItineraryV3, List<ItineraryV3>, CarrierGroup, WatchedFlightUpdateResult, CabinClass, BookingTimetableModel> {

    private final BookingTimetableWidgetConverterHelper mHelper;
    private final ItineraryMerger mItineraryMerger;
    private final WatchedFlightMatcher mWatchedFlightMatcher;
    private final TextSizeMeasurer mTextSizeMeasurer;
    private final RouteHappyConverter mRouteHappyConverter;


    public BookingTimetableWidgetConverter(BookingTimetableWidgetConverterHelper helper,
                                           ItineraryMerger merger,
                                           WatchedFlightMatcher watchedFlightMatcher,
                                           TextSizeMeasurer textSizeMeasurer,
                                           RouteHappyConverter routeHappyConverter) {
        mHelper = helper;
        mItineraryMerger = merger;
        mWatchedFlightMatcher = watchedFlightMatcher;
        mTextSizeMeasurer = textSizeMeasurer;
        mRouteHappyConverter = routeHappyConverter;
    }

    @Override
    public BookingTimetableModel call(ItineraryV3 bookedItinerary,
                                      List<ItineraryV3> pricedItineraries,
                                      CarrierGroup relatedCarrierGroup,
                                      WatchedFlightUpdateResult watchedFlightUpdateResult,
                                      CabinClass cabinClass) {

        List<TimetableLegModel> legsModel = new ArrayList<>();

        List<ItineraryV3> mergedList;
        if (relatedCarrierGroup != null) {
            // Carrier-group itineraries whose legs equal a priced itinerary are replaced by it, so
            // the later lookups see prices where they exist. With no group, the merge yields an
            // empty list.
            mergedList = mItineraryMerger.call(relatedCarrierGroup.getItineraries(), pricedItineraries);
        } else {
            mergedList = mItineraryMerger.call(null, pricedItineraries);
        }

        // The booked itinerary's own minimum is the baseline that every delta below is measured
        // against.
        Double groupMinPrice = mHelper.getMinPrice(bookedItinerary);
        // A null cabin class falls back to economy only for the route key; isWatched still
        // receives the original null.
        String cabinKey = mRouteHappyConverter.getCabinClassString(cabinClass != null ? cabinClass : CabinClass.ECONOMY);
        // If any of these is missing, the method returns null instead of a model.
        if (relatedCarrierGroup == null || relatedCarrierGroup.getAggregatedLegsPerLeg() == null || bookedItinerary == null) {
            return null;
        }


        // aggregatedLegsPerLeg holds one list of candidate legs per booked leg, so its outer size
        // must equal the leg count for the index lookups below to line up.
        if (bookedItinerary.getLegs().size() != relatedCarrierGroup.getAggregatedLegsPerLeg().size()) {
            throw new RuntimeException("selected itinerary legsize != carrierGroup segment outer list size" + bookedItinerary.getLegs().size() + " vs " + relatedCarrierGroup.getAggregatedLegsPerLeg().size());
        }

        if (bookedItinerary.getLegs().size() == 1) {
            DetailedFlightLeg selectedBookingLeg = bookedItinerary.getLegs().get(0);
            List<DetailedFlightLeg> segmentLegList = relatedCarrierGroup.getAggregatedLegsPerLeg().get(0);

            List<FlightItem> legItemsList = new ArrayList<>();

            for (DetailedFlightLeg detailedFlightLeg : segmentLegList) {
                // Takes the first merged itinerary whose first leg equals the candidate; when
                // there is none, getDeltaPrice returns 0.
                ItineraryV3 itinerary = mHelper.findOnewayItinerary(mergedList, detailedFlightLeg);
                legItemsList.add(new FlightItem(detailedFlightLeg, mHelper.getDeltaPrice(groupMinPrice, itinerary), mHelper.determineStateOneway(selectedBookingLeg, detailedFlightLeg)));
            }

            updateTextMaxSize(legItemsList);

            legsModel.add(new TimetableLegModel(mRouteHappyConverter.getItineraryKey(selectedBookingLeg, cabinKey), selectedBookingLeg, legItemsList));
        } else if (bookedItinerary.getLegs().size() == 2) {
            DetailedFlightLeg selectedFlightLeg = bookedItinerary.getLegs().get(0);
            List<DetailedFlightLeg> segmentLegList = relatedCarrierGroup.getAggregatedLegsPerLeg().get(0);
            DetailedFlightLeg selectedRetourLeg = bookedItinerary.getLegs().get(1);
            List<DetailedFlightLeg> segmentRetourLegList = relatedCarrierGroup.getAggregatedLegsPerLeg().get(1);

            List<FlightItem> legItemsList = new ArrayList<>();
            List<FlightItem> legItemsRetourList = new ArrayList<>();

            for (DetailedFlightLeg detailedFlightLeg : segmentLegList) {
                // Each outbound candidate is priced as a pair with the currently booked return
                // leg. A candidate with no such pairing gets state 0 and delta 0.
                ItineraryV3 itinerary = mHelper.findValidRetourItinerary(mergedList, detailedFlightLeg, selectedRetourLeg);
                legItemsList.add(new FlightItem(detailedFlightLeg, mHelper.getDeltaPrice(groupMinPrice, itinerary), mHelper.determineStateRetour(selectedFlightLeg, detailedFlightLeg, itinerary != null)));
            }


            for (DetailedFlightLeg detailedFlightLeg : segmentRetourLegList) {
                // Mirrors the loop above: the booked outbound leg is held fixed and each return
                // candidate is tried against it.
                ItineraryV3 itinerary = mHelper.findValidRetourItinerary(mergedList, selectedFlightLeg, detailedFlightLeg);
                legItemsRetourList.add(new FlightItem(detailedFlightLeg, mHelper.getDeltaPrice(groupMinPrice, itinerary), mHelper.determineStateRetour(selectedRetourLeg, detailedFlightLeg, itinerary != null)));
            }


            // Sizes are measured per leg, so the outbound and return columns may use different
            // text sizes.
            updateTextMaxSize(legItemsList);
            updateTextMaxSize(legItemsRetourList);

            legsModel.add(new TimetableLegModel(mRouteHappyConverter.getItineraryKey(selectedFlightLeg, cabinKey), selectedFlightLeg, legItemsList));
            legsModel.add(new TimetableLegModel(mRouteHappyConverter.getItineraryKey(selectedRetourLeg, cabinKey), selectedRetourLeg, legItemsRetourList));
        } else {
            // Itineraries with zero legs or more than two end here.
            throw new RuntimeException("Use this converter only with oneway and direct in its current form");
        }

        return new BookingTimetableModel(bookedItinerary, relatedCarrierGroup, legsModel, isWatched(bookedItinerary, watchedFlightUpdateResult, cabinClass));
    }

    /**
     * Measures all items of one leg together, then replaces each item with the result of
     * withTextTargetSize carrying the two returned sizes. It must run after the list is complete
     * so that every item gets the same sizes.
     */
    private void updateTextMaxSize(List<FlightItem> legItemsList) {
        int[] textMaxSizes = mTextSizeMeasurer.getTextMaxSizesInPx(legItemsList);

        for (int i = 0; i < legItemsList.size(); i++) {
            legItemsList.set(i, legItemsList.get(i).withTextTargetSize(textMaxSizes[0], textMaxSizes[1]));
        }
    }

    private boolean isWatched(ItineraryV3 bookedItinerary, WatchedFlightUpdateResult watchedFlightUpdateResult, CabinClass cabinClass) {
        if (bookedItinerary == null || watchedFlightUpdateResult == null || watchedFlightUpdateResult.getFlightList() == null || watchedFlightUpdateResult.getFlightList().isEmpty()) {
            return false;
        }

        for (GoStoredFlight watchedFlight : watchedFlightUpdateResult.getFlightList()) {
            // The SDK cabin class is mapped to the legacy enum by name, and a null cabin class is
            // passed on as null. The method returns on the first watched flight that matches.
            if (mWatchedFlightMatcher.matchesItinerary(watchedFlight, bookedItinerary, cabinClass == null ? null : net.brasaro.flights.dayviewlegacy.contract.models.CabinClass.fromString(cabinClass.name()))) {
                return true;
            }
        }

        return false;
    }
}
