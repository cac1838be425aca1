/*
 * Supplies the isMobile header as the inverse of isTabletLayout, so a tablet sends false.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider

class IsMobileHeaderProvider(private val isTabletLayout: Boolean) : HeaderProvider {
    override fun invoke() = "x-skyscanner-devicedetection-isMobile" to (!isTabletLayout).toString()
}
