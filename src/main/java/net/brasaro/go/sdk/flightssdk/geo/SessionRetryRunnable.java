/*
 * Runs one follow-up booking poll with the listener's stored arguments. It passes false as the
 * initial-poll flag, which startBookingPoll forwards to searchPrices.
 */
package net.brasaro.go.sdk.flightssdk.geo;

class SessionRetryRunnable implements Runnable {
    final SessionPollListener listener;

    SessionRetryRunnable(SessionPollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.client.startBookingPoll(listener.bookingSession,
                listener.legIds,
                listener.progressTask,
                listener.timer,
                listener.executor,
                false, listener.sponsored);
    }
}
