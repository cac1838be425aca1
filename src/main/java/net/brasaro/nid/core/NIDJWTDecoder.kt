/*
 * Decodes an ID token string by constructing an Auth0 JWT from it.
 */
package net.brasaro.nid.core

import com.auth0.android.jwt.JWT

class NIDJWTDecoder {
    fun decode(idToken: String): JWT {
        return JWT(idToken)
    }
}
