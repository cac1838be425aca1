/*
 * Error categories a RailsException carries; UNKNOWN keeps an error off the screen.
 */
package net.brasaro.app.data.rails.error;

public enum RailsErrorType {
    UNKNOWN,
    INVALID_ARGUMENT,
    INVALID_URL_REQUEST,
    INVALID_RESPONSE,
    NETWORK,
    TIMEOUT,
    SERVICE_INTERNAL_ERROR,
    SERVICE_UNAVAILABLE,
    PARTNER_SERVICE_ERROR,
    GATEWAY_NETWORK,
    DATA_EXPIRED
}
