/*
 * Pairs one price amount with optional localised label text for a price breakdown line.
 */
package net.brasaro.app.domain.mytravel

data class RailPriceBreakingdownItem(
        val localisedText: String?,
        val value: MonetaryValue
)
