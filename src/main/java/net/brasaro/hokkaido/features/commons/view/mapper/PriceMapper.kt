/*
 * Builds the price shown for an itinerary. The total is divided by the passenger count, rounded
 * up, and formatted in the user's currency and locale with no decimals. A summary such as a people
 * label plus the formatted total is added only when more than one passenger travels.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.features.flights.compare.models.Price
import net.brasaro.hokkaidoui.model.PriceUiModel
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class PriceMapper(private val culturePreferencesRepository: CulturePreferencesRepository,
                  private val stringResources: StringResources,
                  private val resourceLocaleProvider: ResourceLocaleProvider) : Function1<Pair<SearchParams, Price>, PriceUiModel> {

    // Price per passenger, rounded up to a whole amount
    private fun formatTotalPrice(numberOfPassengers: Int, total: Double) = culturePreferencesRepository.currency.formatAmountSimple(Math.ceil(total / numberOfPassengers), true, 0, resourceLocaleProvider.locale)

    private fun passengersLabel(numberOfPassengers: Int): String {
        // Counts 2 to 4 have their own strings. Any other count, including zero, falls to the
        // 5plus format with the number filled in.
        return when (numberOfPassengers) {
            2 -> stringResources.getString(R.string.key_common_people_2)
            3 -> stringResources.getString(R.string.key_common_people_3)
            4 -> stringResources.getString(R.string.key_common_people_4)
            else -> stringResources.formatString(R.string.key_common_people_5plus, numberOfPassengers)
        }
    }

    private fun formatPassengerSummary(numberOfPassengers: Int, totalPrice: String): String {
        // A single passenger gets no summary, since the per-passenger amount already equals the
        // total.
        if (numberOfPassengers == 1) return ""
        // This uses the pre-formatted total from Price, not the raw amount.
        return passengersLabel(numberOfPassengers) + " " + totalPrice
    }

    override fun invoke(from: Pair<SearchParams, Price>): PriceUiModel {
        // Example: 2 adults and one child give 3 passengers, so a raw total of 250.0 becomes
        // ceil(83.33) = 84 per passenger.
        val passengers = from.first.adults + from.first.childAges.size
        val price = from.second
        return PriceUiModel(
                formatTotalPrice(passengers, price.totalRaw),
                formatPassengerSummary(passengers, price.totalFormatted)
        )
    }
}
