/*
 * Lists booking states, and isKnown is false only for UNKNOWN.
 */
package net.brasaro.app.domain.mytravel

enum class BookingState {
    CONFIRMED,
    IN_PROGRESS,
    FAILED,
    CANCELLED,
    REFUNDED,
    UNKNOWN;

    val isKnown: Boolean
        get() = !this.equals(BookingState.UNKNOWN)


}
