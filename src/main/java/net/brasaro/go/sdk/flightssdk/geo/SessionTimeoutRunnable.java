/*
 * Moves the booking timeout from the client's executor service onto the task executor before the
 * error is set.
 */
package net.brasaro.go.sdk.flightssdk.geo;

class SessionTimeoutRunnable implements Runnable {
    final SessionPollListener listener;

    SessionTimeoutRunnable(SessionPollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.executor.execute(new SessionTimeoutErrorRunnable(this));
    }
}
