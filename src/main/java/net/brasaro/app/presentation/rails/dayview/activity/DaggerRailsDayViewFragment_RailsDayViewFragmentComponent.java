/*
 * Builds the object graph for the rail day-view fragment and injects it into that fragment. A
 * Builder collects a required platform component and an optional activity module. initialize then
 * wires one provider per binding, in dependency order. Platform-sourced adapters call the platform
 * component on every get(). DoubleCheck-wrapped module factories create their object once per
 * component. Headers, interceptors and Retrofit feed the per-feature services, services feed
 * repositories, and repositories plus platform helpers feed the presenter. Module provide methods
 * and platform getters run only when a provider's get() is reached, which first happens inside
 * inject.
 */
package net.brasaro.app.presentation.rails.dayview.activity;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewAutoSuggestResultMapper;
import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewLocationMapper;
import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewAutoSuggestBaseService;
import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewLocationCodeService;
import net.brasaro.app.data.rails.dayview.list.autosuggesthistory.RailsAutoSuggestHistoryHandler;
import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewCachEarlierLaterDataHandler;
import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewInitialSearchConfigHandler;
import net.brasaro.app.data.rails.dayview.list.mapper.RailCardMapperImpl;
import net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper;
import net.brasaro.app.data.rails.dayview.list.mapper.RailsListResultMapperImpl;
import net.brasaro.app.data.rails.dayview.list.service.RailsListBaseService;
import net.brasaro.app.data.rails.dayview.list.service.RailsRailCardBaseService;
import net.brasaro.app.data.rails.detailview.mapper.RailsSegmentsResultMapperImpl;
import net.brasaro.app.data.rails.detailview.service.RailsDetailViewBaseService;
import net.brasaro.app.data.rails.interceptor.RailsAddHeadersInterceptor;
import net.brasaro.app.data.rails.interceptor.RailsErrorInterceptor;
import net.brasaro.app.di.rails.RailsBaseModule_GetUtidFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideBaseBuilderFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideConfigSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideIsUseingProdUrlFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideLocalisationAttributorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideMigrationSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsCustomHeadersFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDetailViewBaseServiceFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDetailViewModelsMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDetailViewSegmentsRepositoryFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDetailViewServiceFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsErrorInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsSegmentsResultMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsSegmentsViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsSummaryViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideChangeDisplayListpublishSubjectFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvidePublishSubjectForPresenterFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailCardMapperFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailCardServiceFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailDayViewCachEarlierLaterDataHandlerFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailDayViewInitialSearchConfigHandlerFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailListDataToDetailViewMapperFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsAutoSuggestDeptHistoryHandlerFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsAutoSuggestDestHistoryHandlerFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayViewListRepositoryFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayViewLocationCodeServiceFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayViewLocationMapperFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayViewLocationRepositoryFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayViewLocationServiceFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayViewPresenterFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayViewRailCardRepositoryFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestBaseServiceFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestMapperFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestRepositoryFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestServiceFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsListBaseServiceFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsListResultMapperFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsListServiceFactory;
import net.brasaro.app.di.rails.RailsDayviewActivityModule_ProvideRailsRailCardBaseServiceFactory;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.rails.repository.RailsDayViewAutoSuggestRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewListRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewLocationRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewRailCardRepository;
import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.domain.rails.service.RailCardService;
import net.brasaro.app.domain.rails.service.RailsDayViewAutoSuggestService;
import net.brasaro.app.domain.rails.service.RailsDayViewLocationService;
import net.brasaro.app.domain.rails.service.RailsDetailViewService;
import net.brasaro.app.domain.rails.service.RailsListService;
import net.brasaro.app.presentation.rails.dayview.presenter.RailsDayViewPresenter;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsContinueBookingViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSegmentsViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSummaryViewModelMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Retrofit;

import rx.subjects.PublishSubject;

/**
 * Implements the fragment's nested component interface. Because the constructor is private,
 * instances come only from Builder.build(). Each component instance keeps its own DoubleCheck
 * caches. So several inject calls on one component share those cached objects, while a newly built
 * component starts with fresh ones.
 */
