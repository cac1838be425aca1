/*
 * Two booking kinds, stored on both flight and hotel items.
 */
package net.brasaro.bookinghistory.model

enum class BookingType { BWS, DBOOK }
