/*
 * Maps the held flights-config navigation param to a SearchConfig and publishes it to the LiveData
 * each time execute runs.
 */
package net.brasaro.go.factories.config

import androidx.lifecycle.MutableLiveData
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.factories.navigation.SearchConfigMapper
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam

class SearchConfigCommand(
    private val navParams: FlightsConfigNavigationParam,
    private val mapSearchConfig: SearchConfigMapper,
    private val searchConfigMutableLiveData: MutableLiveData<SearchConfig>
) : Command {

    /**
     * This sets LiveData.value directly rather than posting, so execute must be called on the main
     * thread.
     */
    override fun execute() {
        searchConfigMutableLiveData.value = mapSearchConfig(navParams)
    }
}
