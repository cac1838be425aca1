/*
 * Declares what every booking entity must supply: status, reference, cancellation policy, payment,
 * provider and deeplink, with toModel left to concrete subclasses.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.Booking

abstract class BookingEntity : BaseEntity<Booking> {
    abstract val booking_status: BookingStatusEntity
    abstract val booking_reference: String
    abstract val cancellation_policy: CancellationPolicyEntity
    abstract val payment: BookingPaymentEntity
    abstract val provider: PartnerEntity
    abstract val provider_deeplink: String
}
