/*
 * Reduces a stored payment method to the fields a card list row shows.
 */
package net.brasaro.payments.localization

import net.brasaro.payments.data.dto.network.PaymentMethodDto
import net.brasaro.payments.model.PaymentMethod

internal class DtoToCardDisplayMapper(private val paymentsMapperHelper: PaymentsMapperHelper) : (PaymentMethodDto) -> PaymentMethod {

    /**
     * For example, maskedNumber "****" with last4Digits "1234" is shown as "**** 1234", with the
     * non-expired network icon.
     */
    override fun invoke(from: PaymentMethodDto): PaymentMethod = PaymentMethod(
            paymentsMapperHelper.formatMaskedNumber(from.details.cardDetails.maskedNumber, from.details.cardDetails.last4Digits),
            from.details.cardDetails.expirationDate,
            paymentsMapperHelper.cardNetworkIconRes(from.details.cardDetails.cardNetwork, false),
            false,
            from.details.cardDetails.token
    )
}
