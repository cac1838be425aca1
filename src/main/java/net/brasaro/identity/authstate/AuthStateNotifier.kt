/*
 * Relays changes in an AuthInfo stream to every registered LoginCallbacks, calling onLoggedIn for
 * AUTHENTICATED and onLoggedOut for any other state; nothing is relayed until subscribe() is
 * called.
 */
package net.brasaro.identity.authstate

import io.reactivex.Observable
import net.brasaro.identity.AuthState
import net.brasaro.identity.LoginCallbacks
import net.brasaro.identity.nid.entity.AuthInfo

/**
 * @suppress
 */
@Deprecated("Inject Observable<AuthInfo> to subscribe to authentication state changes.")
class AuthStateNotifier(
    private val authStateListeners: Set<LoginCallbacks>,
    private val authStateStream: Observable<AuthInfo>
) {

    fun subscribe() {
        // distinctUntilChanged drops repeats and skip(1) drops the first value, so listeners hear
        // only later changes of state.
        authStateStream
            .distinctUntilChanged()
            .skip(1)
            .subscribe(::onAuthStateChanged)
    }

    private fun onAuthStateChanged(authInfo: AuthInfo) {
        // Any authType other than AUTHENTICATED counts as logged out.
        when (authInfo.authType) {
            AuthState.AUTHENTICATED -> notifyAuthenticated()
            else -> notifyUnauthenticated()
        }
    }

    private fun notifyAuthenticated() {
        authStateListeners.forEach {
            it.onLoggedIn()
        }
    }

    private fun notifyUnauthenticated() {
        authStateListeners.forEach {
            it.onLoggedOut()
        }
    }
}
