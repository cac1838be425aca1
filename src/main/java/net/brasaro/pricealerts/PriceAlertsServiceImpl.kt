/*
 * Implements PriceAlertsService over the Retrofit client by adding per-request headers. Each call
 * reads the current user profile and passes its utid, or null when there is no profile, plus a
 * fresh correlation id. getPriceAlerts also sends the resource locale code, and createPriceAlert
 * wraps the dto and returns only the server's alert id.
 */
package net.brasaro.pricealerts

import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.identity.AuthStateProvider
import net.brasaro.pricealerts.dto.PriceAlertCreationDto
import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertsDto
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import java.util.UUID

class PriceAlertsServiceImpl(
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val httpClient: PriceAlertsHTTPClient,
    private val authStateProvider: AuthStateProvider
) : PriceAlertsService {

    /**
     * A new random UUID for every request, so requests do not share a correlation id.
     */
    private fun newCorrelationId() = UUID.randomUUID().toString()

    override fun getPriceAlerts(): Single<PriceAlertsDto> {
        // Locale and profile are read when the method is called, not when the Single is
        // subscribed, so a later sign-in or locale change does not alter a Single already built.
        val locale = resourceLocaleProvider.localeCode
        val userProfile = authStateProvider.getUserProfile()

        return httpClient.getPriceAlerts(
            userProfile?.utid,
            newCorrelationId(),
            locale
        )
    }

    override fun createPriceAlert(dto: PriceAlertDto): Single<String> {
        val priceAlertCreationDTO = PriceAlertCreationDto(dto)
        val userProfile = authStateProvider.getUserProfile()
        return httpClient.createPriceAlert(
            userProfile?.utid,
            newCorrelationId(),
            priceAlertCreationDTO
        ).map {
            // Only the id reaches the caller; the rest of the response is dropped.
            it.alertId
        }
    }

    override fun deletePriceAlert(alertId: String): Completable {
        val userProfile = authStateProvider.getUserProfile()

        return httpClient.deletePriceAlert(
            userProfile?.utid,
            newCorrelationId(),
            alertId
        )
    }
}
