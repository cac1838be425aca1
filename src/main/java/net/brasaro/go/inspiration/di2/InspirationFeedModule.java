/*
 * Builds the object graph for the inspiration feed: Retrofit services for the feed endpoints, the
 * mappers for their responses, the repositories over those services, analytics helpers and the
 * presenter. The factories in this package call these methods with their resolved dependencies.
 * The module keeps no state, and most methods construct new objects on every call. Data flows from
 * service to mapper to repository, and CompositeInspirationFeedRepository joins the V2 and V3
 * repositories. FeedTypeResolver, given the fragment bundle, returns a FeedProviders whose
 * repository feeds the interactor and whose presenter part feeds InspirationFeedPresenter.
 */
package net.brasaro.go.inspiration.di2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import net.brasaro.app.data.inspirationfeeds.model.mapping.InspirationFeedMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapping.MetaMapFlattener;
import net.brasaro.app.data.inspirationfeeds.model.mapping.PlaceListToMapMapper;
import net.brasaro.app.data.inspirationfeeds.model.mapping.PlaceMapper;
import net.brasaro.app.data.inspirationfeeds.model.mappers.CountryCardListMapper;
import net.brasaro.app.data.inspirationfeeds.model.mappers.CountryCardMapper;
import net.brasaro.app.data.inspirationfeeds.model.mappers.DismissedItemFilterMapper;
import net.brasaro.app.data.inspirationfeeds.model.mappers.InspirationLinkMapper;
import net.brasaro.app.data.inspirationfeeds.model.mappers.InspirationPromoMapper;
import net.brasaro.app.data.inspirationfeeds.model.mappers.InspirationTileMapper;
import net.brasaro.app.data.inspirationfeeds.model.mappers.QuoteCardMapper;
import net.brasaro.app.data.inspirationfeeds.model.mappers.UnsupportedWidgetMapper;
import net.brasaro.app.data.inspirationfeeds.repository.network.CompositeInspirationFeedRepository;
import net.brasaro.app.data.inspirationfeeds.repository.network.InspirationFeedV2Repository;
import net.brasaro.app.data.inspirationfeeds.repository.network.InspirationFeedV3Repository;
import net.brasaro.app.data.inspirationfeeds.repository.network.TrendingDestinationsRepository;
import net.brasaro.app.domain.common.mapping.Mapper;
import net.brasaro.app.di.navigation.ExploreHomeNavigator;
import net.brasaro.app.inspiration.interactor.InspirationFeedsInteractor;
import net.brasaro.app.place.mapping.PlaceTypeMapper;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.R;
import net.brasaro.go.analytics.errors.FeedErrorEventFactory;
import net.brasaro.go.analytics.errors.FeedLoadContextProviderFactory;
import net.brasaro.go.analytics.errors.FeedVisibleContentTracker;
import net.brasaro.go.inspiration.di.switchmap.FeedProviders;
import net.brasaro.go.inspiration.di.switchmap.FeedTypeResolver;
import net.brasaro.go.inspiration.actions.FeedItem;
import net.brasaro.go.inspiration.actions.SearchNavigationAction;
import net.brasaro.go.inspiration.feed.InspirationFeedPresenter;
import net.brasaro.go.dayview.util2.InspirationFeedDataProvider;
import net.brasaro.go.dayview.util2.PlaceDetailDataProvider;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedServiceV3;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchEventLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.InspirationUrlBuilder;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.ui.view.text.TextFactory;
import net.brasaro.shell.util.cache.LruMap;
import net.brasaro.shell.util.datetime.CurrentTime;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Module maps object dependencies for Inspiration Feeds
 */
public class InspirationFeedModule {

    /**
     * Builds the V3 repository over the V3 service. It uses the list mapper from
     * provideFeedUseCase to turn results into FeedItem lists and passes the locale and culture
     * settings through.
     */
    InspirationFeedV3Repository provideFeedRepository(InspirationFeedServiceV3 service, Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>> feedUseCase, ResourceLocaleProvider localeProvider, CulturePreferencesRepository culturePreferencesRepository) {
        return new InspirationFeedV3Repository(service, (Mapper) feedUseCase, localeProvider, culturePreferencesRepository);
    }

