/*
 * Sends the client version header with the string given at construction, unchanged on every call.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider

class ClientVersionHeader(private val clientVersion: String) : HeaderProvider {
    override fun invoke(): Pair<String, String> {
        return Pair("x-skyscanner-client-version", clientVersion)
    }
}
