package net.brasaro.shell.acg.repository

import net.brasaro.shell.acg.tweak.ACGTweakManager

/**
 * Reads delegate to the manager. Each add*Config call starts a fresh builder sharing this manager
 * and tweak manager.
 */
class BaseACGConfigurationRepository internal constructor(private val manager: ACGConfigurationManager,
                                                          private val acgTweakManager: ACGTweakManager) : ACGConfigurationRepository {

    override fun getString(id: Int): String {
        return manager.getString(id)
    }

    override fun getBoolean(id: Int): Boolean {
        return manager.getBoolean(id)
    }

    /**
     * Unlike string and boolean reads, the manager applies no interceptor override to parsed
     * objects.
     */
    override fun <T> getParsedObject(id: Int, clazz: Class<T>): T {
        return manager.getParsedObject(id, clazz)
    }

    fun addStringConfig(id: Int, name: String, defaultValue: String): ACGConfigurationBuilder<String> {
        return ACGConfigurationBuilderImpl<String>(manager, acgTweakManager)
                .addConfig(id, name, defaultValue, String::class.java)
    }

    fun addBooleanConfig(id: Int, name: String, defaultValue: Boolean): ACGConfigurationBuilder<Boolean> {
        return ACGConfigurationBuilderImpl<Boolean>(manager, acgTweakManager)
                .addConfig(id, name, defaultValue, Boolean::class.java)
    }

    fun <T : Any> addParsedJsonObjectConfig(id: Int, name: String, defaultValue: T, clazz: Class<T>): ACGConfigurationBuilder<T> {
        return ACGConfigurationBuilderImpl<T>(manager, acgTweakManager)
                .addConfig(id, name, defaultValue, clazz)
    }
}
