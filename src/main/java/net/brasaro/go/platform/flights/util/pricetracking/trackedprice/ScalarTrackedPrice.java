/*
 * Represents a single estimated or actual price for one trip and, when it is the estimate,
 * measures how far an actual ScalarTrackedPrice deviates from it as a signed percentage.
 * Base-class dispatch routes a scalar argument to comparePrice(ScalarTrackedPrice), which
 * validates the pair, computes the deviation and wraps it in a ScalarPriceTrackResult. A range
 * argument always gives null.
 */
package net.brasaro.go.platform.flights.util.pricetracking.trackedprice;

import net.brasaro.go.platform.flights.util.pricetracking.PriceSource;
import net.brasaro.go.platform.flights.util.pricetracking.trackresult.PriceTrackResult;
import net.brasaro.go.platform.flights.util.pricetracking.trackresult.ScalarPriceTrackResult;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.utilities.SLOG;

/**
 * A price that pertains to a particular travel scenario.
 */
public class ScalarTrackedPrice extends TrackedPrice {

    /**
     * Package-private so RangeTrackedPrice can read the actual price of its argument; a null value
     * makes comparisons return null.
     */
    Double price;

    public ScalarTrackedPrice(
        Place originPlace,
        Place destinationPlace,
        SkyDate outboundDate,
        SkyDate inboundDate,
        boolean isRetour,
        CabinClass cabinClass,
        String billingCountryId,
        String currencyId,
        PriceSource priceSource,
        Double price) {
        super(originPlace, destinationPlace, outboundDate, inboundDate, isRetour, cabinClass, billingCountryId, currencyId, priceSource);
        this.price = price;
    }

    public PriceTrackResult comparePrice(ScalarTrackedPrice price) {
        try {
            if (!validatePrice(price)) {
                return null;
            }

            // Both prices must be present because calculateScalarPriceAccuracy unboxes them to
            // double.
            if (this.price == null || price.price == null) {
                return  null;
            }
            /**
             * priceAccuracy: means the relative gap between the estimated price and the actual price, it has nothing to do with the currency unit
             */
            double priceAccuracy = this.calculateScalarPriceAccuracy(this.price, price.price);
            // Records this object's source as the estimate and the argument's source as the
            // actual.
            return new ScalarPriceTrackResult(priceSource.toString(), price.priceSource.toString(), currencyId, billingCountryId, priceAccuracy, this.price, price.price);
        } catch (Exception e) {
            // Any exception is logged and reported as null, the same value used for a rejected
            // pair.
            SLOG.e("TrackedPrice", "Failed to track price!", e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "ScalarTrackedPrice{" +
                "originPlace=" + originPlace +
                ", destinationPlace=" + destinationPlace +
                ", outboundDate=" + outboundDate +
                ", inboundDate=" + inboundDate +
                ", isRetour=" + isRetour +
                ", cabinClass=" + cabinClass +
                ", billingCountryId='" + billingCountryId + '\'' +
                ", currencyId='" + currencyId + '\'' +
                ", priceSource=" + priceSource +
                ", price=" + price +
                '}';
    }


    /**
     * Get price accuracy in percentage form
     */
    private Double calculateScalarPriceAccuracy(double estimatedPrice, double actualPrice) {
        // Signed percentage relative to the estimate: estimate 200 and actual 230 give (30 / 200)
        // * 100 = 15.0, and actual 170 gives -15.0. With double arithmetic, an estimate of 0 gives
        // an infinite or NaN value rather than an exception.
        return ((actualPrice - estimatedPrice) / estimatedPrice) * 100;
    }

    /**
     * Scalar-to-range comparison is not performed; the call always yields null.
     */
    @Override
    protected PriceTrackResult comparePrice(RangeTrackedPrice price) {
        // cannot compare
        return null;
    }
}
