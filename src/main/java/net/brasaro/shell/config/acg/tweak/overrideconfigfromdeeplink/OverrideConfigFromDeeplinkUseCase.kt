package net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink

/**
 * This interface represents the use case
 * that listens for deeplinks with the purpose
 * of overriding ACG configs.
 */
interface OverrideConfigFromDeeplinkUseCase {

    /**
     * get the value of the given config key if one is stored
     * It can return null
     */
    fun getOverrideConfigValue(configKey: String?): String?

    /**
     * When a new deeplink goes through
     * */
    fun onNewDeeplink(uriStr: String?)
}
