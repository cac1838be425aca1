/*
 * Wires the category and nearby meta-search data stack on top of one Retrofit instance.
 * createRetrofit builds the HTTP client and JSON mapping. The two service creators turn that
 * Retrofit into API interfaces. Repositories, mappers and the attraction provider are then layered
 * on top, and each repository gets its IO and computation schedulers. Category data passes through
 * two layers: the service-backed impl from createCategoryDataRepositoryImpl feeds the cached
 * repository from createCategoryDataRepository.
 */
package net.brasaro.app.di.modules

import android.content.Context
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.module.kotlin.KotlinModule
import java.util.concurrent.TimeUnit
import net.brasaro.app.categories.mapping.CategoryDataMapper
import net.brasaro.app.categories.mapping.CategoryDataMapperImpl
import net.brasaro.app.category.cache.CachedCategoryDataRepository
import net.brasaro.app.category.cache.CategoryDataRepository
import net.brasaro.app.category.cache.CategoryDataRepositoryImpl
import net.brasaro.app.data.categories.service.CategoryDataService
import net.brasaro.app.data.topicmetasearch.service.TopicMetaSearchService
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepositoryImpl
import net.brasaro.app.di.search2.NearbyMapFragment
import net.brasaro.app.localization.LocaleInterceptor
import net.brasaro.app.localization.LocaleParamInterceptor
import net.brasaro.app.topic.mapper.TopicMapper
import net.brasaro.app.topic.mapper.TopicMetaSearchMapper
import net.brasaro.app.topic.search.AttractionTopicProvider
import net.brasaro.go.R
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.hotels.NearbyMapNavigationParam
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.topic.nearbymap.NearbyPlacesRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class AppModule {

    fun createCategoryDataService(retrofit: Retrofit): CategoryDataService =
        retrofit.create(CategoryDataService::class.java)

    fun createTopicMetaSearchService(retrofit: Retrofit): TopicMetaSearchService =
        retrofit.create(TopicMetaSearchService::class.java)

    /**
     * IO and computation schedulers are handed over separately, so the repository can do network
     * and mapping work on different threads.
     */
    fun createTopicMetaSearchRepositoryImpl(
        topicMetaSearchService: TopicMetaSearchService,
        topicMetaSearchMapper: TopicMapper,
        schedulerProvider: SchedulerProvider
    ): NearbyMetaSearchRepository = NearbyMetaSearchRepositoryImpl(
        topicMetaSearchService,
        topicMetaSearchMapper,
        schedulerProvider.ioScheduler,
        schedulerProvider.computationScheduler
    )

    fun createCategoryDataMapper(
        stringResources: StringResources
    ): CategoryDataMapper =
        CategoryDataMapperImpl(stringResources)

    /**
     * The cast widens the inferred return type to the CategoryDataRepository interface, so
     * consumers see only the interface. The culture preferences repository is passed to the cached
     * layer together with the inner impl.
     */
    fun createCategoryDataRepository(
        categoryDataRepositoryImpl: CategoryDataRepositoryImpl,
        culturePreferencesRepository: CulturePreferencesRepository
    ) = CachedCategoryDataRepository(categoryDataRepositoryImpl, culturePreferencesRepository) as CategoryDataRepository

    /**
     * The concrete return type is kept here because createCategoryDataRepository takes
     * CategoryDataRepositoryImpl, not the interface.
     */
    fun createCategoryDataRepositoryImpl(
        categoryDataService: CategoryDataService,
        categoryDataMapper: CategoryDataMapper,
        schedulerProvider: SchedulerProvider
    ) = CategoryDataRepositoryImpl(
        categoryDataService,
        categoryDataMapper,
        schedulerProvider.ioScheduler,
        schedulerProvider.computationScheduler
    )

    /**
     * Combines meta-search results with category data to produce the NearbyPlacesRepository.
     */
    fun createTopicMetaSearchInteractor(
        topicMetaSearchRepository: NearbyMetaSearchRepository,
        categoryDataRepository: CategoryDataRepository
    ): NearbyPlacesRepository = AttractionTopicProvider(topicMetaSearchRepository, categoryDataRepository)

    fun createTopicMetaSearchMapper(): TopicMapper =
        TopicMetaSearchMapper()

    /**
     * Returns the locale interceptor that createRetrofit adds to the HTTP client, so locale
     * settings reach every request made through that Retrofit.
     */
    fun createTripInterceptor(context: Context, resourceLocaleProvider: ResourceLocaleProvider, culturePreferencesRepository: CulturePreferencesRepository): LocaleInterceptor =
        LocaleParamInterceptor(context, culturePreferencesRepository, resourceLocaleProvider)

    /**
     * The factory is typed as taking Any, so callers can pass any navigation param without knowing
     * the concrete fragment type.
     */
    fun createNearbyMapFragmentFactory(): (forNavigationParam: Any) -> Fragment = NearbyMapFragmentFactory()

    private class NearbyMapFragmentFactory : (Any) -> Fragment {
        override fun invoke(param: Any): Fragment {
            // The unchecked cast throws ClassCastException when the argument is not a
            // NearbyMapNavigationParam.
            return NearbyMapFragment.newInstance(param as NearbyMapNavigationParam)
        }
    }


    fun createRetrofit(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilderFactory: HttpClientProvider,
        tripInterceptor: LocaleInterceptor,
        configurationRepository: ACGConfigurationRepository,
    ): Retrofit {
        // Token headers apply only when a user is logged in. The client is tagged "Trips", and its
        // network logging is toggled by a config string. The locale interceptor runs on every
        // call, and reads may wait up to 20 seconds.
        val client = httpClientBuilderFactory.createClientBuilder(TokenInterceptorMode.OnlyIfLoggedIn, "Trips", R.string.config_trips_network_logging)
            .addInterceptor(tripInterceptor)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()

        // KotlinModule lets Jackson bind Kotlin constructors. Snake case maps a JSON key like
        // "category_id" to a property categoryId. Unknown JSON fields are ignored, so extra server
        // fields do not fail parsing.
        val objectMapper = ObjectMapper().apply {
            registerModule(KotlinModule())
            propertyNamingStrategy = PropertyNamingStrategy.SNAKE_CASE
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        }

        // Retrofit tries converters in the order they are added. The scalars converter therefore
        // handles String and primitive bodies first, and Jackson handles everything else. The base
        // URL is read from configuration and passed through serverUrl.
        return retrofitBuilder
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .baseUrl(serverUrl(configurationRepository.getString(R.string.config_trippy_base_url)))
            .client(client)
            .build()
    }
}
