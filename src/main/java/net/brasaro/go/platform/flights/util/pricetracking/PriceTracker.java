package net.brasaro.go.platform.flights.util.pricetracking;

import net.brasaro.go.analytics.helper.mixpanel.MixpanelApi;
import net.brasaro.go.platform.flights.util.pricetracking.event.TrackedPriceChange;
import net.brasaro.go.platform.flights.util.pricetracking.model.TrackedPrice;
import net.brasaro.utilities.SLOG;

public class PriceTracker {
    private MixpanelApi mixpanelApi;
    private TrackedPrice lastTrackedPrice;

    public PriceTracker(MixpanelApi mixpanelApi) {
        this.mixpanelApi = mixpanelApi;
    }

    /**
     * Synchronized so that comparing with lastTrackedPrice and replacing it happen as one step.
     * The first price is only stored. A null change sends nothing to Mixpanel. The price must be
     * non-null because toString is called on it.
     */
    public synchronized void trackPrice(TrackedPrice price) {
        if (lastTrackedPrice != null) {
            TrackedPriceChange change = lastTrackedPrice.getChangeTo(price);
            if (change != null) {
                change.track(mixpanelApi);
            }
        }
        SLOG.d("PriceTracker", "Saving tracked price: " + price.toString());
        lastTrackedPrice = price;
    }
}
