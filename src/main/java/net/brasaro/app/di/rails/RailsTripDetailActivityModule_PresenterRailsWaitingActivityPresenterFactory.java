/*
 * Supplies the waiting presenter by collecting its seven dependencies from providers and handing
 * them to the module's presenterRailsWaitingActivityPresenter. The constructor and create() only
 * store the module and providers. get() calls provideInstance, which resolves every provider in
 * argument order and calls the proxy; the proxy invokes the module and rejects a null result. The
 * Boolean from useProdProvider is unboxed into the module's boolean parameter at the proxy call.
 * No presenter is kept, so each get() runs the module method again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsFareCheckRepository;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsWaitingActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDetailToDBookingViewModelMapper;
import net.brasaro.app.presentation.rails.util.RailsFareCheckParameterCreator;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsTripDetailActivityModule_PresenterRailsWaitingActivityPresenterFactory implements Factory<RailsWaitingActivityPresenter> {
  private final RailsTripDetailActivityModule module;

  private final Provider<RailsFareCheckRepository> fareCheckRepositoryProvider;

  /**
   * This is a Provider of SchedulerProvider, named like the type it supplies. The
   * SchedulerProvider itself is resolved only inside provideInstance.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RailsDetailToDBookingViewModelMapper> viewModelMapperProvider;

  private final Provider<RailsFareCheckParameterCreator> parameterCreatorProvider;

  /**
   * Likewise, this is a Provider of CommaProvider, not the CommaProvider itself.
   */
  private final Provider<CommaProvider> commaProvider;

  private final Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider;

  /**
   * Supplies the flag that the module receives as shouldUseProductionEndpoints.
   */
  private final Provider<Boolean> useProdProvider;

  public RailsTripDetailActivityModule_PresenterRailsWaitingActivityPresenterFactory(
      RailsTripDetailActivityModule module,
      Provider<RailsFareCheckRepository> fareCheckRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsDetailToDBookingViewModelMapper> viewModelMapperProvider,
      Provider<RailsFareCheckParameterCreator> parameterCreatorProvider,
      Provider<CommaProvider> commaProvider,
      Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider,
      Provider<Boolean> useProdProvider) {
    this.module = module;
    this.fareCheckRepositoryProvider = fareCheckRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.parameterCreatorProvider = parameterCreatorProvider;
    this.commaProvider = commaProvider;
    this.railsPushCampaignAnalyticsHandlerProvider = railsPushCampaignAnalyticsHandlerProvider;
    this.useProdProvider = useProdProvider;
  }

  @Override
  public RailsWaitingActivityPresenter get() {
    // Reads fields only; all resolution happens in provideInstance. That method is static, so
    // wiring code can call it without a factory instance.
    return provideInstance(module, fareCheckRepositoryProvider, schedulerProvider, viewModelMapperProvider, parameterCreatorProvider, commaProvider, railsPushCampaignAnalyticsHandlerProvider, useProdProvider);
  }

  public static RailsWaitingActivityPresenter provideInstance(
      RailsTripDetailActivityModule module,
      Provider<RailsFareCheckRepository> fareCheckRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsDetailToDBookingViewModelMapper> viewModelMapperProvider,
      Provider<RailsFareCheckParameterCreator> parameterCreatorProvider,
      Provider<CommaProvider> commaProvider,
      Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider,
      Provider<Boolean> useProdProvider) {
    // Providers are called left to right, from the fare check repository to the flag.
    // useProdProvider.get() yields a Boolean that is unboxed for the proxy's boolean parameter, so
    // a null from it throws NullPointerException before the module is reached.
    return proxyPresenterRailsWaitingActivityPresenter(module, fareCheckRepositoryProvider.get(), schedulerProvider.get(), viewModelMapperProvider.get(), parameterCreatorProvider.get(), commaProvider.get(), railsPushCampaignAnalyticsHandlerProvider.get(), useProdProvider.get());
  }

  /**
   * Stores the module and the seven providers without calling any of them; nothing is resolved
   * until get().
   */
  public static RailsTripDetailActivityModule_PresenterRailsWaitingActivityPresenterFactory create(
      RailsTripDetailActivityModule module,
      Provider<RailsFareCheckRepository> fareCheckRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsDetailToDBookingViewModelMapper> viewModelMapperProvider,
      Provider<RailsFareCheckParameterCreator> parameterCreatorProvider,
      Provider<CommaProvider> commaProvider,
      Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider,
      Provider<Boolean> useProdProvider) {
    return new RailsTripDetailActivityModule_PresenterRailsWaitingActivityPresenterFactory(module, fareCheckRepositoryProvider, schedulerProvider, viewModelMapperProvider, parameterCreatorProvider, commaProvider, railsPushCampaignAnalyticsHandlerProvider, useProdProvider);
  }

  public static RailsWaitingActivityPresenter proxyPresenterRailsWaitingActivityPresenter(
      RailsTripDetailActivityModule instance,
      RailsFareCheckRepository fareCheckRepository, SchedulerProvider schedulerProvider,
      RailsDetailToDBookingViewModelMapper viewModelMapper,
      RailsFareCheckParameterCreator parameterCreator, CommaProvider commaProvider,
      RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler, boolean useProd) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // returns a presenter or throws.
    return Preconditions.checkNotNull(instance.presenterRailsWaitingActivityPresenter(fareCheckRepository, schedulerProvider, viewModelMapper, parameterCreator, commaProvider, railsPushCampaignAnalyticsHandler, useProd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
