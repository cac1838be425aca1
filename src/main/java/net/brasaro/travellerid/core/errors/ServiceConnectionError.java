package net.brasaro.travellerid.core.errors;

/**
 * Outcome of a call to the traveller services (price alerts); None means no error.
 */
public enum ServiceConnectionError {
    None,
    NoConnection,
    ServerError,
    InvalidResponse,
    NotLoggedIn,
    Unrecognised
}
