/*
 * Runs as a deferred startup task that reads the launch mode from the startup gate, logs its name
 * and asks the configuration client to refresh within a mode-dependent timeout. Two separate
 * callbacks call finish() on the gate: the configuration update completing, and the first activity
 * being created. Whichever fires first releases the gate, and finish() can be reached a second
 * time.
 */
package net.brasaro.app.application.configupdate

import android.app.Application
import net.brasaro.go.common.startup.StartupGateContract
import net.brasaro.shell.android.application.lifecycle.onAcitivityCreatedOneTime
import net.brasaro.shell.config.experiment.ConfigurationClient
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.DebugItem
import net.brasaro.shell.gateway.DeferredTask
import java.util.concurrent.TimeUnit

class ConfigUpdateGateway(
    private val launchModeHelper: StartupGateContract,
    private val configurationClient: ConfigurationClient,
    private val logger: Logger,
    private val application: Application
) : DeferredTask {

    override val name = "ConfigUpdateGateway"

    override fun execute() {
        val mode = launchModeHelper.start()

        val shouldForceFetch = shouldForceFetchConfig(mode)
        // Launch modes: 0 normal, 1 emergency, 2 version update
        val modeName = when (mode) {
            0 -> "Normal"
            1 -> "Emergency"
            2 -> "VersionUpdate"
            else -> "Unsupported"
        }

        logger.d(DebugItem("ConfigUpdateGateway", "Launch mode is $modeName"))

        // Mode 0 makes shouldForceFetch true and picks 1500 ms; modes 1, 2 and any other value
        // pick 5000 ms.
        val maxTimeout = if (shouldForceFetch) LAUNCH_MODE_TIMEOUT_MS else NORMAL_LAUNCH_MODE_TIMEOUT_MS

        // The client receives the mode name rather than the number, so an unknown mode arrives as
        // "Unsupported".
        configurationClient.update(maxTimeout, TimeUnit.MILLISECONDS, modeName)
        configurationClient.whenUpdated {
            launchModeHelper.finish()
        }

        // Also finish the gate as soon as an activity is created
        application.onAcitivityCreatedOneTime { _, _ ->
            launchModeHelper.finish()
        }
    }

    private fun shouldForceFetchConfig(startupReason: Int): Boolean {
        return startupReason == 0
    }

    companion object {

        private const val LAUNCH_MODE_TIMEOUT_MS = 1500
        private const val NORMAL_LAUNCH_MODE_TIMEOUT_MS = 5000
    }
}
