/*
 * Supplies the isTablet header as the text of isTabletLayout, so a phone layout sends false.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider

class IsTabletHeaderProvider(private val isTabletLayout: Boolean) : HeaderProvider {
    override fun invoke() = "x-skyscanner-devicedetection-isTablet" to isTabletLayout.toString()
}
