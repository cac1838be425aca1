/*
 * Creates the ObvaTroFragmentPresenter by resolving eleven dependencies from their providers and
 * passing them to ObvaTroFragmentModule.providePresenter. The factory stores only providers, so
 * nothing is resolved when it is built. Every get() resolves all eleven again through
 * provideInstance, and then proxyProvidePresenter calls the module and rejects a null presenter.
 * The same parameter order repeats across the constructor, create, provideInstance and
 * proxyProvidePresenter, and all four must stay aligned when a dependency is added or removed.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.inspiration.presenter.ObvaTroFragmentPresenter;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroResultHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ObvaTroFragmentModule_ProvidePresenterFactory implements Factory<ObvaTroFragmentPresenter> {
  /**
   * Module whose providePresenter method does the actual construction; this factory only gathers
   * its arguments.
   */
  private final ObvaTroFragmentModule module;
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<ObvaTroResultHandler> obvaTroResultHandlerProvider;
  /**
   * Typed as Storage<String>, so the binding it resolves must match that exact generic type.
   */
  private final Provider<Storage<String>> stringStorageProvider;
  private final Provider<PlayServicesUtil> playServicesUtilProvider;
  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;
  private final Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider;
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
  private final Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider;
  private final Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider;
  /**
   * The wildcard type ErrorEventFactory<? extends ErrorEvent> matches what
   * ObvaTroFragmentModule_ProvideErrorEventFactoryFactory produces. Changing either side breaks
   * the match.
   */
  private final Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider;

  /**
   * Only stores the references and neither validates nor resolves them, so a null provider
   * surfaces as a NullPointerException at the first get().
   */
  public ObvaTroFragmentModule_ProvidePresenterFactory(
      ObvaTroFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ObvaTroResultHandler> obvaTroResultHandlerProvider,
      Provider<Storage<String>> stringStorageProvider,
      Provider<PlayServicesUtil> playServicesUtilProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.obvaTroResultHandlerProvider = obvaTroResultHandlerProvider;
    this.stringStorageProvider = stringStorageProvider;
    this.playServicesUtilProvider = playServicesUtilProvider;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.flightsTopDealsDeeplinkGeneratorProvider = flightsTopDealsDeeplinkGeneratorProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.localisationAttributorFactoryProvider = localisationAttributorFactoryProvider;
    this.exploreFunnelNavigatorProvider = exploreFunnelNavigatorProvider;
    this.errorEventFactoryProvider = errorEventFactoryProvider;
  }

  @Override
  public ObvaTroFragmentPresenter get() {
    // Delegates to the static form so that instance callers and direct static callers share one
    // code path.
    return provideInstance(
        module,
        localizationManagerProvider,
        schedulerProvider,
        obvaTroResultHandlerProvider,
        stringStorageProvider,
        playServicesUtilProvider,
        deeplinkPageValidatorProvider,
        flightsTopDealsDeeplinkGeneratorProvider,
        acgConfigurationRepositoryProvider,
        localisationAttributorFactoryProvider,
        exploreFunnelNavigatorProvider,
        errorEventFactoryProvider);
  }

  public static ObvaTroFragmentPresenter provideInstance(
      ObvaTroFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ObvaTroResultHandler> obvaTroResultHandlerProvider,
      Provider<Storage<String>> stringStorageProvider,
      Provider<PlayServicesUtil> playServicesUtilProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider) {
    // Every Provider.get() runs here, left to right in argument order, before the module is
    // called. Whatever each provider returns on this call is what the presenter receives. If one
    // throws, the later ones are never asked: for example, a failure in schedulerProvider.get()
    // means obvaTroResultHandlerProvider and the nine after it are never read and no presenter is
    // built.
    return proxyProvidePresenter(
        module,
        localizationManagerProvider.get(),
        schedulerProvider.get(),
        obvaTroResultHandlerProvider.get(),
        stringStorageProvider.get(),
        playServicesUtilProvider.get(),
        deeplinkPageValidatorProvider.get(),
        flightsTopDealsDeeplinkGeneratorProvider.get(),
        acgConfigurationRepositoryProvider.get(),
        localisationAttributorFactoryProvider.get(),
        exploreFunnelNavigatorProvider.get(),
        errorEventFactoryProvider.get());
  }

  /**
   * Static alias for the constructor, with the argument order identical to the public
   * constructor's.
   */
  public static ObvaTroFragmentModule_ProvidePresenterFactory create(
      ObvaTroFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ObvaTroResultHandler> obvaTroResultHandlerProvider,
      Provider<Storage<String>> stringStorageProvider,
      Provider<PlayServicesUtil> playServicesUtilProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider) {
    return new ObvaTroFragmentModule_ProvidePresenterFactory(
        module,
        localizationManagerProvider,
        schedulerProvider,
        obvaTroResultHandlerProvider,
        stringStorageProvider,
        playServicesUtilProvider,
        deeplinkPageValidatorProvider,
        flightsTopDealsDeeplinkGeneratorProvider,
        acgConfigurationRepositoryProvider,
        localisationAttributorFactoryProvider,
        exploreFunnelNavigatorProvider,
        errorEventFactoryProvider);
  }

  /**
   * Takes already-resolved values rather than providers, so code that already holds the objects
   * can build the presenter without wrapping them.
   */
  public static ObvaTroFragmentPresenter proxyProvidePresenter(
      ObvaTroFragmentModule instance,
      LocalizationManager localizationManager,
      SchedulerProvider schedulerProvider,
      ObvaTroResultHandler obvaTroResultHandler,
      Storage<String> stringStorage,
      PlayServicesUtil playServicesUtil,
      DeeplinkPageValidator deeplinkPageValidator,
      FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator,
      ACGConfigurationRepository acgConfigurationRepository,
      LocalisationAttributorFactory localisationAttributorFactory,
      ExploreFunnelNavigator exploreFunnelNavigator,
      ErrorEventFactory<? extends ErrorEvent> errorEventFactory) {
    // checkNotNull throws a NullPointerException with the message below when providePresenter
    // returns null, so callers of get() never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            localizationManager,
            schedulerProvider,
            obvaTroResultHandler,
            stringStorage,
            playServicesUtil,
            deeplinkPageValidator,
            flightsTopDealsDeeplinkGenerator,
            acgConfigurationRepository,
            localisationAttributorFactory,
            exploreFunnelNavigator,
            errorEventFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
