/*
 * Rebuilds an editable card from a stored network payment method.
 */
package net.brasaro.payments.localization

import net.brasaro.payments.data.dto.network.PaymentMethodDto
import net.brasaro.payments.model.BillingAddress
import net.brasaro.payments.model.CardDetails

internal class DtoToCardDetailsMapper(private val paymentsMapperHelper: PaymentsMapperHelper) : (PaymentMethodDto) -> CardDetails {

    /**
     * The display number is rebuilt as mask plus last digits, and the icon always uses the
     * non-expired variant.
     */
    override fun invoke(from: PaymentMethodDto): CardDetails = CardDetails(
            paymentsMapperHelper.formatMaskedNumber(from.details.cardDetails.maskedNumber, from.details.cardDetails.last4Digits),
            from.details.cardDetails.expirationDate,
            from.details.cardDetails.cardNetwork,
            paymentsMapperHelper.cardNetworkIconRes(from.details.cardDetails.cardNetwork, false),
            false,
            from.details.cardDetails.token,
            from.details.cardDetails.firstName,
            from.details.cardDetails.lastName,
            billingAddress = from.details.billingAddress.let {
                // Missing address fields become empty strings, except the second line, which stays
                // nullable. A null country is looked up as an empty code, and a code that matches
                // no market gives an empty name.
                BillingAddress(
                        firstAddressLine = it.addressLine1 ?: "",
                        secondAddressLine = it.addressLine2,
                        postCode = it.postCode ?: "",
                        city = it.town ?: "",
                        country = paymentsMapperHelper.countryNameForCode(it.country ?: "")
                )

            }
    )
}
