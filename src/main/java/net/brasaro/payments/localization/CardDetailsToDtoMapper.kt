/*
 * Converts an edited card back into the network payment method shape for sending.
 */
package net.brasaro.payments.localization

import net.brasaro.payments.data.dto.network.BillingAddressDto
import net.brasaro.payments.data.dto.network.CardDetailsDto
import net.brasaro.payments.data.dto.network.PaymentDetailsDto
import net.brasaro.payments.data.dto.network.PaymentMethodDto
import net.brasaro.payments.model.BillingAddress
import net.brasaro.payments.model.CardDetails

internal class CardDetailsToDtoMapper(private val paymentsMapperHelper: PaymentsMapperHelper
) : (CardDetails) -> PaymentMethodDto {

    /**
     * The country name is turned into a market code; a name that matches no market becomes an
     * empty code.
     */
    private fun BillingAddress.toBillingAddressDto() = BillingAddressDto(
            country = paymentsMapperHelper.countryCodeForName(country),
            town = city,
            postCode = postCode,
            addressLine1 = firstAddressLine,
            addressLine2 = secondAddressLine
    )

    /**
     * The display number is split back into its mask and last digits, e.g. "**** 1234" gives
     * maskedNumber "****" and last4Digits "1234".
     */
    private fun CardDetails.toCardDetailsDto() = CardDetailsDto(
            token = cardToken,
            expirationDate = expiryDate,
            firstName = firstName,
            lastName = lastName,
            cardNetwork = network,
            maskedNumber = cardNumber.firstWord(),
            last4Digits = cardNumber.lastFourDigits()
    )

    /**
     * The string needs at least four characters, otherwise substring gets a negative start and
     * throws.
     */
    private fun String.lastFourDigits() = substring(length - 4)

    /**
     * Everything before the first space, or the whole string if there is none.
     */
    private fun String.firstWord() = split(" ")[0]

    private fun CardDetails.toPaymentDetailsDto() = PaymentDetailsDto(
            cardDetails = toCardDetailsDto(),
            billingAddress = billingAddress.toBillingAddressDto()
    )

    /**
     * The default flag isn't passed, so the DTO keeps its own default value for it.
     */
    override fun invoke(from: CardDetails): PaymentMethodDto = PaymentMethodDto(
            type = "card",
            details = from.toPaymentDetailsDto()
    )
}
