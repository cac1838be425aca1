/*
 * Builds a RailsDayViewPresenter for dependency injection by handing twenty-two dependencies to
 * RailsDayviewActivityModule.provideRailsDayViewPresenter. Control runs from get through
 * provideInstance, which resolves each Provider, to proxyProvideRailsDayViewPresenter, which calls
 * the module method and rejects a null result. The instance holds only the module and the
 * providers it was built with and does no caching of its own. So every get call resolves all
 * providers again and asks the module for a presenter again. The static create, provideInstance
 * and proxy methods let callers enter this chain at any step, with or without a factory instance.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.list.autosuggesthistory.RailsAutoSuggestHistoryHandler;
import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewCachEarlierLaterDataHandler;
import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewInitialSearchConfigHandler;
import net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.rails.repository.RailsDayViewAutoSuggestRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewListRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewLocationRepository;
import net.brasaro.app.domain.rails.repository.RailsDayViewRailCardRepository;
import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.presentation.rails.dayview.presenter.RailsDayViewPresenter;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.PublishSubject;

/**
 * Factory whose get makes a presenter on demand; it is immutable once built, since every field is
 * final and set only in the constructor.
 */
public final class RailsDayviewActivityModule_ProvideRailsDayViewPresenterFactory implements Factory<RailsDayViewPresenter> {
  /**
   * Module whose provideRailsDayViewPresenter method does the real construction; this class only
   * gathers its arguments.
   */
  private final RailsDayviewActivityModule module;

  private final Provider<RailsDayViewAutoSuggestRepository> autoSuggestRepositoryProvider;

  private final Provider<RailsDayViewRailCardRepository> railCardRepositoryProvider;

  private final Provider<RailsDayViewListRepository> listRepositoryProvider;

  private final Provider<RailsDetailViewSegmentsRepository> segmentsRepositoryProvider;

  /**
   * Supplies the SchedulerProvider; the field is named schedulerProvider, so it is a provider of a
   * provider, and get must be called on it once to reach the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RailDayViewInitialSearchConfigHandler> railDayViewInitialSearchConfigHandlerProvider;

  private final Provider<RailDayViewCachEarlierLaterDataHandler> railDayViewCachEarlierLaterDataHandlerProvider;

  /**
   * Supplies the PublishSubject<Void> passed as loadCashedSearchConfig; get is called on it once
   * per presenter, so whether two presenters share one subject depends only on how this provider
   * is bound.
   */
  private final Provider<PublishSubject<Void>> loadCashedSearchConfigProvider;

  /**
   * Supplies the PublishSubject<ArrayList<Object>> passed as changeDisplayList, resolved once per
   * presenter like the subject above.
   */
  private final Provider<PublishSubject<ArrayList<Object>>> changeDisplayListProvider;

  private final Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider;

  private final Provider<RailsDayViewLocationRepository> locationRepositoryProvider;

  private final Provider<RailsDayViewDeeplinkGenerator> railsDayViewDeeplinkGeneratorProvider;

  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  private final Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider;

  /**
   * This provider and the next one have the same type, RailsAutoSuggestHistoryHandler, so only
   * their position tells them apart; swapping them in any call still compiles but passes each
   * handler in the other's place.
   */
  private final Provider<RailsAutoSuggestHistoryHandler> railsAutoSuggestDeptHistoryHandlerProvider;

  /**
   * Second RailsAutoSuggestHistoryHandler provider; in every call in this class it comes right
   * after the Dept one and reaches the module as railsAutoSuggestDestHistoryHandler.
   */
  private final Provider<RailsAutoSuggestHistoryHandler> railsAutoSuggestDestHistoryHandlerProvider;

  private final Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  /**
   * Resolved into the argument named mapper in proxyProvideRailsDayViewPresenter.
   */
  private final Provider<RailListDataToDetailViewMapper> railListDataToDetailViewMapperProvider;

