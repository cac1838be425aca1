/*
 * Builds an NIDUser from an auth state by reading claims from its decoded ID and access tokens.
 * Picture, expiry, utid and email come from the ID token. The new-user flag and login type come
 * from the access token, and the login-type string is mapped through ProviderMapper. Without an ID
 * token, no user is produced.
 */
package net.brasaro.identity.nid.entity

import android.annotation.SuppressLint
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import java.net.MalformedURLException
import java.net.URL
import net.brasaro.identity.mapping.ProviderMapper

class NIDUserFactory(private val mapToAuthProvider: ProviderMapper) {
    companion object {
        private val TAG = NIDUserFactory::class.java.name
    }

    private fun parsePictureUrl(idToken: JWT): URL? {
        // Returns null when the picture claim is missing or is not a well-formed URL, so a bad
        // value never aborts user creation.
        val pictureAsString: String? = idToken.getClaim("picture").asString()
        return pictureAsString?.let {
            try {
                URL(it)
            } catch (ex: MalformedURLException) {
                null
            }
        }
    }


    @SuppressLint("NoDateUsage")
    fun createUser(authState: NIDAuthState): NIDUser? {
        if (authState.idTokenJwt == null) return null
        val idToken = authState.idTokenJwt!!
        // An access token that fails to decode is treated as absent. Only isNewUser and loginType
        // then become null, and the user is still built.
        val accessToken = try {
            authState.accessTokenJwt
        } catch (ex: DecodeException) {
            null
        }

        val pictureUrl = parsePictureUrl(idToken)
        val expirationDate = idToken.getClaim("exp").asDate()
        val utid = idToken.getClaim("https://brasaro.net/utid").asString()
        val email = idToken.getClaim("email").asString()
        val isNew =
            accessToken?.getClaim("https://brasaro.net/isNewUser")?.asBoolean()
        val loginType =
            accessToken?.getClaim("https://brasaro.net/loginType")?.asString()
                ?.let { mapToAuthProvider.invoke(it) }

        return NIDUser(
                pictureUrl,
                expirationDate,
                utid,
                email,
                isNew,
                loginType
        )
    }

}
