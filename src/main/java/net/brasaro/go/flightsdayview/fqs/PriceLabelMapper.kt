/*
 * Formats the per-passenger price of an itinerary in the user's chosen currency with no decimals,
 * using the resource locale. The itinerary's minimum price is split across its passengers and
 * rounded up to a whole unit. It returns null when the price is missing or not positive, or when
 * the passenger count is zero or negative.
 */
package net.brasaro.go.flightsdayview.fqs

import kotlin.math.ceil
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class PriceLabelMapper(
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider
) : Function1<DayViewItinerary, String?> {

    private fun formatPricePerPassenger(
        currency: Currency,
        amount: Double?,
        passengerCount: Int
    ): String? {
        // Example: 301.0 for 2 passengers gives 150.5, which `ceil` rounds up to 151.0. Checking
        // the count first prevents division by zero.
        val pricePerPassenger = if (amount.isPositivePrice() && passengerCount > 0) {
            ceil(amount!! / passengerCount)
        } else {
            null
        } ?: return null

        return currency.formatAmountSimple(
                pricePerPassenger,
                true,
                0,
                resourceLocaleProvider.locale
        )
    }

    private fun Double?.isPositivePrice(): Boolean {
        return this != null && this > 0
    }

    override fun invoke(from: DayViewItinerary): String? {
        return formatPricePerPassenger(
                culturePreferencesRepository.currency,
                from.itinerary.minPrice,
                from.passengersCount
        )
    }
}
