/*
 * Creates the header-adding interceptor, working out from the context whether the device counts as
 * a tablet and passing the other dependencies through unchanged.
 */
package net.brasaro.shell.networking.interceptors.di

import android.content.Context
import android.net.ConnectivityManager

import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.networking.interceptors.SkyscannerHeadersInterceptor
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.shell.util.device.DeviceUtils

class InterceptorFactory {

    /**
     * Each call builds a new interceptor, and the tablet result is captured here, so interceptors
     * already created keep sending the value seen at their creation.
     */
    fun createInterceptor(context: Context,
                          connectivityManager: ConnectivityManager,
                          authStateProvider: AuthStateProvider,
                          resourceLocaleProvider: ResourceLocaleProvider,
                          culturePreferencesRepository: CulturePreferencesRepository): SkyscannerInterceptor =
            SkyscannerHeadersInterceptor(
                DeviceUtils.isTablet(context),
                connectivityManager,
                authStateProvider,
                resourceLocaleProvider,
                culturePreferencesRepository
            )
}
