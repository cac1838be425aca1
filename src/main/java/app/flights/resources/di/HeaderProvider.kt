/*
 * Builds the classic header's passenger label from the navigation parameters. A localized
 * adult-count phrase, a localized cabin-class name and the preferred currency code are formatted
 * into one string resource. adults is read once at construction, while cabin class, strings and
 * currency are read on each invoke. The header is created with no flex disclaimer, and
 * FlexHeaderMapper replaces that field on such a header.
 */
package app.flights.resources.di

import net.brasaro.flights.config.R
import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass
import selbeno.model.PartnerHeader
import selbeno.model.PartnerHeader.ClassicHeader

class HeaderProvider(
    private val selbeNoNavigationParams: SelbeNoNavigationParams,
    private val stringResources: StringResources,
    private val culturePreferencesRepository: CulturePreferencesRepository
) : () -> PartnerHeader {

    /**
     * Captured once when the provider is created, unlike cabinClass, which is read on each call.
     */
    private val adults: Int = selbeNoNavigationParams.flightsConfigNavigationParam.adults

    private fun cabinClassText(): String {
        // This when is an exhaustive expression over the four cabin classes, so a new enum value
        // will not compile until it gets a resource here.
        val cabinClassResourceKey = when (selbeNoNavigationParams.flightsConfigNavigationParam.cabinClass) {
            FlightsConfigCabinClass.ECONOMY -> R.string.key_bc_economy_cabin_class
            FlightsConfigCabinClass.PREMIUM_ECONOMY -> R.string.key_bc_premium_economy_cabin_class
            FlightsConfigCabinClass.BUSINESS -> R.string.key_bc_business_cabin_class
            FlightsConfigCabinClass.FIRST -> R.string.key_bc_first_cabin_class
        }

        return stringResources.getString(cabinClassResourceKey)
    }

    private fun adultsText(): String {
        // A count of zero or less throws IllegalStateException instead of producing a label.
        check(adults > 0) {
            "Adults must be a positive Int"
        }

        // Counts 1 to 9 use dedicated strings, and 10 or more share one format string that takes
        // the number. For example, 12 adults formats key_bc_adults_10_or_more with 12.
        return when (adults) {
            1 -> stringResources.getString(R.string.key_bc_adults_1)
            2 -> stringResources.getString(R.string.key_bc_adults_2)
            3 -> stringResources.getString(R.string.key_bc_adults_3)
            4 -> stringResources.getString(R.string.key_bc_adults_4)
            5 -> stringResources.getString(R.string.key_bc_adults_5)
            6 -> stringResources.getString(R.string.key_bc_adults_6)
            7 -> stringResources.getString(R.string.key_bc_adults_7)
            8 -> stringResources.getString(R.string.key_bc_adults_8)
            9 -> stringResources.getString(R.string.key_bc_adults_9)
            else -> stringResources.formatString(R.string.key_bc_adults_10_or_more, adults)
        }
    }

    override fun invoke(): PartnerHeader {
        // Both texts are built before formatting, so an invalid adult count fails before the
        // currency is looked up.
        val adultsText = adultsText()
        val cabinClassText = cabinClassText()

        // The format string receives, in order, the adults text, the cabin text and the currency
        // code.
        val passengerText = stringResources.formatString(
            R.string.key_booking_passengerlabelwithcurrency,
            adultsText,
            cabinClassText,
            culturePreferencesRepository.currency.code
        )

        return ClassicHeader(
            passengerText = passengerText,
            flex = null
        )
    }
}
