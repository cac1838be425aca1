/*
 * Exposes five dependency components as read-only, non-null properties. AppLaunchInteractor, by
 * contrast, has nullable widget and GoKahunaFcmListenerComponent values and no config component.
 */
package net.brasaro.app.application.launch

import net.brasaro.app.di.bootstrap.ConfigComponent
import net.brasaro.app.di.process.ProcessComponent
import net.brasaro.app.di.receiver.GoKahunaFcmListenerComponent
import net.brasaro.app.di.widget.WidgetComponent
import net.brasaro.go.dagger.AppComponent

interface ComponentRepository {
    val processComponent: ProcessComponent
    val appComponent: AppComponent
    val widgetComponent: WidgetComponent
    val goKahunaFcmListenerComponent: GoKahunaFcmListenerComponent
    val configComponent: ConfigComponent
}
