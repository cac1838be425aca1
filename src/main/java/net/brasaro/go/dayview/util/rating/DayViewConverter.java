/*
 * Turns a batch of ItineraryV3 results into DayViewItinerary objects and fills in the values that
 * need the whole batch: price and duration rank tags, red-eye and booking tags, day-change
 * superscripts, a pain score for each itinerary and a rating derived from it. transformItineraies
 * is the entry point. It calls calculateBoundaries, which first runs calculateRatings (and through
 * it setBestItineraries) to fill the shared numeric fields, and only then scores and tags each
 * itinerary from those fields. The fields are instance state overwritten for every batch, so one
 * batch must finish before the next starts on the same instance. Prices are divided by the
 * selected currency's exchange rate, which is loaded once on first use.
 */
package net.brasaro.go.dayview.util.rating;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.TimeZone;

import net.brasaro.go.dayview.model.sortfilter.StatefulCollection;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.rating.Exchange;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.enums.DayViewTags;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.util.DateTimeUtils;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;

/**
 * Main conversion tool from ItineraryV3 to DayViewItinerary.
 * When a list of ItineraryV3 is converted to a list of DayViewItineraries, all the ratings and
 * superscripts are set for the extended DayViewItinerary class.
 */
public class DayViewConverter {

    /**
     * These batch-wide values are recomputed for every batch by calculateRatings and
     * setBestItineraries, then read by setPain, getTags and the rating loop; totalPain is the
     * running sum that avgPain is derived from.
     */
    double totalPain;
    double maxPain;
    double avgPain;
    double minPain;
    /**
     * Rating given to the least painful itinerary: D / (minPain + D) * 10, where D is the sum of
     * the minimum-stops, shortest-duration and lowest-price costs, so it is 10 when minPain is 0.
     * maxRatingHalf is half of it and marks where the rating curve switches to its second slope.
     */
    double maxRating;
    double maxRatingHalf;
    /**
     * Cost weight per unit of the getStopCount value: the first-half average price divided by
     * 1000, never below 0.5.
     */
    double dollarPerMinute;
    double lowestPrice;
    double shortestDurationCost;
    double minimumStopsCost;
    /**
     * Raw minPrice values, not currency-adjusted, of the three lowest distinct prices, with 0
     * where fewer exist; getTags compares against these.
     */
    double cheapest;
    double secondCheapest;
    double thirdCheapest;
    /**
     * The three lowest distinct getStopCount values in durationOrdering order, with 0 where fewer
     * exist.
     */
    int shortest;
    int secondShortest;
    int thirdShortest;
    /**
     * Sum stop count of the first itinerary holding the shortest value; calculateRatings uses it
     * only as the starting point for its own minimum.
     */
    int minimumStops;
    /**
     * Average price for first half of itineraries (by price)
     */
    double averagePriceForFirstHalf;

    /**
     * Loaded lazily by getExchangeMultiplier on first use and kept for the life of this converter.
     */
    private Exchange exchange;

    private final PassengerConfigurationProvider passengerConfigurationProvider;
    private final ItineraryUtil itineraryUtil;
    private final LocalizationManager localizationManager;
    private final ExchangeLoader exchangeLoader;
    /**
     * Supplied orderings that give the ranks, the cheapest first half and min/max pain, so
     * "cheapest" and "shortest" mean whatever comes first in these orderings.
     */
    private final Ordering<DayViewItinerary> durationOrdering;
    private final Ordering<DayViewItinerary> priceOrdering;
    private final Ordering<DayViewItinerary> painOrdering;

    public DayViewConverter(LocalizationManager localizationManager, ItineraryUtil itineraryUtil, PassengerConfigurationProvider passengerConfigurationProvider,
                            ExchangeLoader exchangeLoader,
                            Ordering<DayViewItinerary> durationOrdering, Ordering<DayViewItinerary> priceOrdering,
                            Ordering<DayViewItinerary> painOrdering) {
        this.passengerConfigurationProvider = passengerConfigurationProvider;
        this.itineraryUtil = itineraryUtil;
        this.localizationManager = localizationManager;
        this.exchangeLoader = exchangeLoader;
        this.durationOrdering = durationOrdering;
        this.priceOrdering = priceOrdering;
        this.painOrdering = painOrdering;
    }

