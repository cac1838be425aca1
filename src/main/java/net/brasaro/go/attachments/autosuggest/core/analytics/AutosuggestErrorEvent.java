/*
 * Builds analytics error events for autosuggest failures, created through the static create
 * method. The severity of some SkyException kinds is lowered: network, poll-timeout,
 * session-still-being-created and timeout errors map to Low.
 */
package net.brasaro.go.attachments.autosuggest.core.analytics;

import net.brasaro.go.autosuggestsdk.error.SkyException;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;

public class AutosuggestErrorEvent extends ErrorEvent {

    protected AutosuggestErrorEvent(Throwable throwable, ErrorType errorType, String actionPerformed) {
        super(throwable, errorType, actionPerformed);
    }

    public static AutosuggestErrorEvent create(Throwable throwable, ErrorType errorType, String actionPerformed) {
        return new AutosuggestErrorEvent(throwable, errorType, actionPerformed);
    }

    @Override
    protected ErrorSeverity onDefineSeverity(Throwable throwable, ErrorType errorType) {
        // Any other throwable, and a SkyException of any other error type, falls back to the
        // severity the base ErrorEvent defines.
        if (throwable instanceof SkyException) {
            final SkyException skyException = (SkyException) throwable;
            switch (skyException.getErrorType()) {

                case NETWORK:
                case POLLTIMEOUT:
                case SESSIONSTILLBEINGCREATED:
                case TIMEOUT:
                    return ErrorSeverity.Low;
                default:
                    return super.onDefineSeverity(throwable, errorType);
            }
        } else {
            return super.onDefineSeverity(throwable, errorType);
        }


    }
}
