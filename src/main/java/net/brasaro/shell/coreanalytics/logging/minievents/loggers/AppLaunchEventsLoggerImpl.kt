/*
 * Logs app launch analytics through the MiniEvents logger: experiment allocations, display size,
 * user preferences and an app start record. logAppLaunchEvents sends the first three in a fixed
 * order. User preferences are also re-sent whenever culture preferences change, through a listener
 * registered at construction. Experiment data is read from the provider afresh on every launch
 * log, and the instance keeps no mutable state of its own.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import android.content.Context

import net.brasaro.schemas.AppStats
import net.brasaro.schemas.Clients.ChangeableParameters
import net.brasaro.schemas.Clients.ExperimentAllocation
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider
import net.brasaro.shell.coreanalytics.grappler.loggers.AppLaunchEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class AppLaunchEventsLoggerImpl (
    private val miniEventsLogger: MiniEventsLogger,
    private val experimentAnalyticsProvider: ExperimentAnalyticsProvider,
    culturePreferencesRepository: CulturePreferencesRepository,
    private val context: Context,
    private val userPreferencesLogger: UserPreferencesLogger
) : AppLaunchEventsLogger {
    /**
     * Because the listener is registered in init, preference changes are logged from construction
     * on, even before logAppLaunchEvents has run.
     */
    init {
        culturePreferencesRepository.addListener {
            userPreferencesLogger.logUserPreferences()
        }
    }

    /**
     * Recomputed on every read. Each entry maps to a (version, variant) pair, and a null map from
     * the provider becomes empty, which suppresses the allocation event.
     */
    private val experiments: Map<String, Pair<Int, String>> get() = experimentAnalyticsProvider.experiments
            ?.mapValues { it.value.version to it.value.variant }
            ?: emptyMap()

    private fun logConfigurationChangeEvent(displayWidth: Int, displayHeight: Int): GrapplerEvent {
        val parameters = ChangeableParameters
                .newBuilder()
                .setViewHeight(displayHeight)
                .setViewWidth(displayWidth)
                .build()
        // The only caller in this class ignores the returned event.
        return miniEventsLogger.logMiniEvent(parameters)
    }

    companion object {
        /**
         * Creates one Experiment per map entry, in the map's iteration order. For example, "exp"
         * to (2, "b") gives name exp, version 2, variant b.
         */
        fun createExperimentAllocationEvent(experimentMap: Map<String, Pair<Int, String>>) = ExperimentAllocation
            .newBuilder()
            .addAllExperiments(experimentMap.map {
                ExperimentAllocation.Experiment
                        .newBuilder()
                        .apply {
                            name = it.key
                            version = it.value.first
                            variant = it.value.second
                        }
                        .build()
            }).build()
    }

    /**
     * An empty map sends nothing, so launches without experiments produce no allocation message.
     */
    private fun logExperimentAllocationEvent(experiments: Map<String, Pair<Int, String>>) {
        if(experiments.isNotEmpty()) {
            miniEventsLogger.logMiniEvent(createExperimentAllocationEvent(experiments))
        }
    }

    override fun logAppLaunchEvents() {
        logExperimentAllocationEvent(experiments)
        val displayWidth = this.context.resources.displayMetrics.widthPixels
        logConfigurationChangeEvent(displayWidth, this.context.resources.displayMetrics.heightPixels)
        userPreferencesLogger.logUserPreferences()
    }

    /**
     * A missing architecture is sent as the literal text "null", so both launch options are always
     * present.
     */
    override fun logAppStart(firstStart: Boolean, coldStart: Boolean, installerPackageName: String, osArchitecture: String?) {
        val builder = AppStats.AppStart.newBuilder()

        builder.isFirstLaunch = firstStart
        builder.isColdStart = coldStart
        builder.addAllLaunchOptions(listOf(
                AppStats.LaunchOption.newBuilder().setName("Architecture")
                        .setValue(osArchitecture ?: "null").build(),
                AppStats.LaunchOption.newBuilder()
                        .setName("InstallerPackageName")
                        .setValue(installerPackageName).build()))

        val appStart = builder.build()
        miniEventsLogger.logMiniEvent(appStart)
    }
}
