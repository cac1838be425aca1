/*
 * Maps each listed third-party LoginResult to the view call that presents it: success passes the
 * provider name to the view, and every other entry shows a fixed alert and ignores the provider.
 */
package net.brasaro.nid.migration

import net.brasaro.travellerid.core.LoginResult
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView

class LoginResultActions {

    companion object {

        /**
         * Keys are instances from the LoginResult factory methods, so a lookup relies on
         * LoginResult equals and hashCode, and a result with no entry gives null from get, which
         * callers must handle.
         */
        val values: Map<LoginResult, (presenterView: LoginWithThirdPartyView, provider: String) -> Unit> =
            HashMap<LoginResult, (presenterView: LoginWithThirdPartyView, provider: String) -> Unit>().apply {
                put(LoginResult.success()) { view, provider -> view.handleThirdPartyLoginSuccess(provider) }
                put(LoginResult.badCredentials()) { view, _ -> view.showInvalidThirdPartyCredentialsErrorAlert() }
                put(LoginResult.invalidEmail()) { view, _ -> view.showInvalidThirdPartyEmailAlert() }
                put(LoginResult.notConfirmed()) { view, _ -> view.showEmailNotYetVerifiedErrorAlert() }
                put(LoginResult.conflict()) { view, _ -> view.showThirdPartyEmailConflictAlert() }
                put(LoginResult.serverError()) { view, _ -> view.showServerErrorAlert() }
                put(LoginResult.unrecognised()) { view, _ -> view.showUnrecognisedErrorAlert() }
                put(LoginResult.noConnection()) { view, _ -> view.showNoConnectionErrorAlert() }
            }
    }
}
