package net.brasaro.app.application

import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.app.application.setup.AppComponentImpl
import net.brasaro.go.component.AppComponent
import net.brasaro.shell.bootstrap.BaseShellApplication

open class SkyscannerApplication : BaseShellApplication(), ReactApplication {

    /**
     * Lazy, so the component repository is created on first request and the same instance is
     * returned on every later call.
     */
    private val appComponent: AppComponentImpl by lazy { AppComponentImpl(this) }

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
        return super.getSystemService(name)
    }
}
