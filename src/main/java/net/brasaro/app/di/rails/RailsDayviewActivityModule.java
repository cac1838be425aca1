/*
 * Wires the rail day view screen. Retrofit-backed HTTP interfaces, mappers and adapted schedulers
 * go into service implementations, and each service is wrapped in a repository. Those repositories
 * then join handlers, subjects, mappers and analytics helpers as constructor arguments of
 * RailsDayViewPresenter. The chain of base service, mapper, service and repository repeats for
 * rail cards, autosuggest, location and the result list. No method caches what it builds. Thread
 * choice is fixed here, where SchedulerProvider schedulers are turned into RxJava 1 schedulers
 * before they reach the services or the presenter.
 */
package net.brasaro.app.di.rails;

import java.util.ArrayList;

import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewAutoSuggestResultMapper;
import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewAutoSuggestResultMapperImpl;
import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewLocationMapper;
import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewLocationMapperImpl;
import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewAutoSuggestBaseService;
import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewAutoSuggestServiceImpl;
import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewLocationCodeService;
import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewLocationCodeServiceImpl;
import net.brasaro.app.data.rails.dayview.list.autosuggesthistory.RailsAutoSuggestHistoryHandler;
import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewCachEarlierLaterDataHandler;
import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewInitialSearchConfigHandler;
import net.brasaro.app.data.rails.dayview.list.mapper.RailCardMapperImpl;
import net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper;
import net.brasaro.app.data.rails.dayview.list.mapper.RailsListResultMapperImpl;
import net.brasaro.app.data.rails.dayview.list.service.RailsListBaseService;
import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceImpl;
import net.brasaro.app.data.rails.dayview.list.service.RailsRailCardBaseService;
import net.brasaro.app.data.rails.dayview.list.service.RailsRailCardServiceImpl;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.rails.repository.RailsDayViewAutoSuggestRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewAutoSuggestRepositoryImpl;
import net.brasaro.app.domain.rails.repository.RailsDayViewListRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewListRepositoryImpl;
import net.brasaro.app.domain.rails.repository.RailsDayViewLocationRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewLocationRepositoryImpl;
import net.brasaro.app.domain.rails.repository.RailsDayViewRailCardRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewRailCardRepositoryImpl;
import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.domain.rails.service.RailCardService;
import net.brasaro.app.domain.rails.service.RailsDayViewAutoSuggestService;
import net.brasaro.app.domain.rails.service.RailsDayViewLocationService;
import net.brasaro.app.domain.rails.service.RailsListService;
import net.brasaro.app.presentation.rails.dayview.presenter.RailsDayViewPresenter;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Retrofit;

import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The provide methods are package-private and take every input as a parameter, so the factories in
 * this package call them with dependencies already resolved. Retrofit, SchedulerProvider and
 * Storage<String> are only received here, never created.
 */
public class RailsDayviewActivityModule extends RailsBaseModule {

