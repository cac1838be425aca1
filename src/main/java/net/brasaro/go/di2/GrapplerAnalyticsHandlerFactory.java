/*
 * Supplies a GrapplerAnalyticsHandler to Dagger through
 * AnalyticsModule.createGrapplerAnalyticsHandler. Each get() pulls the configuration repository
 * and the helper from the stored providers and delegates to the static
 * provideGrapplerAnalyticsHandler, which can also be called directly with ready values. This
 * factory caches nothing, so every get() builds a new handler with a new filler set.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelper;

public final class GrapplerAnalyticsHandlerFactory implements Factory<GrapplerAnalyticsHandler> {
  private final AnalyticsModule module;

  private final Provider<ACGConfigurationRepository> repositoryProvider;

  private final Provider<GrapplerAnalyticsHelper> helperProvider;

  public GrapplerAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<ACGConfigurationRepository> repositoryProvider,
      Provider<GrapplerAnalyticsHelper> helperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static GrapplerAnalyticsHandlerFactory create(AnalyticsModule module,
      Provider<ACGConfigurationRepository> repositoryProvider,
      Provider<GrapplerAnalyticsHelper> helperProvider) {
    return new GrapplerAnalyticsHandlerFactory(module, repositoryProvider, helperProvider);
  }

  public static GrapplerAnalyticsHandler provideGrapplerAnalyticsHandler(AnalyticsModule instance,
      ACGConfigurationRepository acgConfigurationRepository,
      GrapplerAnalyticsHelper grapplerAnalyticsHelper) {
    // A null from the module fails here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.createGrapplerAnalyticsHandler(acgConfigurationRepository, grapplerAnalyticsHelper));
  }

  @Override
  public GrapplerAnalyticsHandler get() {
    // The repository is resolved before the helper, matching the module method's parameter order.
    return provideGrapplerAnalyticsHandler(module, repositoryProvider.get(), helperProvider.get());
  }
}
