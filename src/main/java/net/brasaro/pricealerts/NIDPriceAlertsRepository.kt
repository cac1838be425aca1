/*
 * Fetches, creates and deletes price alerts through the HTTP client. Every call passes null as its
 * first argument and a newly generated random UUID string as its second. Only the fetch also sends
 * a locale code, which is the selected language's default locale code.
 */
package net.brasaro.pricealerts

import net.brasaro.pricealerts.dto.PriceAlertCreationDto
import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertsDto
import net.brasaro.shell.localization.manager.LocalizationManager
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

class NIDPriceAlertsRepository(
        private val localizationManager: LocalizationManager,
        private val httpClient: PriceAlertsHTTPClient
) : PriceAlertsRepository {

    override fun getPriceAlerts(): Single<PriceAlertsDto> {
        val localeCode = localizationManager.selectedLanguage.defaultLocaleCode
        return httpClient.getPriceAlerts(null, UUID.randomUUID().toString(), localeCode)
    }

    override fun createPriceAlert(dto: PriceAlertDto): Single<String> {
        // Of the creation response, only the alert id is passed on, so callers receive just the
        // new alert's id string.
        return httpClient.createPriceAlert(null, UUID.randomUUID().toString(), PriceAlertCreationDto(dto))
                .map({ it.alertId })
    }

    override fun deletePriceAlert(alertId: String): Completable {
        return httpClient.deletePriceAlert(null, UUID.randomUUID().toString(), alertId)
    }
}
