/*
 * Describes a booking request: its target URL, its HTTP method (GET by default) and optional form
 * data.
 */
package net.brasaro.carhire.core.booking

data class BookingRequest(val url: String, val method: HttpMethod = HttpMethod.GET, val data: Map<String, String>? = null) {

    val rawUrl: String get() = url

    override fun toString(): String = "CarHireBookingRequest(url=$url, method=$method, data=$data)"
}
