/*
 * Declares how price alerts move between search state and DTOs. buildPriceAlert turns a search
 * config plus filters into one DTO asynchronously. The converters map DTOs back to
 * PriceAlertSearchParams through the import aliases.
 */
package net.brasaro.pricealerts

import io.reactivex.Single

import java.text.ParseException

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.pricealerts.contract.PriceAlertSearchParams as PriceAlert
import net.brasaro.pricealerts.contract.PriceAlertFilters as PriceAlertParams
import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertsDto

interface PriceAlertConverter {
    fun buildPriceAlert(searchConfig: SearchConfig, priceAlertParams: PriceAlertParams): Single<PriceAlertDto>

    /**
     * This is the only synchronous member. Its parse failures surface as a checked ParseException,
     * which is declared here for Java callers.
     */
    @Throws(ParseException::class)
    fun convertPriceAlert(priceAlert: PriceAlertDto, origin: Place, destination: Place): PriceAlert
    fun convertPriceAlerts(priceAlertCollection: PriceAlertsDto): Single<List<PriceAlert>>
}
