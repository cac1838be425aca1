/*
 * Builds the User-Agent string once at construction: for example, version 1.2, model X1 and OS 14
 * give FlightSearch/1.2 (X1; Android 14).
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider

class UserAgentHeader(
        deviceModel: String,
        OSVersion: String,
        clientVersion: String
) : HeaderProvider {

    private val userAgent = "FlightSearch/$clientVersion ($deviceModel; Android $OSVersion)"
    override fun invoke(): Pair<String, String> {
        return "User-Agent" to userAgent
    }
}
