/*
 * Declares the process graph contract: an IdentityComponent built through a chained Builder.
 * AppComponentImpl's processGraph calls every setter once and then build().
 */
package net.brasaro.app.application.component

import android.app.Application
import android.content.Context
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.bootstrap.BaseShellApplication
import net.brasaro.shell.component.IdentityComponent
import net.brasaro.shell.device.DeviceInfo
import net.brasaro.shell.di.threading.SchedulerProviderFactory
import net.brasaro.shell.localization.di.LocalizationFactory
import net.brasaro.shell.networking.client.NetworkModule

interface AppComponent : IdentityComponent {
    /**
     * Each setter returns the builder so calls can chain. The parameter types decide what is
     * passed, for instance setNetworkModule takes a DeviceInfo.
     */
    interface Builder {
        fun setContext(applicationContext: Context): Builder
        fun setLocalization(localizationModule: LocalizationFactory): Builder
        fun setAppBuildInfo(appBuildInfo: AppBuildInfo): Builder
        fun setLocationModule(locationSettingsModule: NetworkModule): Builder
        fun setNetworkModule(headerModule: DeviceInfo): Builder
        fun setCoreModule(packageModule: SchedulerProviderFactory): Builder
        fun setApplication(application: Application): Builder
        fun setShellApplication(app: BaseShellApplication): Builder
        fun build(): AppComponent
    }
}
