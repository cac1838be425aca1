package net.brasaro.go.platform.database;

/**
 * Unchecked exception that carries a GoPlacesDatabaseErrorType along with the message.
 */
public class GoPlacesDatabaseException extends RuntimeException {

    private GoPlacesDatabaseErrorType errorType;

    public GoPlacesDatabaseException(GoPlacesDatabaseErrorType errorType, String errorMessage) {
        super(errorMessage);
        this.errorType = errorType;
    }

    public GoPlacesDatabaseErrorType getErrorType() {
        return errorType;
    }
}
