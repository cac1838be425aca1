/*
 * Builds the travel timeline's Retrofit and use-case bindings. Retrofit parses JSON with Gson plus
 * a timeline-item adapter and returns RxJava calls over the OkHttp client from createClient. That
 * client adds a locale parameter and a user-id header to requests and forces cache-only reads when
 * offline. At the network layer it strips the user-id header while marking responses as varying on
 * it, so cached responses stay per user.
 */
package net.brasaro.app.di.mytravel

import android.content.Context

import com.google.gson.GsonBuilder

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import net.brasaro.app.data.mytravel.entity.TimelineItemEntity
import net.brasaro.app.data.mytravel.entity.adapter.TimelineItemEntityAdapter
import net.brasaro.app.domain.mytravel.interactor.GetTimeline
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates
import net.brasaro.app.domain.mytravel.interactor.TimelineChanges
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository
import net.brasaro.app.domain.mytravel.repository.SearchFlightsRepository
import net.brasaro.go.R
import net.brasaro.go.core.util.Connectivity
import net.brasaro.nid.NIDHttpClientFactory
import net.brasaro.nid.core.NIDManager
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.LocalizationManager

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

class MyTravelModule {
    fun provideRetrofit(context: Context, localizationManager: LocalizationManager, nidHttpClientFactory: NIDHttpClientFactory, nidManager: NIDManager, acgConfigurationRepository: ACGConfigurationRepository): Retrofit {
        // Only TimelineItemEntity gets custom parsing; other types use Gson's default reflection.
        val gson = GsonBuilder()
                .registerTypeAdapter(TimelineItemEntity::class.java, TimelineItemEntityAdapter())
                .create()

        return Retrofit.Builder()
                .baseUrl("${acgConfigurationRepository.getString(R.string.config_mytravel_base_url)}/")
                .client(createClient(context, nidHttpClientFactory, localizationManager, nidManager))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
    }

    fun provideTimelineRepository(repository: MyTravelRepository.Network): MyTravelRepository = repository

    fun provideTimelineChange(): TimelineChanges = TimelineChanges()

    fun provideGetTimeline(repository: MyTravelRepository, myTravelPersistentStates: MyTravelPersistentStates, hasNewBookings: HasNewBookings): GetTimeline =
            GetTimeline(repository, myTravelPersistentStates, hasNewBookings)

    fun provideSearchFlightsRepository(repository: SearchFlightsRepository.Network): SearchFlightsRepository = repository

    private fun createClient(context: Context, nidHttpClientFactory: NIDHttpClientFactory, localizationManager: LocalizationManager, nidManager: NIDManager): OkHttpClient {
        val httpCacheSize = 10 * 1024 * 1024 // 10 MB, in bytes
        // Responses are cached on disk under the app cache directory, which the offline branch of
        // CacheApplicationInterceptor reads from.
        val cache = Cache(File(context.cacheDir, "mytravel_responses"), httpCacheSize.toLong())

        // newBuilder keeps the NID client's configuration and layers timeouts, interceptors, pool
        // and cache over it. Application interceptors run in order before the cache, so the locale
        // and header are present at lookup. The network interceptor runs only on real network
        // calls. The pool keeps no idle connections, so connections are not reused.
        return nidHttpClientFactory.createHttpClient(true,
                context.getString(R.string.http_logging_category_my_travel),
                R.string.config_nid_network_logging)
                .newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(CultureInterceptor(localizationManager))
                .addInterceptor(CacheApplicationInterceptor(context, nidManager))
                .addNetworkInterceptor(CacheNetworkInterceptor())
                .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                .cache(cache)
                .build()
    }

    /**
     * Appends the locale as an encoded query parameter to every request URL, so a path like
     * timeline becomes timeline?locale=<value>.
     */
    class CultureInterceptor(private val localizationManager: LocalizationManager) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val url = request.url.newBuilder()
                    .addEncodedQueryParameter("locale", localizationManager.skyscannerLocale)
                    .build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }

    /**
     * Runs before the cache, so the user-id header it adds is what the cache compares against a
     * stored Vary entry.
     */
    class CacheApplicationInterceptor(private val context: Context, private val nidManager: NIDManager) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()

            // When userId() returns null, no header is added.
            nidManager.userId()?.let {
                request = request.newBuilder().addHeader("x-skyscanner-utid", it).build()
            }

            // Offline: serve only cached responses, however stale
            if (!Connectivity.isConnected(context)) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.Builder()
                                .onlyIfCached()
                                .maxStale(Int.MAX_VALUE, TimeUnit.DAYS)
                                .build())
                        .build()
            }
            return chain.proceed(request)
        }
    }

    /**
     * Forms the network-layer half of per-user caching: it keeps the user id off the wire yet
     * records it on the response.
     */
    class CacheNetworkInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val nidHeader = request.header("x-skyscanner-utid")
            val updatedRequest = request.newBuilder().removeHeader("x-skyscanner-utid").build()
            val response = chain.proceed(updatedRequest)
            // Vary tells the OkHttp cache to reuse a stored response only for requests with the
            // same user-id header value.
            val updatedResponse = response.newBuilder().addHeader("Vary", "x-skyscanner-utid")
            nidHeader?.let {
                // Restoring the header on the response's request lets the cache store the user id
                // for that Vary comparison. With no id, the request stays as sent.
                updatedResponse.request(response.request.newBuilder().addHeader("x-skyscanner-utid", it).build())
            }
            return updatedResponse.build()
        }
    }

    companion object
}
