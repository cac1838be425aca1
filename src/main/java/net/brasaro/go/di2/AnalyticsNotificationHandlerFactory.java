/*
 * Supplies an AnalyticsNotificationHandler by resolving a Context, an ACGConfigurationRepository
 * and an ACGTweakEnabledInteractor and passing them to the AnalyticsModule's
 * createAnalyticsNotificationHandler. The get path and the static
 * provideAnalyticsNotificationHandler share one code path, so both refuse a null result from the
 * module. Nothing is cached here, and each get call repeats the resolution and the module call.
 */
package net.brasaro.go.di2;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;

public final class AnalyticsNotificationHandlerFactory implements dagger.internal.Factory<AnalyticsNotificationHandler> {
  private final AnalyticsModule module;

  /**
   * Held as a provider, so the Context is obtained only when get runs, not when this factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<ACGTweakEnabledInteractor> tweakInteractorProvider;

  public AnalyticsNotificationHandlerFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ACGTweakEnabledInteractor> tweakInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.tweakInteractorProvider = tweakInteractorProvider;
  }

  @Override
  public AnalyticsNotificationHandler get() {
    // Every call resolves all three providers in this order before the module runs, even if the
    // module ends up using only some of them.
    return provideAnalyticsNotificationHandler(module, contextProvider.get(), acgConfigurationRepositoryProvider.get(), tweakInteractorProvider.get());
  }

  public static AnalyticsNotificationHandlerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ACGTweakEnabledInteractor> tweakInteractorProvider) {
    // Adds nothing beyond the constructor; it exists so callers can build the factory without
    // naming the class's constructor.
    return new AnalyticsNotificationHandlerFactory(module, contextProvider, acgConfigurationRepositoryProvider, tweakInteractorProvider);
  }

  public static AnalyticsNotificationHandler provideAnalyticsNotificationHandler(
      AnalyticsModule module, Context context,
      ACGConfigurationRepository acgConfigurationRepository,
      ACGTweakEnabledInteractor tweakEnabledInteractor) {
    // The arguments are passed positionally, so reordering parameters on the module method needs
    // the same change here and in get.
    AnalyticsNotificationHandler handler = module.createAnalyticsNotificationHandler(context, acgConfigurationRepository, tweakEnabledInteractor);
    // A null handler from the module becomes a NullPointerException here instead of reaching the
    // object that injects it.
    dagger.internal.Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
