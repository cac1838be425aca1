/*
 * Sealed set of runtime errors for the subscription SDK, so callers can branch exhaustively on
 * timeout, service error, missing login, network trouble or unknown failure.
 */
package net.brasaro.app.sdk.subscriptionsdk

internal sealed class SubscriptionException(message: String) : RuntimeException(message) {
    class UnknownException(message: String) : SubscriptionException(message)
    class TimeOut(message: String) : SubscriptionException(message)
    class ServiceException(message: String, error: ResponseCode) : SubscriptionException(message)
    class UserNotLoggedInException : SubscriptionException("User is not logged in")
    class NetworkConnectionIssue(message: String) : SubscriptionException(message)
}
