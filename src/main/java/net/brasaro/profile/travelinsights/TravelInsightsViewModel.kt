/*
 * Drives the travel insights section of the profile. Three actions, travel footprint, price alerts
 * and booking history, are gated on login. A signed-in user gets the matching event; anyone else
 * gets signInRequiredEvent. The view state holds feature flags read from
 * ACGConfigurationRepository. Booking history starts disabled and is read only when
 * refreshViewState() runs.
 */
package net.brasaro.profile.travelinsights

import net.brasaro.identity.AuthStateProvider
import net.brasaro.profile.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

/**
 * The travel footprint flag is read once at construction. The booking history flag is left false
 * here regardless of configuration.
 */
class TravelInsightsViewModel(
    private val authStateProvider: AuthStateProvider,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val culturePreferencesRepository: CulturePreferencesRepository
) : ViewStateModel<TravelInsightsViewState>(
        TravelInsightsViewState(
                acgConfigurationRepository.getBoolean(R.string.terra_enable_profile_stats),
                // Booking history stays disabled until refreshViewState() runs
                false
        )
) {
    val travelFootprintEvent = SingleLiveEvent<Unit>()

    val signInRequiredEvent= SingleLiveEvent<Unit>()

    /**
     * Carries the finished price alerts URL, so the observer needs no further configuration
     * lookups.
     */
    val priceAlertsUrlEvent = SingleLiveEvent<String>()

    val bookingHistoryEvent = SingleLiveEvent<Unit>()

    fun onTravelFootprintClick() {
        if (authStateProvider.isLoggedIn()) {
            travelFootprintEvent.call()
        } else {
            signInRequiredEvent.call()
        }
    }

    /**
     * Login is checked at click time, not from the cached view state.
     */
    fun onPriceAlertsClick() {
        if (authStateProvider.isLoggedIn()) {
            // Every occurrence of %DOMAIN_PLACEHOLDER% in the configured string is replaced with
            // the current market's domain. A value with the placeholder in two places gets both
            // replaced.
            val url = acgConfigurationRepository.getString(R.string.hnt_price_alerts_url)
                    .replace("%DOMAIN_PLACEHOLDER%", culturePreferencesRepository.market.domain)
            priceAlertsUrlEvent.setValue(url)
        } else {
            signInRequiredEvent.call()
        }
    }

    fun onBookingHistoryClick() {
        if (authStateProvider.isLoggedIn()) {
            bookingHistoryEvent.call()
        } else {
            signInRequiredEvent.call()
        }
    }

    /**
     * Rebuilds both flags from current configuration. Flag changes show up only after this runs.
     */
    fun refreshViewState() {
        viewState = TravelInsightsViewState(
                acgConfigurationRepository.getBoolean(R.string.terra_enable_profile_stats),
                acgConfigurationRepository.getBoolean(R.string.profile_booking_history)
        )
    }
}
