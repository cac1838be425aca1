/*
 * Represents an estimated price given as a minimum and maximum, and checks whether an actual
 * scalar price falls inside it. The base class's comparePrice(TrackedPrice) routes here when the
 * other price is a ScalarTrackedPrice. The inherited validatePrice must accept the pair before the
 * range test runs, and the outcome is wrapped in a RangePriceTrackResult for analytics. A null
 * result means the pair was rejected, incomplete or failed.
 */
package net.brasaro.go.platform.flights.util.pricetracking.trackedprice;

import net.brasaro.go.platform.flights.util.pricetracking.PriceSource;
import net.brasaro.go.platform.flights.util.pricetracking.trackresult.PriceTrackResult;
import net.brasaro.go.platform.flights.util.pricetracking.trackresult.RangePriceTrackResult;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.utilities.SLOG;

/**
 * A price which happens to be a range.
 */
public class RangeTrackedPrice extends TrackedPrice {

    /**
     * Bounds of the estimate; if either is null, every comparison yields null.
     */
    private Double minPrice;
    private Double maxPrice;

    public RangeTrackedPrice(
            Place originPlace,
            Place destinationPlace,
            SkyDate outboundDate,
            SkyDate inboundDate,
            boolean isRetour,
            CabinClass cabinClass,
            String billingCountryId,
            String currencyId,
            PriceSource priceSource,
            Double minPrice, Double maxPrice) {
        super(originPlace, destinationPlace, outboundDate, inboundDate, isRetour, cabinClass, billingCountryId, currencyId, priceSource);
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    @Override
    protected PriceTrackResult comparePrice(ScalarTrackedPrice price) {
        try {
            // Rejects the pair unless route, trip type, dates, economy cabin, billing country and
            // currency match and this price's source is an estimation source paired with a DayView
            // actual.
            if (!validatePrice(price)) {
                return null;
            }

            // Guards the unboxing into checkPriceIsInRange's double parameters, which would throw
            // on a null Double.
            if (minPrice == null || maxPrice == null || price.price == null) {
                return  null;
            }

            boolean isInRange = checkPriceIsInRange(minPrice, maxPrice, price.price);
            // The result records this object as the estimation source and the argument as the
            // actual source; billingCountryId becomes the result's market id.
            return new RangePriceTrackResult(priceSource.toString(), price.priceSource.toString(), currencyId, billingCountryId, isInRange, minPrice, maxPrice, price.price);
        } catch (Exception e) {
            // Any exception is logged and reported as null, the same value used for a rejected
            // pair.
            SLOG.e("TrackedPrice", "Failed to track price!", e);
            return null;
        }
    }

    /**
     * Always returns null, so comparePrice(TrackedPrice) yields null when a range is compared with
     * a range.
     */
    protected PriceTrackResult comparePrice(RangeTrackedPrice price) {
        // range to range comparison is not supported
        return null;
    }

    @Override
    public String toString() {
        return "RangeTrackedPrice{" +
                "originPlace=" + originPlace +
                ", destinationPlace=" + destinationPlace +
                ", outboundDate=" + outboundDate +
                ", inboundDate=" + inboundDate +
                ", isRetour=" + isRetour +
                ", cabinClass=" + cabinClass +
                ", billingCountryId='" + billingCountryId + '\'' +
                ", currencyId='" + currencyId + '\'' +
                ", priceSource=" + priceSource +
                ", minPrice=" + minPrice +
                ", maxPrice=" + maxPrice +
                '}';
    }


    /**
     * Checks whether the actual price lies within the estimated range (inclusive)
     */
    private boolean checkPriceIsInRange(double estimatedMinPrice, double estimatedMaxPrice, double actualPrice) {
        // Both bounds are inclusive: with min 100 and max 150, an actual 150 gives true and 150.5
        // gives false; if min exceeds max, nothing matches.
        return estimatedMinPrice <= actualPrice && estimatedMaxPrice >= actualPrice;
    }
}
