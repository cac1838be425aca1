/*
 * Shared lookups used by all four payments mappers: network name to code, country name to and from
 * market code, masked-number formatting and card icon choice. Country lookups read the current
 * market list from culture preferences.
 */
package net.brasaro.payments.localization

import net.brasaro.payments.R
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class PaymentsMapperHelper(private val culturePreferencesRepository: CulturePreferencesRepository) {

    /**
     * Matches exact display names only, so a difference in case or spelling falls to UNSPECIFIED,
     * as "Unknown" does.
     */
    fun toCardNetworkCode(cardNetwork: String) = when (cardNetwork) {
        "Switch" -> CardNetworkCode.SW.name
        "Maestro" -> CardNetworkCode.MA.name
        "American Express" -> CardNetworkCode.AX.name
        "MasterCard" -> CardNetworkCode.CA.name
        "JCB" -> CardNetworkCode.JC.name
        "Visa" -> CardNetworkCode.VI.name
        "Discover" -> CardNetworkCode.DS.name
        "Unknown" -> CardNetworkCode.UNSPECIFIED.name
        else -> CardNetworkCode.UNSPECIFIED.name
    }


    /**
     * Linear search where the first market with that code wins; no match gives an empty name.
     */
    fun countryNameForCode(countryCode: String): String = culturePreferencesRepository.availableMarkets.firstOrNull { it.code == countryCode }?.translatedName
            ?: ""


    /**
     * The reverse lookup compares translated names, so it only works with a name in the current
     * culture's translation.
     */
    fun countryCodeForName(countryName: String): String = culturePreferencesRepository.availableMarkets.firstOrNull { it.translatedName == countryName }?.code
            ?: ""

    /**
     * Joins the parts with a single space; CardDetailsToDtoMapper splits on that space, so the
     * round trip holds only while the mask has no space in it.
     */
    fun formatMaskedNumber(mask : String, number : String) = "$mask $number"


    /**
     * Expects a code from CardNetworkCode, not a display name; for example "Visa" goes to the last
     * branch while "VI" gives the visa icon.
     */
    fun cardNetworkIconRes(cardNetwork : String, isExpired: Boolean): Int = when (cardNetwork) {
        CardNetworkCode.AX.name -> if (isExpired) R.drawable.ic_card_amex_expired else R.drawable.ic_card_amex
        CardNetworkCode.CA.name -> if (isExpired) R.drawable.ic_card_mastercard_expired else R.drawable.ic_card_mastercard
        CardNetworkCode.DS.name -> if (isExpired) R.drawable.ic_card_discover_expired else R.drawable.ic_card_discover
        CardNetworkCode.IZ.name -> if (isExpired) R.drawable.ic_card_uatp_expired else R.drawable.ic_card_uatp
        CardNetworkCode.JC.name -> if (isExpired) R.drawable.ic_card_jcbcard_expired else R.drawable.ic_card_national_payment_system
        CardNetworkCode.MA.name -> if (isExpired) R.drawable.ic_card_maestro_expired else R.drawable.ic_card_maestro
        CardNetworkCode.MR.name -> if (isExpired) R.drawable.ic_card_national_payment_system_expired else R.drawable.ic_card_national_payment_system
        // Switch and Maestro use the same icons.
        CardNetworkCode.SW.name -> if (isExpired) R.drawable.ic_card_maestro_expired else R.drawable.ic_card_maestro
        CardNetworkCode.VI.name -> if (isExpired) R.drawable.ic_card_visa_expired else R.drawable.ic_card_visa
        // UNSPECIFIED ignores isExpired and always gives the same drawable.
        CardNetworkCode.UNSPECIFIED.name -> R.drawable.bg_card_item
        else -> R.drawable.ic_card_amex_expired
    }
}
