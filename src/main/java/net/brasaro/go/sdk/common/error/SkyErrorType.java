package net.brasaro.go.sdk.common.error;

/**
 * Kind of failure a {@link SkyException} reports: the argument check, the network, the service's
 * answer, its parsing, or the polling that waits for it.
 */
public enum SkyErrorType {
    UNKNOWN_ERROR,
    INVALID_ARGUMENT,
    INVALID_RESPONSE,
    NETWORK,
    SOCKET_TIMEOUT,
    POLL_TIMEOUT,
    SERVICE,
    JSON_DESERIALIZATION,
    JSON_DESERIALIZATION_TIMEOUT,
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
