/*
 * Picks one of two ways to turn BookingRedirectData into a redirect URL. Items eligible for a
 * redirect id get only redirect_id and booking_panel_option_guid added to their URL. Every other
 * item goes to RedirectUrlBuilder, which adds the full set of app, login and consent parameters.
 * Eligibility is decided from a partner list read once from config and from the search eligibility
 * check of SearchConfigResolver.
 */
package net.brasaro.flights.config.logic.redirect

import java.util.Locale
import net.brasaro.flights.config.contract.search.SearchConfigResolver
import net.brasaro.flights.config.logic.R
import net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository
import net.brasaro.flights.config.logic.redirect.data.BookingRedirectData
import net.brasaro.flights.config.logic.redirect.data.BookingRedirectType
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class RedirectUrlResolver(
    private val configRepository: ACGConfigurationRepository,
    val decorator: RedirectUrlBuilder,
    private val configStrategy: SearchConfigResolver,
    private val bookingPanelOptionEventRepository: BookingPanelOptionEventRepository
) {

    /**
     * The config string is read on first use only. It is split on commas, then each entry is
     * lowercased and trimmed, so "A, b" becomes ["a", "b"]. An empty string gives one empty entry.
     */
    private val supportedFarePartnersLazy = lazy {
        configRepository.getString(R.string.config_flights_supported_fare_family_partners)
            .split(",")
            .map { partner -> partner.lowercase(Locale.ROOT).trim() }
    }
    private val supportedFarePartners: List<String> by supportedFarePartnersLazy

    // Direct-booking partners listed in the config can take the redirect id, if the search itself qualifies
    private fun isEligibleForRedirectId(data: BookingRedirectData): Boolean {
        // The agent id is lowercased but not trimmed before matching, so an id with surrounding
        // spaces never matches. The search check runs only when the redirect type and partner test
        // both pass.
        return if (data.selectedItem.bookingItemRedirectType == BookingRedirectType.DBOOK && supportedFarePartners.contains(
                data.selectedItem.agentId.lowercase(Locale.ROOT)
            )
        ) {
            configStrategy.isSearchEligible(
                data.passengers.adults,
                data.passengers.children,
                data.passengers.infants,
                data.items.map { item -> item.agentId },
                data.marketingCarriers,
                data.items.size > 1,
                false
            )
        } else {
            false
        }
    }

    @Suppress("Detekt.ComplexCondition")
    suspend fun buildRedirectUrl(data: BookingRedirectData): HttpUrl =
        if (isEligibleForRedirectId(data)) {
            // This path skips the consent, client and login parameters that the builder adds.
            data.selectedItem.url.toHttpUrl().newBuilder().addQueryParameter(
                "redirect_id",
                checkNotNull(data.redirectId)
            ).addQueryParameter(
                "booking_panel_option_guid",
                bookingPanelOptionEventRepository.getGuid(data.items.map { item -> item.agentId })
            ).build()
        } else {
            decorator.buildUrl(data)
        }
}