    /**
     * This is the 'public' method for use, that will transform any set of ItineraryV3 into DayViewItineraries.
     */
    public StatefulCollection<DayViewItinerary> transformItineraies(StatefulCollection<ItineraryV3> itineraries) {

        // Starts empty so the fallback below can fill it when calculateBoundaries throws before
        // returning its list.
        List<DayViewItinerary> skyscannerItineraries = new ArrayList<>();
        try {
            skyscannerItineraries = calculateBoundaries(itineraries.getCollection());

        } catch (Exception e) {

            // On any failure the whole batch falls back to plain wrappers with no ratings, tags or
            // superscripts; null itineraries are dropped here, but ones with a null minPrice are
            // kept.
            ErrorEvent.create(e, AppErrorType.FlightsVerticalError, "DayViewConverter")
                    .withDescription("Rating conversion error")
                    .withSeverity(ErrorSeverity.High)
                    .log();

            for (ItineraryV3 itinerary : itineraries.getCollection()) {
                if (itinerary != null) {
                    skyscannerItineraries.add(new DayViewItinerary(itinerary));
                }
            }
        }

        // The total of adults, children and infants is copied onto every itinerary, fallback ones
        // included.
        int passengersCount = passengerConfigurationProvider.getAdultCount() + passengerConfigurationProvider.getChildCount() + passengerConfigurationProvider.getInfantCount();
        for (DayViewItinerary dvi : skyscannerItineraries) {
            dvi.setPassengersCount(passengersCount);
        }

        // Rewraps the converted list with the input's widgets, analytics context and state flags
        // unchanged.
        return new StatefulCollection<>(skyscannerItineraries, itineraries.getWidgets(), itineraries.getAnalyticsContext(), itineraries.isCompleted(), itineraries.isHasFilterChanged(), itineraries.isDirty());
    }

    /**
     * This calculates ratings and all other stuff that relies on the whole set of itineraries, and that is not already provided by the API
     * (e.g., 3rd cheapest itinerary)
     */
    private List<DayViewItinerary> calculateBoundaries(Collection<ItineraryV3> itineraries) {

        List<DayViewItinerary> itins = new ArrayList<>();

        int invalidItineraries = 0;
        for (ItineraryV3 itinerary : itineraries) {

            // An itinerary without a price cannot be ranked or scored, so it is dropped and only
            // counted; a single Low-severity event reports the count for the whole batch.
            if (itinerary == null || itinerary.getMinPrice() == null) {
                invalidItineraries++;
                continue;   //Skipping faulty itinerary.
            }

            DayViewItinerary dvi = new DayViewItinerary(itinerary);
            itins.add(dvi);
        }

        if (invalidItineraries > 0) {
            ErrorEvent.create(new IllegalStateException("Itinerary is null or its minPrice is null"), AppErrorType.FlightsVerticalError, "DayViewConverter")
                    .withDescription("Itinerary is null or its minPrice is null")
                    .withSeverity(ErrorSeverity.Low)
                    .withErrorBody(invalidItineraries + " faulty itineraries")
                    .log();

        }

        // The early return keeps empty input away from the rating step, where averages would
        // divide by zero and painOrdering.min would have no element to return.
        if (itins.isEmpty()) {
            return itins;
        }

        int minStopsForAllItineraries = getGlobalMinStopsCount(itins);

        // Must run before the loop: it fills minPain, avgPain, maxPain, maxRating and the rank
        // fields that getTags and the rating formula read.
        calculateRatings(itins);
        // Pain from minPain to avgPain spans 5 rating points, and pain from avgPain to maxPain
        // spans 4 more.
        double firstRangeStep = (avgPain - minPain) / 5;
        double secondRangeStep = (maxPain - avgPain) / 4;
        for (DayViewItinerary itinerary : itins) {

            // Every itinerary gets the same batch minimum of getMinStopsCount.
            itinerary.setBestStops(minStopsForAllItineraries);
            // Tagging, superscripts and rating each sit in their own try, so a failure in one
            // still leaves the others set and the rest of the batch processed.
            try {
                itinerary.setDayViewTags(getTags(itinerary));
            } catch (Exception e) {
                SLOG.e("DayViewConverter", "TAGGING ERROR", e);
            }

            try {
                // The superscript is DateTimeUtils.getDaysBetween of leg 0's departure and arrival
                // for outbound, and of leg 1's for inbound when a second leg exists.
                itinerary.setOutboundSuperscript(DateTimeUtils.getDaysBetween(itinerary.getItinerary().getLegs().get(0).getDepartureDate(), itinerary.getItinerary().getLegs().get(0).getArrivalDate()));
                if (itinerary.getItinerary().getLegs().size() > 1) {
                    itinerary.setInboundSuperscript(DateTimeUtils.getDaysBetween(itinerary.getItinerary().getLegs().get(1).getDepartureDate(), itinerary.getItinerary().getLegs().get(1).getArrivalDate()));
                }
            } catch (Exception e) {
                SLOG.e("DayViewConverter", "SUPERSCRIPT ERROR", e);
            }

            try {
                // Pain is normally already set by calculateRatings; it is recomputed here only if
                // still missing.
                if (itinerary.getPain() == null) {
                    setPain(itinerary);
                }
                // The rating falls linearly from maxRating at minPain, one point per
                // firstRangeStep. Example: minPain 0, avgPain 100, maxPain 300 and maxRating 9
                // give steps of 20 and 50, so pain 50 rates 9 - 2.5 = 6.5.
                itinerary.setRating((maxRating - ((itinerary.getPain() - minPain) / firstRangeStep)));
                // Below half of maxRating the second slope takes over, measured from avgPain. With
                // the numbers above, pain 200 first gives 9 - 10 = -1, then 4.5 - 100/50 = 2.5;
                // pain 300 gives 4.5 - 4 = 0.5, which the floor below lifts to 1.
                if (itinerary.getRating() < maxRatingHalf) {
                    itinerary.setRating(maxRatingHalf - ((itinerary.getPain() - avgPain) / secondRangeStep));
                }
                //Hard code min rating.
                if (itinerary.getRating() < 1) {
                    itinerary.setRating(1.0);
                }
                //Hard code max rating if there is only one itinerary.
                if (itinerary.getRating().equals(Double.NaN) && itins.size() == 1) {
                    itinerary.setRating(maxRating);
                }
            } catch (Exception e) {
                SLOG.e("DayViewConverter", "RATING ERROR", e);
            }
        }


        return itins;
    }

