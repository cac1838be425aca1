/*
 * Sends a client user-agent header fixed at construction: the prefix is T for a tablet layout and
 * M otherwise, with the same suffix.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider

class ClientUserAgentHeader(isTabletLayout: Boolean) : HeaderProvider {

    private val userAgent = if (isTabletLayout) "T;GoAndroid" else "M;GoAndroid"

    override fun invoke(): Pair<String, String> {
        return Pair("x-skyscanner-user-agent", userAgent)
    }
}
