package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.BookingBase
import net.brasaro.trips.data.entity.BaseEntity

/**
 * The fields every booking carries; each subclass does its own conversion.
 */
abstract class BookingEntity : BaseEntity<BookingBase> {
    abstract val booking_reference: String?
    abstract val booking_status: BookingStatusEntity?
    abstract val payment: BookingPaymentEntity?
    abstract val provider_deeplink: String?
    abstract val provider: PartnerEntity?
    abstract val cancellation_policy: CancellationPolicyEntity?
}
