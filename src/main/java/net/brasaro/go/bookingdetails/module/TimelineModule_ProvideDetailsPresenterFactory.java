/*
 * Builds the details presenter on request from three providers: a scheduler source, a route client
 * and the configuration repository. It delegates to the module's provideDetailsPresenter, which
 * adds the detail parameters the module holds. Instance get calls the static provideInstance,
 * which resolves the providers and passes the values to proxyProvideDetailsPresenter. That method
 * calls the module and turns a null result into an exception.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.presenter.DetailsPresenter;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Stateless apart from the module and provider references, so each get produces whatever presenter
 * the module returns for freshly resolved dependencies.
 */
public final class TimelineModule_ProvideDetailsPresenterFactory implements Factory<DetailsPresenter> {
  private final TimelineModule module;

  /**
   * Provides the scheduler source handed to the presenter; it is resolved anew on each get.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RouteHappyClient> routeHappyClientProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public TimelineModule_ProvideDetailsPresenterFactory(
      TimelineModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteHappyClient> routeHappyClientProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.routeHappyClientProvider = routeHappyClientProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public DetailsPresenter get() {
    return provideInstance(module, schedulerProvider, routeHappyClientProvider, acgConfigurationRepositoryProvider);
  }

  public static DetailsPresenter provideInstance(
      TimelineModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteHappyClient> routeHappyClientProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Resolution order is scheduler, route client, then configuration repository, matching the
    // module method's parameter order.
    return proxyProvideDetailsPresenter(module, schedulerProvider.get(), routeHappyClientProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  /**
   * Only stores the arguments in a new factory; no provider is called until get runs.
   */
  public static TimelineModule_ProvideDetailsPresenterFactory create(
      TimelineModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteHappyClient> routeHappyClientProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new TimelineModule_ProvideDetailsPresenterFactory(
        module,
        schedulerProvider,
        routeHappyClientProvider,
        acgConfigurationRepositoryProvider);
  }

  public static DetailsPresenter proxyProvideDetailsPresenter(
      TimelineModule instance,
      SchedulerProvider schedulerProvider,
      RouteHappyClient routeHappyClient,
      ACGConfigurationRepository acGConfigurationRepository) {
    // Guards against a null from the module by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDetailsPresenter(schedulerProvider, routeHappyClient, acGConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
