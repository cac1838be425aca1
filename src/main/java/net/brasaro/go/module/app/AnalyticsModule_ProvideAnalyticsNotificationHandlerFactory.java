/*
 * Supplies an AnalyticsNotificationHandler to the Dagger graph by holding a module and three
 * providers and building the handler on demand. A call to get() goes through provideInstance,
 * which reads each provider's current value, and then through
 * proxyProvideAnalyticsNotificationHandler, which calls the module's provides method and rejects a
 * null result. Nothing is cached here, so every get() repeats the provider lookups and the module
 * call; any scoping has to come from the providers or from whatever wraps this factory.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor;

public final class AnalyticsModule_ProvideAnalyticsNotificationHandlerFactory implements Factory<AnalyticsNotificationHandler> {
  /**
   * Module whose provideAnalyticsNotificationHandler method does the construction; it is called
   * again on each get().
   */
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider;

  /**
   * Only stores its arguments and checks none of them, so a null provider surfaces as a
   * NullPointerException on the first get(), not here.
   */
  public AnalyticsModule_ProvideAnalyticsNotificationHandlerFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.acgTweakEnabledInteractorProvider = acgTweakEnabledInteractorProvider;
  }

  @Override
  public AnalyticsNotificationHandler get() {
    return provideInstance(module, contextProvider, acgConfigurationRepositoryProvider, acgTweakEnabledInteractorProvider);
  }

  public static AnalyticsNotificationHandler provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider) {
    // Providers are read in argument order (context, then configuration repository, then tweak
    // interactor); an exception from any of them ends the call before the module is reached.
    return proxyProvideAnalyticsNotificationHandler(module, contextProvider.get(), acgConfigurationRepositoryProvider.get(), acgTweakEnabledInteractorProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsNotificationHandlerFactory create(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider) {
    return new AnalyticsModule_ProvideAnalyticsNotificationHandlerFactory(module, contextProvider, acgConfigurationRepositoryProvider, acgTweakEnabledInteractorProvider);
  }

  public static AnalyticsNotificationHandler proxyProvideAnalyticsNotificationHandler(
      AnalyticsModule instance, Context context,
      ACGConfigurationRepository acgConfigurationRepositoryProvider,
      ACGTweakEnabledInteractor acgTweakEnabledInteractorProvider) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands back null.
    return Preconditions.checkNotNull(instance.provideAnalyticsNotificationHandler(context, acgConfigurationRepositoryProvider, acgTweakEnabledInteractorProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
