/*
 * Builds per-date cheapest-price maps for departure and return days from a list of estimated
 * quotes, optionally keeping only direct quotes. getPrices decides which map to build first: a
 * selected return date filters and re-prices the departure map, and a selected departure date does
 * the same for the return map. Each kept quote is adjusted by priceForSelection, and
 * updateHashTableWithPrice keeps the lowest price per date. calculateStatistics then fills in the
 * min, max and average on the result.
 */
package net.brasaro.go.platform.flights.util.flexibledate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.go.sdk.flightssdk.model.EstimatedQuote;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
/**
 * Implementation of {@link FlexibleDateService}.
 */
public class FlexibleDateServiceImpl implements FlexibleDateService {
    /**
     * Without a selected date, both maps are built with no selection adjustment.
     */
    @Override
    public FlexibleDateServiceResult getPrices(List<EstimatedQuote> estimatedQuotes, boolean nonstopOnly) {
        return getPrices(estimatedQuotes, null, Directionality.UNKNOWN, nonstopOnly);
    }

    @Override
    public FlexibleDateServiceResult getPrices(List<EstimatedQuote> estimatedQuotes, Date selectedDate, Directionality selectionDirectionality, boolean nonstopOnly) {
        FlexibleDateServiceResult result = new FlexibleDateServiceResult();
        Map<Date, FlexiblePrice> departurePrices = new HashMap<>();
        Map<Date, FlexiblePrice> returnPrices = new HashMap<>();
        // With a selected date but a directionality other than INBOUND or OUTBOUND, no branch
        // runs, so both maps stay empty and the statistics stay at zero.
        if (selectedDate == null) {
            departurePrices = calculateDeparturePrice(estimatedQuotes, null, nonstopOnly);
            returnPrices = calculateReturnPrice(estimatedQuotes, null, nonstopOnly);
        } else if (selectionDirectionality == Directionality.INBOUND) {
            returnPrices = calculateReturnPrice(estimatedQuotes, null, nonstopOnly);
            // The return map must be built first so the selected day's entry can steer the
            // departure calculation. A date missing from the map yields null, which means no
            // filtering.
            FlexiblePrice selectedReturnPrice = returnPrices.get(selectedDate);
            departurePrices = calculateDeparturePrice(estimatedQuotes, selectedReturnPrice, nonstopOnly);

        } else if (selectionDirectionality == Directionality.OUTBOUND) {
            departurePrices = calculateDeparturePrice(estimatedQuotes, null, nonstopOnly);
            // This mirrors the inbound case: the chosen departure day filters and re-prices the
            // return map.
            FlexiblePrice selectedDeparturePrice = departurePrices.get(selectedDate);
            returnPrices = calculateReturnPrice(estimatedQuotes, selectedDeparturePrice, nonstopOnly);
        }
        result.setDeparturePrices(departurePrices);
        result.setReturnPrices(returnPrices);
        // This must run after both maps are stored, because it reads them back from the result.
        calculateStatistics(result);
        return result;
    }

    /**
     * The minimums treat 0 as not yet set, and the maximums start from the default 0. For example,
     * minimum prices of 100, 150 and 200 give a min of 100, a max of 200 and an average of 450 / 3
     * = 150.
     */
    private void calculateStatistics(FlexibleDateServiceResult result) {
        double averagePrice = 0;
        if (result.getDeparturePrices().size() > 0) {
            for (FlexiblePrice price : result.getDeparturePrices().values()) {
                averagePrice += price.getMinimumPrice();
                if (result.getDepartureMinPrice() == 0 || price.getMinimumPrice() < result.getDepartureMinPrice()) {
                    result.setDepartureMinPrice(price.getMinimumPrice());
                }
                if (price.getMinimumPrice() > result.getDepartureMaxPrice()) {
                    result.setDepartureMaxPrice(price.getMinimumPrice());
                }
            }
            // The division happens only inside the non-empty check, so an empty map leaves the
            // average at 0.
            result.setDepartureAveragePrice(averagePrice / result.getDeparturePrices().values().size());
        }
        if (result.getReturnPrices().size() > 0) {
            double returnTotalPrice = 0;
            for (FlexiblePrice price : result.getReturnPrices().values()) {
                returnTotalPrice += price.getMinimumPrice();
                if (result.getReturnMinPrice() == 0 || price.getMinimumPrice() < result.getReturnMinPrice()) {
                    result.setReturnMinPrice(price.getMinimumPrice());
                }
                if (price.getMinimumPrice() > result.getReturnMaxPrice()) {
                    result.setReturnMaxPrice(price.getMinimumPrice());
                }
            }
            result.setReturnAvergePrice(returnTotalPrice / result.getReturnPrices().values().size());
        }
    }

