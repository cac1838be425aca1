/*
 * Produces a ProfileActionsSource by passing a SubscriptionRepository and an IdentityService to a
 * ProfileModule method. The module instance is fixed at construction, while both dependencies come
 * from providers queried on each get(). provideAccountManager does the work and rejects a null
 * module result, and get() only gathers its arguments.
 */
package net.brasaro.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository;
import net.brasaro.profile.contract.ProfileActionsSource;
import net.brasaro.profile.identityservice.IdentityService;

public final class ProfileAccountManagerFactory implements Factory<ProfileActionsSource> {
  private final ProfileModule profileModule;

  private final Provider<SubscriptionRepository> subscriptionSdkProvider;

  private final Provider<IdentityService> identityServiceProvider;

  public ProfileAccountManagerFactory(ProfileModule profileModule,
      Provider<SubscriptionRepository> subscriptionSdkProvider,
      Provider<IdentityService> identityServiceProvider) {
    this.profileModule = profileModule;
    this.subscriptionSdkProvider = subscriptionSdkProvider;
    this.identityServiceProvider = identityServiceProvider;
  }

  public static ProfileAccountManagerFactory create(ProfileModule profileModule,
      Provider<SubscriptionRepository> subscriptionSdkProvider,
      Provider<IdentityService> identityServiceProvider) {
    return new ProfileAccountManagerFactory(profileModule, subscriptionSdkProvider, identityServiceProvider);
  }

  public static ProfileActionsSource provideAccountManager(ProfileModule instance,
      SubscriptionRepository subscriptionSdk, IdentityService identityService) {
    // The module method called is provideProgressHelper; its result is what this factory returns
    // as the ProfileActionsSource.
    ProfileActionsSource accountManager = instance.provideProgressHelper(subscriptionSdk, identityService);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(accountManager);
    return accountManager;
  }

  @Override
  public ProfileActionsSource get() {
    // The subscription repository is fetched before the identity service.
    return provideAccountManager(profileModule, subscriptionSdkProvider.get(), identityServiceProvider.get());
  }
}
