package net.brasaro.go.application.tracking

import android.app.Application
import net.brasaro.go.R
import net.brasaro.go.application.configurator.AppsFlyerConfigurator
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper

/**
 * Starts the install-attribution SDK's tracking from the screen that hosts the tabs, and its
 * uninstall tracking, which the SDK keys on the Firebase push sender the configuration holds.
 */
class TrackingInitializer(
    private val appsFlyerConfigurator: AppsFlyerConfigurator,
    private val appsFlyerApiWrapper: AppsFlyerApiWrapper,
    private val acgConfigurationRepository: ACGConfigurationRepository
) {
    fun init(application: Application) {
        appsFlyerConfigurator.init(application)
    }

    fun enableUninstallTracking() {
        appsFlyerApiWrapper.enableUninstallTracking(acgConfigurationRepository.getString(R.string.braze_firebase_sender_id))
    }
}
