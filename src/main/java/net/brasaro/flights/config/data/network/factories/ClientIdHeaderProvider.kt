/*
 * Supplies a constant client id header, the same on every request.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider

object ClientIdHeaderProvider : HeaderProvider {
    override fun invoke() = "x-skyscanner-clientid" to "skyscanner_app"
}
