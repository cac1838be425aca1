/*
 * Enumerates the two booking kinds, each carrying its lowercase string.
 */
package net.brasaro.inappcare.contract

enum class BookingType2(val value: String) {
    FLIGHT("flight"), HOTEL("hotel")
}
