/*
 * Builds the redirect URL for the selected booking item by adding query parameters to its URL: the
 * app bundle id, login state, privacy consent flags and the cached booking panel option guid. The
 * guid is found only if BookingPanelOptionEventRepository logged an option for the same search and
 * agent set first.
 */
package net.brasaro.flights.config.logic.redirect

import net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository
import net.brasaro.flights.config.logic.redirect.data.BookingRedirectData
import net.brasaro.identity.AuthStateProvider
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.android.application.AppBuildInfo
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class RedirectUrlBuilder(
    private val authStateProvider: AuthStateProvider,
    private val eventRepository: BookingPanelOptionEventRepository,
    private val privacyRepository: PrivacyRepository,
    private val appInfo: AppBuildInfo
) {

    suspend fun buildUrl(
        data: BookingRedirectData
    ): HttpUrl {
        // toHttpUrl throws IllegalArgumentException when the item URL is not a valid http or https
        // URL.
        val url = data.selectedItem.url.toHttpUrl()
        val builder: HttpUrl.Builder = url.newBuilder()

        val settings = privacyRepository.getSettings()
        builder.addQueryParameter("client_version", appInfo.bundleId)
        builder.addQueryParameter("utid", authStateProvider.getUserProfile()?.utid.orEmpty())
        // Logged-in users get utid_state=2 and all others get 1; a missing profile sends an empty
        // utid.
        builder.addQueryParameter("utid_state", if (authStateProvider.isLoggedIn()) "2" else "1")
        builder.addQueryParameter("consent_adverts", settings.isPersonalizedAdsEnabled.toString())
        builder.addQueryParameter("consent_information", settings.isOptimizationEnabled.toString())
        builder.addQueryParameter(
            "booking_panel_option_guid",
            eventRepository.getGuid(data.items.map { item -> item.agentId })
        )

        // A blank id such as "  " is left off instead of being sent as an empty parameter.
        if (!data.redirectId.isNullOrBlank()) {
            builder.addQueryParameter("redirect_id", data.redirectId)
        }

        return builder.build()
    }
}
