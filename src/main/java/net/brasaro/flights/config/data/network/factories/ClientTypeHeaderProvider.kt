package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider
import net.brasaro.shell.config.local.ConfigStrings

object ClientTypeHeaderProvider : HeaderProvider {
    /**
     * Read on each call, so it follows ConfigStrings.thirdString.
     */
    override fun invoke() = "x-skyscanner-client-type" to ConfigStrings.thirdString
}
