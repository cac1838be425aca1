/*
 * Runs the first leg price poll for a listener. It calls fetchLegPrices with the stored arguments
 * and passes true as the initial-poll flag, which is forwarded to the price search service.
 */
package net.brasaro.go.sdk.flightssdk.geo;

class LegStartRunnable implements Runnable {
    final LegPollListener listener;

    LegStartRunnable(LegPollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.client.fetchLegPrices(listener.legs,
                listener.adults,
                listener.children,
                listener.infants,
                listener.cabinClass,
                listener.progressTask,
                listener.priceListSession,
                listener.timer,
                listener.executor,
                listener.requestId,
                true, listener.adsCreativePreview);
    }
}