    /**
     * Builds InspirationFeedMapper from seven sub-mappers, all constructed here. Only
     * QuoteCardMapper gets the price cache, formatter, locale provider and culture repository, and
     * only DismissedItemFilterMapper gets the shared preferences. QuoteCardMapper gets its own new
     * MetaMapFlattener, not the one from provideCountryCardMapper.
     */
    public InspirationFeedMapper provideFeedModel(SharedPreferences sharedPreferences, LocalPriceCache localPriceCache, CurrencyFormatter currencyFormatter, ResourceLocaleProvider resourceLocaleProvider, CulturePreferencesRepository culturePreferencesRepository) {
        return new InspirationFeedMapper((Mapper) new PlaceListToMapMapper(), new QuoteCardMapper(localPriceCache, new PlaceMapper(new PlaceTypeMapper()), (Mapper) new MetaMapFlattener(), currencyFormatter, resourceLocaleProvider, culturePreferencesRepository), new InspirationTileMapper(), new InspirationPromoMapper(), new DismissedItemFilterMapper(sharedPreferences), new UnsupportedWidgetMapper(), new InspirationLinkMapper());
    }

    /**
     * CountryCardMapper receives the culture preferences, the injected MetaMapFlattener and the
     * currency formatter, and maps a search config with one country card to a
     * SearchNavigationAction.
     */
    Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction> provideCountryCardUseCase(CulturePreferencesRepository culturePreferencesRepository, MetaMapFlattener metaMapFlattener, CurrencyFormatter currencyFormatter) {
        return (Mapper) new CountryCardMapper(culturePreferencesRepository, (Mapper) metaMapFlattener, currencyFormatter);
    }

    /**
     * Has no dependencies and returns a new FeedLoadContextProviderFactory on each call;
     * provideFeedEventLogger later takes it as a parameter.
     */
    FeedLoadContextProviderFactory provideAnalyticsTracker() {
        return new FeedLoadContextProviderFactory();
    }

    /**
     * Only the Context's Resources reach the tracker. The tracker constructor takes the bundle
     * before the resources, which is not the order of this method's parameters.
     */
    FeedVisibleContentTracker provideFeedEventLogger(AnalyticsDispatcher dispatcher, FeedLoadContextProviderFactory factory, CurrentTime currentTime, Context context, InspirationFeedFragmentBundle bundle) {
        return new FeedVisibleContentTracker(dispatcher, factory, currentTime, bundle, context.getResources());
    }

    /**
     * Turns the single-card mapper into a mapper over a whole V3 result; FeedRepositoryFactory
     * passes the result to provideFeedRepository.
     */
    Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>> provideFeedUseCase(Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction> countryCardUseCase) {
        return (Mapper) new CountryCardListMapper((Mapper) countryCardUseCase);
    }

    /**
     * Passes its four arguments straight to the constructor. The result reaches FeedTypeResolver
     * only as a Provider, through provideFeedPresenter.
     */
    PlaceDetailDataProvider provideFeedFormatter(DateTimeFormatter dateTimeFormatter, TextFactory textStyler, CommaProvider formatter, StringResources stringResources) {
        return new PlaceDetailDataProvider(dateTimeFormatter, textStyler, formatter, stringResources);
    }

    /**
     * The interactor is bound to whatever repository FeedProviders holds, so the feed type must be
     * resolved first. Errors are built with the factory that provideErrorEventFactory returns.
     */
    InspirationFeedsInteractor provideErrorHandler(FeedProviders feedProviders, ErrorEventFactory<? extends ErrorEvent> errorEventFactory, AnalyticsDispatcher dispatcher, SchedulerProvider schedulerProvider) {
        return new InspirationFeedsInteractor(feedProviders.getRepository(), errorEventFactory, dispatcher, schedulerProvider);
    }

    /**
     * Reads the base URL from the ACG configuration repository, using a string resource as the
     * key, and passes it through serverUrl. Both feed services and TrendingDestinationsRepository
     * take this string.
     */
    public String provideFeedBaseUrl(ACGConfigurationRepository config) {
        return net.brasaro.shell.config.local.ServerUrlKt.serverUrl(config.getString(R.string.config_explore_feed_service_base_url));
    }

    /**
     * Builds InspirationFeedService. Jackson converts the JSON bodies, the RxJava2 adapter lets
     * service methods return Rx types, and calls go through the given OkHttpClient. The V2 and
     * trending destinations repositories use this service.
     */
    InspirationFeedService provideFeedService(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, String baseUrl) {
        return retrofitBuilder
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(InspirationFeedService.class);
    }

    /**
     * Uses the same Retrofit setup and base URL as provideFeedService but creates the V3 service
     * that provideFeedRepository consumes.
     */
    InspirationFeedServiceV3 provideFeedServiceV3(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, String baseUrl) {

        return retrofitBuilder
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(InspirationFeedServiceV3.class);
    }

