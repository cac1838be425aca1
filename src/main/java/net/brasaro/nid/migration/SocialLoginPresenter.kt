/*
 * Drives third-party login for one provider name. logIn asks NIDManager for a login Intent and
 * starts it through the attached ScopeHandler, and onActivityResult passes the matching response
 * back to NIDManager. On success the presenter stores credentials, logs the event and runs the
 * LoginResultActions entry for success. A failure is logged, mapped to a LoginResult and
 * dispatched the same way, with an alert for results that have no entry. The indicator shown by
 * logIn is hidden once either outcome is handled.
 */
package net.brasaro.nid.migration

import android.content.Intent

import net.brasaro.nid.IdentityLogger
import net.brasaro.nid.core.NIDExceptionMapper
import net.brasaro.nid.core.NIDManager
import net.brasaro.nid.entity.NIDException
import net.brasaro.identity.nid.entity.SocialProvider
import net.brasaro.travellerid.core.CredentialStore
import net.brasaro.travellerid.core.LoginCredentials
import net.brasaro.travellerid.core.LoginResult
import net.brasaro.travellerid.core.presenters.LoginWithThirdPartyPresenter
import net.brasaro.travellerid.core.presenters.ScopeHandler
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView

/** The presenter for the social login
 *
 * @param nidManager the NIDManager instance
 * @param view the LoginWithThirdPartyView view
 * @param logger the IdentityLogger instance
 * @param provider the third party provider name, must comply with the providerInfo data.
 * @param store the CredentialStore where the credentials will be stored
 * @param excMapper the exception mapper to map NIDException to LoginResult
 */
internal class SocialLoginPresenter(private val nidManager: NIDManager,
                                    private val view: LoginWithThirdPartyView,
                                    private val logger: IdentityLogger,
                                    private val provider: String,
                                    private val store: CredentialStore,
                                    private val excMapper: NIDExceptionMapper) : LoginWithThirdPartyPresenter {

    private var scope: ScopeHandler? = null
    /**
     * Keys must equal the provider argument exactly. Each entry gives the SocialProvider and the
     * request code that identifies the returning activity result.
     */
    private val providerInfo: Map<String, Pair<SocialProvider, Int>> = mapOf(
            "Facebook" to Pair(SocialProvider.FACEBOOK, 11112),
            "Google" to Pair(SocialProvider.GOOGLE, 11113)
    )

    override fun logIn() {
        view.showThirdPartyLoginActivityIndicator()

        val intent = nidManager.loginWithSocialProvider(providerInfo[provider]?.first)
        // The intent is started only while a scope is attached. If provider is not a key, the
        // lookup yields null and the !! throws a NullPointerException.
        if (scope != null) {
            scope?.startActivityForResult(intent, providerInfo[provider]?.second!!)
        }
    }

    override fun onActivityResult(scopeHandler: ScopeHandler?, requestCode: Int, resultCode: Int, intent: Intent?) {
        providerInfo[provider]?.let {
            // Results carrying another request code are ignored.
            if (requestCode == it.second)
                nidManager.processSocialLoginResponse(provider, intent).subscribe({ handleSuccess() }, { error -> handleError(error) })
        }
    }

    override fun attachScope(scope: ScopeHandler?) {
        this.scope = scope
    }

    override fun detachScope(scope: ScopeHandler?) {
        // Only the scope currently held is cleared, so detaching a stale scope leaves a newer one
        // in place.
        if (this.scope == scope) this.scope = null
    }

    private fun handleSuccess() {
        logger.logLoginEvent(provider, COMPONENT_NAME)

        this.store.storeCredentials(LoginCredentials(provider, mapOf()))
        LoginResultActions.values[LoginResult.success()]?.invoke(view, provider)
        view.hideThirdPartyLoginActivityIndicator()
    }

    private fun handleError(error: Throwable) {
        logger.logLoginError(error, provider, COMPONENT_NAME)
        // A non-NIDException error reaches the mapper as null. A result without an action falls
        // back to the unrecognised-error alert.
        val result = excMapper.mapToLoginResult(error as? NIDException)
        if (LoginResultActions.values.containsKey(result)) {
            LoginResultActions.values[result]?.invoke(view, provider)
        } else {
            view.showUnrecognisedErrorAlert()
        }
        view.hideThirdPartyLoginActivityIndicator()
    }

    companion object {
        private val COMPONENT_NAME: String = SocialLoginPresenter::class.java.name
    }
}
