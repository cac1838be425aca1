package net.brasaro.pricealerts

import net.brasaro.pricealerts.dto.PriceAlertCreationDto
import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertsDto
import net.brasaro.shell.localization.manager.LocalizationManager
import rx.Completable
import rx.Single

class NIDPriceAlertsRepository(
        private val localizationManager: LocalizationManager,
        private val httpClient: PriceAlertsHTTPClient
) : PriceAlertsRepository {

    override fun getPriceAlerts(): Single<PriceAlertsDto> {
        // The locale is read on every call, so a language change applies to the next fetch.
        val localeCode = localizationManager.selectedLanguage.defaultLocaleCode
        return httpClient.getPriceAlerts(localeCode)
    }

    override fun create(dto: PriceAlertDto): Single<String> {
        // Only the new alert's id is passed on from the creation response.
        return httpClient.createPriceAlert(PriceAlertCreationDto(dto))
                .map({ it.alertId })
    }

    override fun delete(alertId: String): Completable {
        return httpClient.deletePriceAlert(alertId)
    }
}
