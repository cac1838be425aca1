/*
 * Runs the first booking poll. It is the same as the retry job except that it passes true as the
 * initial-poll flag forwarded to searchPrices.
 */
package net.brasaro.go.sdk.flightssdk.geo;

class SessionStartRunnable implements Runnable {
    final SessionPollListener listener;

    SessionStartRunnable(SessionPollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.client.startBookingPoll(listener.bookingSession,
                listener.legIds,
                listener.progressTask,
                listener.timer,
                listener.executor,
                true, listener.sponsored);
    }
}
