/*
 * Factory methods that build the launch-time configuration objects and bind them to the types
 * their consumers ask for. Their parameter types chain together: preferences go into the startup
 * gate, the gate goes into ConfigUpdateGateway, and that gateway is handed out again as a
 * DeferredTask. The nine configuration repositories are each handed out as an Initializer.
 */
package net.brasaro.app.application.configupdate

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import net.brasaro.go.acgconfig.BridgeConfigurations
import net.brasaro.go.acgconfig.CovidConfigurations
import net.brasaro.go.acgconfig.ExploreConfigurations
import net.brasaro.go.acgconfig.FeatureConfiguration
import net.brasaro.go.acgconfig.FlightsConfigurations
import net.brasaro.go.acgconfig.NetworkLoggingConfiguration
import net.brasaro.go.acgconfig.EventsConfigurations
import net.brasaro.go.acgconfig.CultureConfigurations
import net.brasaro.go.acgconfig.TripConfigurations
import net.brasaro.go.common.startup.StartupGate
import net.brasaro.go.common.startup.StartupGateContract
import net.brasaro.shell.version.AppVersionChecker
import net.brasaro.shell.di.Initializer
import net.brasaro.shell.config.experiment.ConfigurationClient
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.gateway.DeferredTask

/**
 * Declared open so it can be subclassed, but its functions are not open, so a subclass cannot
 * override any provider.
 */
open class ConfigUpdateModule {

    fun provideConfigUpdateGateway(
        launchModeHelper: StartupGateContract,
        configurationClient: ConfigurationClient,
        logger: Logger,
        application: Application
    ): ConfigUpdateGateway {
        return ConfigUpdateGateway(launchModeHelper, configurationClient, logger, application)
    }

    /**
     * StartupGate keeps its state in whatever SharedPreferences it is given;
     * provideSharedPreferences supplies a dedicated file for this.
     */
    fun provideLaunchModeHelper(
        sharedPreferences: SharedPreferences,
        appVersionChangeChecker: AppVersionChecker
    ): StartupGateContract {
        return StartupGate(sharedPreferences, appVersionChangeChecker)
    }

    /**
     * Opens the file named LaunchModeSharedPreferences in private mode, so only this app can read
     * it; repeated calls with the same name return the same preferences object.
     */
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("LaunchModeSharedPreferences", Context.MODE_PRIVATE)
    }

    /**
     * Nine overloads share this name and differ only in parameter type, and Kotlin picks one from
     * the argument's static type. Each returns its argument unchanged, typed as Initializer, so
     * each configuration repository can be registered as an initializer.
     */
    fun provideConfigurationInitializer(configurationRepositoryInitializer: CovidConfigurations): Initializer {
        return configurationRepositoryInitializer
    }

    fun provideConfigurationInitializer(configurationRepositoryInitializer: TripConfigurations): Initializer {
        return configurationRepositoryInitializer
    }

    fun provideConfigurationInitializer(configurationRepositoryInitializer: BridgeConfigurations): Initializer {
        return configurationRepositoryInitializer
    }

    fun provideConfigurationInitializer(configurationRepositoryInitializer: FlightsConfigurations): Initializer {
        return configurationRepositoryInitializer
    }

    fun provideConfigurationInitializer(configurationRepositoryInitializer: CultureConfigurations): Initializer {
        return configurationRepositoryInitializer
    }

    fun provideConfigurationInitializer(configurationRepositoryInitializer: EventsConfigurations): Initializer {
        return configurationRepositoryInitializer
    }

    fun provideConfigurationInitializer(configurationRepositoryInitializer: ExploreConfigurations): Initializer {
        return configurationRepositoryInitializer
    }

    fun provideConfigurationInitializer(configurationRepositoryInitializer: NetworkLoggingConfiguration): Initializer {
        return configurationRepositoryInitializer
    }

    fun provideConfigurationInitializer(configurationRepositoryInitializer: FeatureConfiguration): Initializer {
        return configurationRepositoryInitializer
    }

    /**
     * Returns the same gateway instance viewed as a DeferredTask, so it runs wherever deferred
     * tasks are executed.
     */
    fun provideConfigGateway(configGateway: ConfigUpdateGateway): DeferredTask {
        return configGateway
    }
}
