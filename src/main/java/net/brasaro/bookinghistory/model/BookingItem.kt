/*
 * A memberless marker that lets one list mix flight, hotel and insurance items.
 */
package net.brasaro.bookinghistory.model

interface BookingItem
