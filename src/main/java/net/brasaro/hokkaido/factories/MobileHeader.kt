/*
 * Sends the is-mobile flag as the text negation of isTabletLayout, so a tablet layout sends false.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider

class MobileHeader(private val isTabletLayout: Boolean) : HeaderProvider {

    override fun invoke(): Pair<String, String> {
        return Pair("X-Skyscanner-Devicedetection-Ismobile", (!isTabletLayout).toString())
    }
}
