/*
 * Produces a ResultTracker through AppModule.provideFlightsDayViewTracker, feeding it a
 * ResultTrackerFactory and an ACGConfigurationRepository taken from two providers. get() resolves
 * both inputs, the factory first, then calls provideInstance, which null-checks the module's
 * result. Each get() repeats both lookups and the module call.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.minievents2.ResultTracker;
import net.brasaro.shell.minievents2.ResultTrackerFactory;

public final class ExperimentProvider implements Factory<ResultTracker> {
  private final AppModule module;

  /**
   * Despite its name, this provider yields the ResultTrackerFactory that is passed as factory.
   */
  private final javax.inject.Provider<ResultTrackerFactory> providerProvider;

  private final javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider;

  public ExperimentProvider(AppModule module,
      javax.inject.Provider<ResultTrackerFactory> providerProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.acgRepositoryProvider = acgRepositoryProvider;
  }

  public static ExperimentProvider create(AppModule module,
      javax.inject.Provider<ResultTrackerFactory> providerProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider) {
    return new ExperimentProvider(module, providerProvider, acgRepositoryProvider);
  }

  public static ResultTracker provideInstance(AppModule module, ResultTrackerFactory factory,
      ACGConfigurationRepository repository) {
    // A null tracker from the module becomes a NullPointerException on the next line, so get()
    // never returns null.
    ResultTracker tracker = module.provideFlightsDayViewTracker(factory, repository);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }

  @Override
  public ResultTracker get() {
    return provideInstance(module, providerProvider.get(), acgRepositoryProvider.get());
  }
}