    /**
     * The four sources arrive as Providers, so none is constructed here. FeedTypeResolver gets the
     * bundle as feedType and returns the FeedProviders whose getRepository and getPresenter are
     * read by provideErrorHandler and provideFeedViewModel.
     */
    FeedProviders provideFeedPresenter(Provider<CompositeInspirationFeedRepository> compositeFeedProvider, Provider<TrendingDestinationsRepository> trendingFeedProvider, Provider<PlaceDetailDataProvider> placeDetailDataProvider, Provider<InspirationFeedDataProvider> feedDataProvider, InspirationFeedFragmentBundle feedType) {
        return new FeedTypeResolver(compositeFeedProvider, trendingFeedProvider, placeDetailDataProvider, feedDataProvider, feedType).getFeedType();
    }

    TextFactory provideTextStyler() {
        return new TextFactory();
    }

    /**
     * Despite the method name, returns a new MetaMapFlattener, the type that
     * CountryCardUseCaseFactory draws on.
     */
    public MetaMapFlattener provideCountryCardMapper() {
        return new MetaMapFlattener();
    }

    /**
     * V2 network repository over InspirationFeedService that maps responses with a mapper of the
     * type provideFeedModel builds.
     */
    InspirationFeedV2Repository provideFeedNetworkSource(InspirationFeedService inspirationFeedService, InspirationFeedMapper feedModelMapper, ResourceLocaleProvider localeProvider, CulturePreferencesRepository culturePreferencesRepository) {
        return new InspirationFeedV2Repository(inspirationFeedService, feedModelMapper, localeProvider, culturePreferencesRepository);
    }

    /**
     * Reuses the V2 service and mapper but adds the base URL and the path from
     * bundle.getUrlPath(), so the fragment bundle supplies the path.
     */
    TrendingDestinationsRepository provideFeedRemoteSource(String feedBaseUrl, InspirationFeedService feedService, InspirationFeedMapper feedMapper, InspirationFeedFragmentBundle bundle) {
        return new TrendingDestinationsRepository(feedService, feedMapper, feedBaseUrl, bundle.getUrlPath());
    }

    /**
     * Passes feedProviders.getPresenter() rather than feedProviders itself. It also passes a new
     * LruMap built with 3 on each call, so no map is shared between presenters. The constructor
     * takes the interactor first, unlike this method's parameter order.
     */
    public InspirationFeedPresenter provideFeedViewModel(SharedPreferences sharedPreferences, StringResources stringResources, DeeplinkAnalyticsTracker deeplinkAnalyticsTracker, InspirationUrlBuilder inspirationUrlBuilder,
                                                         ExploreHomeNavigator exploreHomeNavigator, FeedProviders feedProviders,
                                                         FeedVisibleContentTracker feedVisibleContentTracker,
                                                         InspirationFeedsInteractor inspirationFeedsInteractor, FlightSearchEventLogger flightSearchEventLogger,
                                                         CommaProvider commaProvider, DeeplinkUtils deeplinkUtils,
                                                         boolean directFlightsOnly,
                                                         InspirationFeedFragmentBundle bundle) {
        return new InspirationFeedPresenter(inspirationFeedsInteractor, sharedPreferences, directFlightsOnly, bundle, deeplinkAnalyticsTracker, inspirationUrlBuilder, exploreHomeNavigator,
                feedProviders.getPresenter(), feedVisibleContentTracker, new LruMap<>(3), flightSearchEventLogger, commaProvider, stringResources, deeplinkUtils);
    }

    /**
     * Joins the V2 and V3 repositories into one composite, which FeedTypeResolver receives as a
     * Provider.
     */
    CompositeInspirationFeedRepository provideFeedRepositoryImpl(InspirationFeedV2Repository inspirationFeedV2Repository, InspirationFeedV3Repository inspirationFeedRemoteRepository) {
        return new CompositeInspirationFeedRepository(inspirationFeedV2Repository, inspirationFeedRemoteRepository);
    }

    /**
     * Opens the private preferences file named feed_onboarding. Android returns one instance per
     * name within a process, so all callers share the same preferences object.
     */
    SharedPreferences provideOnboardingPreferences(Context context) {
        return context.getSharedPreferences("feed_onboarding", Context.MODE_PRIVATE);
    }

    /**
     * Built from string resources and the fragment bundle, then handed lazily to FeedTypeResolver
     * through provideFeedPresenter.
     */
    InspirationFeedDataProvider provideFeedLabelFormatter(StringResources stringResources, InspirationFeedFragmentBundle inspirationFeedFragmentBundle) {
        return new InspirationFeedDataProvider(stringResources, inspirationFeedFragmentBundle);
    }

    /**
     * The wildcard return type lets FeedErrorEventFactory fill provideErrorHandler's
     * ErrorEventFactory parameter.
     */
    ErrorEventFactory<? extends ErrorEvent> provideErrorEventFactory() {
        return new FeedErrorEventFactory();
    }
}