  /**
   * Resolved into the argument named mapper2 in proxyProvideRailsDayViewPresenter.
   */
  private final Provider<RailsDetailViewModelsMapper> viewModelsMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Stores the module and all providers without calling any of them, so no dependency is built
   * until get runs; the order of the parameters must match the order used in create, get and
   * provideInstance.
   */
  public RailsDayviewActivityModule_ProvideRailsDayViewPresenterFactory(
      RailsDayviewActivityModule module,
      Provider<RailsDayViewAutoSuggestRepository> autoSuggestRepositoryProvider,
      Provider<RailsDayViewRailCardRepository> railCardRepositoryProvider,
      Provider<RailsDayViewListRepository> listRepositoryProvider,
      Provider<RailsDetailViewSegmentsRepository> segmentsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailDayViewInitialSearchConfigHandler> railDayViewInitialSearchConfigHandlerProvider,
      Provider<RailDayViewCachEarlierLaterDataHandler> railDayViewCachEarlierLaterDataHandlerProvider,
      Provider<PublishSubject<Void>> loadCashedSearchConfigProvider,
      Provider<PublishSubject<ArrayList<Object>>> changeDisplayListProvider,
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
      Provider<RailsDayViewLocationRepository> locationRepositoryProvider,
      Provider<RailsDayViewDeeplinkGenerator> railsDayViewDeeplinkGeneratorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider,
      Provider<RailsAutoSuggestHistoryHandler> railsAutoSuggestDeptHistoryHandlerProvider,
      Provider<RailsAutoSuggestHistoryHandler> railsAutoSuggestDestHistoryHandlerProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<RailListDataToDetailViewMapper> railListDataToDetailViewMapperProvider,
      Provider<RailsDetailViewModelsMapper> viewModelsMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // No argument is checked for null here; a null module or provider first fails when get runs,
    // through a NullPointerException on the call made to it.
    this.module = module;
    this.autoSuggestRepositoryProvider = autoSuggestRepositoryProvider;
    this.railCardRepositoryProvider = railCardRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.segmentsRepositoryProvider = segmentsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.railDayViewInitialSearchConfigHandlerProvider = railDayViewInitialSearchConfigHandlerProvider;
    this.railDayViewCachEarlierLaterDataHandlerProvider = railDayViewCachEarlierLaterDataHandlerProvider;
    this.loadCashedSearchConfigProvider = loadCashedSearchConfigProvider;
    this.changeDisplayListProvider = changeDisplayListProvider;
    this.railsPlatformAnalyticsHelperProvider = railsPlatformAnalyticsHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.railsDayViewDeeplinkGeneratorProvider = railsDayViewDeeplinkGeneratorProvider;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.identifyFirstVerticalHandlerProvider = identifyFirstVerticalHandlerProvider;
    this.locationProvider = locationProvider;
    this.railsPushCampaignAnalyticsHandlerProvider = railsPushCampaignAnalyticsHandlerProvider;
    this.railsAutoSuggestDeptHistoryHandlerProvider = railsAutoSuggestDeptHistoryHandlerProvider;
    this.railsAutoSuggestDestHistoryHandlerProvider = railsAutoSuggestDestHistoryHandlerProvider;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.railListDataToDetailViewMapperProvider = railListDataToDetailViewMapperProvider;
    this.viewModelsMapperProvider = viewModelsMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public RailsDayViewPresenter get() {
    // Passes the stored fields to provideInstance in the same order as the constructor, so each
    // call builds a new set of dependencies and a new presenter unless the providers or the module
    // hand back shared objects.
    return provideInstance(module, autoSuggestRepositoryProvider, railCardRepositoryProvider, listRepositoryProvider, segmentsRepositoryProvider, schedulerProvider, railDayViewInitialSearchConfigHandlerProvider, railDayViewCachEarlierLaterDataHandlerProvider, loadCashedSearchConfigProvider, changeDisplayListProvider, railsPlatformAnalyticsHelperProvider, locationRepositoryProvider, railsDayViewDeeplinkGeneratorProvider, deeplinkPageValidatorProvider, identifyFirstVerticalHandlerProvider, locationProvider, railsPushCampaignAnalyticsHandlerProvider, railsAutoSuggestDeptHistoryHandlerProvider, railsAutoSuggestDestHistoryHandlerProvider, acgConfigurationManagerProvider, railListDataToDetailViewMapperProvider, viewModelsMapperProvider, localizationManagerProvider);
  }

  /**
   * Static entry that does not need a factory instance: it resolves each provider exactly once and
   * hands the results to the proxy method, so its result is the same as get on a factory built
   * from the same arguments.
   */
  public static RailsDayViewPresenter provideInstance(RailsDayviewActivityModule module,
      Provider<RailsDayViewAutoSuggestRepository> autoSuggestRepositoryProvider,
      Provider<RailsDayViewRailCardRepository> railCardRepositoryProvider,
      Provider<RailsDayViewListRepository> listRepositoryProvider,
      Provider<RailsDetailViewSegmentsRepository> segmentsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailDayViewInitialSearchConfigHandler> railDayViewInitialSearchConfigHandlerProvider,
      Provider<RailDayViewCachEarlierLaterDataHandler> railDayViewCachEarlierLaterDataHandlerProvider,
      Provider<PublishSubject<Void>> loadCashedSearchConfigProvider,
      Provider<PublishSubject<ArrayList<Object>>> changeDisplayListProvider,
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
      Provider<RailsDayViewLocationRepository> locationRepositoryProvider,
      Provider<RailsDayViewDeeplinkGenerator> railsDayViewDeeplinkGeneratorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider,
      Provider<RailsAutoSuggestHistoryHandler> railsAutoSuggestDeptHistoryHandlerProvider,
      Provider<RailsAutoSuggestHistoryHandler> railsAutoSuggestDestHistoryHandlerProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<RailListDataToDetailViewMapper> railListDataToDetailViewMapperProvider,
      Provider<RailsDetailViewModelsMapper> viewModelsMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order, from autoSuggestRepositoryProvider to localizationManagerProvider. If one of them
    // throws, the providers after it are never called and no presenter is made.
    return proxyProvideRailsDayViewPresenter(module, autoSuggestRepositoryProvider.get(), railCardRepositoryProvider.get(), listRepositoryProvider.get(), segmentsRepositoryProvider.get(), schedulerProvider.get(), railDayViewInitialSearchConfigHandlerProvider.get(), railDayViewCachEarlierLaterDataHandlerProvider.get(), loadCashedSearchConfigProvider.get(), changeDisplayListProvider.get(), railsPlatformAnalyticsHelperProvider.get(), locationRepositoryProvider.get(), railsDayViewDeeplinkGeneratorProvider.get(), deeplinkPageValidatorProvider.get(), identifyFirstVerticalHandlerProvider.get(), locationProvider.get(), railsPushCampaignAnalyticsHandlerProvider.get(), railsAutoSuggestDeptHistoryHandlerProvider.get(), railsAutoSuggestDestHistoryHandlerProvider.get(), acgConfigurationManagerProvider.get(), railListDataToDetailViewMapperProvider.get(), viewModelsMapperProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Static factory method that only calls the constructor with the same twenty-three arguments in
   * the same order; it resolves nothing and checks nothing.
   */
  public static RailsDayviewActivityModule_ProvideRailsDayViewPresenterFactory create(
      RailsDayviewActivityModule module,
      Provider<RailsDayViewAutoSuggestRepository> autoSuggestRepositoryProvider,
      Provider<RailsDayViewRailCardRepository> railCardRepositoryProvider,
      Provider<RailsDayViewListRepository> listRepositoryProvider,
      Provider<RailsDetailViewSegmentsRepository> segmentsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailDayViewInitialSearchConfigHandler> railDayViewInitialSearchConfigHandlerProvider,
      Provider<RailDayViewCachEarlierLaterDataHandler> railDayViewCachEarlierLaterDataHandlerProvider,
      Provider<PublishSubject<Void>> loadCashedSearchConfigProvider,
      Provider<PublishSubject<ArrayList<Object>>> changeDisplayListProvider,
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
      Provider<RailsDayViewLocationRepository> locationRepositoryProvider,
      Provider<RailsDayViewDeeplinkGenerator> railsDayViewDeeplinkGeneratorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider,
      Provider<RailsAutoSuggestHistoryHandler> railsAutoSuggestDeptHistoryHandlerProvider,
      Provider<RailsAutoSuggestHistoryHandler> railsAutoSuggestDestHistoryHandlerProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<RailListDataToDetailViewMapper> railListDataToDetailViewMapperProvider,
      Provider<RailsDetailViewModelsMapper> viewModelsMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new RailsDayviewActivityModule_ProvideRailsDayViewPresenterFactory(module, autoSuggestRepositoryProvider, railCardRepositoryProvider, listRepositoryProvider, segmentsRepositoryProvider, schedulerProvider, railDayViewInitialSearchConfigHandlerProvider, railDayViewCachEarlierLaterDataHandlerProvider, loadCashedSearchConfigProvider, changeDisplayListProvider, railsPlatformAnalyticsHelperProvider, locationRepositoryProvider, railsDayViewDeeplinkGeneratorProvider, deeplinkPageValidatorProvider, identifyFirstVerticalHandlerProvider, locationProvider, railsPushCampaignAnalyticsHandlerProvider, railsAutoSuggestDeptHistoryHandlerProvider, railsAutoSuggestDestHistoryHandlerProvider, acgConfigurationManagerProvider, railListDataToDetailViewMapperProvider, viewModelsMapperProvider, localizationManagerProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers and passes them to the module in the
   * same order; the module is named instance here, and the two mappers arrive as mapper and
   * mapper2.
   */
  public static RailsDayViewPresenter proxyProvideRailsDayViewPresenter(
      RailsDayviewActivityModule instance, RailsDayViewAutoSuggestRepository autoSuggestRepository,
      RailsDayViewRailCardRepository railCardRepository,
      RailsDayViewListRepository listRepository,
      RailsDetailViewSegmentsRepository segmentsRepository, SchedulerProvider schedulerProvider,
      RailDayViewInitialSearchConfigHandler initialSearchConfigHandler,
      RailDayViewCachEarlierLaterDataHandler cachEarlierLaterDataHandler,
      PublishSubject<Void> loadCashedSearchConfig,
      PublishSubject<ArrayList<Object>> changeDisplayList,
      RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper,
      RailsDayViewLocationRepository locationRepository,
      RailsDayViewDeeplinkGenerator railsDayViewDeeplinkGenerator,
      DeeplinkPageValidator deeplinkPageValidator,
      IdentifyFirstVerticalHandler identifyFirstVerticalHandler, LocationProvider locationProvider,
      RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler,
      RailsAutoSuggestHistoryHandler railsAutoSuggestDeptHistoryHandler,
      RailsAutoSuggestHistoryHandler railsAutoSuggestDestHistoryHandler,
      ACGConfigurationManager acgConfigurationManager, RailListDataToDetailViewMapper mapper,
      RailsDetailViewModelsMapper mapper2, LocalizationManager localizationManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so no caller of this class ever receives a null presenter; the
    // arguments themselves are passed through without any null check.
    return Preconditions.checkNotNull(instance.provideRailsDayViewPresenter(autoSuggestRepository, railCardRepository, listRepository, segmentsRepository, schedulerProvider, initialSearchConfigHandler, cachEarlierLaterDataHandler, loadCashedSearchConfig, changeDisplayList, railsPlatformAnalyticsHelper, locationRepository, railsDayViewDeeplinkGenerator, deeplinkPageValidator, identifyFirstVerticalHandler, locationProvider, railsPushCampaignAnalyticsHandler, railsAutoSuggestDeptHistoryHandler, railsAutoSuggestDestHistoryHandler, acgConfigurationManager, mapper, mapper2, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
