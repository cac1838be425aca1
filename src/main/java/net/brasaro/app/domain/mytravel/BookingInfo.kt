/*
 * Every field is nullable. The private isAnonymous still counts in the generated equals, hashCode
 * and toString.
 */
package net.brasaro.app.domain.mytravel

data class BookingInfo(
    val passengers: List<Person>?,
    val provider: String?,
    val providerReference: String?,
    val cabinClass: CabinClassEnum?,
    val totalCost: MonetaryValue?,
    val status: BookingStatus?,
    val providerName: String?,
    val airlineReferenceNumber: String?,
    val reference: String?,
    private val isAnonymous: Boolean?
)
