/*
 * Each function returns its argument unchanged as an Initializer, exposing three configuration
 * classes under one shared type.
 */
package net.brasaro.shell.component

import net.brasaro.identity.config.AnonymousAcgConfiguration
import net.brasaro.identity.config.NidAcgConfiguration
import net.brasaro.shell.di.AcgConfigurationRegistrar
import net.brasaro.shell.di.Initializer

open class ConfigModule {

    fun provideIdentityConfigInitializer(configurationRepositoryInitializer: AnonymousAcgConfiguration): Initializer {
        return configurationRepositoryInitializer
    }

    /**
     * Kotlin mangles JVM names of internal members. JvmName keeps this plain name visible to Java
     * callers.
     */
    @JvmName("provideLocalConfigInitializer")
    internal fun provideLocalConfigInitializer(configurationRepositoryInitializer: AcgConfigurationRegistrar): Initializer {
        return configurationRepositoryInitializer
    }

    fun provideRemoteConfigInitializer(configurationRepositoryInitializer: NidAcgConfiguration): Initializer {
        return configurationRepositoryInitializer
    }
}
