/*
 * Drives a hint widget. loadAuthenticatedState either shows the widget with the user's profile
 * image or hides it. The click handlers forward taps to the view as one-shot events. The two link
 * handlers log a profile action, then emit a URL read from remote configuration with the current
 * locale appended. A separate config flag tells callers whether the complete-profile hint is
 * enabled.
 */
package net.brasaro.profile.hint

import net.brasaro.identity.AuthStateProvider
import net.brasaro.profile.R
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.logging.ProfileEventLogger
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

// This is a view model for hints
class HintViewModel(
    private val authStateProvider: AuthStateProvider,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val profileLoggerImpl: ProfileEventLogger
) : ViewStateModel<HintViewState>(HintViewState.Idle) {

    val hintClickEvent = SingleLiveEvent<Unit>()
    val profileClickEvent = SingleLiveEvent<Unit>()
    val dismissEvent = SingleLiveEvent<Unit>()
    val whyUsClickEvent = SingleLiveEvent<Unit>()
    val sustainabilityClickEvent = SingleLiveEvent<Unit>()
    /**
     * Both link handlers use this event. A configured base B and locale code "en" give
     * "B?locale=en".
     */
    val linkUrlEvent = SingleLiveEvent<String>()

    /**
     * Reads a remote config flag keyed by a string resource id rather than by a literal key.
     */
    fun isCompleteProfileHintEnabled(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.hnt_complete_profile)
    }

    fun loadAuthenticatedState() {
        viewState = if (authStateProvider.isLoggedIn()) {
            // A missing profile or profileUrl gives null here, and the widget is still shown with
            // a null image rather than hidden.
            val profileImageUrl = authStateProvider.getUserProfile()?.profileUrl?.toString()
            HintViewState.WithProfileImage(profileImageUrl)
        } else {
            HintViewState.Hidden
        }
    }

    fun onHintClicked() {
        hintClickEvent.call()
    }

    fun onProfileClicked() {
        profileClickEvent.call()
    }

    fun onDismissed() {
        dismissEvent.call()
    }

    fun onSustainabilityClicked() {
        sustainabilityClickEvent.call()
    }

    fun onSustainabilityLinkClicked() {
        // Logging comes before the URL is emitted, so the action is recorded even if the view
        // never opens the link.
        profileLoggerImpl.logProfileAction(ProfileAction.NAVIGATE_SUSTAINABILITY_LINK)
        linkUrlEvent.value = acgConfigurationRepository.getString(R.string.hnt_sustainability_url) + "?locale=" + resourceLocaleProvider.localeCode
    }

    fun onWhyUsClicked() {
        whyUsClickEvent.call()
    }

    fun onWhyUsLinkClicked() {
        profileLoggerImpl.logProfileAction(ProfileAction.NAVIGATE_WHY_US_LINK)
        linkUrlEvent.value = acgConfigurationRepository.getString(R.string.hnt_why_us_url) + "?locale=" + resourceLocaleProvider.localeCode
    }
}
