/*
 * Supplies the gateway served-by header with the string given at construction, unchanged per
 * request.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider

class GatewayServedByHeaderProvider(private val gatewayServedBy: String) : HeaderProvider {
    override fun invoke(): Pair<String, String> = "x-gateway-servedby" to gatewayServedBy
}
