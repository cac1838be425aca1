/*
 * Yields a GrapplerAnalyticsHandler by handing an ACG configuration repository and a
 * GrapplerAnalyticsHelper to the module's provideGrapplerAnalyticsHandler. The constructor and
 * create only store the module and the two providers. The instance get forwards them to
 * provideInstance, which resolves both and calls the proxy method. Nothing is cached, so every get
 * resolves the providers again and receives whatever the module returns on that call.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHandler;
import net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelper;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AnalyticsModule_ProvideGrapplerAnalyticsHandlerFactory implements Factory<GrapplerAnalyticsHandler> {
  private final AnalyticsModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<GrapplerAnalyticsHelper> grapplerAnalyticsHelperProvider;

  public AnalyticsModule_ProvideGrapplerAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<GrapplerAnalyticsHelper> grapplerAnalyticsHelperProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.grapplerAnalyticsHelperProvider = grapplerAnalyticsHelperProvider;
  }

  @Override
  public GrapplerAnalyticsHandler get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, grapplerAnalyticsHelperProvider);
  }

  public static GrapplerAnalyticsHandler provideInstance(AnalyticsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<GrapplerAnalyticsHelper> grapplerAnalyticsHelperProvider) {
    // The repository provider is resolved before the helper provider; if either throws, the module
    // method is never invoked.
    return proxyProvideGrapplerAnalyticsHandler(module, acgConfigurationRepositoryProvider.get(), grapplerAnalyticsHelperProvider.get());
  }

  public static AnalyticsModule_ProvideGrapplerAnalyticsHandlerFactory create(
      AnalyticsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<GrapplerAnalyticsHelper> grapplerAnalyticsHelperProvider) {
    return new AnalyticsModule_ProvideGrapplerAnalyticsHandlerFactory(module, acgConfigurationRepositoryProvider, grapplerAnalyticsHelperProvider);
  }

  /**
   * Lets callers that already hold the two dependencies invoke the module directly, still under
   * the non-null check.
   */
  public static GrapplerAnalyticsHandler proxyProvideGrapplerAnalyticsHandler(
      AnalyticsModule instance, ACGConfigurationRepository acgConfigurationRepository,
      GrapplerAnalyticsHelper grapplerAnalyticsHelper) {
    // Converts a null return from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGrapplerAnalyticsHandler(acgConfigurationRepository, grapplerAnalyticsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
