/*
 * Kinds of prices session; ConductorSession logs the constant's name as SessionType.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices

enum class SessionType { DayView, BookingDetails }
