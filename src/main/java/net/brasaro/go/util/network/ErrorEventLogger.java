/*
 * Forwards an ErrorEvent to its own log(); HttpNetworkLogger takes one by constructor.
 */
package net.brasaro.go.util.network;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;

public class ErrorEventLogger {

    public void log(ErrorEvent event) {
        event.log();
    }
}
