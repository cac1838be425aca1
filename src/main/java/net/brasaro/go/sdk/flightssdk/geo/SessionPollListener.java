/*
 * Connects the booking poll timer to the client, as LegPollListener does for price lists. The
 * start, tick and timeout callbacks each submit a job to the client's executor service. The start
 * and tick jobs call startBookingPoll with the stored session, leg ids and sponsored flag, and
 * differ only in the initial-poll flag. The timeout job sets a POLL_TIMEOUT error through the task
 * executor.
 */
package net.brasaro.go.sdk.flightssdk.geo;

import java.util.List;

import net.brasaro.go.network.async.ProgressTaskImpl;
import net.brasaro.go.network.executor.TaskExecutor;
import net.brasaro.go.network.timer.Timer2;
import net.brasaro.go.network.timer.TimerListener;
import net.brasaro.go.sdk.flightssdk.internal.model.BookingDetailsSessionImpl;

class SessionPollListener implements TimerListener {
    final PricesClientImpl client;
    final BookingDetailsSessionImpl bookingSession;
    final List legIds;
    final ProgressTaskImpl progressTask;
    final Timer2 timer;
    final TaskExecutor executor;
    final boolean sponsored;

    SessionPollListener(PricesClientImpl client, BookingDetailsSessionImpl bookingSession, List legIds, ProgressTaskImpl progressTask, Timer2 timer, TaskExecutor executor, boolean sponsored) {
        this.client = client;
        this.bookingSession = bookingSession;
        this.legIds = legIds;
        this.progressTask = progressTask;
        this.timer = timer;
        this.executor = executor;
        this.sponsored = sponsored;
    }

    @Override
    public void onTick() {
        client.executorService.submit(new SessionRetryRunnable(this));
    }

    @Override
    public void onTimeout() {
        client.executorService.submit(new SessionTimeoutRunnable(this));
    }

    @Override
    public void onStart() {
        client.executorService.submit(new SessionStartRunnable(this));
    }
}
