/*
 * Runs ConfigUpdateGateway.execute with a launch-mode helper that returns a fixed int and counts
 * finish calls, and with a configuration client that records the update arguments and keeps the
 * onUpdate callback. Each test reads what execute passed to update. One test then fires the kept
 * callback by hand to see finish run.
 */
package net.brasaro.app.application.launch.config

import android.app.Application
import net.brasaro.go.core.application.LaunchModeHelper
import net.brasaro.shell.config.remote.ConfigurationClient
import net.brasaro.shell.config.remote.ExperimentAnalyticsProvider
import net.brasaro.shell.config.remote.ExperimentVariant
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.DebugItem
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.logging.model.InfoItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rx.functions.Action0
import java.util.concurrent.TimeUnit

/**
 * The config start step: the launch mode picks the fetch timeout and its label, and the arriving
 * update ends the launch mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigUpdateGatewayTest {

    /**
     * start hands back the mode given to the constructor, which is the only input the gateway uses
     * to choose its timeout and label.
     */
    private class Modes(private val mode: Int) : LaunchModeHelper {
        var finished = 0
        override fun start() = mode
        override fun finish() { finished++ }
    }

    /**
     * Keeps only the last update arguments and the last callback. Null means update or onUpdate
     * was never called, and then callback!! in the test throws.
     */
    private class Client : ConfigurationClient {
        var update: Triple<Int, TimeUnit, String>? = null
        var callback: Action0? = null
        override fun update(timeout: Int, timeoutUnit: TimeUnit, launchMode: String) { update = Triple(timeout, timeoutUnit, launchMode) }
        override fun onUpdate(callback: Action0) { this.callback = callback }
        override fun getAnalyticsProvider(): ExperimentAnalyticsProvider? = null
        override fun getExperimentVariants(): List<ExperimentVariant> = emptyList()
    }

    private object NoLog : Logger {
        override fun d(debugItem: DebugItem) {}
        override fun e(errorItem: ErrorItem) {}
        override fun i(infoItem: InfoItem) {}
    }

    /**
     * Makes a new helper and client on each call, so one run's records never mix with another's.
     * The arguments are read right after execute returns, so update must be called synchronously
     * inside it.
     */
    private fun run(mode: Int): Pair<Modes, Client> {
        val modes = Modes(mode)
        val client = Client()
        ConfigUpdateGateway(modes, client, NoLog, RuntimeEnvironment.application as Application).execute()
        return modes to client
    }

    @Test
    fun normalLaunchFetchesEagerlyAndTheUpdateEndsTheLaunchMode() {
        val (modes, client) = run(0)
        assertEquals(Triple(1500, TimeUnit.MILLISECONDS, "Normal"), client.update)
        // Calling the kept Action0 acts as the config update arriving, and the gateway's callback
        // then calls finish exactly once.
        client.callback!!.call()
        assertEquals(1, modes.finished)
    }

    @Test
    fun otherLaunchModesWaitLonger() {
        // Unlike mode 0 with its 1500 ms, mode 2 gives 5000 ms with the label VersionUpdate, and
        // mode 7 gives 5000 ms with the label Unsupported.
        assertEquals(Triple(5000, TimeUnit.MILLISECONDS, "VersionUpdate"), run(2).second.update)
        assertEquals(Triple(5000, TimeUnit.MILLISECONDS, "Unsupported"), run(7).second.update)
    }
}
