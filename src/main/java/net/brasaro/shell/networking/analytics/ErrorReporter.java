package net.brasaro.shell.networking.analytics;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;

/**
 * Thin layer for reporting errors.
 */
public class ErrorReporter {

    /**
     * The reporter is passed into HttpNetworkLogger's constructor, so a different one can be
     * supplied there.
     */
    public void report(ErrorEvent errorEvent) {
        errorEvent.log();
    }

}
