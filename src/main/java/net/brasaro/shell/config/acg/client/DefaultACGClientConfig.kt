package net.brasaro.shell.config.acg.client

class DefaultACGClientConfig : ACGClientConfig {
    override fun getBaseUrl() = "https://mobile.config.example/app-config-gateway/"
}
