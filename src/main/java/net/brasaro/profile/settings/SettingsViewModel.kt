/*
 * Exposes the currency name, market name and push-notification availability to a settings screen.
 * The values come from culture preferences and a Google Maps availability check. The three values
 * are read once at construction for the initial state and read again on each loadSettings call, so
 * changes made elsewhere only appear after a reload. Taps are forwarded as one-shot events, and
 * the notifications toggle branches on login state.
 */
package net.brasaro.profile.settings

import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

class SettingsViewModel(
    private val authStateProvider: AuthStateProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val googlePlayServicesAvailabilityHelper: GoogleMapsFeatureAvailability
) : ViewStateModel<SettingsViewState>(
    SettingsViewState(
        culturePreferencesRepository.currency.name,
        culturePreferencesRepository.market.translatedName,
        googlePlayServicesAvailabilityHelper.isAvailable)) {

    val currencyClickEvent = SingleLiveEvent<Unit>()
    val marketClickEvent = SingleLiveEvent<Unit>()
    val notificationsClickEvent = SingleLiveEvent<Unit>()
    val loginRequiredEvent = SingleLiveEvent<Unit>()
    val notificationsEnabledEvent = SingleLiveEvent<Unit>()

    fun onCurrencyClicked() {
        currencyClickEvent.call()
    }

    fun onMarketClicked() {
        marketClickEvent.call()
    }

    fun onNotificationsClicked() {
        notificationsClickEvent.call()
    }

    fun onNotificationsToggled() {
        // No state changes on either branch; the view acts on whichever event fires.
        if (authStateProvider.isLoggedIn()) {
            notificationsEnabledEvent.call()
        } else {
            loginRequiredEvent.call()
        }
    }

    /**
     * Builds a new state object each time, so observers get notified even when the values are
     * unchanged.
     */
    fun loadSettings() {
        viewState = SettingsViewState(culturePreferencesRepository.currency.name,
            culturePreferencesRepository.market.translatedName,
            googlePlayServicesAvailabilityHelper.isAvailable)
    }
}
