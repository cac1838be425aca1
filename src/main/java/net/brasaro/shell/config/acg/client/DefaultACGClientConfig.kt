/*
 * Provides the ACG base URL by passing a fixed default to serverUrl.
 */
package net.brasaro.shell.config.acg.client

import net.brasaro.shell.config.local.serverUrl

class DefaultACGClientConfig : ACGClientConfig {
    override fun getBaseUrl() = serverUrl("https://mobile.config.example/app-config-gateway/")
}
