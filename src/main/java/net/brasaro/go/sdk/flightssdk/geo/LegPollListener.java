/*
 * Connects the poll timer of one price listing to the client. Each timer callback submits one job
 * to the client's executor service instead of doing the request work inside the callback. The
 * fields hold every argument a leg price request needs; listPrices captures them once. The start
 * and tick jobs use these fields to call fetchLegPrices, and differ only in the initial-poll flag.
 * The timeout job reports a poll timeout through the task executor.
 */
package net.brasaro.go.sdk.flightssdk.geo;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview;
import net.brasaro.go.network.async.ProgressTaskImpl;
import net.brasaro.go.network.executor.TaskExecutor;
import net.brasaro.go.network.timer.Timer2;
import net.brasaro.go.network.timer.TimerListener;
import net.brasaro.go.sdk.flightssdk.internal.model.PriceListSessionImpl;

class LegPollListener implements TimerListener {
    final PricesClientImpl client;
    /**
     * Raw list; listPrices passes in a List<Leg>, and fetchLegPrices receives it unchanged on
     * every poll.
     */
    final List legs;
    final int adults;
    final int children;
    final int infants;
    final ProgressTaskImpl progressTask;
    final Timer2 timer;
    final TaskExecutor executor;
    final String cabinClass;
    final String requestId;
    final PriceListSessionImpl priceListSession;
    final AdsCreativePreview adsCreativePreview;

    LegPollListener(PricesClientImpl client, List legs, int adults, int children, int infants, String cabinClass, ProgressTaskImpl progressTask, PriceListSessionImpl priceListSession, Timer2 timer, TaskExecutor executor, String requestId, AdsCreativePreview adsCreativePreview) {
        this.client = client;
        this.legs = legs;
        this.adults = adults;
        this.children = children;
        this.infants = infants;
        this.cabinClass = cabinClass;
        this.progressTask = progressTask;
        this.priceListSession = priceListSession;
        this.timer = timer;
        this.executor = executor;
        this.requestId = requestId;
        this.adsCreativePreview = adsCreativePreview;
    }

    @Override
    public void onTick() {
        client.executorService.submit(new LegRetryRunnable(this));
    }

    @Override
    public void onTimeout() {
        client.executorService.submit(new LegTimeoutRunnable(this));
    }

    @Override
    public void onStart() {
        // The start job sends the first request of this poll, with the initial-poll flag set to
        // true.
        client.executorService.submit(new LegStartRunnable(this));
    }
}
