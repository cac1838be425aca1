/*
 * Maps a sign-in provider id string to a LoginType; matching is exact and case-sensitive, so any
 * other string, blank included, yields UNKNOWN.
 */
package net.brasaro.identity.mapping

import net.brasaro.identity.LoginType

class ProviderMapper : (String) -> LoginType {
    override fun invoke(from: String): LoginType =
            when (from) {
                "google" -> LoginType.GOOGLE
                "facebook" -> LoginType.FACEBOOK
                // the password provider is the email sign-in
                "password" -> LoginType.EMAIL
                else -> LoginType.UNKNOWN
            }
}
