/*
 * Backs the account menu by holding an AuthMenuState and firing one SingleLiveEvent per menu
 * action for the screen to observe. The state starts as SignedOut and changes only when
 * updateAuthState() asks AuthStateProvider. Logging out does not refresh it, so callers must call
 * updateAuthState() again afterwards. Apart from logout, the click handlers only emit events; the
 * observer does the navigation.
 */
package net.brasaro.profile.authmenu

import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent

class AuthMenuViewModel(
    private val authStateProvider: AuthStateProvider,
    private val identityManager: IdentityManager
) : ViewStateModel<AuthMenuState>(AuthMenuState.SignedOut) {
    val logoutEvent = SingleLiveEvent<Unit>()

    val helpCenterEvent = SingleLiveEvent<Unit>()

    val mySettingsEvent = SingleLiveEvent<Unit>()

    val privacyEvent = SingleLiveEvent<Unit>()

    val personalDetailsEvent = SingleLiveEvent<Unit>()

    val passwordEvent = SingleLiveEvent<Unit>()

    /**
     * Reads the login status at call time, so the view must call this whenever the status may have
     * changed.
     */
    fun updateAuthState() {
        viewState = if (authStateProvider.isLoggedIn()) {
            AuthMenuState.SignedIn
        } else {
            AuthMenuState.SignedOut
        }
    }

    /**
     * Logout is requested before the event fires, so observers react after the session has been
     * cleared.
     */
    fun onLogoutClick() {
        identityManager.logout()
        logoutEvent.setValue(Unit)
    }

    fun onHelpCenterClick() {
        helpCenterEvent.setValue(Unit)
    }

    fun onMySettingsClick() {
        mySettingsEvent.setValue(Unit)
    }

    fun onPrivacyClick() {
        privacyEvent.setValue(Unit)
    }

    fun onPersonalDetailsClick() {
        personalDetailsEvent.setValue(Unit)
    }

    fun onPasswordClick() {
        passwordEvent.setValue(Unit)
    }

    companion object
}
