/*
 * Builds the hotels widget's dependencies. A Jackson mapper and an intercepted OkHttp client feed
 * one Retrofit instance, and that instance creates the hotels service, so provideRetrofit needs
 * both earlier results and provideHotelsService needs its output. The module also supplies a
 * DTO-to-entity mapping function, a fragment factory, a cache and a cache lifetime read from
 * remote configuration.
 */
package net.brasaro.themedhotels.widget.di

import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import kotlin.jvm.JvmSuppressWildcards
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.shell.util.jackson.threeten.ThreeTenModule
import net.brasaro.themedhotels.widget.R
import net.brasaro.themedhotels.widget.analytics.HotelsCache
import net.brasaro.themedhotels.widget.analytics.HotelsCacheImpl
import net.brasaro.themedhotels.widget.repository.HotelUiMapper
import net.brasaro.themedhotels.widget.contract.FragmentFactory
import net.brasaro.themedhotels.widget.data.dto.HotelDto
import net.brasaro.themedhotels.widget.data.network.HotelsService
import net.brasaro.themedhotels.widget.entity.Hotel
import net.brasaro.themedhotels.widget.presentation.ThemedHotelsWidgetFragment
import net.brasaro.shell.config.local.serverUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class HotelsWidgetModule {

    /**
     * Exposed as a plain function type, so callers only invoke the mapping and never reference
     * HotelUiMapper directly.
     */
    fun provideHotelUiMapper(): (HotelDto) -> Hotel = HotelUiMapper()

    fun provideObjectMapper(): ObjectMapper = ObjectMapper().apply {
        registerModule(KotlinModule())
        registerModule(ThreeTenModule())
        // With this disabled, response fields that HotelDto does not declare are ignored rather
        // than failing the parse; KotlinModule lets Jackson fill the constructor-only data
        // classes.
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    /**
     * The interceptor is added after whatever the shared builder factory already configures.
     */
    fun provideOkHttpClient(httpClientBuilderFactory: HttpClientBuilderFactory, skyscannerMetaInterceptor: SkyscannerInterceptor): OkHttpClient =
        httpClientBuilderFactory.create()
            .addInterceptor(skyscannerMetaInterceptor)
            .build()

    /**
     * The converter uses the mapper passed in, so every HotelsService response follows its
     * deserialization rules.
     */
    fun provideRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient, objectMapper: ObjectMapper): Retrofit =
        retrofitBuilder
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .baseUrl(serverUrl("https://mobile.ds.travel-service.example/g/explore-feed-service/api/themed-hotels/v1/"))
            .client(okHttpClient)
            .build()

    @JvmSuppressWildcards
    fun provideFragmentFactory(): FragmentFactory {
        return HotelsFragmentFactory()
    }

    /**
     * Retrofit generates the interface implementation, bound to this instance's base URL, client
     * and converter.
     */
    fun provideHotelsService(retrofit: Retrofit): HotelsService = retrofit.create(HotelsService::class.java)

    /**
     * Configured value is in minutes and the result is in milliseconds: "15" gives 15 × 60 × 1000
     * = 900000, while "abc" falls back to 60 and gives 3600000.
     */
    fun provideCacheTtl(acgConfigurationRepository: ACGConfigurationRepository): Long = parseMinutesToMillis(
        acgConfigurationRepository.getString(R.string.config_themed_hotels_widget_caching_ttl))

    // Falls back to 60 minutes when the configured value is not a number
    private fun parseMinutesToMillis(minutes: String) = (minutes.toLongOrNull() ?: 60L) * 60 * 1000

    /**
     * Each call returns a new cache instance.
     */
    fun provideHotelsCache(): HotelsCache = HotelsCacheImpl()

    /**
     * Fragment factory used to instantiate hotels fragment for the widget.
     */
    private class HotelsFragmentFactory : FragmentFactory {
        // Each create() call returns a new fragment from newInstance().
        override fun create(): Fragment = ThemedHotelsWidgetFragment.newInstance()
    }
}
