/*
 * Share variant named "flightscompare" whose addParameters override is empty, so it adds no query
 * parameters of its own.
 */
package net.brasaro.hokkaido.flights.compare.share.uri

import android.net.Uri
import net.brasaro.hokkaido.contract.features.flights.compare.share.FlightsCompareShareBase
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class FlightsCompareShare : FlightsCompareShareBase() {
    override fun getName(): String {
        return "flightscompare"
    }

    override fun addParameters(builder: Uri.Builder, param: SearchParams) {
    }
}
