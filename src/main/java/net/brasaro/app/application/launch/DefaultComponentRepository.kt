/*
 * Builds the Dagger components lazily and keeps each one once built, with processComponent as the
 * root that the widget, config and FCM listener components take as a dependency. appComponent is
 * built on configComponent and, through getPlatformModule, on widgetComponent, so its first access
 * builds the process, config and widget components in turn. Both the widget and app components
 * need the shell's app graph, so the application must be a ComponentAccessor whose appGraph is an
 * ApplicationComponent. Each module comes from a protected open getter that a subclass can
 * override.
 */
package net.brasaro.app.application.launch

import android.app.Application

import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.app.di.bootstrap.ConfigComponent
import net.brasaro.app.di.bootstrap.ConfigModule
import net.brasaro.app.di.bootstrap.DaggerConfigComponent
import net.brasaro.app.di.process.DaggerProcessComponent
import net.brasaro.app.di.process.ProcessComponent
import net.brasaro.app.di.process.ProcessModule
import net.brasaro.app.di.receiver.DaggerGoKahunaFcmListenerComponent
import net.brasaro.app.di.receiver.GoKahunaFcmListenerComponent
import net.brasaro.app.di.storage.module.StorageModule
import net.brasaro.app.di.widget.DaggerWidgetComponent
import net.brasaro.app.di.widget.WidgetComponent
import net.brasaro.go.dagger.AppComponent
import net.brasaro.go.dagger.DaggerAppComponent
import net.brasaro.go.module.app.AnalyticsModule
import net.brasaro.go.platform.module.app.PlatformModule
import net.brasaro.shell.bootstrap.ComponentAccessor

open class DefaultComponentRepository(private val application: Application) : ComponentRepository {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first access still builds each
     * component only once.
     */
    override val processComponent: ProcessComponent by lazy {
        DaggerProcessComponent.builder()
            .processModule(getProcessModule())
            .build()
    }

    /**
     * Reads the shell's app graph on first access; an application of the wrong type fails here
     * with a ClassCastException.
     */
    override val widgetComponent: WidgetComponent by lazy {
        DaggerWidgetComponent.builder()
            .processComponent(processComponent)
            .applicationComponent(getApplicationComponent())
            .build()
    }

    override val configComponent: ConfigComponent by lazy {
        DaggerConfigComponent.builder()
            .processComponent(processComponent)
            .configModule(getConfigModule())
            .build()
    }

    override val goKahunaFcmListenerComponent: GoKahunaFcmListenerComponent by lazy {
        DaggerGoKahunaFcmListenerComponent.builder()
            .processComponent(processComponent)
            .build()
    }

    /**
     * Built on configComponent, and through it on processComponent.
     */
    override val appComponent: AppComponent by lazy {
        // getPlatformModule reads widgetComponent, so building appComponent also builds the widget
        // component if it does not exist yet.
        DaggerAppComponent.builder()
            .configComponent(configComponent)
            .applicationComponent(getApplicationComponent())
            .analyticsModule(getAnalyticsModule())
            .storageModule(getStorageModule())
            .platformModule(getPlatformModule())
            .build()
    }

    protected open fun getProcessModule(): ProcessModule =
        ProcessModule(application)

    /**
     * The widget's data handler, and what the app component takes of the current identity and
     * services, come from the app graph the shell application holds, as the current start builds
     * the widget's component.
     */
    protected open fun getApplicationComponent(): ApplicationComponent =
        (application as ComponentAccessor).appGraph as ApplicationComponent

    /** The older graph's widget data manager is the widget component's. */
    protected open fun getPlatformModule(): PlatformModule =
        PlatformModule(widgetComponent)

    /**
     * ConfigModule, AnalyticsModule and StorageModule take no arguments, unlike ProcessModule and
     * PlatformModule.
     */
    protected open fun getConfigModule(): ConfigModule =
        ConfigModule()

    protected open fun getAnalyticsModule(): AnalyticsModule =
        AnalyticsModule()

    protected open fun getStorageModule(): StorageModule =
        StorageModule()
}
