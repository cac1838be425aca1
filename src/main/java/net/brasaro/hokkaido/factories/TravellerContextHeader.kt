/*
 * Sends a traveller-context header of the form utid;level, rebuilt on each call from the current
 * auth state, with level 2 when logged in and 1 otherwise.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider
import net.brasaro.identity.AuthStateProvider

class TravellerContextHeader(private val authStateProvider: AuthStateProvider) : HeaderProvider {

    private fun getAuthLevel(): Int = if (authStateProvider.isLoggedIn()) 2 else 1

    /**
     * A missing profile gives an empty utid, so a logged-out user sends ";1".
     */
    private fun getUtid(): String {
        return authStateProvider.getUserProfile()?.utid ?: ""
    }

    override fun invoke(): Pair<String, String> {
        return Pair("x-skyscanner-traveller-context", "${getUtid()};${getAuthLevel()}")
    }
}
