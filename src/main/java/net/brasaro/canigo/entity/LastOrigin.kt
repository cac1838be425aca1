package net.brasaro.canigo.entity

/**
 * Last selected origin.
 *
 * @param selectedOriginId     id of the selected origin
 * @param flightsSearchIataCode IATA code used for the flights search
 */
data class LastOrigin(val selectedOriginId: String?, val flightsSearchIataCode: String?)
