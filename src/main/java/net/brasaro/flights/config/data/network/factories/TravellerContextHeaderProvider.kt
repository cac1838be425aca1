/*
 * Supplies the traveller context header as the user's utid and a user type code, separated by a
 * semicolon.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider
import net.brasaro.identity.AuthStateProvider

class TravellerContextHeaderProvider(private val authStateProvider: AuthStateProvider) : HeaderProvider {
    override fun invoke() = "x-skyscanner-traveller-context" to "${travellerUtid()};${userTypeCode()}"

    private fun userTypeCode(): Int {
        // 2 for logged-in users, 1 for everyone else
        return if (authStateProvider.isLoggedIn()) 2 else 1
    }

    /**
     * Without a profile the utid part is empty, so a logged-out user sends ";1".
     */
    private fun travellerUtid(): String {
        return authStateProvider.getUserProfile()?.utid ?: ""
    }
}