    private int getGlobalMinStopsCount(List<DayViewItinerary> collection) {

        int min = Integer.MAX_VALUE;

        for (int i = 0; i < collection.size(); i++) {
            min = Math.min(itineraryUtil.getMinStopsCount(collection.get(i).getItinerary()), min);
        }

        // Integer.MAX_VALUE means the list was empty, which is reported as 0.
        return min != Integer.MAX_VALUE ? min : 0;
    }

    /**
     * Cycle all of the itineraries to get the min price, min duration and average price for the first half
     * of itineraries.
     */
    private void calculateRatings(Collection<DayViewItinerary> itineraries) {

        // Cycle the set and calculate the pain coefficients
        totalPain = 0;

        // Sets cheapest and shortest first, since lowestPrice and shortestDurationCost below
        // derive from them.
        setBestItineraries(itineraries);

        lowestPrice = cheapest / getExchangeMultiplier();

        // First half rounded up: 5 itineraries give 3, and 1 gives 1.
        int averageRange = (int) Math.ceil((double) itineraries.size() / 2);
        double total = 0;


        // leastOf returns the averageRange lowest itineraries by priceOrdering, in order.
        List<DayViewItinerary> priceDayViewItineraries = priceOrdering.leastOf(itineraries, averageRange);

        for (DayViewItinerary dvi : priceDayViewItineraries) {
            Double price = dvi.getItinerary().getMinPrice();
            if (price != null) {
                price = price / getExchangeMultiplier();
                total += price;
            }
        }
        // Null prices add nothing to the total but still count in the divisor.
        averagePriceForFirstHalf = total / priceDayViewItineraries.size();

        dollarPerMinute = averagePriceForFirstHalf / 1000;

        // The floor keeps duration weighted when prices are low: a first-half average of 300 gives
        // 0.3, which is raised to 0.5.
        if (dollarPerMinute < .5) {
            dollarPerMinute = .5;
        }

        shortestDurationCost = dollarPerMinute * shortest;
        int minimumStops = this.minimumStops;

        // setPain needs lowestPrice, shortest and dollarPerMinute, all set above, so this loop
        // must come after them; it also lowers minimumStops to the smallest sum stop count in the
        // batch.
        for (DayViewItinerary itinerary : itineraries) {
            setPain(itinerary);
            totalPain += itinerary.getPain();
            int currentItineraryStops = itineraryUtil.getSumStopsCount(itinerary.getItinerary());
            if (currentItineraryStops < minimumStops) {
                minimumStops = currentItineraryStops;
            }
        }
        // Each stop costs a flat 50, matching the per-stop term in setPain.
        minimumStopsCost = minimumStops * 50;


        double maxRatingDenominator = minimumStopsCost + shortestDurationCost + lowestPrice;

        // The ends of painOrdering give the pain range that the rating curve spans.
        minPain = painOrdering.min(itineraries).getPain();
        maxPain = painOrdering.max(itineraries).getPain();
        avgPain = totalPain / itineraries.size();
        // Example: costs summing to 300 with minPain 100 give 300 / 400 * 10 = 7.5.
        maxRating = maxRatingDenominator / (minPain + maxRatingDenominator) * 10;
        maxRatingHalf = maxRating / 2;

    }

