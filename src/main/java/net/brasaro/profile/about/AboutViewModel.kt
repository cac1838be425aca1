/*
 * Turns About-screen taps into one-shot events for the UI and records each navigation as a profile
 * action. Privacy and terms taps share urlResIdEvent, which carries a string resource id, while
 * the app store, dismiss and help centre taps emit Unit events. A help centre tap signals at once
 * and then, asynchronously, asks the repository for a URL built from locale, market and currency,
 * posting it to helpCenterUrl. The two failure methods only write fixed messages to the logger.
 */
package net.brasaro.profile.about

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.profile.R
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.helpcenterservice.HelpCenterUrlRepository
import net.brasaro.profile.logging.ProfileEventLogger
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

class AboutViewModel(
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val helpCenterRepository: HelpCenterUrlRepository,
    private val viewModelScope: CoroutineScope,
    private val profileLogger: ProfileEventLogger
) : ViewModel() {

    /**
     * Receives the fetched help centre URL, or null when the lookup threw.
     */
    val helpCenterUrl = SingleLiveEvent<String>()
    val appStoreEvent = SingleLiveEvent<Unit>()
    /**
     * Carries a string resource id rather than a URL, so observers must resolve it to text
     * themselves.
     */
    val urlResIdEvent = SingleLiveEvent<Int>()
    val dismissEvent = SingleLiveEvent<Unit>()
    val helpCenterEvent = SingleLiveEvent<Unit>()

    fun logHelpCentreFailure() = profileLogger.logMessage("Help_Centre_Url_Failure")

    fun onHelpCentreClicked() {
        // Fires before the lookup starts, and the URL arrives later on helpCenterUrl.
        helpCenterEvent.call()
        loadHelpCenterUrl()
        profileLogger.logProfileAction(ProfileAction.NAVIGATE_HELP_CENTRE_LINK)
    }

    fun onPrivacyPolicyClicked() {
        urlResIdEvent.value = R.string.about_privacy_url
        profileLogger.logProfileAction(ProfileAction.NAVIGATE_PRIVACY_POLICY_LINK)
    }

    fun onAppStoreClicked() {
        appStoreEvent.call()
        profileLogger.logProfileAction(ProfileAction.NAVIGATE_APP_STORE_LINK)
    }

    fun onTermsClicked() {
        urlResIdEvent.value = R.string.about_terms_url
        profileLogger.logProfileAction(ProfileAction.NAVIGATE_TERMS_OF_SERVICE_LINK)
    }

    fun onDismissed() = dismissEvent.call()

    fun logAppStoreFailure() = profileLogger.logMessage("AppSettings_App_Store_Link_Failure")

    private fun loadHelpCenterUrl() {
        // Runs on the injected scope, not the androidx one, which is why onCleared cancels it by
        // hand.
        viewModelScope.launch {
            try {
                val localeCode = resourceLocaleProvider.localeCode
                // Only the market code is lowercased, so a market "GB" is sent as "gb" while the
                // currency stays, e.g., "GBP".
                val countryCode = culturePreferencesRepository.market.code.lowercase()
                val currencyCode = culturePreferencesRepository.currency.code
                val urlResponse = helpCenterRepository.fetchHelpCenterUrl(
                    localeCode,
                    countryCode,
                    currencyCode
                )
                helpCenterUrl.value = urlResponse.url
            } catch (e: Exception) {
                helpCenterUrl.value = null
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops a pending lookup from posting a URL after the view model is gone.
        viewModelScope.cancel()
    }

    companion object
}
