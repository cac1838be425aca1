/*
 * Two-value enum of booking kinds, with no behaviour of its own.
 */
package net.brasaro.carhire.domain.model

enum class BookingType2 {
    REDIRECT,
    DBOOK,
}
