/*
 * Wraps two email flows in suspend functions. Sign-in awaits the Rx result of the identity
 * manager's password login, while registration adapts the callback-based login service into a
 * single suspended result.
 */
package net.brasaro.login.auth

import kotlinx.coroutines.rx2.await
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.travellerid.core.LoginCallback
import net.brasaro.identity.travellerid.core.LoginCredentials
import net.brasaro.identity.travellerid.core.LoginResult
import net.brasaro.identity.travellerid.core.LoginService
import net.brasaro.identity.utils.error.IdentityException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EmailAuthenticator(private val identityManager: IdentityManager, private val registrar: LoginService) {

    @Throws(IdentityException::class)
    suspend fun signInWithEmail(email: String, password: String) {
        identityManager.loginWithPassword(email, password).await()
    }

    /**
     * Suspends until the service calls onResult, then resumes with that LoginResult; a
     * continuation can be resumed only once.
     */
    suspend fun registerWithEmail(email: String, password: String) =
        suspendCoroutine<LoginResult> { continuation ->
            registrar.login(LoginCredentials(email, password), false, object : LoginCallback {
                override fun onResult(result: LoginResult) {
                    continuation.resume(result)
                }
            })
        }
}
