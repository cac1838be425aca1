/*
 * Adapts NIDManager to the TidUser and ExtendedRemoteUser contracts by delegating account queries,
 * token access, email login and logout to it. Login, logout and authentication-failure observers
 * are kept in three sets and notified after the matching NIDManager operation ends, alongside
 * NIDLogger events. Email login is offered both as a Completable and through a callback, where the
 * NIDExceptionMapper turns errors into LoginResult values. Confirmation resending and account
 * cookie retrieval report failures without contacting NIDManager.
 */
package net.brasaro.nid.migration

import net.brasaro.nid.NIDLogger
import net.brasaro.nid.core.NIDExceptionMapper
import net.brasaro.nid.core.NIDManager
import net.brasaro.nid.entity.NIDAnalyticsConstants
import net.brasaro.nid.entity.NIDErrorCodes
import net.brasaro.nid.entity.NIDException
import net.brasaro.nid.entity.NIDUser
import net.brasaro.travellerid.core.AccountCookieResult
import net.brasaro.travellerid.core.AccountCookieResultCallback
import net.brasaro.travellerid.core.AuthenticationFailureObserver
import net.brasaro.travellerid.core.LoginCredentials
import net.brasaro.travellerid.core.LoginObserver
import net.brasaro.travellerid.core.LoginResult
import net.brasaro.travellerid.core.LoginResultCallback
import net.brasaro.travellerid.core.LogoutCause
import net.brasaro.travellerid.core.LogoutObserver
import net.brasaro.travellerid.core.ResendEmailResult
import net.brasaro.travellerid.core.ResendEmailResultCallback
import net.brasaro.travellerid.core.TidUser
import net.brasaro.travellerid.core.errors.AuthenticationLoginError

import rx.Completable
import rx.Single

/** Class providing the NIDManager functionality through TidUser contract.
 *
 * @property nidManager the NIDManager instance
 * @property logger the NIDLogger to log errors and events
 * @property excMapper the NIDExceptionMapper to map from NIDException to LoginResult
 */
class NIDWrapper(private val nidManager: NIDManager,
                          private val logger: NIDLogger,
                          private val excMapper: NIDExceptionMapper) : ExtendedRemoteUser, TidUser {

    /**
     * Each set holds an observer once, so adding it again has no effect, and HashSet defines no
     * notification order.
     */
    private val logoutObservers = HashSet<LogoutObserver>()
    private val loginObservers = HashSet<LoginObserver>()
    private val authFailureObserver = HashSet<AuthenticationFailureObserver>()

    /**
     * Both resendConfirmation overloads answer synchronously with an unspecified error and send no
     * email.
     */
    override fun resendConfirmation(result: ResendEmailResultCallback) {
        result.handleEmailResendResult(ResendEmailResult.unspecifiedError())
    }

    override fun resendConfirmation(skyscanner: LoginCredentials?, registrationPage: ResendEmailResultCallback) {
        registrationPage.handleEmailResendResult(ResendEmailResult.unspecifiedError())
    }

    /**
     * Replies at once with a null cookie and the Unrecognised login error.
     */
    override fun retrieveAccountCookieAsync(callback: AccountCookieResultCallback) {
        callback.handleAccountCookieResult(AccountCookieResult(null, AuthenticationLoginError.Unrecognised))
    }

    /**
     * The session is cleared before observers run; the provider they receive is read from
     * nidManager before logout.
     */
    override fun logout() {
        val provider = this.provider()
        nidManager.logout()
        logoutObservers.forEach { it.onLogout(provider, LogoutCause.DUE_TO_USER) }

        logger.logEvent(NIDAnalyticsConstants.Logout, COMPONENT_NAME)
    }

    override fun userEmail(): String? = nidManager.userEmail()
    /**
     * The email doubles as the username, and getUtid below returns the same value as userId.
     */
    override fun username(): String? = nidManager.userEmail() // Delegated
    override fun userId(): String? = nidManager.userId()
    override fun provider(): String? = nidManager.loginProvider()
    override fun getUtid(): String? = nidManager.userId()
    override fun isLoggedIn(): Boolean = nidManager.isLoggedIn()
    /**
     * When logged out, fails with a UserNotAuthenticated NIDException without asking nidManager
     * for a token.
     */
    fun getAccessToken(): Single<String> =
            if (isLoggedIn()) {
                nidManager.getAccessToken()
            } else {
                Single.error(NIDException(NIDErrorCodes.UserNotAuthenticated))
            }
    fun userInfo(): NIDUser? = nidManager.userInfo()

    /**
     * Logging and notifications are attached with doOnCompleted and doOnError, so they run
     * whenever a subscriber sees the returned Completable terminate. Login observers get the user
     * id read after success, while failure observers receive no detail of the error.
     */
    fun loginWithEmailAsync(credentials: LoginCredentials): Completable =
            nidManager.loginWithUsernameAndPassword(credentials.email, credentials.password).doOnCompleted {
                logger.logLoginEvent("Email", COMPONENT_NAME)
                loginObservers.forEach { it.onSuccessfulLogin(nidManager.userId()) }
            }.doOnError {
                logger.logLoginError(it, "Email", COMPONENT_NAME)
                authFailureObserver.forEach { it.handleFailure() }
            }

    /**
     * An already authenticated user gets success at once and no new login is made.
     */
    override fun loginAsync(credentials: LoginCredentials, result: LoginResultCallback) {
        if (isLoggedIn()) {
            result.handleLoginResult(LoginResult.success())
            return
        }

        // Subscribing starts the login. An error that is not a NIDException reaches excMapper as
        // null through the safe cast.
        loginWithEmailAsync(credentials)
                .subscribe(
                        { result.handleLoginResult(LoginResult.success()) },
                        { result.handleLoginResult(excMapper.mapToLoginResult(it as? NIDException)) }
                )
    }

    override fun subscribeLogin(observer: LoginObserver) {
        loginObservers.add(observer)
    }

    override fun subscribeLogout(observer: LogoutObserver) {
        logoutObservers.add(observer)
    }

    /**
     * Only logout observers can be removed, so login and failure observers stay registered for the
     * wrapper's lifetime.
     */
    override fun unsubscribeLogout(observer: LogoutObserver) {
        logoutObservers.remove(observer)
    }

    override fun subscribeAuthenticationFailure(observer: AuthenticationFailureObserver) {
        authFailureObserver.add(observer)
    }

    override fun setUnauthenticatedTravellerId(utid: String) {
        nidManager.setUnauthenticatedTravellerId()
    }

    companion object {
        /**
         * The fully qualified class name is passed to the logger as the component of each event.
         */
        private val COMPONENT_NAME: String = NIDWrapper::class.java.name
    }
}
