/*
 * Categories that a SkyException carries. SkyErrorEvent uses each one's name as the sub-category
 * and maps every kind except CIRCUIT_BREAKER_OPEN to a severity.
 */
package net.brasaro.flights.dayviewlegacy.contract.errorhandling;

public enum SkyErrorKind {
    CIRCUIT_BREAKER_OPEN,
    INVALID_ARGUMENT,
    INVALID_RESPONSE,
    JSON_DESERIALIZATION,
    JSON_DESERIALIZATION_TIMEOUT,
    NETWORK,
    SOCKET_TIMEOUT,
    POLL_TIMEOUT,
    SERVICE,
    UNKNOWN_ERROR,
    SESSION_STILL_BEING_CREATED,
    BAD_REQUEST,
    UNAUTHORIZED_SESSION,
    AUTHORISATION_REFUSED,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    TOO_MANY_REQUESTS,
    UNKNOWN_CLIENT_ERROR,
    UNKNOWN_SERVER_ERROR
}
