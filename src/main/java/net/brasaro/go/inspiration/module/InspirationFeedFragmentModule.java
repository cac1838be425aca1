/*
 * Dagger module that builds the inspiration feed screen's object graph around a fragment bundle
 * and a direct-only flag, both fixed when the module is created. Networking starts from a base URL
 * read from the ACG configuration repository, which feeds two Retrofit services. The V2, V3 and
 * trending repositories wrap those services with DTO-to-model mappers, and a proxy repository
 * combines the V2 and V3 ones. A flyweight type factory is built from lazy providers of the
 * repositories and feed-type presenters plus the bundle. The interactor takes its feed repository
 * from that factory, and the fragment presenter takes its feed-type presenter from it.
 */
package net.brasaro.go.inspiration.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import net.brasaro.app.data.explorehome.experiments.repository.ConfigurationExploreExperiments;
import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationFeedResultDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationPlaceToPlaceMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationPlacesToMapMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.MetaMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedActionWidgetDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedBlankWidgetDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedCountryCardItemToModelMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedHeaderWidgetDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedOnboardingWidgetDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedQuoteV2WidgetDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedUnknownWidgetDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedV3ResultDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkGeneralInspirationFeedV2Repository;
import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkGeneralInspirationFeedV3Repository;
import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkTrendingDestinationsFeedRepository;
import net.brasaro.app.data.inspirationfeeds.repository.network.ProxyNetworkGeneralInspirationFeedRepository;
import net.brasaro.app.data.places.model.mapper.PlaceTypeDtoToEntityMapper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.app.domain.explorehome.repository.ExploreExperiments;
import net.brasaro.app.domain.inspirationfeeds.getFeeds.GetInspirationFeedsInteractor;
import net.brasaro.app.entity.util.FixedSizeHashMap;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.R;
import net.brasaro.go.core.util.Connectivity;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.inspiration.analytics.FeedLoadMetricFactory;
import net.brasaro.go.inspiration.analytics.FeedPerformanceMonitor;
import net.brasaro.go.inspiration.di.factory.InspirationFeedTypeFactory;
import net.brasaro.go.inspiration.di.factory.InspirationFeedTypeFactoryFlyweight;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedCountryCardViewModel;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedViewModel;
import net.brasaro.go.inspiration.presenter.InspirationFeedFragmentPresenter;
import net.brasaro.go.inspiration.presenter.feedtypes.GeneralInspirationFeedTypePresenter;
import net.brasaro.go.inspiration.presenter.feedtypes.TrendingInspirationFeedTypePresenter;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedServiceV3;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.errorhandling.ErrorEvent;
import net.brasaro.shell.errorhandling.ErrorEventFactory;
import net.brasaro.shell.localization.manager.LocalizationManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@Module
public class InspirationFeedFragmentModule {

    /**
     * Fragment arguments fixed at construction. They go into the presenter, the performance
     * monitor, the type-factory flyweight, the trending repository and the trending presenter, so
     * every object built here sees the same bundle.
     */
    private InspirationFeedFragmentBundle bundle;
    /**
     * Read only by providePresenter, which passes it straight into
     * InspirationFeedFragmentPresenter.
     */
    private boolean isDirectOnly;

    /**
     * Both values must exist before the graph is built, because the provider methods read these
     * fields instead of taking them as injected parameters.
     */
    public InspirationFeedFragmentModule(InspirationFeedFragmentBundle fragmentBundle, boolean isDirectOnly) {
        bundle = fragmentBundle;
        this.isDirectOnly = isDirectOnly;
    }

