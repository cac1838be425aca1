/*
 * Unchecked exception that tags a place database failure with a GoPlacesErrorType. It is built
 * either from a message or by wrapping a cause, so handlers can branch on getErrorType.
 */
package net.brasaro.shell.placedb;

public class GoPlacesDatabaseException extends RuntimeException {

  private GoPlacesErrorType errorType;

  public GoPlacesDatabaseException(GoPlacesErrorType errorType, String message) {
    super(message);
    this.errorType = errorType;
  }

  public GoPlacesErrorType getErrorType() {
    return errorType;
  }

  public GoPlacesDatabaseException(GoPlacesErrorType errorType, Throwable e) {
    super(e);
    this.errorType = errorType;
  }
}
