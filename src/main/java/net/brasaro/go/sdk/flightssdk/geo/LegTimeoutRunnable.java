/*
 * Moves the timeout from the client's executor service onto the task executor, where the error is
 * then set.
 */
package net.brasaro.go.sdk.flightssdk.geo;

class LegTimeoutRunnable implements Runnable {
    final LegPollListener listener;

    LegTimeoutRunnable(LegPollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.executor.execute(new LegTimeoutErrorRunnable(this));
    }
}
