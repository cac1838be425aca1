/*
 * Dagger Factory that builds an AppStartTranslationOverrideGateway from a
 * TranslationOverrideFromConfigServiceUseCase and the ACG configuration repository via
 * AppStartModule.provideAppStartTranslationOverrideGateway. The constructor or create stores the
 * module and two providers; get hands them to the static provideInstance, which resolves both and
 * calls the proxy. The proxy rejects a null module result with NullPointerException carrying a
 * fixed message. Nothing is memoized, so repeated get calls resolve both providers again and
 * return whatever the module builds each time.
 */
package net.brasaro.app.application.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartTranslationOverrideGateway;
import net.brasaro.go.application.TranslationOverrideFromConfigServiceUseCase;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class AppStartModule_ProvideAppStartTranslationOverrideGatewayFactory implements Factory<AppStartTranslationOverrideGateway> {
  private AppStartModule module;

  private Provider<TranslationOverrideFromConfigServiceUseCase> translationOverrideFromConfigServiceUseCaseProvider;

  private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Only stores references; neither provider is read here, so construction cannot fail on a
   * dependency.
   */
  public AppStartModule_ProvideAppStartTranslationOverrideGatewayFactory(AppStartModule module, Provider<TranslationOverrideFromConfigServiceUseCase> translationOverrideFromConfigServiceUseCaseProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.translationOverrideFromConfigServiceUseCaseProvider = translationOverrideFromConfigServiceUseCaseProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  /**
   * Returns a new factory on every call, with the same state the constructor sets.
   */
  public static AppStartModule_ProvideAppStartTranslationOverrideGatewayFactory create(AppStartModule module, Provider<TranslationOverrideFromConfigServiceUseCase> translationOverrideFromConfigServiceUseCaseProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new AppStartModule_ProvideAppStartTranslationOverrideGatewayFactory(module, translationOverrideFromConfigServiceUseCaseProvider, acgConfigurationRepositoryProvider);
  }

  @Override
  public AppStartTranslationOverrideGateway get() {
    return provideInstance(module, translationOverrideFromConfigServiceUseCaseProvider, acgConfigurationRepositoryProvider);
  }

  public static AppStartTranslationOverrideGateway provideInstance(AppStartModule module, Provider<TranslationOverrideFromConfigServiceUseCase> translationOverrideFromConfigServiceUseCaseProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // The use case is resolved before the configuration repository; an exception from either stops
    // the call before the module runs.
    return proxyProvideAppStartTranslationOverrideGateway(module, translationOverrideFromConfigServiceUseCaseProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static AppStartTranslationOverrideGateway proxyProvideAppStartTranslationOverrideGateway(AppStartModule instance, TranslationOverrideFromConfigServiceUseCase translationOverrideFromConfigServiceUseCase, ACGConfigurationRepository acgConfigurationRepository) {
    return Preconditions.checkNotNull(instance.provideAppStartTranslationOverrideGateway(translationOverrideFromConfigServiceUseCase, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
