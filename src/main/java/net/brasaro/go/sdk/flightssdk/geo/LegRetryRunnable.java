/*
 * Runs one follow-up leg price poll on the client's executor service, replaying the listener's
 * stored arguments. The false argument marks the request as not being the initial poll.
 */
package net.brasaro.go.sdk.flightssdk.geo;

class LegRetryRunnable implements Runnable {
    final LegPollListener listener;

    LegRetryRunnable(LegPollListener listener) {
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
                false, listener.adsCreativePreview);
    }
}
