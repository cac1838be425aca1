/*
 * Builds the network payment method for a newly added card.
 */
package net.brasaro.payments.localization

import net.brasaro.payments.data.dto.network.BillingAddressDto
import net.brasaro.payments.data.dto.network.CardDetailsDto
import net.brasaro.payments.data.dto.network.PaymentDetailsDto
import net.brasaro.payments.data.dto.network.PaymentMethodDto
import net.brasaro.payments.model.CardCreationData

internal class PaymentMethodToDtoMapper(private val paymentsMapperHelper: PaymentsMapperHelper
) : (CardCreationData) -> PaymentMethodDto {

    private fun CardCreationData.toBillingAddressDto() = BillingAddressDto(
            country = paymentsMapperHelper.countryCodeForName(billingAddress.country),
            town = billingAddress.city,
            postCode = billingAddress.postCode,
            addressLine1 = billingAddress.firstAddressLine,
            addressLine2 = billingAddress.secondAddressLine

    )

    /**
     * The display network name is turned into a code, e.g. "Visa" becomes "VI" and an unrecognised
     * name becomes "UNSPECIFIED". The creation data holds only the last digits, so the mask is a
     * fixed literal.
     */
    private fun CardCreationData.toCardDetailsDto() = CardDetailsDto(
            token = cardToken,
            expirationDate = expiryDate,
            firstName = firstName,
            lastName = lastName,
            cardNetwork = paymentsMapperHelper.toCardNetworkCode(network),
            maskedNumber = "\u2022\u2022\u2022\u2022",
            last4Digits = last4Digits,
            cardType = type,
            commercial = commercial
    )

    private fun CardCreationData.toPaymentDetailsDto() = PaymentDetailsDto(
            cardDetails = toCardDetailsDto(),
            billingAddress = toBillingAddressDto()
    )

    /**
     * Unlike the edit mapper, this one sends default as true, so every new card is submitted as
     * the default method.
     */
    override fun invoke(from: CardCreationData): PaymentMethodDto = PaymentMethodDto(
            type = "card",
            details = from.toPaymentDetailsDto(),
            default = true
    )
}
