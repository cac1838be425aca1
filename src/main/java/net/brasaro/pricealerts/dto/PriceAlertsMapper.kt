/*
 * Converts price alerts between the platform model classes and the DTOs, in both directions.
 * mapPriceAlerts runs mapAlert over every alert and mapPlace over every place. mapPriceAlertDto
 * goes the other way and uses mapPriceAlertUserInfoDto for the nested user info. Places are mapped
 * only from the model to the DTO, not back.
 */
package net.brasaro.pricealerts.dto

import net.brasaro.go.platform.flights.datahandler.pricealerts.model.Alert
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.AlertUserInfo
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.Place
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.PriceAlerts

class PriceAlertsMapper {

    fun mapAlert(alert: Alert): PriceAlertDto {
        return PriceAlertDto(
            alertInfo = alert.getAlertInfo(),
            alertUserInfo = mapAlertUserInfo(alert.getAlertUserInfo()),
            firstPrice = alert.getFirstPrice(),
            lastPrice = alert.getLastPrice(),
            latestPriceDifference = alert.getLatestPriceDifference(),
            lastChecked = alert.getLastChecked(),
            deeplinkUrl = alert.getDeeplinkUrl(),
            channel = alert.getChannel(),
            campaign = alert.getCampaign()
        )
    }

    /**
     * Only the market is copied; the second constructor argument is always null, so any other user
     * info on the model is dropped.
     */
    fun mapAlertUserInfo(userInfo: AlertUserInfo): PriceAlertUserInfoDto {
        return PriceAlertUserInfoDto(
            userInfo.getMarket(),
            null
        )
    }

    fun mapPlace(place: Place): PriceAlertPlaceDto {
        return PriceAlertPlaceDto(
            id = place.getId(),
            geoType = place.getGeoType(),
            name = place.getName(),
            displayCode = place.getDisplayCode(),
            geoServiceType = place.getGeoServiceType()
        )
    }

    fun mapPriceAlerts(p: PriceAlerts): PriceAlertsDto {
        return PriceAlertsDto(
            alerts = p.getAlerts().map { mapAlert(it) },
            places = p.getPlaces().map { mapPlace(it) }
        )
    }

    /**
     * Every Alert built here is marked subscriptionActive = true, whatever the source alert held.
     * The alert's places are not part of the DTO, so none are set.
     */
    fun mapPriceAlertDto(dto: PriceAlertDto): Alert {
        return Alert().apply {
            alertInfo = dto.alertInfo
            alertUserInfo = mapPriceAlertUserInfoDto(dto.alertUserInfo)
            subscriptionActive = true
            firstPrice = dto.firstPrice
            lastPrice = dto.lastPrice
            latestPriceDifference = dto.latestPriceDifference
            lastChecked = dto.lastChecked
            deeplinkUrl = dto.deeplinkUrl
            channel = dto.channel
            campaign = dto.campaign
        }
    }

    /**
     * Sets only market on a fresh AlertUserInfo and leaves its other fields at their defaults.
     */
    fun mapPriceAlertUserInfoDto(userInfo: PriceAlertUserInfoDto): AlertUserInfo {
        return AlertUserInfo().apply {
            market = userInfo.market
        }
    }
}
