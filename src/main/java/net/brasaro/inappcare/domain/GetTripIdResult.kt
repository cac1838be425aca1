/*
 * Holds the outcome of a trip-id lookup: an error code and a trip id, either of which may be null.
 */
package net.brasaro.inappcare.domain

class GetTripIdResult(val errorCode: String?, val tripId: String?)
