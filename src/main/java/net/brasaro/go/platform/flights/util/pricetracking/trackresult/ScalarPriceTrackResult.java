/*
 * Carries the percentage deviation of an actual price from a single estimate, together with both
 * prices, and reports them as one Mixpanel event named for scalar accuracy.
 */
package net.brasaro.go.platform.flights.util.pricetracking.trackresult;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import net.brasaro.utilities.SLOG;

import org.json.JSONObject;

/**
 * Contains the result of a scalar estimated and actual price tracking pair
 */
public class ScalarPriceTrackResult extends PriceTrackResult {

    /**
     * Signed percentage computed by ScalarTrackedPrice: positive when the actual price exceeds the
     * estimate, negative when it is below.
     */
    private final Double priceAccuracy;
    private final Double estimatedPrice;
    private final Double actualPrice;

    public ScalarPriceTrackResult(String estimatedPriceSource, String actualPriceSource, String currencyId, String marketId, Double priceAccuracy, Double estimatedPrice, Double actualPrice) {
        super(estimatedPriceSource, actualPriceSource, currencyId, marketId);
        this.priceAccuracy = priceAccuracy;
        this.estimatedPrice = estimatedPrice;
        this.actualPrice = actualPrice;
    }


    /**
     * Uses the same property names as the range result for the sources, currency, market and
     * actual price, but sends the accuracy and single estimated price in place of the in-range
     * flag and bounds; any exception is logged rather than rethrown.
     */
    public void sendTrackResultAnalytics(MixpanelAPI mixpanel) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put("Estimated Price Source", estimatedPriceSource);
            eventData.put("Actual Price Source", actualPriceSource);
            eventData.put("Currency Code", currencyId);
            eventData.put("Billing Country Code", marketId);
            eventData.put("Price Accuracy", priceAccuracy);
            eventData.put("Estimated Price", estimatedPrice);
            eventData.put("Actual Price", actualPrice);

            mixpanel.track("Scalar Price Accuracy Tracked", eventData);
        } catch (Exception e) {
            SLOG.e("ScalarPriceTrackResult", "Failed to send price tracking analytics!", e);
        }
    }
}
