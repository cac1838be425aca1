/*
 * Sends one traveller-alert signup through MarketingService. subscribe reads the identity from
 * AuthStateProvider and adds market, locale, currency and a default ConsentDto. It turns each
 * destination id into an alert, posts the request with the origin id and opt-in flag, and returns
 * a SubscribeResult.
 */
package net.brasaro.canigo.factories

import net.brasaro.canigo.data.dto.ConsentDto
import net.brasaro.canigo.data.dto.CultureDto
import net.brasaro.canigo.data.dto.IdentityDto
import net.brasaro.canigo.data.dto.SignupEmailRequest
import net.brasaro.canigo.data.dto.SubscribeRequestDto
import net.brasaro.canigo.data.dto.TravellerAlertDto
import net.brasaro.canigo.data.network.MarketingService
import net.brasaro.canigo.entity.SubscribeResult
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import kotlin.coroutines.cancellation.CancellationException

/**
 * Builds the identity, culture and consent parts of a traveller-alert signup and reports the
 * outcome instead of throwing; only cancellation is rethrown.
 */
class MarketingSubscriber(private val marketingService: MarketingService,
                          private val authStateProvider: AuthStateProvider) {

    /**
     * Uses an empty utid when there is no profile. ANONYMOUS still reports UNAUTHENTICATED, but
     * with the flag true. Because the when is used as an expression, any new AuthState value must
     * be handled here before this compiles.
     */
    private fun buildAuthState(): IdentityDto {
        val utid = authStateProvider.getUserProfile()?.utid ?: ""
        return when (authStateProvider.getAuthState()) {
            AuthState.UNAUTHENTICATED -> IdentityDto(utid, "UNAUTHENTICATED", false)
            AuthState.ANONYMOUS -> IdentityDto(utid, "UNAUTHENTICATED", true)
            AuthState.AUTHENTICATED -> IdentityDto(utid, "AUTHENTICATED", true)
        }
    }

    suspend fun subscribe(email: String, originId: String, destinationIds: List<String>,
                          marketingOptIn: Boolean, market: String, locale: String,
                          currency: String): SubscribeResult {
        // Any failure other than cancellation, including while building the request, becomes a
        // failed result with the exception message; cancellation is rethrown.
        return try {
            val identity = buildAuthState()
            val culture = CultureDto(market, locale, currency)
            val consent = ConsentDto()
            val signupEmailRequest = SignupEmailRequest(identity, email, culture, consent)
            // This makes one alert per destination, in order; an empty list still sends a request
            // with no alerts.
            val travellerAlerts = destinationIds.map { TravellerAlertDto(it) }
            val request = SubscribeRequestDto(signupEmailRequest, marketingOptIn,
                    travellerAlerts, originId)
            marketingService.subscribeTravellerAlerts(request)
            SubscribeResult(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SubscribeResult(false, e.message)
        }
    }
}
