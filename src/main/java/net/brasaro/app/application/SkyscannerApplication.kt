package net.brasaro.app.application

import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.app.application.launch.DefaultComponentRepository
import net.brasaro.app.application.launch.processstart.ProcessStartWidgetJobGateway
import net.brasaro.app.di.process.DaggerProcessComponent
import net.brasaro.app.di.process.ProcessComponent
import net.brasaro.app.di.process.ProcessModule
import net.brasaro.app.di.widget.DaggerWidgetComponent
import net.brasaro.app.application.setup.AppComponentImpl
import net.brasaro.go.component.AppComponent
import net.brasaro.shell.bootstrap.BaseShellApplication

open class SkyscannerApplication : BaseShellApplication(), ReactApplication {

    /**
     * Lazy, so the component repository is created on first request and the same instance is
     * returned on every later call.
     */
    private val appComponent: AppComponentImpl by lazy { AppComponentImpl(this) }

    /** The process graph the widget's components are built on, with the app graph's localization manager. */
    private val widgetProcess: ProcessComponent by lazy {
        val process = DaggerProcessComponent.builder().processModule(ProcessModule(this)).build()
        object : ProcessComponent by process {
            override fun getLocalizationManager() = (appGraph as ApplicationComponent).localizationManager
        }
    }

    /**
     * The home-screen widget's component, which its provider, update job and list service ask for:
     * over the process graph's context and preferences, with the app graph's localization manager.
     * Its prices come from the app graph's flights client (go/widget/module's handler).
     * The widget's update job runs on the job manager, set up here with the widget's job creator.
     */
    private val widgetComponent by lazy {
        ProcessStartWidgetJobGateway(this).execute()
        DaggerWidgetComponent.builder().processComponent(widgetProcess).applicationComponent(appGraph as ApplicationComponent).build()
    }

    /**
     * The older app graph (go.dagger), which the widget's configurator screens take their components
     * from: built over the app graph as DefaultComponentRepository builds it, on the widget's
     * process and widget components, with what the graph reads set up as the older start sets it
     * up: the build flags of its process start and its config graph's keys, tweaks and values.
     */
    private val olderAppGraph by lazy {
        object : DefaultComponentRepository(this) {
            override val processComponent get() = widgetProcess
            override val widgetComponent get() = this@SkyscannerApplication.widgetComponent
        }.run {
            processComponent.processStartBuildConfigGateway.execute()
            configComponent.run { listOf(configFlagSetupGateway, configTweakGateway, configJoinGateway).forEach { it.execute() } }
            appComponent
        }
    }

    override fun getReactNativeHost(): ReactNativeHost {
        // The cast throws ClassCastException if the app graph does not implement AppComponent.
        return (appGraph as AppComponent).reactNativeContract
    }

    override fun createComponentRepository(): AppComponentImpl {
        return appComponent
    }

    override fun getSystemService(name: String): Any? {
        // SystemServiceUtil's name for the localization manager of the app graph; the shell serves the others.
        if ("localization_service" == name) {
            return (appGraph as ApplicationComponent).localizationManager
        }
        if ("WidgetComponent" == name) {
            return widgetComponent
        }
        if ("AppComponent" == name) {
            return olderAppGraph
        }
        return super.getSystemService(name)
    }
}
