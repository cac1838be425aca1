/*
 * Starts a load from an optional SearchConfig and reports the outcome through a LoadCallback.
 */
package net.brasaro.ads.contract.config

import net.brasaro.ads.contract.callback.LoadCallback
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

interface ConfigLoader {

	fun load(searchConfig: SearchConfig?, callback: LoadCallback)

}
