/*
 * Single-method callback through which a primary action is reported.
 */
package net.brasaro.go.bookingdetails.fragment

interface BookingDetailsCallback {
    fun onPrimaryAction()
}
