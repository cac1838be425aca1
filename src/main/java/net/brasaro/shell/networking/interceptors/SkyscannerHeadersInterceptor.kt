/*
 * OkHttp interceptor that copies each outgoing request and adds client, device, network,
 * authentication, currency, locale and market headers before passing it down the chain. Login
 * state, network type, currency, locale and market are read on every request, so changes show up
 * on the next call, while the tablet flag is fixed at construction.
 */
package net.brasaro.shell.networking.interceptors

import android.net.ConnectivityManager
import android.os.Build

import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.config.local.ConfigStrings
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

import okhttp3.Interceptor
import okhttp3.Response

class SkyscannerHeadersInterceptor(
    private val isTabletLayout: Boolean,
    private val connectivityManager: ConnectivityManager,
    private val authStateProvider: AuthStateProvider,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository
) : SkyscannerInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // addHeader appends rather than replaces, so a header already on the request stays beside
        // the new one; the device header becomes "Android-tablet" or "Android-phone", and the
        // network type falls back to "unknown" when no network is active.
        val newRequest = originalRequest.newBuilder()
                .addHeader("X-Skyscanner-Client", "skyscanner_android_app")
                .addHeader("X-Skyscanner-Client-Version", ConfigStrings.VERSION_NAME)
                .addHeader("X-Skyscanner-Client-Type", ConfigStrings.thirdString)
                .addHeader("X-Skyscanner-Authenticated", authStateProvider.isLoggedIn().toString())
                .addHeader("X-Skyscanner-Device-OS-Type", "Android")
                .addHeader("X-Skyscanner-Device-OS-Version", Build.VERSION.RELEASE)
                .addHeader("X-Skyscanner-Device", String.format("%s-%s", "Android", if (isTabletLayout) "tablet" else "phone"))
                .addHeader("X-Skyscanner-device-Class", if (isTabletLayout) "tablet" else "phone")
                .addHeader("X-Skyscanner-Device-Model", Build.MODEL)
                .addHeader("X-Skyscanner-Client-Network-Type", connectivityManager.activeNetworkInfo?.typeName ?: "unknown")
                .addHeader("X-Skyscanner-Currency", culturePreferencesRepository.currency.code)
                .addHeader("X-Skyscanner-Locale", resourceLocaleProvider.localeCode)
                .addHeader("X-Skyscanner-Market", culturePreferencesRepository.market.code)
                .build()

        // Proceeds with the rebuilt request; the original request is left untouched.
        return chain.proceed(newRequest)
    }
}
