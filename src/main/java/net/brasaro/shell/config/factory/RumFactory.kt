/*
 * Builds the RUM analytics pieces: a settings provider and a bundle-size logger over the ACG
 * configuration repository, and factories whose trackers share one clock and one
 * RumMiniEventsLogger. Feature tracker factories come in two kinds, one gated by a configuration
 * flag and one that always tracks; the result tracker factory is never gated. Every call builds a
 * new object, so callers decide what is shared.
 */
package net.brasaro.shell.config.factory

import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.minievents2.FeatureTracker
import net.brasaro.shell.minievents2.FeatureTrackerFactory
import net.brasaro.shell.minievents2.FeatureTrackerImpl
import net.brasaro.shell.minievents2.NoOpFeatureTracker
import net.brasaro.shell.minievents2.ResultTracker
import net.brasaro.shell.minievents2.ResultTrackerFactory
import net.brasaro.shell.minievents2.ResultTrackerImpl
import net.brasaro.shell.minievents2.RumMiniEventsLogger
import net.brasaro.shell.networking.analytics.RepositorySettingsProvider
import net.brasaro.shell.networking.analytics.SettingsProvider
import net.brasaro.shell.util.datetime.CurrentTime

class RumFactory {

    /**
     * Wraps the repository so configuration values are read through the SettingsProvider
     * interface.
     */
    fun createVariantMapper(acgConfigurationRepository: ACGConfigurationRepository): SettingsProvider =
        RepositorySettingsProvider(acgConfigurationRepository)

    /**
     * Passes the repository, dispatcher and mapper straight through, with a fixed 0 as the last
     * constructor argument.
     */
    fun createAnalyticsLogger(
        acgConfigurationRepository: ACGConfigurationRepository,
        analyticsDispatcher: AnalyticsDispatcher,
        objectMapper: ObjectMapper
    ): androidx.fragment.app.BundleSizeLogger =
        androidx.fragment.app.BundleSizeLogger(
            acgConfigurationRepository,
            analyticsDispatcher,
            objectMapper,
            0
        )

    /**
     * Parameters arrive in a different order than the constructor takes them; the body reorders
     * them.
     */
    fun createAcgFeatureTrackerFactory(
        currentTime: CurrentTime,
        rumMiniEventsLogger: RumMiniEventsLogger,
        acgConfigurationRepository: ACGConfigurationRepository
    ): FeatureTrackerFactory =
        AcgFeatureTrackerFactory(
            acgConfigurationRepository,
            currentTime,
            rumMiniEventsLogger
        )

    fun createFeatureTrackerFactory(
        currentTime: CurrentTime,
        rumMiniEventsLogger: RumMiniEventsLogger
    ): FeatureTrackerFactory =
        FeatureTrackerFactoryImpl(
            currentTime,
            rumMiniEventsLogger
        )

    fun createResultTrackerFactory(
        currentTime: CurrentTime,
        rumMiniEventsLogger: RumMiniEventsLogger
    ): ResultTrackerFactory =
        ResultTrackerFactoryImpl(
            currentTime,
            rumMiniEventsLogger
        )

    // Hands out real trackers only while the home screen RUM config flag is on.
    class AcgFeatureTrackerFactory(
        private val acgConfigurationRepository: ACGConfigurationRepository,
        private val currentTime: CurrentTime,
        private val rumMiniEventsLogger: RumMiniEventsLogger
    ) : FeatureTrackerFactory {
        // The flag is read on each createTracker call, so a tracker made while it is off stays a
        // no-op even after the flag turns on, and one made while it is on keeps logging after it
        // turns off.
        override fun createTracker(featureName: String): FeatureTracker {
            return if (acgConfigurationRepository.getBoolean(R.string.rum_home_screen_events_tracking_enabled))
                FeatureTrackerImpl(
                    featureName,
                    currentTime,
                    rumMiniEventsLogger
                )
            else NoOpFeatureTracker()
        }
    }

    /**
     * Always returns a working tracker, whatever the configuration says.
     */
    class FeatureTrackerFactoryImpl(
        private val currentTime: CurrentTime,
        private val rumMiniEventsLogger: RumMiniEventsLogger
    ) : FeatureTrackerFactory {
        override fun createTracker(featureName: String): FeatureTracker {
            return FeatureTrackerImpl(
                featureName,
                currentTime,
                rumMiniEventsLogger
            )
        }
    }

    /**
     * Result trackers have no flag check, so every tracker created here logs time-to-result
     * events.
     */
    class ResultTrackerFactoryImpl(
        private val currentTime: CurrentTime,
        private val rumMiniEventsLogger: RumMiniEventsLogger
    ) : ResultTrackerFactory {
        override fun createTracker(featureName: String): ResultTracker {
            return ResultTrackerImpl(
                featureName,
                currentTime,
                rumMiniEventsLogger
            )
        }
    }
}
