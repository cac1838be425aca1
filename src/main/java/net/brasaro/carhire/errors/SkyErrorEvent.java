/*
 * Error event whose severity is lowered for transient autosuggest failures. Network, timeout,
 * poll-timeout and session-still-being-created SkyException codes are rated Low. Every other code,
 * and every non-SkyException throwable, takes the severity chosen by the base ErrorEvent.
 */
package net.brasaro.carhire.errors;

import net.brasaro.autosuggestcontract.autosuggestsdk.error.SkyException;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;

public class SkyErrorEvent extends ErrorEvent {
    protected SkyErrorEvent(Throwable throwable, ErrorType errorType, String namespace) {
        super(throwable, errorType, namespace);
    }

    /**
     * Static factory mirroring the protected constructor, so instances are created through create
     * rather than new outside subclasses.
     */
    public static SkyErrorEvent create(Throwable throwable, ErrorType errorType, String namespace) {
        return new SkyErrorEvent(throwable, errorType, namespace);
    }

    @Override
    protected ErrorSeverity onDefineSeverity(Throwable throwable, ErrorType errorType) {
        if (throwable instanceof SkyException) {
            SkyException skyException = (SkyException) throwable;
            // Only the four listed codes are downgraded; any new code falls to the default branch
            // and keeps the base rating.
            switch (skyException.getCode()) {
                case NETWORK:
                case TIMEOUT:
                case POLLTIMEOUT:
                case SESSIONSTILLBEINGCREATED:
                    return ErrorSeverity.Low;
                default:
                    return super.onDefineSeverity(throwable, errorType);
            }
        } else {
            return super.onDefineSeverity(throwable, errorType);
        }
    }
}
