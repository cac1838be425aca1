/*
 * Holds the last TrackedPrice; each new price is compared against it, and any PriceTrackResult
 * that comparison produces sends its own analytics through the MixpanelAPI.
 */
package net.brasaro.go.platform.flights.util.pricetracking;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import net.brasaro.go.platform.flights.util.pricetracking.trackedprice.TrackedPrice;
import net.brasaro.go.platform.flights.util.pricetracking.trackresult.PriceTrackResult;
import net.brasaro.utilities.SLOG;

public class PriceTracker {
    private MixpanelAPI mixpanelApi;
    private TrackedPrice lastTrackedPrice;

    public PriceTracker(MixpanelAPI mixpanelApi) {
        this.mixpanelApi = mixpanelApi;
    }

    /**
     * Synchronized so reading and replacing lastTrackedPrice happen together; the first call only
     * stores the price, and a null comparison result sends nothing.
     */
    public synchronized void trackPrice(TrackedPrice price) {
        if (lastTrackedPrice != null) {
            PriceTrackResult change = lastTrackedPrice.comparePrice(price);
            if (change != null) {
                change.sendTrackResultAnalytics(mixpanelApi);
            }
        }
        SLOG.d("PriceTracker", "Saving tracked price: " + price.toString());
        lastTrackedPrice = price;
    }
}
