/*
 * Wraps IdentityManager to start a Facebook or Google OAuth login and to complete it from the
 * returned Intent, passing the provider's enum name to completeLogin and handing back its
 * Completable.
 */
package net.brasaro.login.social

import android.content.Intent
import io.reactivex.Completable
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.OAuthProvider

class SocialLoginProvider(private val identityManager: IdentityManager) {

    fun getFacebookIntent() = identityManager.loginWithOAuthProvider(OAuthProvider.FACEBOOK)

    fun getGoogleIntent() = identityManager.loginWithOAuthProvider(OAuthProvider.GOOGLE)

    fun handleFacebookResult(data: Intent): Completable = identityManager.completeLogin(OAuthProvider.FACEBOOK.name, data)

    fun handleGoogleResult(data: Intent): Completable = identityManager.completeLogin(OAuthProvider.GOOGLE.name, data)
}
