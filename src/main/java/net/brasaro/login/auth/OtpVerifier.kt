/*
 * Signs in with a username and one-time password by awaiting the identity manager's Rx OTP login;
 * failures surface as exceptions.
 */
package net.brasaro.login.auth

import kotlinx.coroutines.rx2.await
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.utils.error.IdentityException

class OtpVerifier(private val identityManager: IdentityManager) {

    @Throws(IdentityException::class)
    suspend fun verifyOtp(username: String, otp: String) {
        identityManager.loginWithOTP(username, otp).await()
    }
}
