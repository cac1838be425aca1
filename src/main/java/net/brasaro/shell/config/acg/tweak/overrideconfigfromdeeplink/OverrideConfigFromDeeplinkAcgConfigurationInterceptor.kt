package net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink

import net.brasaro.shell.config.acg.tweak.ACGConfigurationInterceptor

/**
 * Interceptor meant to override ACG configuration via deeplinks.
 * For now it provides no configuration.
 * */
class OverrideConfigFromDeeplinkAcgConfigurationInterceptor(
) : ACGConfigurationInterceptor {

    override fun getPriority(): Int = 999

    /**
     * Every has-check returns false, so no id gets a value from here. The getters give false, an
     * empty string or null whatever the id.
     */
    override fun hasBooleanConfiguration(id: Int): Boolean = false //TODO

    override fun getBoolConfiguration(id: Int): Boolean { //TODO
        return false
    }

    override fun hasStringConfiguration(id: Int): Boolean = false // TODO

    override fun getStringConfiguration(id: Int): String { // TODO
        return ""
    }

    override fun hasObjectConfiguration(id: Int): Boolean = false // TODO

    override fun <T : Any?> getObjectConfiguration(id: Int, clazz: Class<T>): T? { // TODO
        return null
    }

    /**
     * The map is ignored; nothing here looks names up.
     */
    override fun setConfigNameMap(map: Map<Int, String>) {}
}
