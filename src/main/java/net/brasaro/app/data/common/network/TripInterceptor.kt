package net.brasaro.app.data.common.network

import android.content.Context
import net.brasaro.shell.localization.manager.LocalizationManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The older graph's locale interceptor for the trips services (the current graph's is
 * LocaleParamInterceptor): each request leaves with the language and market query parameters,
 * from the localization manager's settings, where it does not carry them already.
 */
class TripInterceptor(context: Context, private val localizationManager: LocalizationManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()
        if (request.url.queryParameter("language") == null) {
            urlBuilder.addQueryParameter("language", localizationManager.locale.toLanguageTag())
        }
        if (request.url.queryParameter("market") == null) {
            urlBuilder.addQueryParameter("market", localizationManager.market.code)
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build())
    }
}
