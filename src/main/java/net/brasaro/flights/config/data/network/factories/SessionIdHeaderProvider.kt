/*
 * Supplies the flights config session id header from the SessionToken, reading its sessionId each
 * time a request is built.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider
import net.brasaro.flights.config.entity.SessionToken

class SessionIdHeaderProvider(private val flightsConfigDataTrackingSessionIdRepository: SessionToken) : HeaderProvider {
    override fun invoke() = "skyscanner-flights-config-session-id" to flightsConfigDataTrackingSessionIdRepository.sessionId
}