    //region presenter
    RailsDayViewPresenter provideRailsDayViewPresenter(RailsDayViewAutoSuggestRepository railsDayViewAutoSuggestRepository,
                                                          RailsDayViewRailCardRepository railsDayViewRailCardRepository,
                                                          RailsDayViewListRepository railsDayViewListRepository,
                                                          RailsDetailViewSegmentsRepository railsDetailViewSegmentsRepository,
                                                          SchedulerProvider provider,
                                                          RailDayViewInitialSearchConfigHandler railDayViewInitialSearchConfigHandler,
                                                          RailDayViewCachEarlierLaterDataHandler cachEarlierLaterDataHandler,
                                                          PublishSubject<Void> publishSubject,
                                                          PublishSubject<ArrayList<Object>> changeDisplayListpublishSubject,
                                                          RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper,
                                                          RailsDayViewLocationRepository railsDayViewLocationRepository,
                                                          RailsDayViewDeeplinkGenerator railsDayViewDeeplinkGenerator,
                                                          DeeplinkPageValidator deeplinkPageValidator,
                                                          IdentifyFirstVerticalHandler identifyFirstVerticalHandler,
                                                          LocationProvider locationProvider,
                                                          RailsPushCampaignAnalyticsHandler pushCampaignAnalyticsHandler,
                                                          RailsAutoSuggestHistoryHandler departureHistoryHandler,
                                                          RailsAutoSuggestHistoryHandler destinationHistoryHandler,
                                                          ACGConfigurationManager acgConfigurationManager,
                                                          RailListDataToDetailViewMapper railListDataToDetailViewMapper,
                                                          RailsDetailViewModelsMapper railsDetailViewModelsMapper,
                                                          LocalizationManager localizationManager) {
        // Arguments are positional and several share a type, so their order must match the
        // presenter constructor: the computation scheduler comes before the main scheduler, and
        // the departure handler before the destination handler. Schedulers.from takes the method
        // reference getX()::scheduleDirect as an Executor, so each task the RxJava 1 scheduler
        // runs is handed to scheduleDirect. The receiver of that reference is evaluated once, when
        // the reference is built, not once per task. CoreUtil.isRunningTest() is likewise read
        // once and fixed for the presenter's lifetime.
        return new RailsDayViewPresenter(railsDayViewAutoSuggestRepository,
                railsDayViewRailCardRepository,
                railsDayViewListRepository,
                railsDetailViewSegmentsRepository,
                Schedulers.from(provider.getComputationScheduler()::scheduleDirect),
                Schedulers.from(provider.getMainScheduler()::scheduleDirect),
                railDayViewInitialSearchConfigHandler,
                cachEarlierLaterDataHandler,
                publishSubject,
                changeDisplayListpublishSubject,
                railsPlatformAnalyticsHelper,
                railsDayViewLocationRepository,
                railsDayViewDeeplinkGenerator,
                deeplinkPageValidator,
                identifyFirstVerticalHandler,
                locationProvider,
                CoreUtil.isRunningTest(),
                pushCampaignAnalyticsHandler,
                departureHistoryHandler,
                destinationHistoryHandler,
                acgConfigurationManager,
                railListDataToDetailViewMapper,
                railsDetailViewModelsMapper,
                localizationManager);
    }

    /**
     * Creates a new subject on each call. A PublishSubject passes on only the items emitted after
     * a subscriber attaches, so anything emitted before subscription is lost. The Void type means
     * it carries signals, not data.
     */
    PublishSubject<Void> providePublishSubjectForPresenter() {
        return PublishSubject.create();
    }

    /**
     * Kept apart from the Void subject so that ArrayList<Object> payloads travel on their own
     * stream. It is also created fresh on each call.
     */
    PublishSubject<ArrayList<Object>> provideChangeDisplayListpublishSubject() {
        return PublishSubject.create();
    }
    //endregion

    //region autosuggest

    RailsDayViewAutoSuggestBaseService provideRailsDayviewAutoSuggestBaseService(Retrofit retrofit) {
        // Retrofit.create returns an implementation of the annotated interface whose method calls
        // become HTTP requests, built from this Retrofit's base URL and converters. The rail card,
        // location and list base services below use the same pattern.
        return retrofit.create(RailsDayViewAutoSuggestBaseService.class);
    }

    //endregion

    //region railcard

    RailsRailCardBaseService provideRailsRailCardBaseService(Retrofit retrofit) {
        return retrofit.create(RailsRailCardBaseService.class);
    }

    /**
     * Declared as the concrete RailCardMapperImpl because the rail card service below asks for
     * that exact type; changing one means changing the other.
     */
    RailCardMapperImpl provideRailCardMapper() {
        return new RailCardMapperImpl();
    }

    RailCardService provideRailCardService(RailsRailCardBaseService baseService, RailCardMapperImpl mapper, SchedulerProvider provider) {
        // Services take the IO scheduler first and the computation scheduler second, adapted the
        // same way as for the presenter. Both parameters share a type, so swapping them would
        // still compile but would move the work onto the other scheduler.
        return new RailsRailCardServiceImpl(baseService, mapper, Schedulers.from(provider.getIoScheduler()::scheduleDirect), Schedulers.from(provider.getComputationScheduler()::scheduleDirect));
    }

    /**
     * The repository is built over the service alone, and the presenter receives this repository
     * rather than the service.
     */
    RailsDayViewRailCardRepository provideRailsDayViewRailCardRepository(RailCardService service) {
        return new RailsDayViewRailCardRepositoryImpl(service);
    }

    //endregion

    //region autosuggest

    RailsDayViewAutoSuggestResultMapper provideRailsDayviewAutoSuggestMapper() {
        return new RailsDayViewAutoSuggestResultMapperImpl();
    }

