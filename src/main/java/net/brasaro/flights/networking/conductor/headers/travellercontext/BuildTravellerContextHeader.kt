/*
 * Builds the traveller-context header from the user id and login state.
 */
package net.brasaro.flights.networking.conductor.headers.travellercontext

import net.brasaro.identity.AuthStateProvider

class BuildTravellerContextHeader(authStateProvider: AuthStateProvider) : () -> Pair<String, String> {

    /**
     * Both values are read once, when the instance is created, so a later login or logout does not
     * change its output.
     */
    private val utid = authStateProvider.getUserProfile()?.utid ?: ""
    private val userType = if (authStateProvider.isLoggedIn()) "2" else "1"

    override fun invoke(): Pair<String, String> {
        // A logged-in user with id abc gives abc;2, and with no profile the value starts with the
        // separator, as in ;1.
        return TRAVELLER_CONTEXT_HEADER_KEY to "$utid;$userType"
    }

    companion object {
        private const val TRAVELLER_CONTEXT_HEADER_KEY: String = "X-Skyscanner-Traveller-Context"
    }
}
