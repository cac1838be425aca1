/*
 * Builds the RecentSearchesDataHandler that PlatformModule.provideDataHandler assembles from a
 * LocalRecentSearchRepository, a FlightSearchFilterFactory and a SchedulerProvider. The
 * constructor only stores the three providers. get() sends them through provideInstance, which
 * resolves each and calls the static proxy with the values. The proxy makes the one module call
 * and raises NullPointerException if it returns null. Since nothing is memoised, each get()
 * resolves all three providers and asks the module again.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.datahandler.recentsearches.FlightSearchFilterFactory;
import net.brasaro.go.platform.datahandler.recentsearches.LocalRecentSearchRepository;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideDataHandlerFactory implements Factory<RecentSearchesDataHandler> {
  private final PlatformModule module;

  private final Provider<LocalRecentSearchRepository> repositoryProvider;

  private final Provider<FlightSearchFilterFactory> filterFactoryProvider;

  /**
   * Despite its name, this field is a Provider wrapping a SchedulerProvider, and it must be
   * resolved with get() to reach the scheduler source handed to the module.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public PlatformModule_ProvideDataHandlerFactory(PlatformModule module,
      Provider<LocalRecentSearchRepository> repositoryProvider,
      Provider<FlightSearchFilterFactory> filterFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.filterFactoryProvider = filterFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RecentSearchesDataHandler get() {
    return provideInstance(module, repositoryProvider, filterFactoryProvider, schedulerProvider);
  }

  public static RecentSearchesDataHandler provideInstance(PlatformModule module,
      Provider<LocalRecentSearchRepository> repositoryProvider,
      Provider<FlightSearchFilterFactory> filterFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Resolution runs repository, then filter factory, then scheduler provider, in Java's
    // left-to-right argument order. A throwing provider stops the later ones from being resolved.
    return proxyProvideDataHandler(module, repositoryProvider.get(), filterFactoryProvider.get(), schedulerProvider.get());
  }

  public static PlatformModule_ProvideDataHandlerFactory create(PlatformModule module,
      Provider<LocalRecentSearchRepository> repositoryProvider,
      Provider<FlightSearchFilterFactory> filterFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PlatformModule_ProvideDataHandlerFactory(module, repositoryProvider, filterFactoryProvider, schedulerProvider);
  }

  public static RecentSearchesDataHandler proxyProvideDataHandler(PlatformModule instance,
      LocalRecentSearchRepository repository, FlightSearchFilterFactory flightSearchFilterFactory,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideDataHandler(repository, flightSearchFilterFactory, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