    private void setPain(DayViewItinerary itinerary) {

        Double minPrice = itinerary.getItinerary().getMinPrice();
        if (minPrice == null) {
            return;
        }

        // Pain is the currency-adjusted price above lowestPrice, plus dollarPerMinute for each
        // unit the getStopCount value exceeds shortest, plus 50 per stop. Example: price 250,
        // lowestPrice 200, rate 1, values 180 against 120, dollarPerMinute 0.5 and 1 stop give 50
        // + 30 + 50 = 130.
        double pain = minPrice / getExchangeMultiplier() - lowestPrice;

        int duration = itineraryUtil.getStopCount(itinerary.getItinerary());
        int stops = itineraryUtil.getSumStopsCount(itinerary.getItinerary());
        pain = pain + (duration - shortest) * dollarPerMinute + (stops * 50);
        itinerary.setPain(pain);
    }


    /**
     * Calculate the 3 cheapest prices and the 3 shortest durations
     *
     * @param items Set of DayViewItinerary items to calculate from
     */
    private void setBestItineraries(Collection<DayViewItinerary> items) {

        List<DayViewItinerary> priceDayViewItineraries = priceOrdering.sortedCopy(items);

        // Indexing the sorted list by minPrice merges equal prices into one key while keeping
        // first-seen order, so the keys are the distinct prices in priceOrdering order. Two
        // itineraries at 100 and one at 120 give cheapest 100 and secondCheapest 120. Guava's
        // ImmutableListMultimap rejects null keys, and calculateBoundaries removes null prices
        // before this runs.
        List<Double> cheapestPrices = new ArrayList<>(Multimaps.index(priceDayViewItineraries, new Function<DayViewItinerary, Double>() {
            @Override
            public Double apply(DayViewItinerary input) {
                return input.getItinerary().getMinPrice();
            }
        }).keySet());

        // Get the min priced, store it also in a number for later calculations
        cheapest = cheapestPrices.size() > 0 ? cheapestPrices.get(0) : 0;
        secondCheapest = cheapestPrices.size() > 1 ? cheapestPrices.get(1) : 0;
        thirdCheapest = cheapestPrices.size() > 2 ? cheapestPrices.get(2) : 0;

        List<DayViewItinerary> durationDayViewItineraries = durationOrdering.sortedCopy(items);

        // Same grouping for the getStopCount value, in durationOrdering order.
        ImmutableListMultimap<Integer, DayViewItinerary> dbd = Multimaps.index(durationDayViewItineraries, new Function<DayViewItinerary, Integer>() {
            @Override
            public Integer apply(DayViewItinerary input) {
                return itineraryUtil.getStopCount(input.getItinerary());
            }
        });

        List<Integer> durationKeys = new ArrayList<>(dbd.keySet());
        // Get the min Duration, store it also in a number for later calculations
        shortest = durationKeys.size() > 0 ? durationKeys.get(0) : 0;

        try {

            // dbd.get(shortest) is the group of itineraries holding the shortest value; its first
            // entry supplies the starting stop count.
            minimumStops = durationKeys.size() > 0 ?
                    itineraryUtil.getSumStopsCount(dbd.get(shortest).get(0).getItinerary()) : 0;

        } catch (Exception e) {
            minimumStops = 0;
            e.printStackTrace();
        }

        secondShortest = durationKeys.size() > 1 ? durationKeys.get(1) : 0;
        thirdShortest = durationKeys.size() > 2 ? durationKeys.get(2) : 0;
    }


