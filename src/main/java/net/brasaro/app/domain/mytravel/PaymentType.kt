/*
 * Keeps a payment type code and its localised text, and sets isSet when the code is not the UNSET
 * enum name.
 */
package net.brasaro.app.domain.mytravel

import net.brasaro.app.data.mytravel.entity.PaymentTypeEnum

class PaymentType(
    private var type: String,
    localisedText: String
) {
    val localisedText: String = localisedText

    val isSet: Boolean = type != PaymentTypeEnum.UNSET.name
}