    /**
     * The feed-type presenter comes from the injected type factory, and the interactor arrives
     * already built. provideInspirationFeedTypeFactory has no scope, so the factory used here and
     * the one given to the interactor are separate instances made from the same bundle.
     */
    @Provides
    public InspirationFeedFragmentPresenter providePresenter(SharedPreferences sharedPreferences,
                                                             LocalizationManager localizationManager,
                                                             DeeplinkPageValidator deeplinkPageValidator,
                                                             FlightsInspirationDeeplinkGenerator deeplinkGenerator,
                                                             ExploreFunnelNavigator exploreFunnelNavigator,
                                                             InspirationFeedTypeFactory inspirationFeedTypeFactory,
                                                             FeedPerformanceMonitor feedPerformanceMonitor,
                                                             GetInspirationFeedsInteractor getInspirationFeedsInteractor) {
        // A new FixedSizeHashMap constructed with 3 is created for each presenter, so no map is
        // shared between presenter instances.
        return new InspirationFeedFragmentPresenter(getInspirationFeedsInteractor,
                sharedPreferences,
                isDirectOnly,
                bundle,
                localizationManager,
                deeplinkPageValidator,
                deeplinkGenerator,
                exploreFunnelNavigator,
                inspirationFeedTypeFactory.provideFeedTypePresenter(),
                feedPerformanceMonitor,
                new FixedSizeHashMap<>(3));
    }

    /**
     * Builds the V2 result mapper from per-widget mappers for quote, action, header, onboarding,
     * unknown and blank widgets, plus a places-to-map mapper. The preferences come from
     * provideSharedPreferences below, so the onboarding widget mapper gets the same
     * "feed_onboarding" file the presenter receives.
     */
    @Provides
    public InspirationFeedResultDTOToModelMapper provideBasicFeedsResultDTOToModelMapper(SharedPreferences preferences,
                                                                                         LocalizationManager localizationManager,
                                                                                         LocalPriceCache localPriceCache) {
        // The quote widget mapper gets its own new MetaMapper and place mapper, not the instance
        // from provideMetaMapper. Each call builds a whole new mapper tree, so the V2 repository
        // and the trending repository each get their own.
        return new InspirationFeedResultDTOToModelMapper((Mapper) new InspirationPlacesToMapMapper(),
                new InspirationFeedQuoteV2WidgetDTOToModelMapper(localizationManager,
                        localPriceCache,
                        new InspirationPlaceToPlaceMapper(new PlaceTypeDtoToEntityMapper()),
                        new MetaMapper()),
                new InspirationFeedActionWidgetDTOToModelMapper(),
                new InspirationFeedHeaderWidgetDTOToModelMapper(),
                new InspirationFeedOnboardingWidgetDTOToModelMapper(preferences),
                new InspirationFeedUnknownWidgetDTOToModelMapper(),
                new InspirationFeedBlankWidgetDTOToModelMapper());
    }

    /**
     * Wraps the country-card mapper from provideCountryCardMapper inside the V3 result mapper. The
     * result turns a (SearchConfig, V3 result) pair into a list of feed view models and is
     * consumed by the V3 repository.
     */
    @Provides
    Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>> provideFeedV3ResultMapper(Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel> mapper) {
        return (Mapper) new InspirationFeedV3ResultDTOToModelMapper((Mapper) mapper);
    }

    /**
     * Maps one (SearchConfig, country card item) pair to a country card view model, using the
     * LocalizationManager and the MetaMapper from provideMetaMapper.
     */
    @Provides
    Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel> provideCountryCardMapper(LocalizationManager localizationManager, MetaMapper metaMapper) {
        return (Mapper) new InspirationFeedCountryCardItemToModelMapper(localizationManager, metaMapper);
    }

