package net.brasaro.go.platform.database;

import net.brasaro.shell.placedb.GoPlacesErrorType;

/**
 * Unchecked exception that carries a GoPlacesErrorType along with the message.
 */
public class GoPlacesDatabaseException extends RuntimeException {

    private GoPlacesErrorType errorType;

    public GoPlacesDatabaseException(GoPlacesErrorType errorType, String errorMessage) {
        super(errorMessage);
        this.errorType = errorType;
    }

    public GoPlacesErrorType getErrorType() {
        return errorType;
    }
}
