package net.brasaro.app.application.component

import net.brasaro.app.application.AppBuildInfoImpl
import net.brasaro.shell.bootstrap.BaseShellApplication
import net.brasaro.shell.bootstrap.ComponentRepository
import net.brasaro.shell.component.AnalyticsComponent
import net.brasaro.shell.component.StartGatewayComponent
import net.brasaro.shell.config.local.ConfigStrings
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.device.DeviceInfo
import net.brasaro.shell.di.threading.SchedulerProviderFactory
import net.brasaro.shell.gateway.InitComponent
import net.brasaro.shell.localization.di.LocalizationFactory
import net.brasaro.shell.networking.client.NetworkModule
import net.brasaro.shell.util.log.LogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The process graph of the start chain, built as AppComponentImpl builds it (same builder calls,
 * same module instances, one application object as Context, Application and shell application),
 * and the first part of the start: the process init tasks of that graph, run by
 * BaseShellApplication.onCreate through the bootstrapper. The config graph and the
 * application graph are not part of this test.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, as a fresh process: the ThreeTen time zone rules that the process init tasks register can be
// registered once per class loader, and other tests of the shared sandbox may have loaded them.
@Config(application = AppGraphsStartTest.StartApplication::class, instrumentedPackages = ["org.threeten.bp.zone"])
class AppGraphsStartTest {

    class StartApplication : BaseShellApplication() {
        public override fun createComponentRepository(): ComponentRepository = Graphs(this)
    }

    /** AppComponentImpl's first graph. */
    class Graphs(private val shellApplication: BaseShellApplication) : ComponentRepository {
        override val appComponent: AppComponent by lazy {
            val builder = DaggerAppComponent.builder()
            builder.setContext(shellApplication)
            builder.setApplication(shellApplication)
            builder.setShellApplication(shellApplication)
            builder.setLocalization(LocalizationFactory())
            builder.setAppBuildInfo(AppBuildInfoImpl(shellApplication.packageName))
            builder.setLocationModule(NetworkModule())
            builder.setNetworkModule(DeviceInfo())
            builder.setCoreModule(SchedulerProviderFactory())
            builder.build()
        }

        override val componentSet: AnalyticsComponent
            get() = throw AssertionError("the config graph is not part of this test")

        override val appGraph: StartGatewayComponent
            get() = throw AssertionError("the application graph is not part of this test")
    }

    private val application = RuntimeEnvironment.getApplication() as StartApplication

    @Test
    fun `the process init tasks of the process graph ran at Application onCreate`() {
        val appComponent = application.componentBase as AppComponent
        assertEquals(InitComponent.values().toSet(), appComponent.miniEventMap.keys)

        // BuildConfig: the build type and the market of the build info.
        assertEquals("release", ConfigStrings.firstString)
        assertEquals("china", ConfigStrings.secondString)
        assertEquals(application.packageName, ConfigStrings.thirdString)
        // AnalyticsDispatcher: the process-wide dispatcher is set.
        assertTrue(AnalyticsDispatcher.isInitialized())
        // Logging: logging is switched off, whatever the build type.
        assertFalse(LogUtils.enabled)
        // One application object serves as the Context, the Application and the shell application.
        assertSame(application, appComponent.application)
    }
}
