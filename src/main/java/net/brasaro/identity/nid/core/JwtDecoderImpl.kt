/*
 * Decodes the token by constructing the Auth0 JWT class directly from the string.
 */
package net.brasaro.identity.nid.core

import com.auth0.android.jwt.JWT

class JwtDecoderImpl : JwtDecoder {
    override fun decode(idToken: String): JWT {
        return JWT(idToken)
    }
}
