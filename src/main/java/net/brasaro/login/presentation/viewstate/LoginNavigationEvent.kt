/*
 * Defines a closed set of navigation events for the login screens, so a `when` over them can cover
 * every case. Object cases carry no data, while data-class cases carry what a destination needs:
 * an email, a skip option, a result code or a marketing opt-in flag.
 */
package net.brasaro.login.presentation.viewstate

import net.brasaro.shell.navigation.param.login.LoginNavigationParam

sealed class LoginNavigationEvent {
    object Idle : LoginNavigationEvent()
    object Back : LoginNavigationEvent()
    data class Dismiss(val resultCode: Int) : LoginNavigationEvent()

    data class NavigateToLoginSelection(val skipOption: LoginNavigationParam.SkipOption) : LoginNavigationEvent()
    data class NavigateToGoogleLogin(val email: String) : LoginNavigationEvent()
    data class NavigateToFacebookLogin(val email: String) : LoginNavigationEvent()
    data class NavigateToForgottenPassword(val email: String) : LoginNavigationEvent()

    data class NavigateToSignedUp(val shouldSkipMarketingOptIn: Boolean) : LoginNavigationEvent()
    data class NavigateToSignedIn(val shouldSkipMarketingOptIn: Boolean) : LoginNavigationEvent()
}
