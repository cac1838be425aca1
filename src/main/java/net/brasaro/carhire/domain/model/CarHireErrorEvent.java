/*
 * Assigns a severity to car-hire error events: four categories of SkyException are downgraded, and
 * ErrorEvent decides every other case.
 */
package net.brasaro.carhire.domain.model;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;

/**
 * This error event handles logic of error severity. Network errors, socket and poll timeouts and sessions
 * still being created are LOW errors.
 */
public class CarHireErrorEvent extends ErrorEvent {

    protected CarHireErrorEvent(Throwable throwable, ErrorType type, String responseHeader) {
        super(throwable, type, responseHeader);
    }

    /**
     * The only public way to build one, since the constructor is protected.
     */
    public static CarHireErrorEvent create17(Throwable throwable, ErrorType type, String responseHeader) {
        return new CarHireErrorEvent(throwable, type, responseHeader);
    }

    @Override
    protected ErrorSeverity onDefineSeverity(Throwable throwable, ErrorType type) {
        if (throwable instanceof SkyException) {
            SkyException skyException = (SkyException) throwable;
            // The four listed categories share one return. Any other category leaves the switch
            // and reaches the super call, as does any throwable that is not a SkyException.
            switch (skyException.getCategory()) {
                case NETWORK:
                case SOCKET_TIMEOUT:
                case SESSION_STILL_BEING_CREATED:
                case POLL_TIMEOUT:
                    return ErrorSeverity.Low;
            }
        }
        return super.onDefineSeverity(throwable, type);
    }
}
