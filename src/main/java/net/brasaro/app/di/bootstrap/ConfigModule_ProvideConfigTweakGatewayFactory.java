/*
 * Supplies the ConfigTweakGateway from ConfigModule.provideConfigTweakGateway, combining the ACG
 * tweak interactor and managers, a LocalizationManager, the Application and a TweakManager. get()
 * passes its six stored providers to provideInstance, which resolves five of them at once but
 * wraps the TweakManager provider in a Dagger Lazy. The proxy method then calls the module and
 * null-checks the result. The TweakManager provider is not consulted while the gateway is created,
 * only when the gateway calls get() on the Lazy. Nothing is cached here, so each get() builds a
 * new Lazy and resolves the other providers again.
 */
package net.brasaro.app.di.bootstrap;

import android.app.Application;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.config.ConfigTweakGateway;
import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.acg.tweak.ACGTweakManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ConfigModule_ProvideConfigTweakGatewayFactory implements Factory<ConfigTweakGateway> {
  private ConfigModule module;

  private Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider;

  private Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  /**
   * Kept as a Provider and only ever handed on inside a Lazy; this class never resolves it
   * directly.
   */
  private Provider<TweakManager> tweakManagerProvider;

  private Provider<ACGTweakManager> acgTweakManagerProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<Application> applicationProvider;

  public ConfigModule_ProvideConfigTweakGatewayFactory(
      ConfigModule module,
      Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<TweakManager> tweakManagerProvider,
      Provider<ACGTweakManager> acgTweakManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.acgTweakEnabledInteractorProvider = acgTweakEnabledInteractorProvider;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.tweakManagerProvider = tweakManagerProvider;
    this.acgTweakManagerProvider = acgTweakManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ConfigModule_ProvideConfigTweakGatewayFactory create(
      ConfigModule module,
      Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<TweakManager> tweakManagerProvider,
      Provider<ACGTweakManager> acgTweakManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Application> applicationProvider) {
    return new ConfigModule_ProvideConfigTweakGatewayFactory(
        module,
        acgTweakEnabledInteractorProvider,
        acgConfigurationManagerProvider,
        tweakManagerProvider,
        acgTweakManagerProvider,
        localizationManagerProvider,
        applicationProvider);
  }

  @Override
  public ConfigTweakGateway get() {
    return provideInstance(
        module,
        acgTweakEnabledInteractorProvider,
        acgConfigurationManagerProvider,
        tweakManagerProvider,
        acgTweakManagerProvider,
        localizationManagerProvider,
        applicationProvider);
  }

  public static ConfigTweakGateway provideInstance(
      ConfigModule module,
      Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<TweakManager> tweakManagerProvider,
      Provider<ACGTweakManager> acgTweakManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Application> applicationProvider) {
    // DoubleCheck.lazy defers the TweakManager: the first get() on the returned Lazy asks the
    // provider, and later calls return that same instance. For example, if the gateway calls
    // tweakManager.get() three times, the provider is asked once; if it never calls it, this path
    // never asks the provider. Each provideInstance call makes a separate Lazy, so two gateways
    // each trigger their own resolution.
    return proxyProvideConfigTweakGateway(
        module,
        acgTweakEnabledInteractorProvider.get(),
        acgConfigurationManagerProvider.get(),
        DoubleCheck.lazy(tweakManagerProvider),
        acgTweakManagerProvider.get(),
        localizationManagerProvider.get(),
        applicationProvider.get());
  }

  public static ConfigTweakGateway proxyProvideConfigTweakGateway(
      ConfigModule instance,
      ACGTweakEnabledInteractor acgTweakEnabledInteractor,
      ACGConfigurationManager acgConfigurationManager,
      Lazy<TweakManager> tweakManager,
      ACGTweakManager acgTweakManager,
      LocalizationManager localizationManager,
      Application application) {
    // Throws NullPointerException with the message below if the module returns null instead of a
    // gateway.
    return Preconditions.checkNotNull(
        instance.provideConfigTweakGateway(
            acgTweakEnabledInteractor,
            acgConfigurationManager,
            tweakManager,
            acgTweakManager,
            localizationManager,
            application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
