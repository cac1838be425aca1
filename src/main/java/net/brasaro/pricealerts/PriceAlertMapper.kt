/*
 * Declares the conversions between price-alert dtos and contract types: an alert list becomes
 * search params asynchronously, and a search config with filters becomes a dto.
 */
package net.brasaro.pricealerts

import io.reactivex.Single
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.pricealerts.contract.PriceAlertFilters
import net.brasaro.pricealerts.contract.PriceAlertSearchParams
import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertsDto
import java.text.ParseException

interface PriceAlertMapper {
    fun mapToPriceAlerts(priceAlertsDto: PriceAlertsDto): Single<List<PriceAlertSearchParams>>
    fun buildPriceAlertDto(searchConfig: SearchConfig, priceAlertSearchParams: PriceAlertFilters): Single<PriceAlertDto>
    /**
     * Unlike the Single-returning methods, this one can throw ParseException directly, so callers
     * need their own try block.
     */
    @Throws(ParseException::class)
    fun toContractAlert(priceAlertDto: PriceAlertDto, originPlace: Place?, destinationPlace: Place?): PriceAlertSearchParams
}