    private EnumSet<DayViewTags> getTags(DayViewItinerary itinerary) {
        EnumSet<DayViewTags> tags = EnumSet.noneOf(DayViewTags.class);

        if (itinerary == null) {
            return tags;
        }

        ItineraryV3 dvi = itinerary.getItinerary();

        // Set Price Tag
        if (dvi.getMinPrice() != null) {
            // Compares unboxed prices with the raw ranks, and only one price tag is given. Unused
            // ranks are 0, so they match only an itinerary priced 0.
            if (dvi.getMinPrice() == cheapest) {
                tags.add(DayViewTags.CHEAPEST);
            } else if (dvi.getMinPrice() == secondCheapest) {
                tags.add(DayViewTags.SECOND_CHEAPEST);
            } else if (dvi.getMinPrice() == thirdCheapest) {
                tags.add(DayViewTags.THIRD_CHEAPEST);
            }
        }

        // At most one duration rank tag, matched on the same getStopCount value the ranks were
        // built from.
        if (itineraryUtil.getStopCount(dvi) == shortest) {
            tags.add(DayViewTags.SHORTEST);
        } else if (itineraryUtil.getStopCount(dvi) == secondShortest) {
            tags.add(DayViewTags.SECOND_SHORTEST);
        } else if (itineraryUtil.getStopCount(dvi) == thirdShortest) {
            tags.add(DayViewTags.THIRD_SHORTEST);
        }

        // Set Red-Eye tag
        if (dvi.getLegs().size() > 0 && dvi.getLegs().get(0) != null && isRedEye(dvi.getLegs().get(0))) {
            tags.add(DayViewTags.RED_EYE);
        }

        if (dvi.getLegs().size() > 1 && dvi.getLegs().get(1) != null && isRedEye(dvi.getLegs().get(1))) {
            tags.add(DayViewTags.RED_EYE);
        }


        // Set booked through tag
        if (dvi.getHasFacilitatedBookingOption()) {
            tags.add(DayViewTags.FACILITATED_BOOKING);
        }

        return tags;
    }

    /**
     * A single UTC calendar is reused by isRedEye; each setTime overwrites it, so each hour is
     * read straight after its setTime.
     */
    private Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    /**
     * A leg is red-eye when it departs at 20:00 or later and arrives before 07:00 on the next day (UTC).
     */
    private boolean isRedEye(DetailedFlightLeg leg) {

        Date dep = leg.getDepartureDate();
        Date arr = leg.getArrivalDate();

        if (dep == null || arr == null) {
            return false;
        }
        calendar.setTime(dep);
        int depHour = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.setTime(arr);
        int arrHour = calendar.get(Calendar.HOUR_OF_DAY);

        // Example: a 22:30 departure and a 05:10 arrival in UTC give hours 22 and 5, so the leg is
        // red-eye if getDaysBetween reports 1; a 19:45 departure never is.
        return (depHour >= 20 && arrHour < 7 && DateTimeUtils.getDaysBetween(dep, arr) == 1);
    }

    /**
     * @return the exchange rate of the selected currency, or 1 if it is the base currency or unknown
     */
    private double getExchangeMultiplier() {

        // Loaded only on first use and reused afterwards.
        if (exchange == null) {
            exchange = exchangeLoader.load();
        }

        if (exchange.getRates() != null &&
                exchange.getRates().containsKey(
                        localizationManager.getSelectedCurrency().getCode())) {
            // Prices are divided by this rate, so a rate of 0.9 turns a stored price of 90 into
            // 100; the base currency and any code missing from the rates use 1.
            return !(localizationManager.getSelectedCurrency().getCode().equals(exchange.getBase())) ? exchange.getRates().get(localizationManager.getSelectedCurrency().getCode()) : 1;
        } else {
            return 1;
        }
    }
}
