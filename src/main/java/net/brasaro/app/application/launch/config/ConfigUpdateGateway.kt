/*
 * Configuration launch step that reads the launch mode, logs it, and asks the configuration client
 * for an update with a timeout that depends on the mode. The launch mode is finished from two
 * callbacks: when the client reports an update, and when an Activity is created.
 */
package net.brasaro.app.application.launch.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import net.brasaro.app.presentation.common.util.onAcitivityCreatedOneTime
import net.brasaro.go.core.application.LaunchModeHelper
import net.brasaro.shell.config.remote.ConfigurationClient
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.DebugItem
import rx.functions.Action0
import java.util.concurrent.TimeUnit

class ConfigUpdateGateway(private val launchModeHelper: LaunchModeHelper,
                          private val configurationClient: ConfigurationClient,
                          private val logger: Logger,
                          private val application: Application) : ConfigGateway {

    companion object {
        private val TAG = "ConfigUpdateGateway"
    }

    override fun execute() {

        // Launch modes: 0 = Normal, 1 = Emergency, 2 = VersionUpdate
        val launchMode = launchModeHelper.start()
        // Only a Normal launch counts as eager and gets the shorter timeout. For example, mode 0
        // gives 1500 ms, while modes 1, 2 or any other value give 5000 ms.
        val eagerUpdate = launchMode == 0
        // Unknown modes are logged and passed to the client as Unsupported instead of failing.
        val launchModeString = when (launchMode) {
            0 -> "Normal"
            1 -> "Emergency"
            2 -> "VersionUpdate"
            else -> "Unsupported"
        }
        logger.d(DebugItem(TAG, "Launch mode is $launchModeString"))
        val configFetchTimeout = if (eagerUpdate) 1500 else 5000
        // The mode name is sent along with the timeout.
        configurationClient.update(configFetchTimeout, TimeUnit.MILLISECONDS, launchModeString)
        configurationClient.onUpdate(Action0 {
            launchModeHelper.finish()
        })
        application.onAcitivityCreatedOneTime { _: Activity, _: Bundle? ->
            launchModeHelper.finish()
        }
    }
}
