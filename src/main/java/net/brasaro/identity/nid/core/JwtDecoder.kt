/*
 * Abstraction over turning an ID token string into a parsed JWT.
 */
package net.brasaro.identity.nid.core

import com.auth0.android.jwt.JWT

interface JwtDecoder {
    fun decode(idToken: String): JWT
}
