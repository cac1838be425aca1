/*
 * Starts React Native during app startup. It may begin startup metrics, then starts event logging,
 * obtains the React Native host off the main thread and creates the React context on the main
 * thread. Metrics run on every non-release launch. In release builds they run for up to the
 * configured number of launches per build number, with the count and the last build stored in
 * shared preferences. The React instance manager passes each new context to the
 * ReactContextGateway and recreates the context whenever culture preferences change.
 */
package net.brasaro.reactnativecore.startup

import android.content.Context
import io.reactivex.Observable
import net.brasaro.backpack.reactnative.a
import net.brasaro.reactnative.contract.BaseReactNativeHost
import net.brasaro.reactnative.contract.gateway.ReactContextGateway
import net.brasaro.reactnativecore.R
import net.brasaro.reactnativecore.logging.StartupEventLogger
import net.brasaro.reactnativecore.markers.StartupTracker
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.BuildConfig
import net.brasaro.shell.config.local.ConfigStrings
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.threading.rx.SchedulerProvider

/**
 * Initialises ReactNative in the background.
 */
class ReactNativeAppStart(
    private val skyscannerReactNativeHostLazy: dagger.Lazy<BaseReactNativeHost>,
    private val reactContextGateway: ReactContextGateway,
    private val reactNativeMetricsMonitor: StartupTracker,
    private val reactNativeEventsLogger: StartupEventLogger,
    private val schedulerProvider: SchedulerProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    sharedPreferencesProvider: SharedPreferencesProvider,
    val context: Context,
    acgConfigurationRepository: ACGConfigurationRepository
) : StartupTask {
    override val name: String
        get() = gatewayName

    private val sharedPreferences by lazy {
        sharedPreferencesProvider.getSharedPreferences(context, "RN_Shared_Prefs")
    }
    /**
     * Read once and then cached, so saveLaunchState compares against the value stored before this
     * launch even as it writes the new one; it is -1 when nothing has been stored yet.
     */
    private val previousAppBuild by lazy {
        sharedPreferences.getInt(KEY_PREVIOUS_APP_BUILD, -1)
    }
    private val currentAppBuild = ConfigStrings.intValue
    private val measurementCount by lazy {
        sharedPreferences.getInt(KEY_MEASUREMENT_COUNT, 0)
    }
    private val maxMeasurementTimes by lazy {
        try {
            Integer.parseInt(
                acgConfigurationRepository.getString(R.string.react_native_performance_metrics_max_times)
            )
        } catch (e: NumberFormatException) {
            1
        }
    }

    override fun execute() {
        val shouldUpdateMeasurements = shouldUpdateMeasurements()
        if (shouldUpdateMeasurements) {
            reactNativeMetricsMonitor.start()
            // Persist launch state, so we can detect if build has changed and count number of launches
            saveLaunchState()
        }
        reactNativeEventsLogger.start()
        a.a(context)
        // dagger.Lazy.get can build the host on first access, so that call runs on the IO
        // scheduler; the listener setup and context creation that follow run on the main
        // scheduler.
        Observable.fromCallable { skyscannerReactNativeHostLazy.get() }
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .map { it.reactInstanceManager }
            .subscribe { reactInstanceManager ->
                reactInstanceManager.addReactInstanceEventListener { context ->
                    reactContextGateway.setContext(context)
                }
                // Each culture preference change rebuilds the React context, and the event
                // listener above then passes the new context to the gateway.
                culturePreferencesRepository.addListener {
                    reactInstanceManager.recreateReactContextInBackground()
                }
                // Create the initial context for ReactNative
                if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
                    reactInstanceManager.createReactContextInBackground()
                }
            }
    }

    private fun shouldUpdateMeasurements(): Boolean {
        return (BuildConfig.BuildType) != "release" ||
                hasBuildChanged() ||
                hasMeasurementsLeft()
    }

    private fun hasMeasurementsLeft(): Boolean {
        return measurementCount < maxMeasurementTimes
    }

    private fun hasBuildChanged(): Boolean {
        return previousAppBuild != currentAppBuild
    }

    private fun saveLaunchState() {
        // Example in a release build with a limit of 3: with an unchanged build and a stored count
        // of 2, the launch measures (2 < 3) and stores 3, so the next launch skips. A new build
        // stores 1, which allows two more measured launches.
        val measurementCount = if (hasBuildChanged()) 1 else measurementCount + 1
        sharedPreferences.edit()
            .putInt(KEY_PREVIOUS_APP_BUILD, currentAppBuild)
            .putInt(KEY_MEASUREMENT_COUNT, measurementCount)
            .apply()
    }

    companion object {
        private const val gatewayName = "AppStartReactNativeGateway"

        private const val KEY_PREVIOUS_APP_BUILD = "Previous_App_Build"
        private const val KEY_MEASUREMENT_COUNT = "RN_Measurement_Count"
    }
}
