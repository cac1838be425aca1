/*
 * Builds a RecentPlaceSaver from a RecentPlacesDataHandler and a SchedulerProvider via
 * ExploreHomeModule.provideRecentPlaceSaver. Each get() resolves both providers and rejects a null
 * result. ExploreHomeSourceFactory also takes a provider of the same handler type.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.RecentPlaceSaver;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RecentPlacesUseCaseFactory implements Factory<RecentPlaceSaver> {
  private final ExploreHomeModule module;

  private final Provider<RecentPlacesDataHandler> recentPlacesHandler;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RecentPlacesUseCaseFactory(
      ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesHandler,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.recentPlacesHandler = recentPlacesHandler;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Both providers are resolved before the module runs, and every call asks the module for a saver
   * again.
   */
  @Override
  public RecentPlaceSaver get() {
    return proxyProvideRecentPlacesUseCase(
      module, recentPlacesHandler.get(), schedulerProvider.get());
  }

  public static RecentPlacesUseCaseFactory create(
      ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesHandler,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RecentPlacesUseCaseFactory(module, recentPlacesHandler, schedulerProvider);
  }

  public static RecentPlaceSaver proxyProvideRecentPlacesUseCase(
      ExploreHomeModule instance,
      RecentPlacesDataHandler recentPlacesHandler,
      SchedulerProvider schedulerProvider) {
    RecentPlaceSaver result =
        instance.provideRecentPlaceSaver(recentPlacesHandler, schedulerProvider);
    // A null saver from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
