/*
 * Application base that hands startup to an ApplicationBootstrapper and exposes its components
 * through ComponentAccessor and getSystemService. Subclasses supply only the ComponentRepository.
 * Reading appGraph or requesting the Mortar or DaggerService names triggers the one-time start.
 */
package net.brasaro.shell.bootstrap

import android.app.Application
import mortar.MortarScope
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.component.CoreComponent

abstract class BaseShellApplication : Application(), ComponentAccessor {
    companion object {
        const val SERVICE_NAME = "DaggerService"
    }
    /**
     * Taken when the instance is constructed, before onCreate, and later reported as the
     * APPLICATION_CREATED time.
     */
    private val creationTimeMillis: Long = System.currentTimeMillis()

    // Created lazily so the component repository is only built on first use
    private val bootstrapper: ApplicationBootstrapper by lazy { ApplicationBootstrapper(createComponentRepository()) }

    protected abstract fun createComponentRepository(): ComponentRepository

    override val componentBase: CoreComponent
        get() = bootstrapper.appComponent

    override val appGraph: AppComponent
        get() = bootstrapper.getLazyComponent()

    override fun onStart() {
        bootstrapper.start()
    }

    /**
     * The cast is unchecked because of erasure, so a mismatched T fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : AppComponent> getTypedAppGraph(): T = appGraph as T

    override fun getSystemService(name: String): Any? {
        // Requesting these names forces startup first, so mortarScope is set before the lookup
        // below.
        if (SERVICE_NAME == name || MortarScope::class.java.name == name) {
            bootstrapper.start()
        }

        bootstrapper.mortarScope?.let {
            if (it.hasService(name)) {
                return it.getService(name)
            }
        }

        // These names read fields of appGraph, which also triggers the lazy startup.
        if ("commaprovider_service" == name) {
            return appGraph.commaProvider
        }

        if ("acg_repo_service" == name) {
            return appGraph.configurationRepository
        }

        if ("placename_service" == name) {
            return appGraph.trackingPayload
        }

        return super.getSystemService(name)
    }

    override fun onCreate() {
        super.onCreate()

        bootstrapper.onApplicationCreated(creationTimeMillis)
    }
}