    /**
     * Opens the private "feed_onboarding" preferences file. It is the only SharedPreferences
     * binding in this module, so the presenter and the onboarding widget mapper both work on this
     * file.
     */
    @Provides
    public SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("feed_onboarding", Context.MODE_PRIVATE);
    }

    @Provides
    public MetaMapper provideMetaMapper() {
        return new MetaMapper();
    }

    /**
     * Besides the analytics dispatcher, the metric factory built from Connectivity and the time
     * source, the monitor gets the bundle and the context's Resources.
     */
    @Provides
    FeedPerformanceMonitor provideFeedPerformanceMonitor(AnalyticsDispatcher analyticsDispatcher, FeedLoadMetricFactory feedLoadMetricFactory, CurrentTime currentTimeProvider, Context context) {
        return new FeedPerformanceMonitor(analyticsDispatcher, feedLoadMetricFactory, currentTimeProvider, bundle, context.getResources());
    }

    @Provides
    FeedLoadMetricFactory provideFeedMetricFactory(Connectivity connectivity) {
        return new FeedLoadMetricFactory(connectivity);
    }

    @Provides
    LocalisationAttributorFactory provideLocalisationAttributorFactory() {
        return new LocalisationAttributorFactory();
    }

    /**
     * This is an unqualified String binding, so every plain String injected through this module
     * receives this configured URL. Here that means both Retrofit services and the trending
     * repository. Retrofit's baseUrl rejects a URL whose path does not end in "/", so the
     * configured value must end with one.
     */
    @Provides
    public String provideInspirationFeedBaseUrl(ACGConfigurationRepository acgConfigurationRepository) {
        return acgConfigurationRepository.getString(R.string.config_explore_feed_service_base_url);
    }

    /**
     * Each call builds a fresh Retrofit over the shared OkHttpClient. It uses Jackson for JSON
     * bodies and the RxJava call adapter so service methods can return Rx types. The V2 repository
     * and the trending repository use this service.
     */
    @Provides
    InspirationFeedService provideInspirationFeedService(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(InspirationFeedService.class);
    }

    /**
     * Same setup and base URL as provideInspirationFeedService, but it creates the V3 interface
     * for the V3 repository.
     */
    @Provides
    InspirationFeedServiceV3 provideInspirationFeedServiceV3(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(InspirationFeedServiceV3.class);
    }

    /**
     * The four dependencies arrive as javax.inject Providers, so no repository or feed-type
     * presenter is built until the factory calls get() on one. The flyweight also receives the
     * bundle. The factory returned by getFactory() is what the presenter and the interactor read
     * from.
     */
    @Provides
    InspirationFeedTypeFactory provideInspirationFeedTypeFactory(Provider<ProxyNetworkGeneralInspirationFeedRepository> networkFeedRepositoryProvider,
                                                                 Provider<NetworkTrendingDestinationsFeedRepository> networkTrendingDestinationsFeedRepositoryProvider,
                                                                 Provider<GeneralInspirationFeedTypePresenter> generalInspirationFeedTypePresenterProvider,
                                                                 Provider<TrendingInspirationFeedTypePresenter> trendingInspirationFeedTypePresenterProvider) {
        return new InspirationFeedTypeFactoryFlyweight(networkFeedRepositoryProvider,
                networkTrendingDestinationsFeedRepositoryProvider,
                generalInspirationFeedTypePresenterProvider,
                trendingInspirationFeedTypePresenterProvider,
                bundle).getFactory();
    }


    /**
     * The interactor's repository is whatever the type factory's provideFeedRepository() returns.
     * Its errors become events through the factory bound in providesErrorEventFactory.
     */
    @Provides
    GetInspirationFeedsInteractor provideGetInspirationFeedsInteractor(InspirationFeedTypeFactory inspirationFeedTypeFactory,
                                                                       ErrorEventFactory<? extends ErrorEvent> errorEventFactory) {
        return new GetInspirationFeedsInteractor(inspirationFeedTypeFactory.provideFeedRepository(), errorEventFactory);
    }

    /**
     * Each call of the lambda builds one ErrorEvent from the throwable and component name it
     * receives.
     */
    @Provides
    ErrorEventFactory<? extends ErrorEvent> providesErrorEventFactory() {
        // The interactor logs through the shell.errorhandling events (ExploreErrorEventFactory makes the
        // shell.coreanalytics ones), under the same explore error type.
        return (throwable, componentName) -> ErrorEvent.create(throwable, AppErrorType.ExploreError, componentName);
    }

    /**
     * Combines the V2 repository and the V3 two-stage repository into one proxy. This proxy is
     * what the type factory's general-feed repository provider supplies.
     */
    @Provides
    ProxyNetworkGeneralInspirationFeedRepository provideProxyInspirationFeedRepository(NetworkGeneralInspirationFeedV2Repository networkGeneralInspirationFeedRepository,
                                                                                       NetworkGeneralInspirationFeedV3Repository networkGeneralInspirationFeed2StageRepository,
                                                                                       ExploreExperiments exploreExperiments) {
        return new ProxyNetworkGeneralInspirationFeedRepository(
                networkGeneralInspirationFeedRepository,
                networkGeneralInspirationFeed2StageRepository);
    }

    /**
     * Calls InspirationFeedService and maps results with the widget mapper from
     * provideBasicFeedsResultDTOToModelMapper, together with the LocalizationManager.
     */
    @Provides
    NetworkGeneralInspirationFeedV2Repository provideNetworkInspirationFeedV2Repository(InspirationFeedService inspirationFeedService,
                                                                                        InspirationFeedResultDTOToModelMapper inspirationFeedResultMapper,
                                                                                        LocalizationManager localizationManager) {
        return new NetworkGeneralInspirationFeedV2Repository(inspirationFeedService, inspirationFeedResultMapper, localizationManager);
    }


    /**
     * Pairs InspirationFeedServiceV3 with the list mapper from provideFeedV3ResultMapper, which
     * itself holds the country-card mapper.
     */
    @Provides
    NetworkGeneralInspirationFeedV3Repository provide2StageFeedsRepository(InspirationFeedServiceV3 inspirationFeed2ServiceV3,
                                                                           Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>> inspirationFeedV3ResultListMapper,
                                                                           LocalizationManager localizationManager) {
        return new NetworkGeneralInspirationFeedV3Repository(inspirationFeed2ServiceV3,
                (Mapper) inspirationFeedV3ResultListMapper,
                localizationManager);
    }


    /**
     * Reuses the V2 service and the V2 result mapper. It also receives the configured base URL
     * from provideInspirationFeedBaseUrl and bundle.getUrlPath().
     */
    @Provides
    NetworkTrendingDestinationsFeedRepository provideNetworkTrendingDestinationsFeedRepository(
            String baseUrl,
            InspirationFeedService inspirationFeedService,
            InspirationFeedResultDTOToModelMapper inspirationFeedResultMapper) {
        return new NetworkTrendingDestinationsFeedRepository(inspirationFeedService,
                inspirationFeedResultMapper,
                baseUrl,
                bundle.getUrlPath());
    }

    /**
     * Gets the LocalisationAttributorFactory from this module and the configuration-backed
     * experiments from provideExploreHomeExperiments.
     */
    @Provides
    GeneralInspirationFeedTypePresenter provideGeneralInspirationFeedTypePresenter(LocalizationManager localizationManager,
                                                                                   LocalisationAttributorFactory localisationAttributorFactory,
                                                                                   ExploreExperiments exploreExperiments) {
        return new GeneralInspirationFeedTypePresenter(localizationManager, localisationAttributorFactory, exploreExperiments);
    }

    /**
     * Of the two feed-type presenters, only this one is given the bundle.
     */
    @Provides
    TrendingInspirationFeedTypePresenter provideTrendingInspirationFeedTypePresenter(LocalizationManager localizationManager) {
        return new TrendingInspirationFeedTypePresenter(localizationManager, bundle);
    }

    /**
     * Experiments are read from the ACG configuration repository. This binding reaches both the
     * general feed-type presenter and the proxy repository provider.
     */
    @Provides
    ExploreExperiments provideExploreHomeExperiments(ACGConfigurationRepository acgConfigurationRepository) {
        return new ConfigurationExploreExperiments(acgConfigurationRepository);
    }

}
