/*
 * Dagger module that exposes the Explore home image configuration as the generic Initializer
 * binding.
 */
package net.brasaro.explorelegacy.di

import dagger.Module
import dagger.Provides
import net.brasaro.go.explorehomeimages.ExploreHomeImageConfigs
import net.brasaro.shell.di.Initializer

/**
 *  This Module supplies the Initializers used by Explore.
 */
@Module
class ConfigurationInitializerModule {

    /**
     * Binds by upcasting the injected instance, so no new object is created here.
     */
    @Provides
    fun provideConfigurationInitializer(
        configurationRepositoryInitializer: ExploreHomeImageConfigs
    ): Initializer = configurationRepositoryInitializer
}
