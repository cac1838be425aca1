/*
 * Builds the fare footer's display model for an itinerary, using the chosen fare if there is one
 * and the whole itinerary if not. createFooterModel finds the fare name and looks the fare up in
 * the itinerary config. buildFooterModel then fills each footer field through its own resolver.
 * Three of those resolvers pick the provider list by the same rule, so the rule must change in all
 * three together to keep the button, title and provider text consistent.
 */
package net.brasaro.flights.config.footer

import net.brasaro.flights.config.R
import net.brasaro.flights.config.entity.DalneVan
import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.entity.fare
import net.brasaro.flights.config.entity.isBws
import net.brasaro.flights.config.entity.isDbook
import net.brasaro.flights.config.entity.isPbook
import net.brasaro.flights.config.entity.isPollingComplete
import net.brasaro.flights.config.entity.minimumPrice
import net.brasaro.flights.config.entity.totalUniqueProviders
import net.brasaro.flights.config.fares.ui.FareButtonState
import net.brasaro.flights.config.fares.ui.FlightsConfigViewState
import net.brasaro.flights.config.fares.ui.FooterState
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CurrencyFormatter

internal class FooterStateMapper(
        private val currencyFormatter: CurrencyFormatter,
        private val stringResources: StringResources) {

    /**
     * When no fare is given the name is an empty string, never null.
     */
    private fun getSelectedFareName(selectedFare: DalneVan?): String {

        return selectedFare?.name ?: ""
    }

    /**
     * The checks run in order. An empty list shows Loading even when no fare is chosen, and a
     * single provider that is still polling counts as MultiProvider. A single provider that has
     * finished polling and matches none of isDbook, isPbook or isBws makes this throw.
     */
    private fun resolveFooterState(itinerary: ItineraryConfig, selectedFare: DalneVan?): FareButtonState {

        val fareFamiliesCount = itinerary.itinerary.fareFamilies.count()

        // The provider list depends on the case. With fare families and a chosen fare, it is that
        // fare's pricing options. With fare families and no chosen fare, it is the itinerary's
        // unique providers. With no fare families, it is the itinerary's own pricing options, even
        // when a fare was passed.
        val providers = if (fareFamiliesCount > 0 && selectedFare != null) {
            selectedFare.pricingOptions
        } else if (fareFamiliesCount > 0 && selectedFare == null) {
            itinerary.totalUniqueProviders()
        } else {
            itinerary.itinerary.pricingOptions
        }

        return when {
            providers.isEmpty() -> FareButtonState.Loading
            // Example: three fare families, no chosen fare and two loaded providers give
            // NoneSelected, because this check comes before the provider count.
            selectedFare == null && fareFamiliesCount > 0 -> FareButtonState.NoneSelected
            providers.count() > 1 -> FareButtonState.MultiProvider
            providers.count() == 1 && !providers.isPollingComplete -> FareButtonState.MultiProvider
            providers.count() == 1 && providers.isDbook -> FareButtonState.SingleDBook
            providers.count() == 1 && providers.isPbook -> FareButtonState.SinglePBook
            providers.count() == 1 && providers.isBws -> FareButtonState.SingleBws
            else -> throw IllegalArgumentException("Unknown footer providers state")
        }
    }

    /**
     * Takes the chosen fare's minimum price, or the itinerary's minimum if no fare is chosen; if
     * there is no price, the result is an empty string.
     */
    private fun formatFarePrice(selectedFare: DalneVan?, itinerary: ItineraryConfig): String {

        val minimumPrice = if (selectedFare != null) selectedFare.minimumPrice else itinerary.minimumPrice()

        return if (minimumPrice != null) {

            currencyFormatter.formatCurrency(minimumPrice, true)
        } else {
            ""
        }
    }

    /**
     * There is no title when the list is empty or when the first provider has no total price.
     */
    private fun resolveFooterTitle(itinerary: ItineraryConfig, selectedFare: DalneVan?): String {

        val fareFamiliesCount = itinerary.itinerary.fareFamilies.count()

        val providers = if (fareFamiliesCount > 0 && selectedFare != null) {
            selectedFare.pricingOptions
        } else if (fareFamiliesCount > 0 && selectedFare == null) {
            itinerary.totalUniqueProviders()
        } else {
            itinerary.itinerary.pricingOptions
        }

        return when {
            providers.isEmpty() || providers[0].totalPrice == null -> ""
            fareFamiliesCount > 1 && selectedFare == null -> getString(R.string.key_bc_fares_from)
            // One fare family whose providers have finished polling shows the total label at any
            // provider count. For example, one family with three finished providers shows the
            // total label, not the from label.
            fareFamiliesCount == 1 && providers.isPollingComplete -> getString(R.string.key_bc_fare_total)
            // A list that is still polling gets the from label, and so does any list with more
            // than one provider. A single finished provider gets the total label.
            !providers.isPollingComplete -> getString(R.string.key_bc_fares_from)
            providers.count() > 1 -> getString(R.string.key_bc_fares_from)
            providers.count() == 1 -> getString(R.string.key_bc_fare_total)
            else -> throw IllegalArgumentException("Unknown footer title state")
        }
    }

    /**
     * Ten or more providers pass the count into a formatted string. Two to nine have one fixed
     * string each, and an empty list shows the loading text.
     */
    private fun resolveProvidersText(itinerary: ItineraryConfig,
                                     selectedFare: DalneVan?): String {

        val fareFamiliesCount = itinerary.itinerary.fareFamilies.count()

        val providers = if (fareFamiliesCount > 0 && selectedFare != null) {
            selectedFare.pricingOptions
        } else if (fareFamiliesCount > 0 && selectedFare == null) {
            itinerary.totalUniqueProviders()
        } else {
            itinerary.itinerary.pricingOptions
        }

        return when {
            providers.count() >= 10 -> formatCountText(R.string.key_bc_providers_count_10_or_more, providers.count())
            providers.count() == 9 -> getString(R.string.key_bc_providers_count_9)
            providers.count() == 8 -> getString(R.string.key_bc_providers_count_8)
            providers.count() == 7 -> getString(R.string.key_bc_providers_count_7)
            providers.count() == 6 -> getString(R.string.key_bc_providers_count_6)
            providers.count() == 5 -> getString(R.string.key_bc_providers_count_5)
            providers.count() == 4 -> getString(R.string.key_bc_providers_count_4)
            providers.count() == 3 -> getString(R.string.key_bc_providers_count_3)
            providers.count() == 2 -> getString(R.string.key_bc_providers_count_2)
            providers.isEmpty() -> getString(R.string.key_bc_providers_loading)
            // A single provider shows the count text while it is polling. Once polling is done,
            // the text names that provider's first agent.
            providers.count() == 1 && !providers.isPollingComplete -> getString(R.string.key_bc_providers_count_1)
            providers.count() == 1 && providers.isPollingComplete -> formatNameText(R.string.key_bc_provider_selected, providers[0].agents[0].name)
            else -> throw IllegalArgumentException("Unknown footer providers state. SelectedFare = $selectedFare. providersCount = ${providers}.size Itinerary = $itinerary")
        }
    }

    /**
     * The loading flag follows the chosen fare's polling when a fare is chosen, and the
     * itinerary's pollingCompleted flag otherwise.
     */
    private fun buildFooterModel(itinerary: ItineraryConfig, selectedFare: DalneVan?): FooterState {
        return FooterState(
                fareNameText = getSelectedFareName(selectedFare),
                priceTitleText = resolveFooterTitle(itinerary, selectedFare),
                buttonState = resolveFooterState(itinerary, selectedFare),
                priceText = formatFarePrice(selectedFare, itinerary),
                providersText = resolveProvidersText(itinerary, selectedFare),
                loading = ((selectedFare != null && !selectedFare.isPollingComplete) || (selectedFare == null && !itinerary.pollingCompleted))
        )
    }

    private fun getString(key: Int): String {
        return stringResources.getString(key)
    }

    /**
     * Accepts any arguments and is used for the numeric count; formatNameText accepts only
     * strings.
     */
    private fun formatCountText(key: Int, vararg args: Any): String {
        return stringResources.formatString(key, *args)
    }

    private fun formatNameText(key: Int, vararg args: String): String {
        return stringResources.formatString(key, *args)
    }

    /**
     * An explicit fare name overrides the name in the view state's fare details.
     */
    internal fun createFooterModel(viewState: FlightsConfigViewState, itineraryConfig: ItineraryConfig, selectedFareName: String? = null): FooterState {
        return resolveFooterModel(viewState, itineraryConfig, selectedFareName)
    }

    private fun resolveFooterModel(viewState: FlightsConfigViewState, itineraryConfig: ItineraryConfig, selectedFareName: String?): FooterState {

        val selectedFareName = selectedFareName ?: viewState.getFareDetails()?.name

        val selectedFare = itineraryConfig.fare(selectedFareName)

        return buildFooterModel(itineraryConfig, selectedFare)
    }
}
