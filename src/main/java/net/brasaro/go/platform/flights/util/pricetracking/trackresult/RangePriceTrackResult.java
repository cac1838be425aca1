/*
 * Carries the outcome of checking an actual price against an estimated range and reports it as one
 * Mixpanel event. The event's properties are the sources, currency, market, the in-range flag,
 * both bounds and the actual price.
 */
package net.brasaro.go.platform.flights.util.pricetracking.trackresult;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import net.brasaro.utilities.SLOG;

import org.json.JSONObject;

public class RangePriceTrackResult extends PriceTrackResult {
    private final Boolean isInRange;
    private final Double estimatedMinPrice;
    private final Double estimatedMaxPrice;
    private final Double actualPrice;

    public RangePriceTrackResult(String estimatedPriceSource, String actualPriceSource, String currencyId, String marketId, Boolean isInRange, Double estimatedMinPrice, Double estimatedMaxPrice, Double actualPrice) {
        super(estimatedPriceSource, actualPriceSource, currencyId, marketId);
        this.isInRange = isInRange;
        this.estimatedMinPrice = estimatedMinPrice;
        this.estimatedMaxPrice = estimatedMaxPrice;
        this.actualPrice = actualPrice;
    }

    @Override
    public void sendTrackResultAnalytics(MixpanelAPI mixpanel) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put("Estimated Price Source", estimatedPriceSource);
            eventData.put("Actual Price Source", actualPriceSource);
            eventData.put("Currency Code", currencyId);
            eventData.put("Billing Country Code", marketId);
            eventData.put("Price Is In Range", isInRange);
            eventData.put("Estimated Price Min", estimatedMinPrice);
            eventData.put("Estimated Price Max", estimatedMaxPrice);
            eventData.put("Actual Price", actualPrice);

            // The event name differs from the scalar result's, so range and scalar outcomes are
            // tracked as separate events.
            mixpanel.track("Range Price Accuracy Tracked", eventData);
        } catch (Exception e) {
            // Failures while building or sending the event are logged rather than rethrown, so the
            // caller continues.
            SLOG.e("ScalarPriceTrackResult", "Failed to send price tracking analytics!", e);
        }
    }
}