public final class DaggerRailsDayViewFragment_RailsDayViewFragmentComponent implements RailsDayViewFragment.RailsDayViewFragmentComponent {
    /**
     * Kept so injectRailsDayViewFragment can call the platform component's getters directly for
     * the fields it does not route through a provider field. It is assigned once in initialize. It
     * is never null after build(), because build() throws when no platform component was supplied.
     */
    private FlightsPlatformComponent flightsPlatformComponent;
    /**
     * Adapter providers like this one read from the platform component on each get() and cache
     * nothing locally. Whether the same object comes back on repeated calls is therefore decided
     * by the platform component, not by this class.
     */
    private HttpClientBuilderFactoryProvider getHttpClientBuilderFactoryProvider;
    /**
     * This and the other javax.inject.Provider fields hold DoubleCheck wrappers. The first get()
     * runs the module's provide method. Every later get() returns that same instance for the
     * lifetime of this component.
     */
    private javax.inject.Provider<RailsErrorInterceptor> provideRailsErrorInterceptorProvider;
    private AppVersionProvider getAppVersionProvider;
    private ContextProvider getContextProvider;
    private javax.inject.Provider<SharedPreferences> provideConfigSharedPreferencesProvider;
    private javax.inject.Provider<SharedPreferences> provideMigrationSharedPreferencesProvider;
    private TravellerIdentityHelperProvider getTravellerIdentityHelperProvider;
    /**
     * The traveller ID string is cached after its first get(). Every header map built from this
     * component therefore carries one value, even if the underlying preferences are written
     * afterwards.
     */
    private javax.inject.Provider<String> getUtidProvider;
    private javax.inject.Provider<HashMap<String, String>> provideRailsCustomHeadersProvider;
    private javax.inject.Provider<RailsAddHeadersInterceptor> provideRailsAddHeadersInterceptorProvider;
    private PerimeterXClientDecoratorProvider providePerimeterXClientDecoratorProvider;
    private AcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;
    private javax.inject.Provider<Retrofit.Builder> provideBaseBuilderProvider;
    private javax.inject.Provider<Boolean> provideIsUseingProdUrlProvider;
    private javax.inject.Provider<Retrofit> provideRailsPricingServiceRetrofitProvider;
    private javax.inject.Provider<RailsDayViewAutoSuggestBaseService> provideRailsDayviewAutoSuggestBaseServiceProvider;
    private javax.inject.Provider<RailsDayViewAutoSuggestResultMapper> provideRailsDayviewAutoSuggestMapperProvider;
    private SchedulerProviderProvider getSchedulerProvider;
    private javax.inject.Provider<RailsDayViewAutoSuggestService> provideRailsDayviewAutoSuggestServiceProvider;
    private javax.inject.Provider<RailsDayViewAutoSuggestRepository> provideRailsDayviewAutoSuggestRepositoryProvider;
    private javax.inject.Provider<RailsRailCardBaseService> provideRailsRailCardBaseServiceProvider;
    private javax.inject.Provider<RailCardMapperImpl> provideRailCardMapperProvider;
    private javax.inject.Provider<RailCardService> provideRailCardServiceProvider;
    private javax.inject.Provider<RailsDayViewRailCardRepository> provideRailsDayViewRailCardRepositoryProvider;
    private javax.inject.Provider<RailsListBaseService> provideRailsListBaseServiceProvider;
    private javax.inject.Provider<RailsListResultMapperImpl> provideRailsListResultMapperProvider;
    private javax.inject.Provider<RailsListService> provideRailsListServiceProvider;
    private javax.inject.Provider<RailsDayViewListRepository> provideRailsDayViewListRepositoryProvider;
    private javax.inject.Provider<RailsDetailViewBaseService> provideRailsDetailViewBaseServiceProvider;
    private javax.inject.Provider<RailsSegmentsResultMapperImpl> provideRailsSegmentsResultMapperProvider;
    private javax.inject.Provider<RailsDetailViewService> provideRailsDetailViewServiceProvider;
    private javax.inject.Provider<RailsDetailViewSegmentsRepository> provideRailsDetailViewSegmentsRepositoryProvider;
    private RailDayViewSearchConfigStringStorageProvider getRailDayViewSearchConfigStringStorageProvider;
    private javax.inject.Provider<RailDayViewInitialSearchConfigHandler> provideRailDayViewInitialSearchConfigHandlerProvider;
    private javax.inject.Provider<RailDayViewCachEarlierLaterDataHandler> provideRailDayViewCachEarlierLaterDataHandlerProvider;
    /**
     * A single subject per component. Everything handed this provider sees the same stream, so an
     * emission from one holder reaches subscribers registered through another.
     */
    private javax.inject.Provider<PublishSubject<Void>> providePublishSubjectForPresenterProvider;
    private javax.inject.Provider<PublishSubject<ArrayList<Object>>> provideChangeDisplayListpublishSubjectProvider;
    private javax.inject.Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;
    private javax.inject.Provider<RailsDayViewLocationCodeService> provideRailsDayViewLocationCodeServiceProvider;
    private javax.inject.Provider<RailsDayViewLocationMapper> provideRailsDayViewLocationMapperProvider;
    private javax.inject.Provider<RailsDayViewLocationService> provideRailsDayViewLocationServiceProvider;
    private javax.inject.Provider<RailsDayViewLocationRepository> provideRailsDayViewLocationRepositoryProvider;
    private RailsDayViewDeeplinkGeneratorProvider getRailsDayViewDeeplinkGeneratorProvider;
    private DeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;
    private IdentifyFirstVerticalHandlerProvider getIdentifyFirstVerticalHandlerProvider;
    private LocationProviderProvider getLocationProvider;
    private RailsPushCampaignAnalyticsHandlerProvider getRailsPushCampaignAnalyticsHandlerProvider;
    private RailAutoSuggestDeptHistoryProvider getRailAutoSuggestDeptHistoryProvider;
    private javax.inject.Provider<RailsAutoSuggestHistoryHandler> provideRailsAutoSuggestDeptHistoryHandlerProvider;
    private RailAutoSuggestDestHistoryProvider getRailAutoSuggestDestHistoryProvider;
    private javax.inject.Provider<RailsAutoSuggestHistoryHandler> provideRailsAutoSuggestDestHistoryHandlerProvider;
    private AcgConfigurationManagerProvider getAcgConfigurationManagerProvider;
    private javax.inject.Provider<RailListDataToDetailViewMapper> provideRailListDataToDetailViewMapperProvider;
    private javax.inject.Provider<RailsSummaryViewModelMapper> provideRailsSummaryViewModelMapperProvider;
    private javax.inject.Provider<RailsContinueBookingViewModelMapper> provideRailsContinueBookingViewModelMapperProvider;
    private javax.inject.Provider<RailsSegmentsViewModelMapper> provideRailsSegmentsViewModelMapperProvider;
    private javax.inject.Provider<RailsDetailViewModelsMapper> provideRailsDetailViewModelsMapperProvider;
    private LocalizationManagerProvider getLocalizationManagerProvider;
    /**
     * The cached presenter. Each fragment injected by the same component instance receives this
     * one presenter object, not a new one per fragment.
     */
    private javax.inject.Provider<RailsDayViewPresenter> provideRailsDayViewPresenterProvider;
    private javax.inject.Provider<LocalisationAttributorFactory> provideLocalisationAttributorProvider;