    /**
     * Each quote with an outbound date contributes to the entry for that date. A quote with both
     * legs is a round trip; one with only an outbound leg is one-way. When a return day is
     * selected, only round trips returning on that day are kept, and only if the selection has a
     * scheduled price. One-way quotes are kept only if the selection has a non-scheduled price.
     */
    private HashMap<Date, FlexiblePrice> calculateDeparturePrice(List<EstimatedQuote> estimatedQuotes, FlexiblePrice selectedReturnPrice, boolean nonstopOnly) {
        double minPrice;
        boolean isRoundTrip;

        boolean isOutboundPresent = false;
        boolean isInboundPresent = false;

        HashMap<Date, FlexiblePrice> departurePrices = new HashMap<>();

        for (EstimatedQuote item : estimatedQuotes) {

            if (!item.isDirect() && nonstopOnly) {
                continue;
            }
            // A leg counts only if it also has a departure date, so a leg without a date is
            // treated as absent.
            isOutboundPresent = item.getOutboundLeg() != null && item.getOutboundLeg().getDepartureDate() != null;
            isInboundPresent = item.getInboundLeg() != null && item.getInboundLeg().getDepartureDate() != null;

            // Flag whether this is a round trip price (as opposed to one way price)
            isRoundTrip = isOutboundPresent && isInboundPresent;

            // With a selected return, keep round trips on the selected date or one way prices
            if (isOutboundPresent
                    && (selectedReturnPrice == null
                    || (selectedReturnPrice.getMinimumScheduledPrice() != null && isRoundTrip
                    && selectedReturnPrice.getDate().equals(item.getInboundLeg().getDepartureDate()))
                    || (selectedReturnPrice.getMinimumNonScheduledPrice() != null && !isRoundTrip))) {
                minPrice = item.getMinimumPrice();
                Date date = item.getOutboundLeg().getDepartureDate();

                minPrice = priceForSelection(minPrice, selectedReturnPrice, isRoundTrip);

                // Update days
                updateHashTableWithPrice(minPrice, departurePrices, date, isRoundTrip);
            }
        }
        return departurePrices;
    }

    /**
     * This works like calculateDeparturePrice with the legs swapped. Entries are keyed by the
     * inbound date, and a selected departure keeps only round trips leaving on that day, or
     * one-way quotes.
     */
    private HashMap<Date, FlexiblePrice> calculateReturnPrice(List<EstimatedQuote> estimatedQuotes, FlexiblePrice selectedDeparturePrice, boolean nonstopOnly) {
        double minPrice;
        boolean isRoundTrip;

        boolean isOutboundPresent = false;
        boolean isInboundPresent = false;

        HashMap<Date, FlexiblePrice> returnPrices = new HashMap<>();

        for (EstimatedQuote item : estimatedQuotes) {
            if (!item.isDirect() && nonstopOnly) {
                continue;
            }

            isOutboundPresent = item.getOutboundLeg() != null && item.getOutboundLeg().getDepartureDate() != null;
            isInboundPresent = item.getInboundLeg() != null && item.getInboundLeg().getDepartureDate() != null;

            // Flag whether this is a round trip price (as opposed to one way price)
            isRoundTrip = isOutboundPresent && isInboundPresent;

            // With a selected departure, keep round trips on the selected date or one way prices
            if (isInboundPresent
                    && (selectedDeparturePrice == null
                    || (selectedDeparturePrice.getMinimumScheduledPrice() != null && isRoundTrip
                    && selectedDeparturePrice.getDate().equals(item.getOutboundLeg().getDepartureDate()))
                    || (selectedDeparturePrice.getMinimumNonScheduledPrice() != null && !isRoundTrip))) {
                minPrice = item.getMinimumPrice();
                Date date = item.getInboundLeg().getDepartureDate();

                minPrice = priceForSelection(minPrice, selectedDeparturePrice, isRoundTrip);

                // Update days
                updateHashTableWithPrice(minPrice, returnPrices, date, isRoundTrip);
            }

        }

        return returnPrices;
    }

