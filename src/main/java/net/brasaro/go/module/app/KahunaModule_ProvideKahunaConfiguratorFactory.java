/*
 * Supplies a configurator built from a Context, a traveller identity handler, a localization
 * manager and a remote configuration repository, by resolving those four providers and calling the
 * module's provide method. get forwards to the static provideInstance, which resolves each
 * provider and hands the values to the proxy. The proxy throws a NullPointerException if the
 * module returns null. No result is cached, so every get repeats the resolution and the module
 * call.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.configurator.KahunaConfigurator;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class KahunaModule_ProvideKahunaConfiguratorFactory
    implements Factory<KahunaConfigurator> {
  private final KahunaModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provides the TravellerIdentityHandler that reaches the module as its travellerIdentityHandler
   * argument.
   */
  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  /**
   * Only stores the module and the providers; no provider is resolved until get is called.
   */
  public KahunaModule_ProvideKahunaConfiguratorFactory(
      KahunaModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;
  }

  @Override
  public KahunaConfigurator get() {
    return provideInstance(
        module,
        contextProvider,
        travellerIdentityProvider,
        localizationManagerProvider,
        acgconfigurationRepositoryProvider);
  }

  public static KahunaConfigurator provideInstance(
      KahunaModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider) {
    // Each provider's get() runs here, left to right, so a failure while building the context or
    // the identity handler stops the later dependencies from being built at all.
    return proxyProvideKahunaConfigurator(
        module,
        contextProvider.get(),
        travellerIdentityProvider.get(),
        localizationManagerProvider.get(),
        acgconfigurationRepositoryProvider.get());
  }

  public static KahunaModule_ProvideKahunaConfiguratorFactory create(
      KahunaModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider) {
    return new KahunaModule_ProvideKahunaConfiguratorFactory(
        module,
        contextProvider,
        travellerIdentityProvider,
        localizationManagerProvider,
        acgconfigurationRepositoryProvider);
  }

  /** Proxies {@link KahunaModule#provideKahunaConfigurator} */
  public static KahunaConfigurator proxyProvideKahunaConfigurator(
      KahunaModule instance,
      Context context,
      TravellerIdentityHandler travellerIdentityHandler,
      LocalizationManager localizationManager,
      ACGConfigurationRepository acgConfigurationRepository) {
    // The four values are passed in the order they were resolved, and the null check turns a null
    // module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideKahunaConfigurator(
            context, travellerIdentityHandler, localizationManager, acgConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
