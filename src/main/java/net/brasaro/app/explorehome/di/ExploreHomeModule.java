/*
 * Builds the objects the explore home screen needs: the presenter, its data use case and feeds, a
 * Retrofit inspiration service over a disk-cached HTTP client, date and mapping helpers, and a
 * feature tracker. Factory classes such as ExploreHomeCacheFactory call these methods and
 * null-check their results. Remote inspiration groups go from the Retrofit service into
 * ExploreInspirationGroupsRepositoryImpl. That repository is paired with an in-memory repository
 * as the ExploreHomeDataSource. GetExploreHomeData then combines this source with the weekend,
 * month, recent-place and recommended-now feeds. Several methods take a Provider<Calendar> and
 * pass the provider on instead of a single Calendar.
 */
package net.brasaro.app.explorehome.di;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service.ExploreInspirationGroupsService;
import net.brasaro.app.explorehome.repository.FallbackExploreInspirationGroupsRepository;
import net.brasaro.app.explorehome.shortcuts.InMemoryInspirationGroupsRepository;
import net.brasaro.app.explorehome.shortcuts.MonthBreaksProvider;
import net.brasaro.app.explorehome.shortcuts.RecentPlacesRepository;
import net.brasaro.app.explorehome.shortcuts.RecentPlacesShortcuts;
import net.brasaro.app.explorehome.shortcuts.WeekendBreaksProvider;
import net.brasaro.app.autosuggest.recentlyviewed.mapper.RecentlyViewedSectionMapper;
import net.brasaro.app.autosuggest.recentlyviewed.model.PlaceWithImage;
import net.brasaro.app.explorehome.inspirationgroups.repository.ExploreInspirationGroupsRepositoryImpl;
import net.brasaro.app.dayview.mapper.DateTypeMapper;
import net.brasaro.app.dayview.mapper.SearchConfigMapper;
import net.brasaro.app.dayview.mapper.SearchItemMapper;
import net.brasaro.app.dayview.mapper.SearchResultsMapper;
import net.brasaro.app.dayview.mapper.SearchTypeMapper;
import net.brasaro.app.domain.common.mapping.Mapper;
import net.brasaro.app.domain.explorehome.ExploreHomeDataRepository;
import net.brasaro.app.domain.explorehome.GetExploreHomeData;
import net.brasaro.app.domain.explorehome.RecentPlaceSaver;
import net.brasaro.app.domain.explorehome.feed.AutoSuggestCategoryFeed;
import net.brasaro.app.domain.explorehome.feed.ExploreHomeDataSource;
import net.brasaro.app.domain.explorehome.feed.ExploreSectionFeed;
import net.brasaro.app.domain.explorehome.feed.ExploreWideSectionFeed;
import net.brasaro.app.explore.inspiration.ExploreSection;
import net.brasaro.app.explore.inspiration.ExploreInspirationGroupDTO;
import net.brasaro.app.presentation.explorehome.model.factory.ExploreHomeCellMapper;
import net.brasaro.app.explorehome.analytics.SearchFieldResultLogger;
import net.brasaro.app.di.navigation.ExploreHomeNavigator;
import net.brasaro.app.explorehome.presenter.ExploreHomePresenter;
import net.brasaro.app.explore.home.selector.ExploreHomePresenterSelector;
import net.brasaro.app.explore.home.widgets.analytics.ShortCutAnalyticsFactory;
import net.brasaro.explorelegacy.R;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.analytics.errors.FeedErrorEventFactory;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.autosuggest.presenter.MonthImageResolver;
import net.brasaro.go.autosuggest.presenter.WeekendImageResolver;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.ServerUrlKt;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ExploreHomeUrlBuilder;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.minievents2.FeatureTracker;
import net.brasaro.shell.minievents2.FeatureTrackerFactory;
import net.brasaro.shell.minievents2.NoOpFeatureTracker;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Suppresses the lint checks named for Calendar and SimpleDateFormat, since the methods below use
 * both directly.
 */
@SuppressLint({"NoCalendarUsage", "NoSimpleDateFormatUsage"})
public class ExploreHomeModule {

