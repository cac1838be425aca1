/*
 * Builds a fresh auth header pair on every call. A new random UUID, with its dashes stripped, is
 * combined with the flight request id and the configured conductor key and hashed with MD5. The
 * UUID is then put before the hash, and the whole value is upper-cased.
 */
package net.brasaro.flights.networking.conductor.headers.auth

import app.flights.parameters.FlightsParameters
import java.util.Locale
import net.brasaro.flights.networking.Md5Generator
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants
import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory
import net.brasaro.shell.util.string.UUIDGenerator

class BuildAuthHeader(
    private val constants: FlightsConstants,
    private val uuidGenerator: UUIDGenerator,
    private val md5Generator: Md5Generator,
    private val requestIdHeaderFactory: FlightRequestIdHeaderFactory
) {

    // the auth header is named X-SSAT and its value is the upper-cased AuthValue:
    //  AuthValue = RequestUUID + MD5(FlightRequestUUID + AuthSalt + RequestUUID)
    fun buildAuthHeader(flightsParameters: FlightsParameters): Pair<String, String> {
        // Stripping dashes leaves the bare hex UUID, so the same text is both hashed and sent as
        // the prefix.
        val requestUUID = uuidGenerator.generate().replace("-", "")
        val flightRequestUUID = requestIdHeaderFactory.buildRequestId(flightsParameters)
        var hashed = requestUUID + md5Generator.generateHash(flightRequestUUID + constants.conductorKey + requestUUID)
        // A fixed locale keeps the upper-casing the same whatever the device locale is, which
        // matters for locales with special casing rules.
        val authValue = hashed.uppercase(Locale.UK)

        return Pair(
            first = "X-SSAT",
            second = authValue
        )
    }
}
