package net.brasaro.identity

import android.content.Intent
import io.reactivex.Completable

/**
 * This manager is responsible for the authentication process. This includes:
 * <li>Login process (using different providers [Email, Facebook and Google].</li>
 * <li>Token management.</li>
 * <li>Retrieve user information.</li>
 * <li>Observe the logged in state.</li>
 */
interface IdentityManager : AuthStateProvider {

    /**
     * Logs in the user with the email and password.
     *
     * @param email    The user email.
     * @param password The user's password
     * @return Completable
     */
    fun loginWithPassword(email: String, password: String): Completable

    /**
     * Logs in the user with a one-time password.
     *
     * @param target the target the otp was sent to.
     * @param  otp to be used to authenticate
     * @param channel the channel the otp was sent through.
     * @return Completable
     */
    fun loginWithOTP(target: String, otp: String, channel: OtpChannel = OtpChannel.EMAIL): Completable

    /**
     * Logs in the user with the oAuthProvider. You should use the [OAuthProvider]
     * enumeration to select the provider.
     *
     * @param  oAuthProviderType OAuth social provider type.
     * @return an intent that will be used to open the given oauth provider.
     */
    fun loginWithOAuthProvider(oAuthProviderType: OAuthProvider, redirectUrl: String? = null): Intent

    /**
     * Called when we get onActivityResult back from the start of login.
     *
     * @param responseJson     result generated from facebook or google
     * @param authResultIntent data returned from the intent that started the login flow
     * @return Completable
     */
    fun completeLogin(responseJson: String, authResultIntent: Intent): Completable

    /**
     * Removes all the user information from local storage.
     */
    fun logout()

}
