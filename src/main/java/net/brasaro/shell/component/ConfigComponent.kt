/*
 * Declares the configuration layer: repositories and managers for ACG configuration, experiment
 * analytics, tweak handling, deeplink-driven config overrides, dispatchers and a coroutine scope.
 * It adds these to core and auth-state access, and both AppComponent and AnalyticsComponent build
 * on it.
 */
package net.brasaro.shell.component

import kotlinx.coroutines.CoroutineScope
import net.brasaro.identity.di.NidAuthStateHolder
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor
import net.brasaro.shell.config.acg.tweak.ACGTweakManager
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.config.experiment.ConfigurationClient
import net.brasaro.shell.config.step.TweakManager

/**
 * Implementations must also satisfy CoreComponent and NidAuthStateHolder, so configuration
 * consumers get core services and auth state from one object.
 */
interface ConfigComponent : CoreComponent, NidAuthStateHolder {
    val dispatcherProvider: DispatcherProvider
    val configurationRepository: ACGConfigurationRepository
    val configurationManager: ACGConfigurationManager
    val experimentAnalyticsProvider: ExperimentAnalyticsProvider
    val experimentAnalyticsCalculator: ExperimentAnalyticsCalculator
    val configurationClient: ConfigurationClient
    /**
     * A single scope is exposed, so every coroutine launched through it shares that scope's
     * cancellation.
     */
    val coroutineScope: CoroutineScope
    val tweakManager: ACGTweakManager
    val overrideConfigFromDeeplink: OverrideConfigFromDeeplinkUseCase
    val tweakStore: TweakManager
    val tweakEnabledInteractor: ACGTweakEnabledInteractor
}
