/*
 * Supplies an ACGConfigurationManager by taking six dependencies from their providers and handing
 * them, with the ACGComponent, to configurationManager. get() resolves every provider on each
 * call, in constructor order, so a provider that builds fresh objects does so again for each call.
 * The static provideAcgConfigurationManager does the real work, so a caller that already holds the
 * values can skip the providers, and the static create mirrors the constructor.
 */
package net.brasaro.shell.acg.di;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;
import net.brasaro.shell.config.acg.storage.ACGRepository;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class AcgConfigurationManagerFactory implements dagger.internal.Factory<ACGConfigurationManager> {
  private final ACGComponent module;
  /**
   * Each Provider field is resolved inside get(), not at construction, so a dependency that is not
   * ready when the factory is built only has to be ready by the first get().
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ACGRepository> repositoryProvider;

  private final Provider<ExperimentAnalyticsProvider> analyticsProviderProvider;

  private final Provider<AppBuildInfo> buildInfoProvider;

  private final Provider<MinieventLogger> minieventLoggerProvider;

  public AcgConfigurationManagerFactory(
      ACGComponent module,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<ACGRepository> repositoryProvider,
      Provider<ExperimentAnalyticsProvider> analyticsProviderProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<MinieventLogger> minieventLoggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.minieventLoggerProvider = minieventLoggerProvider;
  }

  @Override
  public ACGConfigurationManager get() {
    // Java evaluates the arguments left to right, so the providers are queried as logger, context,
    // repository, analytics, build info, then minievent logger. If one provider throws, the
    // providers after it are never called.
    return provideAcgConfigurationManager(
        module,
        loggerProvider.get(),
        contextProvider.get(),
        repositoryProvider.get(),
        analyticsProviderProvider.get(),
        buildInfoProvider.get(),
        minieventLoggerProvider.get());
  }

  public static AcgConfigurationManagerFactory create(
      ACGComponent module,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<ACGRepository> repositoryProvider,
      Provider<ExperimentAnalyticsProvider> analyticsProviderProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<MinieventLogger> minieventLoggerProvider) {
    return new AcgConfigurationManagerFactory(
        module,
        loggerProvider,
        contextProvider,
        repositoryProvider,
        analyticsProviderProvider,
        buildInfoProvider,
        minieventLoggerProvider);
  }

  public static ACGConfigurationManager provideAcgConfigurationManager(
      ACGComponent instance,
      Logger logger,
      Context context,
      ACGRepository repository,
      ExperimentAnalyticsProvider analyticsProvider,
      AppBuildInfo buildInfo,
      MinieventLogger minieventLoggerLogger) {
    // The parameter named minieventLoggerLogger is forwarded as the last argument. If
    // configurationManager returns null, checkNotNullFromProvides throws a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.configurationManager(
            logger,
            context,
            repository,
            analyticsProvider,
            buildInfo,
            minieventLoggerLogger));
  }
}
