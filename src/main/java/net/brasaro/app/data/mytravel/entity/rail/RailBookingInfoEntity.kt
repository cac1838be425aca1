/*
 * Holds a rail booking as read by the data layer and converts it into the domain RailBookingInfo.
 * toModel calls toModel on every nested entity, so passengers, ticket collections, segments and
 * the other parts convert in one pass.
 */
package net.brasaro.app.data.mytravel.entity.rail

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.data.mytravel.entity.BookingPaymentEntity
import net.brasaro.app.data.mytravel.entity.BookingStatusEntity
import net.brasaro.app.data.mytravel.entity.CancellationPolicyEntity
import net.brasaro.app.data.mytravel.entity.PartnerEntity
import net.brasaro.app.domain.mytravel.RailBookingInfo

/**
 * All fields are private, so toModel is the only way to read them; nullable parts stay null in the
 * model, while passengers, ticket_collections, segments, ticket_type and validity_info must be
 * present.
 */
internal data class RailBookingInfoEntity(
    private val booking_reference: String?,
    private val booking_status: BookingStatusEntity?,
    private val cancellation_policy: CancellationPolicyEntity?,
    private val group_travel: Boolean?,
    private val passengers: List<RailPassengerEntity>,
    private val payment: BookingPaymentEntity?,
    private val price_breakdown_items: List<RailPriceBreakingdownItemEntity>?,
    private val provider: PartnerEntity?,
    private val provider_deeplink: String?,
    private val railcards: Int?,
    private val ticket_collections: List<RailTicketCollectionEntity>,
    private val ticket_type: String,
    private val validity_info: RailValidityInfoEntity,
    private val segments: List<RailSegmentEntity>
) : BaseEntity<RailBookingInfo> {

    /**
     * Arguments are positional, so their order must match RailBookingInfo's constructor; a null
     * price_breakdown_items stays null, while an empty list stays empty.
     */
    override fun toModel() = RailBookingInfo(
        booking_reference,
        booking_status?.toModel(),
        cancellation_policy?.toModel(),
        group_travel,
        passengers.map { it.toModel() },
        payment?.toModel(),
        price_breakdown_items?.map { it.toModel() },
        provider?.toModel(),
        provider_deeplink,
        railcards,
        ticket_collections.map { it.toModel() },
        ticket_type,
        validity_info.toModel(),
        segments.map { it.toModel() }
    )
}
