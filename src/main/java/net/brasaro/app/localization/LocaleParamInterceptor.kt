/*
 * OkHttp interceptor that rewrites each request URL to carry language and market query parameters.
 * The language comes from the resource locale and the market from the stored culture settings. The
 * rewritten request is then passed on down the chain.
 */
package net.brasaro.app.localization

import android.content.Context
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class LocaleParamInterceptor(
    context: Context,
    private val cultureRepository: CulturePreferencesRepository,
    private val localeProvider: ResourceLocaleProvider): LocaleInterceptor {

    private fun addLocaleQueries(url: HttpUrl) : HttpUrl {
        val urlBuilder = url.newBuilder()
        val languageParam = url.queryParameter("language")
        // Each parameter is added only when the URL lacks it, so a value the caller set is kept.
        // For example, a URL already holding language gets only market appended.
        if (languageParam == null) {
            urlBuilder.addQueryParameter("language", localeProvider.localeCode)
        }
        val marketParam = url.queryParameter("market")
        if (marketParam == null) {
            val currentCulture = cultureRepository.cultureSettings
            urlBuilder.addQueryParameter("market", currentCulture.market)
        }
        return urlBuilder.build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = addLocaleQueries(request.url)
        val newRequest = request.newBuilder()
                .url(url)
                .build()

        return chain.proceed(newRequest)
    }
}