    /**
     * Private, so that construction goes through Builder.build(). By the time this runs, build()
     * has already defaulted the module and checked the platform component, and initialize relies
     * on both being non-null.
     */
    private DaggerRailsDayViewFragment_RailsDayViewFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty builder. flightsPlatformComponent must be set on it before build(), or
     * build() throws; the activity module may be left unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns providers in dependency order. Each create call receives provider fields assigned on
     * earlier lines, so moving a line above one of its inputs would hand the factory a still-null
     * field. Only wiring happens here; no module provide method or platform getter runs yet.
     * Upstream wrappers are reused by several consumers. For example, the one Retrofit provider
     * feeds five base services, so all five share one Retrofit instance per component.
     */
    private void initialize(final Builder builder) {
        this.flightsPlatformComponent = builder.flightsPlatformComponent;
        // Wrapping the platform getter as a Provider lets it be passed to module factories in the
        // same form as the locally built bindings.
        this.getHttpClientBuilderFactoryProvider = new HttpClientBuilderFactoryProvider(builder.flightsPlatformComponent);
        // The same activity module instance is passed to both the RailsBaseModule_ and the
        // RailsDayviewActivityModule_ factories. It supplies the shared rail bindings as well as
        // the day-view ones, so replacing the module in the Builder changes both groups.
        this.provideRailsErrorInterceptorProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsErrorInterceptorFactory.create(builder.railsDayviewActivityModule));
        this.getAppVersionProvider = new AppVersionProvider(builder.flightsPlatformComponent);
        this.getContextProvider = new ContextProvider(builder.flightsPlatformComponent);
        // The config and migration preference stores both depend on the context adapter assigned
        // just above. Both are cached, so each is obtained once per component.
        this.provideConfigSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideConfigSharedPreferencesFactory.create(builder.railsDayviewActivityModule, getContextProvider));
        this.provideMigrationSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideMigrationSharedPreferencesFactory.create(builder.railsDayviewActivityModule, getContextProvider));
        this.getTravellerIdentityHelperProvider = new TravellerIdentityHelperProvider(builder.flightsPlatformComponent);
        // The traveller ID is derived from both preference stores and the traveller identity
        // helper. All three providers must therefore be assigned before this line.
        this.getUtidProvider = DoubleCheck.provider(RailsBaseModule_GetUtidFactory.create(builder.railsDayviewActivityModule, provideConfigSharedPreferencesProvider, provideMigrationSharedPreferencesProvider, getTravellerIdentityHelperProvider));
        // The custom headers combine the app version adapter with the cached ID. The resulting map
        // is cached too, so the version and ID it carries are fixed at its first get().
        this.provideRailsCustomHeadersProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsCustomHeadersFactory.create(builder.railsDayviewActivityModule, getAppVersionProvider, getUtidProvider));
        // The headers interceptor is built from that single cached map, so every request it
        // decorates within this component uses the same header values.
        this.provideRailsAddHeadersInterceptorProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory.create(builder.railsDayviewActivityModule, provideRailsCustomHeadersProvider));
        this.providePerimeterXClientDecoratorProvider = new PerimeterXClientDecoratorProvider(builder.flightsPlatformComponent);
        this.getAcgConfigurationRepositoryProvider = new AcgConfigurationRepositoryProvider(builder.flightsPlatformComponent);
        // The base Retrofit builder draws on five providers: the HTTP client builder factory, the
        // error interceptor, the headers interceptor, the client decorator and the ACG
        // configuration repository. All five must be assigned first, and the builder is cached
        // once created.
        this.provideBaseBuilderProvider = DoubleCheck.provider(RailsBaseModule_ProvideBaseBuilderFactory.create(builder.railsDayviewActivityModule, getHttpClientBuilderFactoryProvider, provideRailsErrorInterceptorProvider, provideRailsAddHeadersInterceptorProvider, providePerimeterXClientDecoratorProvider, getAcgConfigurationRepositoryProvider));
        // The prod-URL flag is derived from the ACG configuration repository and cached, so it is
        // evaluated once per component. The same provider also reaches the detail view-models
        // mapper below, which keeps Retrofit and that mapper on one answer.
        this.provideIsUseingProdUrlProvider = DoubleCheck.provider(RailsBaseModule_ProvideIsUseingProdUrlFactory.create(builder.railsDayviewActivityModule, getAcgConfigurationRepositoryProvider));
        // One Retrofit per component, built from the cached base builder and the cached flag.
        // Every base service below (autosuggest, rail card, list, detail view, location code) is
        // created from this provider.
        this.provideRailsPricingServiceRetrofitProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory.create(builder.railsDayviewActivityModule, provideBaseBuilderProvider, provideIsUseingProdUrlProvider));
        this.provideRailsDayviewAutoSuggestBaseServiceProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestBaseServiceFactory.create(builder.railsDayviewActivityModule, provideRailsPricingServiceRetrofitProvider));
        this.provideRailsDayviewAutoSuggestMapperProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestMapperFactory.create(builder.railsDayviewActivityModule));
        this.getSchedulerProvider = new SchedulerProviderProvider(builder.flightsPlatformComponent);
        // Each feature follows the same chain. A base service from Retrofit, a mapper and the
        // platform scheduler provider combine into a domain service, and a repository then wraps
        // that service. The scheduler adapter is assigned just above because this is its first
        // consumer.
        this.provideRailsDayviewAutoSuggestServiceProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestServiceFactory.create(builder.railsDayviewActivityModule, provideRailsDayviewAutoSuggestBaseServiceProvider, provideRailsDayviewAutoSuggestMapperProvider, getSchedulerProvider));
        // The autosuggest repository wraps the cached autosuggest service and is itself cached, so
        // the presenter's repository and service stay paired for the component's life.
        this.provideRailsDayviewAutoSuggestRepositoryProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestRepositoryFactory.create(builder.railsDayviewActivityModule, provideRailsDayviewAutoSuggestServiceProvider));
        this.provideRailsRailCardBaseServiceProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsRailCardBaseServiceFactory.create(builder.railsDayviewActivityModule, provideRailsPricingServiceRetrofitProvider));
        this.provideRailCardMapperProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailCardMapperFactory.create(builder.railsDayviewActivityModule));
        // Rail card chain: the base service, the mapper and the scheduler are assigned on the
        // lines above. Reordering would leave the base service or mapper field null when it is
        // passed in.
        this.provideRailCardServiceProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailCardServiceFactory.create(builder.railsDayviewActivityModule, provideRailsRailCardBaseServiceProvider, provideRailCardMapperProvider, getSchedulerProvider));
        this.provideRailsDayViewRailCardRepositoryProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayViewRailCardRepositoryFactory.create(builder.railsDayviewActivityModule, provideRailCardServiceProvider));
        this.provideRailsListBaseServiceProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsListBaseServiceFactory.create(builder.railsDayviewActivityModule, provideRailsPricingServiceRetrofitProvider));
        this.provideRailsListResultMapperProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsListResultMapperFactory.create(builder.railsDayviewActivityModule));
        // List chain, built the same way as the autosuggest and rail card chains and sharing their
        // Retrofit and scheduler providers.
        this.provideRailsListServiceProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsListServiceFactory.create(builder.railsDayviewActivityModule, provideRailsListBaseServiceProvider, provideRailsListResultMapperProvider, getSchedulerProvider));
        this.provideRailsDayViewListRepositoryProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayViewListRepositoryFactory.create(builder.railsDayviewActivityModule, provideRailsListServiceProvider));
        // The detail-view segment bindings come from RailsBaseModule_ factories. They still share
        // this component's Retrofit and scheduler, exactly as the list and rail card chains do.
        this.provideRailsDetailViewBaseServiceProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsDetailViewBaseServiceFactory.create(builder.railsDayviewActivityModule, provideRailsPricingServiceRetrofitProvider));
        this.provideRailsSegmentsResultMapperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsSegmentsResultMapperFactory.create(builder.railsDayviewActivityModule));
        this.provideRailsDetailViewServiceProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsDetailViewServiceFactory.create(builder.railsDayviewActivityModule, provideRailsDetailViewBaseServiceProvider, provideRailsSegmentsResultMapperProvider, getSchedulerProvider));
        this.provideRailsDetailViewSegmentsRepositoryProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsDetailViewSegmentsRepositoryFactory.create(builder.railsDayviewActivityModule, provideRailsDetailViewServiceProvider));
        // This adapter and the two history adapters below all yield Storage<String>, but each is
        // tied to a different platform getter. Swapping one for another would still compile, yet
        // would read the wrong store.
        this.getRailDayViewSearchConfigStringStorageProvider = new RailDayViewSearchConfigStringStorageProvider(builder.flightsPlatformComponent);
        // The initial search config handler is built from the search-config storage adapter and
        // cached, so one handler reads and writes that store for this component.
        this.provideRailDayViewInitialSearchConfigHandlerProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailDayViewInitialSearchConfigHandlerFactory.create(builder.railsDayviewActivityModule, getRailDayViewSearchConfigStringStorageProvider));
        // The earlier/later data handler takes no inputs. Its single instance is held by the
        // component cache and shared by any consumer of this provider.
        this.provideRailDayViewCachEarlierLaterDataHandlerProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailDayViewCachEarlierLaterDataHandlerFactory.create(builder.railsDayviewActivityModule));
        // The Void subject carries signals with no payload. Because it is cached, the presenter
        // and anything else given this provider share one subject.
        this.providePublishSubjectForPresenterProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvidePublishSubjectForPresenterFactory.create(builder.railsDayviewActivityModule));
        // The display-list subject carries ArrayList<Object> payloads. Like the Void subject, it
        // is one instance per component.
        this.provideChangeDisplayListpublishSubjectProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideChangeDisplayListpublishSubjectFactory.create(builder.railsDayviewActivityModule));
        // The analytics helper is cached. The fragment and the presenter factory are both given
        // this provider, so any helper the presenter obtains is the same instance injected into
        // the fragment.
        this.provideRailsPlatformAnalyticsHelperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(builder.railsDayviewActivityModule));
        this.provideRailsDayViewLocationCodeServiceProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayViewLocationCodeServiceFactory.create(builder.railsDayviewActivityModule, provideRailsPricingServiceRetrofitProvider));
        this.provideRailsDayViewLocationMapperProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayViewLocationMapperFactory.create(builder.railsDayviewActivityModule));
        // Location chain: the location code base service and the location mapper, plus the shared
        // scheduler, form the location service, which the repository on the next line wraps.
        this.provideRailsDayViewLocationServiceProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayViewLocationServiceFactory.create(builder.railsDayviewActivityModule, provideRailsDayViewLocationCodeServiceProvider, provideRailsDayViewLocationMapperProvider, getSchedulerProvider));
        this.provideRailsDayViewLocationRepositoryProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayViewLocationRepositoryFactory.create(builder.railsDayviewActivityModule, provideRailsDayViewLocationServiceProvider));
        // The deeplink generator, page validator, first-vertical handler, location and
        // push-campaign adapters are consumed only by the presenter factory. They are not cached
        // here, so the presenter receives whatever the platform component returns when the
        // presenter is first built.
        this.getRailsDayViewDeeplinkGeneratorProvider = new RailsDayViewDeeplinkGeneratorProvider(builder.flightsPlatformComponent);
        this.getDeeplinkPageValidatorProvider = new DeeplinkPageValidatorProvider(builder.flightsPlatformComponent);
        this.getIdentifyFirstVerticalHandlerProvider = new IdentifyFirstVerticalHandlerProvider(builder.flightsPlatformComponent);
        this.getLocationProvider = new LocationProviderProvider(builder.flightsPlatformComponent);
        this.getRailsPushCampaignAnalyticsHandlerProvider = new RailsPushCampaignAnalyticsHandlerProvider(builder.flightsPlatformComponent);
        this.getRailAutoSuggestDeptHistoryProvider = new RailAutoSuggestDeptHistoryProvider(builder.flightsPlatformComponent);
        // Departure history gets its own cached RailsAutoSuggestHistoryHandler, built over the
        // departure storage.
        this.provideRailsAutoSuggestDeptHistoryHandlerProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsAutoSuggestDeptHistoryHandlerFactory.create(builder.railsDayviewActivityModule, getRailAutoSuggestDeptHistoryProvider));
        this.getRailAutoSuggestDestHistoryProvider = new RailAutoSuggestDestHistoryProvider(builder.flightsPlatformComponent);
        // Destination history gets a second handler of the same type, built over a different
        // storage. The two suggestion histories stay separate only because the two providers are
        // kept distinct.
        this.provideRailsAutoSuggestDestHistoryHandlerProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsAutoSuggestDestHistoryHandlerFactory.create(builder.railsDayviewActivityModule, getRailAutoSuggestDestHistoryProvider));
        this.getAcgConfigurationManagerProvider = new AcgConfigurationManagerProvider(builder.flightsPlatformComponent);
        // The list-to-detail mapper has no inputs and is cached. The fragment injection and the
        // presenter factory receive this same provider, so they share the instance.
        this.provideRailListDataToDetailViewMapperProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailListDataToDetailViewMapperFactory.create(builder.railsDayviewActivityModule));
        this.provideRailsSummaryViewModelMapperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsSummaryViewModelMapperFactory.create(builder.railsDayviewActivityModule));
        this.provideRailsContinueBookingViewModelMapperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory.create(builder.railsDayviewActivityModule));
        this.provideRailsSegmentsViewModelMapperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsSegmentsViewModelMapperFactory.create(builder.railsDayviewActivityModule));
        // The detail view-models mapper combines three cached sub-mappers with the prod-URL flag.
        // Those four providers must be assigned before this line.
        this.provideRailsDetailViewModelsMapperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsDetailViewModelsMapperFactory.create(builder.railsDayviewActivityModule, provideRailsSummaryViewModelMapperProvider, provideRailsContinueBookingViewModelMapperProvider, provideRailsSegmentsViewModelMapperProvider, provideIsUseingProdUrlProvider));
        this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.flightsPlatformComponent);
        // The presenter factory takes the module plus 22 providers in a fixed positional order.
        // The departure and destination history providers share a type, so swapping those two
        // arguments would still compile but cross the histories. This is the last binding that
        // other bindings feed into.
        this.provideRailsDayViewPresenterProvider = DoubleCheck.provider(RailsDayviewActivityModule_ProvideRailsDayViewPresenterFactory.create(builder.railsDayviewActivityModule, provideRailsDayviewAutoSuggestRepositoryProvider, provideRailsDayViewRailCardRepositoryProvider, provideRailsDayViewListRepositoryProvider, provideRailsDetailViewSegmentsRepositoryProvider, getSchedulerProvider, provideRailDayViewInitialSearchConfigHandlerProvider, provideRailDayViewCachEarlierLaterDataHandlerProvider, providePublishSubjectForPresenterProvider, provideChangeDisplayListpublishSubjectProvider, provideRailsPlatformAnalyticsHelperProvider, provideRailsDayViewLocationRepositoryProvider, getRailsDayViewDeeplinkGeneratorProvider, getDeeplinkPageValidatorProvider, getIdentifyFirstVerticalHandlerProvider, getLocationProvider, getRailsPushCampaignAnalyticsHandlerProvider, provideRailsAutoSuggestDeptHistoryHandlerProvider, provideRailsAutoSuggestDestHistoryHandlerProvider, getAcgConfigurationManagerProvider, provideRailListDataToDetailViewMapperProvider, provideRailsDetailViewModelsMapperProvider, getLocalizationManagerProvider));
        // The localisation attributor factory has no inputs and is read only during fragment
        // injection. Nothing else in initialize depends on it, so its position here carries no
        // ordering constraint.
        this.provideLocalisationAttributorProvider = DoubleCheck.provider(RailsBaseModule_ProvideLocalisationAttributorFactory.create(builder.railsDayviewActivityModule));
    }

    /**
     * Entry point from the component interface. The returned instance is discarded, so callers see
     * only the fields set on the fragment they passed in.
     */
    @Override
    public void inject(RailsDayViewFragment railsDayViewFragment) {
        injectRailsDayViewFragment(railsDayViewFragment);
    }

    /**
     * Sets the base-class fields first, then the fragment's own fields. Each platform getter
     * result goes through Preconditions.checkNotNull. A null therefore throws NullPointerException
     * partway through, leaving the fields set before it already assigned.
     */
    private RailsDayViewFragment injectRailsDayViewFragment(RailsDayViewFragment instance) {
        // The localization manager is fetched here for the base-class field. It is fetched again
        // for the fragment's own field further down, with both calls going to the same platform
        // getter.
        GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(flightsPlatformComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        // The first get() here runs the presenter's provide method, resolving its inputs through
        // the providers wired in initialize. Later inject calls on this component reuse the cached
        // presenter.
        RailsDayViewFragment_MembersInjector.injectPresenter(instance, provideRailsDayViewPresenterProvider.get());
        RailsDayViewFragment_MembersInjector.injectShieldsUp(instance, Preconditions.checkNotNull(flightsPlatformComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
        // Same cached mapper instance that was handed to the presenter factory.
        RailsDayViewFragment_MembersInjector.injectRailListDataToDetailViewMapper(instance, provideRailListDataToDetailViewMapperProvider.get());
        // Same cached analytics helper that was given to the presenter factory.
        RailsDayViewFragment_MembersInjector.injectRailsPlatformAnalyticsHelper(instance, provideRailsPlatformAnalyticsHelperProvider.get());
        // The attributor factory is cached per component, so repeated injections receive one
        // instance.
        RailsDayViewFragment_MembersInjector.injectLocalisationAttributorFactory(instance, provideLocalisationAttributorProvider.get());
        RailsDayViewFragment_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(flightsPlatformComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
        // Filled by calling the platform getter directly, not through the ACG repository adapter
        // used by the networking bindings.
        RailsDayViewFragment_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(flightsPlatformComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
        RailsDayViewFragment_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        // Returning the instance allows chaining, but inject ignores the result.
        return instance;
    }

    /**
     * Mutable and reusable. Each build() call creates a new component with fresh caches, while
     * reusing whatever module and platform component the builder currently holds.
     */
    public static final class Builder {
        private RailsDayviewActivityModule railsDayviewActivityModule;
        private FlightsPlatformComponent flightsPlatformComponent;

        private Builder() {
        }

        public RailsDayViewFragment.RailsDayViewFragmentComponent build() {
            // Calling build() with no activity module creates one through its no-arg constructor
            // and stores it in the builder. A second build() from the same builder then reuses
            // that module.
            if (railsDayviewActivityModule == null) {
                this.railsDayviewActivityModule = new RailsDayviewActivityModule();
            }
            // The platform component has no default. Leaving it unset makes build() throw
            // IllegalStateException, with the component's canonical class name followed by " must
            // be set".
            if (flightsPlatformComponent == null) {
                throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
            }
            // Both fields are non-null at this point, which is what initialize assumes.
            return new DaggerRailsDayViewFragment_RailsDayViewFragmentComponent(this);
        }

        /**
         * A null argument is rejected at once with NullPointerException rather than left for
         * build() to default. Passing null is therefore an error, not a way to request the default
         * module.
         */
        public Builder railsDayviewActivityModule(RailsDayviewActivityModule railsDayviewActivityModule) {
            this.railsDayviewActivityModule = Preconditions.checkNotNull(railsDayviewActivityModule);
            return this;
        }

        /**
         * A null argument fails here with NullPointerException. Skipping this call instead makes
         * build() fail with IllegalStateException.
         */
        public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
            return this;
        }
    }

    /**
     * Platform adapter: it holds the platform component and defers each lookup to get(). A null
     * result therefore surfaces when the binding is first needed, not when the component is built.
     */
    private static class HttpClientBuilderFactoryProvider implements javax.inject.Provider<HttpClientBuilderFactory> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        HttpClientBuilderFactoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public HttpClientBuilderFactory get() {
            // The null check turns a null from the platform getter into a NullPointerException at
            // get() time. That may happen inside the construction of the base Retrofit builder.
            return Preconditions.checkNotNull(flightsPlatformComponent.getHttpClientBuilderFactory(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the app version String. Its only consumer is the custom headers binding. A
     * dedicated class keeps it apart from the traveller ID, which is also a String provider.
     */
    private static class AppVersionProvider implements javax.inject.Provider<String> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        AppVersionProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getAppVersion(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Context from which both the config and migration preference bindings are
     * produced.
     */
    private static class ContextProvider implements javax.inject.Provider<Context> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        ContextProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the traveller identity handler, whose only consumer is the traveller ID binding.
     */
    private static class TravellerIdentityHelperProvider implements javax.inject.Provider<TravellerIdentityHandler> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        TravellerIdentityHelperProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public TravellerIdentityHandler get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the client decorator that the base Retrofit builder binding receives.
     */
    private static class PerimeterXClientDecoratorProvider implements javax.inject.Provider<PerimeterXClientDecorator> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        PerimeterXClientDecoratorProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public PerimeterXClientDecorator get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.providePerimeterXClientDecorator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds both the base builder and the prod-URL flag. The fragment's own ACG repository field
     * is filled by a direct platform call instead.
     */
    private static class AcgConfigurationRepositoryProvider implements javax.inject.Provider<ACGConfigurationRepository> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        AcgConfigurationRepositoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public ACGConfigurationRepository get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The scheduler provider is shared by the five domain services and the presenter. Each get()
     * defers to the platform component, with no caching in this class.
     */
    private static class SchedulerProviderProvider implements javax.inject.Provider<SchedulerProvider> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        SchedulerProviderProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Search-config storage. It is one of three Storage<String> adapters, told apart only by which
     * platform getter each one calls.
     */
    private static class RailDayViewSearchConfigStringStorageProvider implements javax.inject.Provider<Storage<String>> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        RailDayViewSearchConfigStringStorageProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public Storage<String> get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getRailDayViewSearchConfigStringStorage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Deeplink generator handed to the presenter factory. It is not cached locally.
     */
    private static class RailsDayViewDeeplinkGeneratorProvider implements javax.inject.Provider<RailsDayViewDeeplinkGenerator> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        RailsDayViewDeeplinkGeneratorProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public RailsDayViewDeeplinkGenerator get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getRailsDayViewDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Page validator handed to the presenter factory. Its lookup happens when the presenter is
     * first built.
     */
    private static class DeeplinkPageValidatorProvider implements javax.inject.Provider<DeeplinkPageValidator> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        DeeplinkPageValidatorProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public DeeplinkPageValidator get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * First-vertical handler, consumed only by the presenter factory.
     */
    private static class IdentifyFirstVerticalHandlerProvider implements javax.inject.Provider<IdentifyFirstVerticalHandler> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        IdentifyFirstVerticalHandlerProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public IdentifyFirstVerticalHandler get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getIdentifyFirstVerticalHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Location provider, consumed only by the presenter factory.
     */
    private static class LocationProviderProvider implements javax.inject.Provider<LocationProvider> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        LocationProviderProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public LocationProvider get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Push-campaign analytics handler. It is kept apart from the cached platform analytics helper,
     * which comes from the activity module instead.
     */
    private static class RailsPushCampaignAnalyticsHandlerProvider implements javax.inject.Provider<RailsPushCampaignAnalyticsHandler> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        RailsPushCampaignAnalyticsHandlerProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public RailsPushCampaignAnalyticsHandler get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getRailsPushCampaignAnalyticsHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Departure history storage. It feeds only the departure history handler, so mixing it up with
     * the destination adapter would merge the two histories.
     */
    private static class RailAutoSuggestDeptHistoryProvider implements javax.inject.Provider<Storage<String>> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        RailAutoSuggestDeptHistoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public Storage<String> get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getRailAutoSuggestDeptHistory(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Destination history storage, the counterpart of the departure adapter. It feeds only the
     * destination history handler.
     */
    private static class RailAutoSuggestDestHistoryProvider implements javax.inject.Provider<Storage<String>> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        RailAutoSuggestDestHistoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public Storage<String> get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getRailAutoSuggestDestHistory(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * ACG configuration manager, consumed only by the presenter factory. It is distinct from the
     * ACG configuration repository adapter.
     */
    private static class AcgConfigurationManagerProvider implements javax.inject.Provider<ACGConfigurationManager> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        AcgConfigurationManagerProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public ACGConfigurationManager get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getAcgConfigurationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Localization manager handed to the presenter factory. The fragment's two localization fields
     * are filled by direct platform calls, not through this adapter.
     */
    private static class LocalizationManagerProvider implements javax.inject.Provider<LocalizationManager> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        LocalizationManagerProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public LocalizationManager get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
