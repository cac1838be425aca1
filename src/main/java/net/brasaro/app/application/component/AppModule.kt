/*
 * Declares the config graph, one type that is both an AnalyticsComponent and the process graph
 * contract.
 */
package net.brasaro.app.application.component

import net.brasaro.shell.acg.di.ACGComponent
import net.brasaro.shell.component.AnalyticsComponent
import net.brasaro.shell.coroutines.di.DispatcherModule

interface AppModule : AnalyticsComponent, net.brasaro.app.application.component.AppComponent {

    interface AppComponentBuilder {
        /**
         * The config graph is built on top of an already built process graph, which it takes here.
         */
        fun setProcessComponent(appComponent: net.brasaro.app.application.component.AppComponent): net.brasaro.app.application.component.AppModule.AppComponentBuilder
        fun setAnalyticsModule(dispatcherModule: DispatcherModule): net.brasaro.app.application.component.AppModule.AppComponentBuilder
        fun setDeeplinkModule(acgComponent: ACGComponent): net.brasaro.app.application.component.AppModule.AppComponentBuilder
        fun build(): net.brasaro.app.application.component.AppModule
    }
}
