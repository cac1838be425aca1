package net.brasaro.travellerid.core.errors;

/**
 * Outcome of a recent searches call, from the HTTP status of its answer.
 */
public enum RecentSearchesHttpError {
    Success,
    BadRequest,
    ServiceUnavailable,
    UnexpectedUosError,
    Unrecognised
}
