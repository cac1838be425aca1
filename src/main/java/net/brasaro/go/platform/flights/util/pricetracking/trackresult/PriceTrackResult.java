package net.brasaro.go.platform.flights.util.pricetracking.trackresult;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Contains the result of an estimated and actual price tracking pair
 */
public abstract class PriceTrackResult {

    /**
     * Source names as produced by PriceSource.toString() on the tracked prices.
     */
    final String estimatedPriceSource;
    final String actualPriceSource;
    protected final String currencyId;
    /**
     * Holds the billing country id of the tracked price and is sent as the billing country code.
     */
    final String marketId;

    PriceTrackResult(String estimatedPriceSource, String actualPriceSource, String currencyId, String marketId) {
        this.estimatedPriceSource = estimatedPriceSource;
        this.actualPriceSource = actualPriceSource;
        this.currencyId = currencyId;
        this.marketId = marketId;
    }

    /**
     * Sends the price tracking result to Mixpanel
     */
    public abstract void sendTrackResultAnalytics(MixpanelAPI mixpanel);
}
