/*
 * Reads the quotes endpoint from the configuration repository on every call and passes it through
 * serverUrl to form the base URL.
 */
package net.brasaro.carhire.data.network

import net.brasaro.carhire.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl

class ConfiguredBaseUrlProvider(private val configRepository: ACGConfigurationRepository) : BaseUrlProvider {
    override fun getBaseUrl(): String = serverUrl(configRepository.getString(R.string.atbt_car_quotes_endpoint))
}
