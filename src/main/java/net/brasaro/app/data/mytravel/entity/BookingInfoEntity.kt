/*
 * Converts a booking's info from its snake_case JSON shape into the domain BookingInfo, keeping
 * the field order of the constructor.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.BookingInfo
import net.brasaro.trips.data.entity.BaseEntity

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
    private val is_anonymous: Boolean?
) : BaseEntity<BookingInfo> {
    /**
     * Each nested entity converts only when present, and null passes through. Null passengers are
     * dropped, so [a, null, b] gives two people, while a null list stays null.
     */
    override fun toModel() = BookingInfo(
        passengers?.mapNotNull { it?.toModel() }, provider, provider_reference, cabin_class?.toModel(),
        total_cost?.toModel(), booking_status?.toModel(), provider_name, airline_reference_number, reference, is_anonymous
    )
}
