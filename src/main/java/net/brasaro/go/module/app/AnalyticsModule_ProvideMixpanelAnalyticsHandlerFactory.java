/*
 * Creates a MixpanelAnalyticsHandler through the module's provideMixpanelAnalyticsHandler, from a
 * MixpanelAPI and an ACG configuration repository that injected providers supply. The instance get
 * passes the stored module and providers to provideInstance, which resolves them and calls the
 * proxy method. The factory keeps no handler, so each get resolves both providers and calls the
 * module anew.
 */
package net.brasaro.go.module.app;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.handler.MixpanelAnalyticsHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AnalyticsModule_ProvideMixpanelAnalyticsHandlerFactory implements Factory<MixpanelAnalyticsHandler> {
  private final AnalyticsModule module;

  private final Provider<MixpanelAPI> mixpanelApiProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public AnalyticsModule_ProvideMixpanelAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<MixpanelAPI> mixpanelApiProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.mixpanelApiProvider = mixpanelApiProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public MixpanelAnalyticsHandler get() {
    return provideInstance(module, mixpanelApiProvider, acgConfigurationRepositoryProvider);
  }

  public static MixpanelAnalyticsHandler provideInstance(AnalyticsModule module,
      Provider<MixpanelAPI> mixpanelApiProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // The MixpanelAPI is obtained before the repository; both are resolved on every call, not at
    // construction.
    return proxyProvideMixpanelAnalyticsHandler(module, mixpanelApiProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  /**
   * Only stores the module and providers; no provider is touched until get runs.
   */
  public static AnalyticsModule_ProvideMixpanelAnalyticsHandlerFactory create(
      AnalyticsModule module, Provider<MixpanelAPI> mixpanelApiProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new AnalyticsModule_ProvideMixpanelAnalyticsHandlerFactory(module, mixpanelApiProvider, acgConfigurationRepositoryProvider);
  }

  public static MixpanelAnalyticsHandler proxyProvideMixpanelAnalyticsHandler(AnalyticsModule instance,
      MixpanelAPI mixpanelApi, ACGConfigurationRepository acgConfigurationRepository) {
    // The module may not return null; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMixpanelAnalyticsHandler(mixpanelApi, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
