/*
 * Fails the listing's progress task with a POLL_TIMEOUT error. It runs on the listener's task
 * executor, the same executor that delivers price results and other errors.
 */
package net.brasaro.go.sdk.flightssdk.geo;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;

class LegTimeoutErrorRunnable implements Runnable {
    final LegTimeoutRunnable runnable;

    LegTimeoutErrorRunnable(LegTimeoutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.listener.progressTask.setError(new SkyException(SkyErrorKind.POLL_TIMEOUT));
    }
}
