/*
 * Lists booking-item polling states, each with a fixed precedence from 1 to 6.
 */
package net.brasaro.go.sdk.flightssdk.model.enums

enum class BookingItemPollingStatus constructor(val precedence: Int) {

    FAILED(1),
    PENDING(2),
    NOTAVAILABLE(3),
    ESTIMATED(4),
    UNKNOWN(5),
    CURRENT(6),
}
