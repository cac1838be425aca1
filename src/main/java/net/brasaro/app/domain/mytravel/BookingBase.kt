package net.brasaro.app.domain.mytravel

/**
 * The fields every booking carries.
 */
open class BookingBase(
    val reference: String?,
    val status: BookingStatus?,
    val payment: BookingPayment?,
    val providerDeeplink: String?,
    val partner: Partner?,
    val cancellationPolicy: CancellationPolicy?
)
