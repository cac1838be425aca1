/*
 * Builds a PageHandlerProvider by handing twelve collaborators to
 * PlatformModule.providePageHandlerProvider and rejecting a null result. The factory holds the
 * module and one Provider per collaborator. It resolves nothing until get() is called. get()
 * passes everything to provideInstance, which pulls a concrete instance from every Provider and
 * forwards them to proxyProvidePageHandlerProvider. That method calls the module and enforces the
 * non-null rule. The class keeps no cached result, so each get() runs the whole chain again and
 * returns whatever the module method builds on that call.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.domain.common.deeplink.usecase.PageHandlerProvider;
import net.brasaro.app.domain.travelapi.repository.TravelApiNamesRepository;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvidePageHandlerProviderFactory implements Factory<PageHandlerProvider> {
  private final PlatformModule module;

  /**
   * The fields hold Providers rather than instances, so no collaborator is created when the
   * factory is built or wired; creation happens only inside provideInstance.
   */
  private final Provider<DeeplinkParameterValidator> deeplinkParameterValidatorProvider;

  private final Provider<DeeplinkParameterGlobalValidator> deeplinkParameterGlobalValidatorProvider;

  private final Provider<DeeplinkMacroGenerator> deeplinkMacroGeneratorProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;

  /**
   * The field is a Provider whose get() yields a PassengerConfigurationProvider object, not
   * passenger configuration itself; the same holds for schedulerProvider, which yields a
   * SchedulerProvider.
   */
  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TravelApiNamesRepository> travelApiNamesRepositoryProvider;

  private final Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  /**
   * Only stores references; the module and the Providers are not null-checked here, so a null one
   * surfaces later as a NullPointerException inside provideInstance or the module call.
   */
  public PlatformModule_ProvidePageHandlerProviderFactory(PlatformModule module,
      Provider<DeeplinkParameterValidator> deeplinkParameterValidatorProvider,
      Provider<DeeplinkParameterGlobalValidator> deeplinkParameterGlobalValidatorProvider,
      Provider<DeeplinkMacroGenerator> deeplinkMacroGeneratorProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TravelApiNamesRepository> travelApiNamesRepositoryProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    this.module = module;
    this.deeplinkParameterValidatorProvider = deeplinkParameterValidatorProvider;
    this.deeplinkParameterGlobalValidatorProvider = deeplinkParameterGlobalValidatorProvider;
    this.deeplinkMacroGeneratorProvider = deeplinkMacroGeneratorProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.schedulerProvider = schedulerProvider;
    this.travelApiNamesRepositoryProvider = travelApiNamesRepositoryProvider;
    this.deeplinkAnalyticsLoggerProvider = deeplinkAnalyticsLoggerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.exploreFunnelNavigatorProvider = exploreFunnelNavigatorProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
  }

  /**
   * Every call resolves all twelve Providers again and calls the module method again; nothing here
   * reuses an earlier result.
   */
  @Override
  public PageHandlerProvider get() {
    return provideInstance(module, deeplinkParameterValidatorProvider, deeplinkParameterGlobalValidatorProvider, deeplinkMacroGeneratorProvider, navigationHelperProvider, geoLookupDataHandlerProvider, passengerConfigurationProvider, schedulerProvider, travelApiNamesRepositoryProvider, deeplinkAnalyticsLoggerProvider, acgConfigurationRepositoryProvider, exploreFunnelNavigatorProvider, travellerIdentityHandlerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the twelve get() calls run in parameter order, from
   * deeplinkParameterValidator through travellerIdentityHandler. If any of them throws, the later
   * Providers are not asked and the module method never runs.
   */
  public static PageHandlerProvider provideInstance(PlatformModule module,
      Provider<DeeplinkParameterValidator> deeplinkParameterValidatorProvider,
      Provider<DeeplinkParameterGlobalValidator> deeplinkParameterGlobalValidatorProvider,
      Provider<DeeplinkMacroGenerator> deeplinkMacroGeneratorProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TravelApiNamesRepository> travelApiNamesRepositoryProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    return proxyProvidePageHandlerProvider(module, deeplinkParameterValidatorProvider.get(), deeplinkParameterGlobalValidatorProvider.get(), deeplinkMacroGeneratorProvider.get(), navigationHelperProvider.get(), geoLookupDataHandlerProvider.get(), passengerConfigurationProvider.get(), schedulerProvider.get(), travelApiNamesRepositoryProvider.get(), deeplinkAnalyticsLoggerProvider.get(), acgConfigurationRepositoryProvider.get(), exploreFunnelNavigatorProvider.get(), travellerIdentityHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order and
   * returning a new factory with no other setup.
   */
  public static PlatformModule_ProvidePageHandlerProviderFactory create(PlatformModule module,
      Provider<DeeplinkParameterValidator> deeplinkParameterValidatorProvider,
      Provider<DeeplinkParameterGlobalValidator> deeplinkParameterGlobalValidatorProvider,
      Provider<DeeplinkMacroGenerator> deeplinkMacroGeneratorProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TravelApiNamesRepository> travelApiNamesRepositoryProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    return new PlatformModule_ProvidePageHandlerProviderFactory(module, deeplinkParameterValidatorProvider, deeplinkParameterGlobalValidatorProvider, deeplinkMacroGeneratorProvider, navigationHelperProvider, geoLookupDataHandlerProvider, passengerConfigurationProvider, schedulerProvider, travelApiNamesRepositoryProvider, deeplinkAnalyticsLoggerProvider, acgConfigurationRepositoryProvider, exploreFunnelNavigatorProvider, travellerIdentityHandlerProvider);
  }

  /**
   * Takes already-resolved instances, so a caller that holds the objects can build a
   * PageHandlerProvider through the module without any Provider wrappers. The null check still
   * applies.
   */
  public static PageHandlerProvider proxyProvidePageHandlerProvider(PlatformModule instance,
      DeeplinkParameterValidator deeplinkParameterValidator,
      DeeplinkParameterGlobalValidator deeplinkParameterGlobalValidator,
      DeeplinkMacroGenerator deeplinkMacroGenerator, NavigationHelper navigationHelper,
      GeoLookupDataHandler geoLookupDataHandler,
      PassengerConfigurationProvider passengerConfigurationProvider,
      SchedulerProvider schedulerProvider, TravelApiNamesRepository travelApiNamesRepository,
      DeeplinkAnalyticsLogger deeplinkAnalyticsLogger,
      ACGConfigurationRepository acgConfigurationRepository,
      ExploreFunnelNavigator exploreFunnelNavigator,
      TravellerIdentityHandler travellerIdentityHandler) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying the
    // quoted message instead of returning null to the injection site. All twelve parameter types
    // differ, so passing arguments in the wrong order fails to compile.
    return Preconditions.checkNotNull(instance.providePageHandlerProvider(deeplinkParameterValidator, deeplinkParameterGlobalValidator, deeplinkMacroGenerator, navigationHelper, geoLookupDataHandler, passengerConfigurationProvider, schedulerProvider, travelApiNamesRepository, deeplinkAnalyticsLogger, acgConfigurationRepository, exploreFunnelNavigator, travellerIdentityHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
