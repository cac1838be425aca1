/*
 * Attaches the signed-in user's utid to outgoing OkHttp requests and makes the HTTP cache keep a
 * separate entry for each utid. AuthCacheInterceptor copies the profile's utid into the
 * x-skyscanner-utid header. When the device is offline, it also forces the request to be answered
 * from cache. VaryUtidInterceptor reads that header, so it has to sit later in the chain than
 * AuthCacheInterceptor. It sends the request to the server without the header and marks the
 * response as varying by it.
 */
package net.brasaro.trips.data.network

import android.content.Context
import android.net.ConnectivityManager
import net.brasaro.identity.AuthStateProvider
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

object NetworkConnectivity {

    class AuthCacheInterceptor(private val context: Context, private val authStateProvider: AuthStateProvider) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()

            val builder = request.newBuilder()
            authStateProvider.getUserProfile()?.let { profile ->
                profile.utid?.let { utid ->
                    builder.addHeader("x-skyscanner-utid", utid)
                }
            }

            // Offline, onlyIfCached makes OkHttp answer from the cache alone, or with a 504 when
            // nothing is stored. maxStale of Integer.MAX_VALUE days accepts a cached copy of any
            // age.
            request = when(checkConnectivity(context)) {
                false -> builder.cacheControl(
                    CacheControl.Builder().onlyIfCached().maxStale(Integer.MAX_VALUE, TimeUnit.DAYS).build()
                ).build()
                else -> builder.build()
            }

            return chain.proceed(request)
        }
    }

    private fun checkConnectivity(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // This gives false when the service is absent or there is no active network, so either
        // case counts as offline.
        return connectivityManager?.activeNetworkInfo?.isConnected ?: false
    }


    class VaryUtidInterceptor() : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val utid = request.header("x-skyscanner-utid")

            // Send the request without the utid header; it is put back on the response's request below
            val newRequest = request.newBuilder().removeHeader("x-skyscanner-utid").build()
            val originalResponse = chain.proceed(newRequest)

            // OkHttp's cache compares each Vary header against the stored request. Adding this
            // header therefore splits cached entries by utid, even though the server never saw
            // that header.
            val newResponseBuilder = originalResponse.newBuilder().addHeader("Vary", "x-skyscanner-utid")

            if (utid != null) {
                // The utid is put back on the request that travels with the response, so the cache
                // records the value the entry belongs to.
                val newRequestWithUtid = originalResponse.request.newBuilder().addHeader("x-skyscanner-utid", utid).build()
                return newResponseBuilder.request(newRequestWithUtid).build()
            } else {
                return newResponseBuilder.build()
            }
        }
    }
}
