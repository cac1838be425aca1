/*
 * A Dagger factory that assembles a NidRegistrar from five dependencies. The constructor and
 * create only store the providers. get() resolves every provider on each call and passes the
 * values to newInstance, so each NidRegistrar gets whatever instances the providers hand out at
 * that moment, and any sharing of those instances is decided by the providers, not here.
 */
package net.brasaro.identity.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository;
import net.brasaro.identity.IdentityManager;
import net.brasaro.identity.network2.AnalyticsErrorLogger;
import net.brasaro.identity.nid.core.ErrorToRegistrationResultMapper;
import net.brasaro.identity.nid.core.RegisterAccountRepository;

public final class AuthFlowCoordinatorFactory implements Factory<NidRegistrar> {
  private final Provider<RegisterAccountRepository> nidProvider;

  /**
   * Supplies the AnalyticsErrorLogger, which IdentityTrackerFactory can build, passed as the
   * second argument.
   */
  private final Provider<AnalyticsErrorLogger> trackerProvider;

  /**
   * Supplies the IdentityManager, passed as the third NidRegistrar argument.
   */
  private final Provider<IdentityManager> identityConfigProvider;

  /**
   * Supplies the ErrorToRegistrationResultMapper, passed as the fourth NidRegistrar argument.
   */
  private final Provider<ErrorToRegistrationResultMapper> tokenStoreProvider;

  private final Provider<SubscriptionRepository> subscriptionProvider;

  public AuthFlowCoordinatorFactory(Provider<RegisterAccountRepository> nidProvider,
      Provider<AnalyticsErrorLogger> trackerProvider,
      Provider<IdentityManager> identityConfigProvider,
      Provider<ErrorToRegistrationResultMapper> tokenStoreProvider,
      Provider<SubscriptionRepository> subscriptionProvider) {
    this.nidProvider = nidProvider;
    this.trackerProvider = trackerProvider;
    this.identityConfigProvider = identityConfigProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  public static AuthFlowCoordinatorFactory create(
      Provider<RegisterAccountRepository> nidProvider,
      Provider<AnalyticsErrorLogger> trackerProvider,
      Provider<IdentityManager> identityConfigProvider,
      Provider<ErrorToRegistrationResultMapper> tokenStoreProvider,
      Provider<SubscriptionRepository> subscriptionProvider) {
    return new AuthFlowCoordinatorFactory(nidProvider, trackerProvider, identityConfigProvider, tokenStoreProvider, subscriptionProvider);
  }

  /**
   * The argument order must match NidRegistrar's constructor: repository, error logger,
   * IdentityManager, result mapper, subscription repository.
   */
  public static NidRegistrar newInstance(RegisterAccountRepository nid,
      AnalyticsErrorLogger tracker, IdentityManager identityConfig,
      ErrorToRegistrationResultMapper tokenStore, SubscriptionRepository subscription) {
    return new NidRegistrar(nid, tracker, identityConfig, tokenStore, subscription);
  }

  @Override
  public NidRegistrar get() {
    // Providers are read left to right, so any side effect of one provider's get() happens before
    // the next provider is read.
    return newInstance(nidProvider.get(), trackerProvider.get(), identityConfigProvider.get(), tokenStoreProvider.get(), subscriptionProvider.get());
  }
}
