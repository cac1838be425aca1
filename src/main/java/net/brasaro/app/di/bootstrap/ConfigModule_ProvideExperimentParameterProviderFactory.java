/*
 * Supplies the ExperimentParameterProvider by collecting seven dependencies and handing them to
 * ConfigModule.provideExperimentParameterProvider. They are two SharedPreferences instances, a
 * Context, an app version String, a LocalizationManager, a Logger and a
 * GetInitialUserInfoInteractor. The constructor only stores Providers, and get() delegates to the
 * static provideInstance, which resolves each Provider in parameter order and passes the values to
 * the static proxy method. That method rejects a null return, so get() either yields a non-null
 * provider or throws.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.core.GetInitialUserInfoInteractor;
import net.brasaro.shell.config.experiment.ExperimentParameterProvider;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ConfigModule_ProvideExperimentParameterProviderFactory implements Factory<ExperimentParameterProvider> {
  private final ConfigModule module;

  /**
   * Feeds the module's sharedPreferences parameter. It has the same type as
   * migrationPreferencesProvider, so only argument position tells the two apart.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Feeds the migrationPreferences parameter. Swapping it with sharedPreferencesProvider in the
   * constructor, create or provideInstance still compiles, but the module would then receive the
   * two stores reversed.
   */
  private final Provider<SharedPreferences> migrationPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * A plain String binding. This factory passes the String on to the module without checking it.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GetInitialUserInfoInteractor> getInitialUserInfoInteractorProvider;

  public ConfigModule_ProvideExperimentParameterProviderFactory(ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> migrationPreferencesProvider, Provider<Context> contextProvider,
      Provider<String> appVersionProvider,
      Provider<LocalizationManager> localizationManagerProvider, Provider<Logger> loggerProvider,
      Provider<GetInitialUserInfoInteractor> getInitialUserInfoInteractorProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.migrationPreferencesProvider = migrationPreferencesProvider;
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.getInitialUserInfoInteractorProvider = getInitialUserInfoInteractorProvider;
  }

  @Override
  public ExperimentParameterProvider get() {
    // Nothing is cached between calls, so each get() resolves all seven Providers and calls the
    // module again.
    return provideInstance(module, sharedPreferencesProvider, migrationPreferencesProvider, contextProvider, appVersionProvider, localizationManagerProvider, loggerProvider, getInitialUserInfoInteractorProvider);
  }

  public static ExperimentParameterProvider provideInstance(ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> migrationPreferencesProvider, Provider<Context> contextProvider,
      Provider<String> appVersionProvider,
      Provider<LocalizationManager> localizationManagerProvider, Provider<Logger> loggerProvider,
      Provider<GetInitialUserInfoInteractor> getInitialUserInfoInteractorProvider) {
    // Resolution runs left to right. An exception from any Provider stops the later Providers and
    // the module call.
    return proxyProvideExperimentParameterProvider(module, sharedPreferencesProvider.get(), migrationPreferencesProvider.get(), contextProvider.get(), appVersionProvider.get(), localizationManagerProvider.get(), loggerProvider.get(), getInitialUserInfoInteractorProvider.get());
  }

  public static ConfigModule_ProvideExperimentParameterProviderFactory create(ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> migrationPreferencesProvider, Provider<Context> contextProvider,
      Provider<String> appVersionProvider,
      Provider<LocalizationManager> localizationManagerProvider, Provider<Logger> loggerProvider,
      Provider<GetInitialUserInfoInteractor> getInitialUserInfoInteractorProvider) {
    return new ConfigModule_ProvideExperimentParameterProviderFactory(module, sharedPreferencesProvider, migrationPreferencesProvider, contextProvider, appVersionProvider, localizationManagerProvider, loggerProvider, getInitialUserInfoInteractorProvider);
  }

  public static ExperimentParameterProvider proxyProvideExperimentParameterProvider(
      ConfigModule instance, SharedPreferences sharedPreferences,
      SharedPreferences migrationPreferences, Context context,
      String appVersion, LocalizationManager localizationManager, Logger logger,
      GetInitialUserInfoInteractor getInitialUserInfoInteractor) {
    // The argument order here must match the module method's parameter order, since the two
    // SharedPreferences arguments share a type and the compiler cannot catch a swap.
    return Preconditions.checkNotNull(instance.provideExperimentParameterProvider(sharedPreferences, migrationPreferences, context, appVersion, localizationManager, logger, getInitialUserInfoInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
