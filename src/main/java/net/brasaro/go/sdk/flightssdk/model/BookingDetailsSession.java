/*
 * Marker type with no members, carried as the booking session in FlightsBookingResult.
 */
package net.brasaro.go.sdk.flightssdk.model;

public interface BookingDetailsSession {
}