    // Takes the current time and forces its month to June. The day and time are kept, and a
    // lenient Calendar rolls a 31st into July. The result is compared with a calendar from the
    // provider. When the provider's date is later, a second value from the provider is returned;
    // otherwise the June calendar is. Example: a provider date in March of the same year compares
    // as earlier, so the June calendar comes back; an August date compares as later, so a fresh
    // provider value comes back.
    public Calendar provideCalendar(final Provider<Calendar> calendarProvider) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.JUNE);
        final Calendar today = calendarProvider.get();
        if (today.compareTo(calendar) > 0) {
            return calendarProvider.get();
        } else {
            return calendar;
        }
    }

    // Caps the on-disk HTTP cache at 10 * 1024 * 1024 = 10,485,760 bytes, in a responses folder
    // under the app's cache directory.
    Cache provideCache(final Context context) {
        return new Cache(new File(context.getCacheDir(), "responses"), 10 * 1024 * 1024);
    }

    // Builds a new selector, with a fresh ShortCutAnalyticsFactory, on every call.
    public ExploreHomePresenterSelector provideMapper() {
        return new ExploreHomePresenterSelector(new ShortCutAnalyticsFactory());
    }

    public FeedErrorEventFactory provideEventLogger() {
        return new FeedErrorEventFactory();
    }

    // The presenter's constructor takes the logger before the cell mapper, the reverse of this
    // method's parameter order; the other arguments keep their order.
    public ExploreHomePresenter providePresenter(ExploreHomeCellMapper cellMapper, SearchFieldResultLogger analytics,
                                                 ExploreHomePresenterSelector presenterSelector,
                                                 ExploreHomeUrlBuilder urlBuilder,
                                                 RecentPlaceSaver recentPlaceSaver,
                                                 ExploreHomeNavigator navigator,
                                                 DeeplinkAnalyticsTracker deeplinkAnalyticsTracker,
                                                 GetExploreHomeData data,
                                                 FeedErrorEventFactory feedErrorEventFactory,
                                                 AnalyticsDispatcher analyticsDispatcher,
                                                 FeatureTracker featureTracker,
                                                 DeeplinkUtils deeplinkUtils) {

        return new ExploreHomePresenter(analytics, cellMapper, presenterSelector, urlBuilder, recentPlaceSaver, navigator, deeplinkAnalyticsTracker, data, feedErrorEventFactory, analyticsDispatcher, featureTracker, deeplinkUtils);
    }

    /**
     * @return The repository to load remote inspiration
     */
    public ExploreInspirationGroupsRepositoryImpl provideInspirationRepository(dagger.Lazy<ExploreInspirationGroupsService> remoteService,
                                                                              Mapper<ExploreInspirationGroupDTO, ExploreSection> mapper,
                                                                              ResourceLocaleProvider resourceLocaleProvider,
                                                                              CulturePreferencesRepository culturePreferencesRepository) {
        // The service arrives as a dagger.Lazy, so the Retrofit service is only created when the
        // repository first calls get(), and that instance is reused afterwards.
        return new ExploreInspirationGroupsRepositoryImpl(
                remoteService,
                mapper,
                resourceLocaleProvider,
                culturePreferencesRepository
        );
    }

    /**
     * @return The remote service to load exploration
     */
    public ExploreInspirationGroupsService provideInspirationService(OkHttpClient okHttpClient, Retrofit.Builder recRetrofitBuilder) {

        // The base URL is passed through ServerUrlKt.serverUrl before use. Responses are parsed
        // with Jackson, calls return RxJava 2 types, and requests go through the injected
        // OkHttpClient.
        Retrofit retrofit = recRetrofitBuilder
                .baseUrl(ServerUrlKt.serverUrl("https://mobile.ds.example/"))
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(ExploreInspirationGroupsService.class);
    }

    OkHttpClient provideHttpClient(HttpClientBuilderFactory clientBuilderFactory, Cache cache) {
        // Takes a new builder from the factory and attaches the disk cache before building.
        return clientBuilderFactory.create().cache(cache).build();
    }

    public ExploreSectionFeed provideExploreSectionFeed(AutoSuggestCategoryFeed recentPlacesDao,
                                                        Mapper<List<PlaceWithImage>, ExploreSection> recentlyViewedSectionMapper) {
        // Combines the recent-places category feed with the recently-viewed mapper into the
        // section feed.
        return new RecentPlacesShortcuts(
                recentPlacesDao,
                recentlyViewedSectionMapper
        );
    }


    /**
     * @return The implementation of {@link FeatureTracker} based on {@param ACGConfigurationRepository} value
     */
    FeatureTracker provideFeatureTracker(FeatureTrackerFactory featureTrackerFactory, final ACGConfigurationRepository acg) {
        // Returns a real tracker for the content-loaded event only when the configuration flag is
        // on. Otherwise it returns a NoOpFeatureTracker, so the presenter always receives a
        // non-null tracker.
        if (acg.getBoolean(R.string.rum_explore_screen_load_tracking_enabled)) {
            return featureTrackerFactory.createTracker("explore_screen_content_loaded");
        } else {
            return new NoOpFeatureTracker();
        }

    }

    public GetExploreHomeData provideExploreHomeData(ExploreHomeDataSource recommendationRepository,
                                                     ExploreWideSectionFeed recommendedNow,
                                                     WeekendBreaksProvider weekendBreaksProvider,
                                                     MonthBreaksProvider monthBreaksProvider,
                                                     ExploreSectionFeed recentPlaces,
                                                     SchedulerProvider schedulerProvider) {
        // The repository's constructor order differs from this method's: recommended-now first,
        // then weekend and month breaks, then the recommendation source, recent places and
        // schedulers.
        return new ExploreHomeDataRepository(
                recommendedNow,
                weekendBreaksProvider,
                monthBreaksProvider,
                recommendationRepository,
                recentPlaces,
                schedulerProvider
        );
    }

    public MonthImageResolver provideMonthImageResolver(
            Calendar calendar,
            ACGConfigurationRepository config
    ) {
        return new MonthImageResolver(calendar, config);
    }

    public MonthBreaksProvider provideMonthBreaksProvider(
            DateTimeFormatter dateTimeFormatter,
            MonthImageResolver monthImageResolver,
            Provider<Calendar> calendarProvider,
            StringResources stringResources
    ) {
        // Passes the Calendar provider itself rather than one Calendar, together with the fixed
        // argument 3.
        return new MonthBreaksProvider(dateTimeFormatter, 3, monthImageResolver, calendarProvider, stringResources);
    }

    public WeekendBreaksProvider provideWeekendBreaksProvider(
            CulturePreferencesRepository culturePreferencesRepository,
            WeekendImageResolver weekendImageResolver,
            Provider<Calendar> calendarProvider,
            StringResources stringResources,
            DateTimeFormatter dateTimeFormatter

    ) {
        // Passes the Calendar provider itself rather than one Calendar, together with the fixed
        // argument 5.
        return new WeekendBreaksProvider(culturePreferencesRepository, 5, weekendImageResolver, calendarProvider, stringResources, dateTimeFormatter);
    }

    DateFormat provideDateFormat() {
        // Formats a four-digit year, two-digit month and two-digit day joined by dashes, using the
        // device's default locale. Each call makes a new formatter instance.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    Mapper<ExploreInspirationGroupDTO, ExploreSection> provideSearchResultsMapper(DateFormat dateFormat) {
        // Builds the mapping chain from the inside out. The date-type and search-type mappers plus
        // the date format make a SearchConfigMapper, SearchItemMapper wraps that, and
        // SearchResultsMapper wraps SearchItemMapper.
        return new SearchResultsMapper(new SearchItemMapper(new SearchConfigMapper(new DateTypeMapper(), new SearchTypeMapper(), dateFormat)));
    }

    public ExploreHomeDataSource provideExploreHomeDataSource(Provider<ExploreInspirationGroupsRepositoryImpl> recRepo) {
        // Calls recRepo.get() immediately, so the remote repository is built together with this
        // data source. The in-memory repository is the first constructor argument and the remote
        // one the second.
        return new FallbackExploreInspirationGroupsRepository(new InMemoryInspirationGroupsRepository(), recRepo.get());
    }

    RecentPlaceSaver provideRecentPlaceSaver(RecentPlacesDataHandler recentPlacesDataHandler, SchedulerProvider schedulerProvider) {
        return new RecentPlaceSaver(recentPlacesDataHandler, schedulerProvider);
    }

    Mapper<List<PlaceWithImage>, ExploreSection> provideRecentlyViewedMapper(PlaceFormatter placeFormatter, StringResources stringResources) {
        return new RecentlyViewedSectionMapper(placeFormatter, stringResources);
    }

    AutoSuggestCategoryFeed provideRecentPlacesRepository(RecentPlacesDataHandler dataHandler,
                                                          GoPlacesDatabase placesDatabase,
                                                          ImageLoadingUtil imageLoadingUtil) {
        // Builds the recent-places feed from the stored recent-places handler, the places database
        // and the image loader.
        return new RecentPlacesRepository(dataHandler, placesDatabase, imageLoadingUtil);
    }
}