    RailsDayViewAutoSuggestService provideRailsDayviewAutoSuggestService(RailsDayViewAutoSuggestBaseService baseService,
                                                                         RailsDayViewAutoSuggestResultMapper resultMapper,
                                                                         SchedulerProvider provider) {
        // Uses the same IO-then-computation scheduler order as the rail card service.
        return new RailsDayViewAutoSuggestServiceImpl(baseService, resultMapper, Schedulers.from(provider.getIoScheduler()::scheduleDirect), Schedulers.from(provider.getComputationScheduler()::scheduleDirect));
    }

    RailsDayViewAutoSuggestRepository provideRailsDayviewAutoSuggestRepository(RailsDayViewAutoSuggestService service) {
        return new RailsDayViewAutoSuggestRepositoryImpl(service);
    }

    //endregion

    //region location

    RailsDayViewLocationCodeService provideRailsDayViewLocationCodeService(Retrofit retrofit) {
        return retrofit.create(RailsDayViewLocationCodeService.class);
    }

    RailsDayViewLocationMapper provideRailsDayViewLocationMapper() {
        return new RailsDayViewLocationMapperImpl();
    }

    RailsDayViewLocationService provideRailsDayViewLocationService(RailsDayViewLocationCodeService dayViewLocationCodeService,
                                                                   RailsDayViewLocationMapper railsDayViewLocationMapper,
                                                                   SchedulerProvider schedulerProvider) {
        // The location service is implemented by RailsDayViewLocationCodeServiceImpl. It combines
        // the Retrofit interface RailsDayViewLocationCodeService with the mapper and the same
        // IO-then-computation scheduler pair.
        return new RailsDayViewLocationCodeServiceImpl(dayViewLocationCodeService, railsDayViewLocationMapper,
                Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect), Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect));
    }

    RailsDayViewLocationRepository provideRailsDayViewLocationRepository(RailsDayViewLocationService railsDayViewLocationService) {
        return new RailsDayViewLocationRepositoryImpl(railsDayViewLocationService);
    }

    //endregion

    //region list

    RailsListBaseService provideRailsListBaseService(Retrofit retrofit) {
        return retrofit.create(RailsListBaseService.class);
    }

    /**
     * Like the rail card mapper, it is exposed as the concrete RailsListResultMapperImpl, which is
     * the type provideRailsListService requires.
     */
    RailsListResultMapperImpl provideRailsListResultMapper() {
        return new RailsListResultMapperImpl();
    }

    RailsListService provideRailsListService(RailsListBaseService railsListBaseService, RailsListResultMapperImpl railsListResultMapper, SchedulerProvider schedulerProvider) {
        // Uses the same IO-then-computation order; the list repository then wraps this service.
        return new RailsListServiceImpl(railsListBaseService, railsListResultMapper, Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect), Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect));
    }

    RailsDayViewListRepository provideRailsDayViewListRepository(RailsListService service) {
        return new RailsDayViewListRepositoryImpl(service);
    }

    RailListDataToDetailViewMapper provideRailListDataToDetailViewMapper() {
        return new RailListDataToDetailViewMapper();
    }
    //endregion

    RailDayViewInitialSearchConfigHandler provideRailDayViewInitialSearchConfigHandler(Storage<String> stringStorage) {
        // Built over the Storage<String> parameter, the same type of storage that both history
        // handlers below receive.
        return new RailDayViewInitialSearchConfigHandler(stringStorage);
    }

    RailDayViewCachEarlierLaterDataHandler provideRailDayViewCachEarlierLaterDataHandler() {
        // Needs no dependencies; each call constructs a separate handler.
        return new RailDayViewCachEarlierLaterDataHandler();
    }

    RailsAutoSuggestHistoryHandler provideRailsAutoSuggestDeptHistoryHandler(Storage<String> stringStorage) {
        // The departure and destination history handlers are built identically from
        // Storage<String> as separate instances. Their construction does not tell them apart, so
        // the presenter distinguishes them only by the argument position they are passed in.
        return new RailsAutoSuggestHistoryHandler(stringStorage);
    }

    RailsAutoSuggestHistoryHandler provideRailsAutoSuggestDestHistoryHandler(Storage<String> stringStorage) {
        // Mirrors the departure handler and returns a new instance on each call, distinct from the
        // departure handler.
        return new RailsAutoSuggestHistoryHandler(stringStorage);
    }
}
