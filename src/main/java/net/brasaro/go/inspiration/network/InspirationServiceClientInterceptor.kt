/*
 * OkHttp interceptor that rewrites each outgoing request URL with client details before passing it
 * on. App version and screen width are read once when the interceptor is built, while
 * config-driven A/B values and the network type are read again for every request. The query
 * parameters are added in the fixed order version, ab_ entries, screen_sw, network_type, after any
 * that the request already carries.
 */
package net.brasaro.go.inspiration.network

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.min
import net.brasaro.shell.config.experiment.ConfigurationClient
import net.brasaro.shell.util.log.LogUtils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class InspirationServiceClientInterceptor(private val configurationClient: ConfigurationClient, private val context: Context) : Interceptor {

    private val tag = "InspirationServiceClientInterceptor"
    private val keyPrefix = "appinsp_"
    private val appVersion = resolveAppVersionName(context)
    private val screenWidth = resolveScreenWidth(context)

    // Forwards every ACG config starting with the prefix as an "ab_" query parameter
    private fun addAbTestParams(url: HttpUrl.Builder) {
        // The prefix is cut off and "ab_" put in front, so a config "appinsp_foo" with value "1"
        // adds "ab_foo=1"; configs without the prefix are skipped.
        configurationClient.configs.filter { it.key.startsWith(keyPrefix) }.map {
            Pair(it.key.substring(keyPrefix.length), it.value)

        }.onEach { url.addQueryParameter("ab_${it.first}", it.second) }
    }

    private fun addNetworkType(url: HttpUrl.Builder) {
        resolveNetworkType(context)?.let { url.addQueryParameter("network_type", it) }
    }

    private fun addScreenWidth(url: HttpUrl.Builder) {
        url.addQueryParameter("screen_sw", "$screenWidth")
    }

    private fun addAppVersion(url: HttpUrl.Builder) {
        appVersion?.let { url.addQueryParameter("version", it) }
    }

    /**
     * Any active network that is not mobile reports "wifi"; with no active network the result is
     * null and addNetworkType adds nothing.
     */
    private fun resolveNetworkType(context: Context): String? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.activeNetworkInfo?.let { activeNetwork ->
            return when (activeNetwork.type) {
                ConnectivityManager.TYPE_MOBILE -> "mobiledata"
                else -> "wifi"
            }
        } ?: return null
    }

    private fun resolveScreenWidth(context: Context): Int {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        // Using the smaller side makes the value the same in both orientations, e.g. 1080x2340
        // pixels gives 1080.
        return min(metrics.widthPixels, metrics.heightPixels)
    }

    private fun resolveAppVersionName(context: Context): String? {
        var versionName: String? = null
        // A NameNotFoundException leaves the name null, and addAppVersion then leaves out the
        // version parameter.
        try {
            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) { /* ignored */
        }
        return versionName
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request()
        val urlBuilder = requestBuilder.url.newBuilder()

        // Add version
        addAppVersion(urlBuilder)
        addAbTestParams(urlBuilder)
        addScreenWidth(urlBuilder)
        addNetworkType(urlBuilder)

        val request = requestBuilder.newBuilder().url(urlBuilder.build()).build()

        LogUtils.debug(tag, "Request: ${request.url}")
        // Only the request with the added parameters goes down the chain; the original request is
        // not sent.
        return chain.proceed(request)
    }
}
