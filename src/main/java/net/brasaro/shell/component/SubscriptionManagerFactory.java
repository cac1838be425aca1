/*
 * Builds the SubscriptionRepository binding through the module's provideSubscriptionManager from
 * five dependencies: a SubscriptionService, culture preferences, an auth state source, schedulers
 * and a resource locale source. The constructor or create only stores the module and the
 * providers. Each get() resolves all five providers, then the static method calls the module and
 * null-checks the repository. The fields are final and no call changes them, so repeated get()
 * calls differ only in what the providers return.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionService;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SubscriptionManagerFactory implements Factory<SubscriptionRepository> {
  private final ComponentModule module;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

  /**
   * A Provider of AuthStateProvider: calling get() on it yields the AuthStateProvider that is
   * passed to the module.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  /**
   * Likewise a Provider of SchedulerProvider, not the scheduler source itself; it is unwrapped by
   * get() before the module call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  public SubscriptionManagerFactory(ComponentModule module,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    this.module = module;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
  }

  /**
   * Static alternative to the constructor with identical parameters; it calls no provider.
   */
  public static SubscriptionManagerFactory create(ComponentModule module,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    return new SubscriptionManagerFactory(module, subscriptionServiceProvider, culturePreferencesRepositoryProvider, authStateProvider, schedulerProvider, resourceLocaleProvider);
  }

  /**
   * Static, so a component can call the module without a factory instance. The five values reach
   * the module in this order. The repository passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SubscriptionRepository provideSubscriptionManager(ComponentModule instance,
      SubscriptionService subscriptionService, CulturePreferencesRepository repository,
      AuthStateProvider stateProvider, SchedulerProvider schedulerProvider,
      ResourceLocaleProvider localeProvider) {
    SubscriptionRepository subscriptionRepository = instance.provideSubscriptionManager(subscriptionService, repository, stateProvider, schedulerProvider, localeProvider);
    Preconditions.checkNotNullFromProvides(subscriptionRepository);
    return subscriptionRepository;
  }

  @Override
  public SubscriptionRepository get() {
    // The arguments run left to right, so subscriptionServiceProvider is resolved first and
    // resourceLocaleProvider last. If any of them throws, the module is never reached and no
    // repository is built.
    return provideSubscriptionManager(module, subscriptionServiceProvider.get(), culturePreferencesRepositoryProvider.get(), authStateProvider.get(), schedulerProvider.get(), resourceLocaleProvider.get());
  }
}
