/*
 * Declares the launch entry points. The process and app components are non-null, while the widget
 * component, GoKahunaFcmListenerComponent and the root scope may be null.
 */
package net.brasaro.app.application.launch

import mortar.MortarScope

import net.brasaro.app.di.process.ProcessComponent
import net.brasaro.app.di.receiver.GoKahunaFcmListenerComponent
import net.brasaro.app.di.widget.WidgetComponent
import net.brasaro.go.dagger.AppComponent

interface AppLaunchInteractor {
    val processComponent: ProcessComponent
    val appComponent: AppComponent
    val widgetComponent: WidgetComponent?
    val goKahunaFcmListenerComponent: GoKahunaFcmListenerComponent?

    val rootScope: MortarScope?
    fun ensureAppInitialized()
    fun startProcess()
}
