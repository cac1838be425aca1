/*
 * Maps a booking info entity, whose fields may all be null, to BookingInfo, converting each nested
 * entity only when present so absent fields stay null.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.BookingInfo

data class BookingInfoEntity(
    private val passengers: List<PersonEntity?>?,
    private val provider: String?,
    private val provider_reference: String?,
    private val cabin_class: CabinClassEnumEntity?,
    private val total_cost: MonetaryValueEntity?,
    private val booking_status: BookingStatusEntity?,
    private val provider_name: String?,
    private val airline_reference_number: String?,
    private val reference: String?,
    private val booking_time_utc: String?
) : BaseEntity<BookingInfo> {
    override fun toModel(): BookingInfo = BookingInfo(
        passengers = passengers?.mapNotNull { it?.toModel() },
        provider = provider,
        providerReference = provider_reference,
        cabinClass = cabin_class?.toModel(),
        totalCost = total_cost?.toModel(),
        status = booking_status?.toModel(),
        providerName = provider_name,
        airlineReferenceNumber = airline_reference_number,
        reference = reference,
        bookingTimeUtc = booking_time_utc
    )
}
