/*
 * Implements TravellerIdentityHandler by splitting work between two backends. Login state, user
 * id, email login and logout observers go to the NIDWrapper, while presenter creation, detach and
 * reattach go to TravellerIdentity. The credential store is returned exactly as passed in.
 * Anonymous is defined simply as not logged in.
 */
package net.brasaro.nid.migration

import net.brasaro.go.platform.identity.TravellerIdentityHandler
import net.brasaro.travellerid.core.CredentialStore
import net.brasaro.travellerid.core.LoginCredentials
import net.brasaro.travellerid.core.LoginResultCallback
import net.brasaro.travellerid.core.LogoutObserver
import net.brasaro.travellerid.core.TidUser
import net.brasaro.travellerid.core.TravellerIdentity
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter
import net.brasaro.travellerid.core.views.AuthenticationAccountView
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView

class NIDTravellerIdentityHandlerImpl(
    private val tid: TravellerIdentity,
    private val nid: NIDWrapper,
    private val store: CredentialStore
) : TravellerIdentityHandler {

    /**
     * The cast requires the NIDWrapper instance to also implement TidUser; otherwise it throws
     * ClassCastException.
     */
    override fun user(): TidUser {
        return nid as TidUser
    }

    override fun getUserId(): String? {
        return nid.userId()
    }

    override fun isLoggedIn() =
        nid.isLoggedIn()

    override fun isAnonymous() =
        !nid.isLoggedIn()

    /**
     * Null email or password values are passed into LoginCredentials as they are, and the outcome
     * arrives through loginResultCallback rather than a return value.
     */
    override fun login(email: String?, password: String?, loginResultCallback: LoginResultCallback) {
        nid.loginAsync(LoginCredentials(email, password), loginResultCallback)
    }

    override fun getCredentialStore(): CredentialStore? {
        return store
    }

    /**
     * Detach and reattach each have two overloads: the third-party ones are keyed by provider name
     * and the others by presenter class, and Kotlin chooses between them by the static argument
     * type.
     */
    override fun detachPresenterFor(presenterView: LoginWithThirdPartyView?, provider: String?) {
        tid.detachPresenterFor(presenterView, provider)
    }

    override fun detachPresenterFor(presenterView: Any?, presenterClass: Class<*>?) {
        tid.detachPresenterFor(presenterView, presenterClass)
    }

    override fun reattachPresenterFor(presenterView: Any?, presenterClass: Class<*>?) {
        tid.reattachPresenterFor(presenterView, presenterClass)
    }

    override fun reattachPresenterFor(presenterView: LoginWithThirdPartyView?, provider: String?) {
        tid.reattachPresenterFor(presenterView, provider)
    }

    override fun makePresenterFor(view: AuthenticationAccountView): AuthenticationAccountPresenter {
        return tid.makePresenterFor(view)
    }

    /**
     * Subscribe and unsubscribe both go to the same NIDWrapper, so an observer added here is
     * removed through unsubscribeLogoutObserver.
     */
    override fun subscribeLogoutObserver(observer: LogoutObserver) {
        nid.subscribeLogout(observer)
    }

    override fun unsubscribeLogoutObserver(observer: LogoutObserver) {
        nid.unsubscribeLogout(observer)
    }

}