    /**
     * Round trips are halved first. With a selection, the result adds the counterpart price and
     * subtracts the selected price. A round trip of 200 with a scheduled selection at 80 gives 100
     * + 100 - 80 = 120. A one-way of 150 with a scheduled selection (scheduled 80, non-scheduled
     * 90) gives 150 + 90 - 80 = 160. A round trip of 200 with a non-scheduled selection at 90
     * gives 110.
     */
    private double priceForSelection(double minPrice, FlexiblePrice selectedPrice, boolean isRoundTrip) {
            // Without a selection, a round trip of 200 becomes 100. A one-way price is returned
            // unchanged, and it is also unchanged when paired with a non-scheduled selection.
            if (isRoundTrip) {
                minPrice = minPrice / 2;
            }

    // Calculate the difference
    // between non scheduled and scheduled prices
    if (selectedPrice != null && selectedPrice.isScheduled() && isRoundTrip) {
        minPrice = (minPrice + minPrice) - selectedPrice.getMinimumScheduledPrice();
    }

    if (selectedPrice != null && selectedPrice.isScheduled() && !isRoundTrip) {
        minPrice = (minPrice + selectedPrice.getMinimumNonScheduledPrice() - selectedPrice.getMinimumScheduledPrice());
    }

    if (selectedPrice != null && !selectedPrice.isScheduled() && isRoundTrip) {
        minPrice = (minPrice + minPrice) - selectedPrice.getMinimumNonScheduledPrice();
    }

        return minPrice;
    }

    /**
     * Callers pass the round-trip flag as isScheduled, so scheduled here means round trip. The
     * method keeps, per date, the lowest price of each kind, the overall lowest, and the kind that
     * produced it.
     */
    private void updateHashTableWithPrice(double minPrice, HashMap<Date, FlexiblePrice> departurePrices, Date date, boolean isScheduled) {
        if (departurePrices.containsKey(date)) {
            // Price for day is available in the Hashmap
            FlexiblePrice price = departurePrices.get(date);

            // A null per-kind minimum means that kind has not yet been seen for this date.
            if (isScheduled && (price.getMinimumScheduledPrice() == null || (price.getMinimumScheduledPrice() > minPrice))) {
                price.setMinimumScheduledPrice(minPrice);
            } else if (!isScheduled && (price.getMinimumNonScheduledPrice() == null || (price.getMinimumNonScheduledPrice() > minPrice))) {
                price.setMinimumNonScheduledPrice(minPrice);
            }

            // The comparison is strict, so on a tie the earlier quote's kind stays recorded.
            if (price.getMinimumPrice() > minPrice) {
                price.setMinimumPrice(minPrice);
                price.setIsScheduled(isScheduled);
            }
        } else {
            // Price for day is not available in the Hashmap
            FlexiblePrice price = new FlexiblePrice();
            price.setDate(date);

            if (isScheduled) {
                price.setMinimumScheduledPrice(minPrice);
            } else {
                price.setMinimumNonScheduledPrice(minPrice);
            }

            price.setMinimumPrice(minPrice);
            price.setIsScheduled(isScheduled);

            // A new entry starts with one of its two per-kind prices null, which the filters in
            // the calculate methods check.
            departurePrices.put(date, price);
        }
    }

}
