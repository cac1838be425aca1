/*
 * Carries everything needed to build one booking redirect URL.
 */
package net.brasaro.flights.config.logic.redirect.data

data class BookingRedirectData(
    val passengers: BookingPassengers,
    val cabinClass: BookingCabinClass,
    val items: List<BookingItemRedirectData>,
    val selectedItemPosition: Int = 0,
    val redirectId: String,
    val marketingCarriers: List<String>
) {
    /**
     * Set once at construction, so an empty items list or an out-of-range position throws there.
     */
    val selectedItem = items[selectedItemPosition]
}
