/*
 * Exposes config registration and reads to clients. Each add method creates a fresh
 * ACGConfigurationBuilderImpl over the shared manager, tweak manager and build info, and returns
 * the builder produced by its addConfig. Every getter forwards unchanged to the manager, so
 * interceptor overrides and not-found exceptions come from there.
 */
package net.brasaro.shell.config.acg.repository

import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.tweak.ACGTweakManager

@Suppress("DEPRECATION")
internal class BaseACGConfigurationRepositoryImpl(
    private val manager: ACGConfigurationManager,
    private val acgTweakManager: ACGTweakManager,
    private val appBuildInfo: AppBuildInfo
) : BaseACGConfigurationRepository {

    override fun addBooleanConfig(
        id: Int,
        name: String,
        defaultValue: Boolean
    ): ACGConfigurationBuilder<Boolean> {
        // Passes the primitive boolean class, whose Kotlin class compares equal to Boolean::class.
        return ACGConfigurationBuilderImpl<Boolean>(
            manager,
            acgTweakManager,
            appBuildInfo
        )
            .addConfig(id, name, defaultValue, java.lang.Boolean.TYPE)
    }

    override fun <T : Any> addParsedJsonObjectConfig(
        id: Int,
        name: String,
        defaultValue: T,
        clazz: Class<T>
    ): ACGConfigurationBuilder<T> {
        // The caller's clazz is passed through as given, tying the builder's type to T.
        return ACGConfigurationBuilderImpl<T>(
            manager,
            acgTweakManager,
            appBuildInfo
        )
            .addConfig(id, name, defaultValue, clazz)
    }

    override fun addStringConfig(
        id: Int,
        name: String,
        defaultValue: String
    ): ACGConfigurationBuilder<String> {
        return ACGConfigurationBuilderImpl<String>(
            manager,
            acgTweakManager,
            appBuildInfo
        )
            .addConfig(id, name, defaultValue, String::class.java)
    }

    /**
     * Reads go straight to the manager, so they throw until the manager has joined values.
     */
    override fun getBoolean(id: Int): Boolean {
        return manager.getBoolean(id)
    }

    override fun getInt(id: Int): Int? {
        return manager.getInt(id)
    }

    override fun <T> getParsedObject(id: Int, clazz: Class<T>): T {
        return manager.getParsedObject(id, clazz)
    }

    override fun getString(id: Int): String {
        return manager.getString(id)
    }
}
