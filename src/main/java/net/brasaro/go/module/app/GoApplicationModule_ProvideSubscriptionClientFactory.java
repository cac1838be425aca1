/*
 * Builds a SubscriptionClient from a SubscriptionService, a LocalizationManager and an
 * IsLoggedInProvider by calling GoApplicationModule.provideSubscriptionClient. get() forwards the
 * three stored providers to provideInstance, which resolves them in that order and calls the proxy
 * method; a null from the module becomes a NullPointerException. The SubscriptionService it
 * consumes is the type produced by GoApplicationModule_ProvideSubscriptionServiceFactory.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionService;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.IsLoggedInProvider;

public final class GoApplicationModule_ProvideSubscriptionClientFactory implements Factory<SubscriptionClient> {
  private final GoApplicationModule module;
  private final Provider<SubscriptionService> subscriptionServiceProvider;
  private final Provider<LocalizationManager> localizationManagerProvider;
  /**
   * This field is a javax.inject Provider of an IsLoggedInProvider. Its get() unwraps one level,
   * and the unwrapped IsLoggedInProvider object is what the module receives.
   */
  private final Provider<IsLoggedInProvider> isLoggedInProvider;
  public GoApplicationModule_ProvideSubscriptionClientFactory(GoApplicationModule module,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider) {
    this.module = module;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.isLoggedInProvider = isLoggedInProvider;
  }
  @Override
  public SubscriptionClient get() {
    // Every call resolves all three providers anew, so a fresh client results unless the module
    // returns a shared one.
    return provideInstance(module, subscriptionServiceProvider, localizationManagerProvider, isLoggedInProvider);
  }
  public static SubscriptionClient provideInstance(GoApplicationModule module,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider) {
    // The service is resolved first, then the localization manager, then the logged-in provider. A
    // failure in one stops the rest and skips the module call.
    return proxyProvideSubscriptionClient(module, subscriptionServiceProvider.get(), localizationManagerProvider.get(), isLoggedInProvider.get());
  }
  public static GoApplicationModule_ProvideSubscriptionClientFactory create(
      GoApplicationModule module, Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider) {
    // create only stores the providers; no dependency is resolved until get().
    return new GoApplicationModule_ProvideSubscriptionClientFactory(module, subscriptionServiceProvider, localizationManagerProvider, isLoggedInProvider);
  }
  public static SubscriptionClient proxyProvideSubscriptionClient(GoApplicationModule instance,
      SubscriptionService subscriptionService, LocalizationManager localizationManager,
      IsLoggedInProvider isLoggedInProvider) {
    // checkNotNull throws a NullPointerException with this message when the module returns a null
    // client.
    return Preconditions.checkNotNull(instance.provideSubscriptionClient(subscriptionService, localizationManager, isLoggedInProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
