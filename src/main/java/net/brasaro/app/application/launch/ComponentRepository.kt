package net.brasaro.app.application.launch

import net.brasaro.app.di.bootstrap.ConfigComponent
import net.brasaro.app.di.process.ProcessComponent
import net.brasaro.app.di.receiver.GoKahunaFcmListenerComponent
import net.brasaro.app.di.widget.WidgetComponent
import net.brasaro.go.dagger.AppComponent

/**
 * Supplies every DI component graph, including ConfigComponent, which AppLaunchInteractor does not
 * expose.
 */
interface ComponentRepository {
    fun getProcessComponent(): ProcessComponent
    fun getAppComponent(): AppComponent
    fun getWidgetComponent(): WidgetComponent
    fun getGoKahunaFcmListenerComponent(): GoKahunaFcmListenerComponent
    fun getConfigComponent(): ConfigComponent
}
