/*
 * Builds the objects behind the explore home screen: the presenter, the home data use case and the
 * sections it combines, and the network stack that loads inspiration groups. Home data is a
 * UiV2GetExploreHomeData fed by an everywhere gateway, by weekend and month gateways that read
 * today from a calendar provider, by a proxy inspiration groups repository and by a recent
 * destinations repository. Inspiration groups come from a Retrofit service over an OkHttp client
 * with a disk cache, then pass through a nested chain of mappers into ExploreSection entities.
 * Every method creates new objects on each call, so any sharing depends on how the graph scopes
 * them.
 */
package net.brasaro.app.presentation.explorehome.di;

import android.content.Context;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.ProxyExploreInspirationGroupsRepository;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.DataHandlerRecentPlacesWithImageRepository;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.InMemoryExploreEverywhereGateway;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.InMemoryExploreInspirationGroupsRepository;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.InMemoryMonthExploreSectionsGateway;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.InMemoryWeekendExploreSectionsGateway;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.RecentPlaceExploreRecentDestinationsRepository;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.mapper.RecentPlaceWithImageryListToExploreSectionMapper;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.model.PlaceWithImage;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.NetworkExploreInspirationGroupsRepository;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper.NetworkToEntityExploreInspirationGroupItemMapper;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper.NetworkToEntityExploreInspirationGroupItemNavigationDateTypeMapper;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper.NetworkToEntityExploreInspirationGroupItemNavigationMapper;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper.NetworkToEntityExploreInspirationGroupItemNavigationTypeMapper;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper.NetworkToEntityExploreInspirationGroupMapper;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service.ExploreInspirationGroupsService;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.app.domain.explorehome.GetExploreHomeData;
import net.brasaro.app.domain.explorehome.PushRecentSearch;
import net.brasaro.app.domain.explorehome.UiV2GetExploreHomeData;
import net.brasaro.app.domain.explorehome.repository.ExploreInspirationGroupsRepository;
import net.brasaro.app.domain.explorehome.repository.ExploreRecentDestinationsRepository;
import net.brasaro.app.domain.explorehome.repository.ExploreWideSectionGateway;
import net.brasaro.app.domain.explorehome.repository.RecentPlacesWithImageRepository;
import net.brasaro.app.entity.explore.ExploreInspirationGroupDTO;
import net.brasaro.app.entity.explore.ExploreSection;
import net.brasaro.app.entity.explore.ExploreShortCutNavigation;
import net.brasaro.app.presentation.explorehome.analytics.ExploreHomeAutosuggestResultAnalyticsLogger;
import net.brasaro.app.presentation.explorehome.model.mapper.ExploreFunnelRequestMapper;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.app.presentation.explorehome.presenter.ExploreHomePresenter;
import net.brasaro.app.presentation.explorehome.presenter.leanback.LeanbackPresenterSelectorFactory;
import net.brasaro.app.presentation.explorehome.widgets.everywhere.analytics.ExploreShortCutAnalyticsGenerator;
import net.brasaro.go.inspiration.analytics.ExploreErrorEventFactory;
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.autosuggest.presenter.MonthImageResolver;
import net.brasaro.go.platform.flights.listcell.IdToWeekResourceConverter;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.util.DateTimeTrimming;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ExploreHomeModule {

    /**
     * The parameters arrive with the mapper first and the logger second, but the constructor takes
     * the logger first; edits must keep the constructor's order.
     */
    public ExploreHomePresenter provideExploreHomePresenter(Mapper<ExploreShortCutNavigation,
            ComputeNextExploreScreenRequest> nextScreenRequestMapper,
                                                            ExploreHomeAutosuggestResultAnalyticsLogger
                                                                    autosuggestResultAnalyticsLogger,
                                                            LeanbackPresenterSelectorFactory
                                                                    classPresenterSelectorFactory,
                                                            ExploreHomeDeeplinkGenerator
                                                                    exploreHomeDeeplinkGenerator,
                                                            PushRecentSearch pushRecentSearch,
                                                            ExploreFunnelNavigator exploreFunnelNavigator,
                                                            DeeplinkPageValidator deeplinkPageValidator,
                                                            GetExploreHomeData getExploreHomeData,
                                                            ExploreErrorEventFactory exploreErrorEventFactory) {
        return new ExploreHomePresenter(
                autosuggestResultAnalyticsLogger,
                nextScreenRequestMapper,
                classPresenterSelectorFactory,
                exploreHomeDeeplinkGenerator,
                pushRecentSearch,
                exploreFunnelNavigator,
                deeplinkPageValidator,
                getExploreHomeData,
                exploreErrorEventFactory
        );
    }

    ExploreHomeAutosuggestResultAnalyticsLogger provideExploreHomeAutosuggestResultAnalyticsLogger() {
        return new ExploreHomeAutosuggestResultAnalyticsLogger();
    }

    PushRecentSearch providePushRecentSearch(RecentPlacesDataHandler recentPlacesDataHandler) {
        return new PushRecentSearch(recentPlacesDataHandler);
    }

    /**
     * Each selector factory gets its own new ExploreShortCutAnalyticsGenerator rather than one
     * from the graph.
     */
    public LeanbackPresenterSelectorFactory provideClassPresenterSelectorProvider() {
        return new LeanbackPresenterSelectorFactory(new ExploreShortCutAnalyticsGenerator());
    }

    Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest> provideExploreFunnelRequestMapper() {
        return new ExploreFunnelRequestMapper();
    }

    /**
     * Pattern yyyy-MM-dd in the device's default locale, with the locale fixed when this runs;
     * this is the DateFormat type that the inspiration group mapper method takes.
     */
    DateFormat provideNetworkResponseDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    IdToWeekResourceConverter provideIdToWeekResourceConverter(ACGConfigurationRepository acgConfigurationRepository) {
        return new IdToWeekResourceConverter(acgConfigurationRepository);
    }

    MonthImageResolver provideIdToMonthResourceConverter(final ACGConfigurationRepository acgConfigurationRepository) {
        // This calendar uses the device's default time zone and is captured once per provider
        // call, unlike the UTC "today" calendar below.
        // The resolver reads the shell config form of the repository; this graph hands the older form, whose reads it forwards to.
        return new MonthImageResolver(Calendar.getInstance(), new net.brasaro.shell.config.acg.repository.ACGConfigurationRepository() {
            @Override public boolean getBoolean(int id) { return acgConfigurationRepository.getBoolean(id); }
            // Integer reads go through getParsedObject with Integer.class, not through a dedicated
            // integer getter.
            @Override public Integer getInt(int id) { return acgConfigurationRepository.getParsedObject(id, Integer.class); }
            @Override public <T> T getParsedObject(int id, Class<T> clazz) { return acgConfigurationRepository.getParsedObject(id, clazz); }
            @Override public String getString(int id) { return acgConfigurationRepository.getString(id); }
        });
    }

    /**
     * The gateway gets a span of 5 and a Provider of today's calendar instead of a Calendar, so it
     * can ask for the date when it needs it rather than at construction.
     */
    public InMemoryWeekendExploreSectionsGateway provideInMemoryWeekendSectionRepository(LocalizationManager localizationManager,
                                                                                 IdToWeekResourceConverter idToWeekResourceConverter,
                                                                                 Provider<Calendar> todayCalendarProvider) {
        int sectionDaysSpan = 5;
        return new InMemoryWeekendExploreSectionsGateway(localizationManager,
                sectionDaysSpan,
                idToWeekResourceConverter,
                todayCalendarProvider);
    }

    /**
     * Same shape as the weekend gateway, but with a span of 3 and the MonthImageResolver; the
     * parameter named IdToMonthResourceConverter is that resolver.
     */
    public InMemoryMonthExploreSectionsGateway provideInMemoryMonthSectionRepository(LocalizationManager localizationManager,
                                                                             MonthImageResolver IdToMonthResourceConverter,
                                                                             Provider<Calendar> todayCalendarProvider) {
        int sectionMonthSpan = 3;
        return new InMemoryMonthExploreSectionsGateway(localizationManager, sectionMonthSpan, IdToMonthResourceConverter, todayCalendarProvider);
    }

    /**
     * Trimming changes the calendar in place before it is returned. This is UTC, while the
     * resolver's calendar uses the device zone, so near midnight they can differ by a day; e.g. at
     * 23:30 in UTC-5, UTC is already 04:30 the next day.
     */
    public Calendar provideTodayCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        DateTimeTrimming.trimCalendarToDay(calendar);

        return calendar;
    }

    /**
     * Returned as the GetExploreHomeData interface; the constructor takes the everywhere gateway
     * first and the inspiration repository fourth, unlike this method's parameter order.
     */
    public GetExploreHomeData provideGetExploreHomeData(ExploreInspirationGroupsRepository exploreInspirationGroupsRepository,
                                                        ExploreWideSectionGateway exploreEverywhereGateway,
                                                        InMemoryWeekendExploreSectionsGateway inMemoryWeekendExploreSectionRepository,
                                                        InMemoryMonthExploreSectionsGateway inMemoryMonthExploreSectionsRepository,
                                                        ExploreRecentDestinationsRepository exploreRecentDestinationsRepository) {
        return new UiV2GetExploreHomeData(
                exploreEverywhereGateway,
                inMemoryWeekendExploreSectionRepository,
                inMemoryMonthExploreSectionsRepository,
                exploreInspirationGroupsRepository,
                exploreRecentDestinationsRepository
        );
    }

    public ExploreErrorEventFactory provideExploreErrorEventFactory() {
        return new ExploreErrorEventFactory();
    }

    public ExploreWideSectionGateway provideExploreEverywhereGateway(final LocalizationManager localizationManager, final ACGConfigurationRepository navigationRepository) {
        return new InMemoryExploreEverywhereGateway(localizationManager, navigationRepository);
    }

    /**
     * Recent places with images are turned into a single ExploreSection by the list mapper
     * provided below.
     */
    public ExploreRecentDestinationsRepository provideExploreRecentDestinationRepository(
            RecentPlacesWithImageRepository recentPlacesWithImageRepository,
            Mapper<List<PlaceWithImage>, ExploreSection> recentPlaceImageryModelToExploreSectionMapper
    ) {
        return new RecentPlaceExploreRecentDestinationsRepository(recentPlacesWithImageRepository, recentPlaceImageryModelToExploreSectionMapper);
    }

    RecentPlacesWithImageRepository provideRecentPlacesWithImageryRepository(
            RecentPlacesDataHandler recentPlacesDataHandler,
            GoPlacesDatabase goPlacesDatabase,
            ImageLoadingUtil imageLoadingUtil
    ) {
        return new DataHandlerRecentPlacesWithImageRepository(recentPlacesDataHandler, goPlacesDatabase, imageLoadingUtil);
    }

    Mapper<List<PlaceWithImage>, ExploreSection> provideRecentPlaceImageryListToExploreSectionMapper(
            PlaceFormatter placeFormatter,
            LocalizationManager localizationManager
    ) {
        return new RecentPlaceWithImageryListToExploreSectionMapper(placeFormatter, localizationManager);
    }

    /**
     * A fresh InMemoryExploreInspirationGroupsRepository is created for each proxy, so no two
     * proxies built here share one; the network repository is taken from its Provider at once, not
     * lazily.
     */
    public ExploreInspirationGroupsRepository provideProxyExploreInspirationGroupsRepository(
            Provider<NetworkExploreInspirationGroupsRepository> networkExploreInspirationGroupsRepositoryProvider
    ) {
        return new ProxyExploreInspirationGroupsRepository(
                new InMemoryExploreInspirationGroupsRepository(),
                networkExploreInspirationGroupsRepositoryProvider.get());
    }

    /**
     * The service is taken from its Provider at construction, so building this repository also
     * calls the service provider.
     */
    public NetworkExploreInspirationGroupsRepository provideExploreInspirationGroupsRepository(
            Provider<ExploreInspirationGroupsService> exploreInspirationGroupsServiceProvider,
            Mapper<ExploreInspirationGroupDTO, ExploreSection> networkToEntityExploreInspirationGroupMapper,
            LocalizationManager localizationManager) {
        return new NetworkExploreInspirationGroupsRepository(
                exploreInspirationGroupsServiceProvider.get(),
                networkToEntityExploreInspirationGroupMapper,
                localizationManager);
    }

    /**
     * JSON bodies are read with Jackson, calls are adapted to RxJava 1 types, and requests run on
     * the OkHttpClient passed in.
     */
    public ExploreInspirationGroupsService provideExploreInspirationGroupsService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl("https://inspiration-api.example/")
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ExploreInspirationGroupsService.class);
    }

    /**
     * Starts from the builder factory's settings and adds the disk cache, so responses that HTTP
     * caching headers allow are stored in it.
     */
    OkHttpClient provideExploreInspirationGroupsServiceOkHttpClient(HttpClientBuilderFactory httpClientBuilderFactory, Cache cache) {
        return httpClientBuilderFactory.create().cache(cache).build();
    }

    /**
     * Entries live in a responses folder under the app cache directory; the limit is 10 * 1024 *
     * 1024 = 10,485,760 bytes, beyond which OkHttp evicts the least recently used entries.
     */
    Cache provideCache(Context context) {
        File cacheDirectory = new File(context.getCacheDir(), "responses");
        return new Cache(cacheDirectory, 10 * 1024 * 1024); // 10 MiB
    }

    /**
     * The group mapper gets an item mapper, which gets a navigation mapper built from the
     * date-type mapper, the type mapper and the date format; the inner mappers are created here,
     * not injected.
     */
    Mapper<ExploreInspirationGroupDTO, ExploreSection> provideNetworkToEntityExploreInspirationGroupMapper(
            DateFormat networkResponseDateFormat) {
        return new NetworkToEntityExploreInspirationGroupMapper(
                new NetworkToEntityExploreInspirationGroupItemMapper(
                        new NetworkToEntityExploreInspirationGroupItemNavigationMapper(
                                new NetworkToEntityExploreInspirationGroupItemNavigationDateTypeMapper(),
                                new NetworkToEntityExploreInspirationGroupItemNavigationTypeMapper(),
                                networkResponseDateFormat)));
    }
}
