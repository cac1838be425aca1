/*
 * Adapts an ACGConfigurationManager to two repository interfaces. Reads are passed straight to the
 * manager. Each add method creates a new ACGConfigurationBuilderImpl over the same manager and
 * tweak manager and calls addConfig with the value's class.
 */
package net.brasaro.shell.acg.repository

import net.brasaro.shell.acg.tweak.ACGTweakManager

class BaseACGConfigurationRepository internal constructor(private val manager: ACGConfigurationManager,
                                                          private val acgTweakManager: ACGTweakManager) : ACGConfigurationRepository,
        net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository {

    override fun getString(id: Int): String {
        return manager.getString(id)
    }

    override fun getBoolean(id: Int): Boolean {
        return manager.getBoolean(id)
    }

    // The older manager keeps numbers as strings; a non-numeric one reads as null.
    override fun getInt(id: Int): Int? {
        // For example, "42" gives 42 and "4.2" gives null; an id with no string value still throws
        // from the manager.
        return manager.getString(id).toIntOrNull()
    }

    override fun <T> getParsedObject(id: Int, clazz: Class<T>): T {
        return manager.getParsedObject(id, clazz)
    }

    override fun addStringConfig(id: Int, name: String, defaultValue: String): ACGConfigurationBuilder<String> {
        // A new builder is created for each call, so no builder state is shared between configs.
        return ACGConfigurationBuilderImpl<String>(manager, acgTweakManager)
                .addConfig(id, name, defaultValue, String::class.java)
    }

    override fun addBooleanConfig(id: Int, name: String, defaultValue: Boolean): ACGConfigurationBuilder<Boolean> {
        return ACGConfigurationBuilderImpl<Boolean>(manager, acgTweakManager)
                .addConfig(id, name, defaultValue, Boolean::class.java)
    }

    override fun <T : Any> addParsedJsonObjectConfig(id: Int, name: String, defaultValue: T, clazz: Class<T>): ACGConfigurationBuilder<T> {
        // The caller's class is used when the stored JSON is parsed into the config's value.
        return ACGConfigurationBuilderImpl<T>(manager, acgTweakManager)
                .addConfig(id, name, defaultValue, clazz)
    }
}
