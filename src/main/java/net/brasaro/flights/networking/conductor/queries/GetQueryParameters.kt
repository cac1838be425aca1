/*
 * Builds the fixed query parameters for conductor requests, reading each value from the flights
 * configuration every time the map is requested.
 */
package net.brasaro.flights.networking.conductor.queries

import net.brasaro.flights.networking.conductor.configuration.FlightsConstants

class GetQueryParameters(private val config: FlightsConstants) {

    /**
     * The response-include list is joined with semicolons, so [a, b] becomes a;b and an empty list
     * becomes an empty string.
     */
    fun getQueryMap() = mapOf(
        RESPONSE_INCLUDE_PARAM_KEY to config.responseIncludesConductorQueryParam.joinToString(";"),
        CARRIER_SCHEMA_PARAM_KEY to config.carrierSchemaConductorQueryParam,
        GEO_SCHEMA_PARAM_KEY to config.geoSchemaConductorQueryParam,
        FORCE_FPS_PARAM_KEY to config.forceFpsConductorQueryParam
    )

    companion object {
        private const val RESPONSE_INCLUDE_PARAM_KEY = "response_include"
        private const val CARRIER_SCHEMA_PARAM_KEY = "carrier_schema"
        private const val GEO_SCHEMA_PARAM_KEY = "geo_schema"
        private const val FORCE_FPS_PARAM_KEY = "force_fps"
    }
}
