/*
 * Supplies the referral manager to Dagger, built by the module from an Android Context, a
 * SharedPreferencesProvider, a TravellerIdentityHandler and an ACGConfigurationRepository. get()
 * passes the stored providers to provideInstance, which resolves each one and hands the values to
 * the proxy method. The proxy calls the module and refuses a null result. No built manager is kept
 * in the factory, so repeated get() calls invoke the module each time.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class PlatformModule_ProvideSaasquatchReferralManagerFactory implements Factory<SaaSquatchReferralManager> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  /**
   * Yields the SharedPreferencesProvider wrapper rather than a SharedPreferences object, and the
   * module receives that wrapper as is.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferenceProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Stores the providers without calling them, so creating the factory never triggers construction
   * of any dependency.
   */
  public PlatformModule_ProvideSaasquatchReferralManagerFactory(PlatformModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPreferenceProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public SaaSquatchReferralManager get() {
    return provideInstance(
        module,
        contextProvider,
        sharedPreferenceProvider,
        travellerIdentityHandlerProvider,
        acgConfigurationRepositoryProvider);
  }

  public static SaaSquatchReferralManager provideInstance(PlatformModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPreferenceProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Resolves the context, the preferences wrapper, the identity handler and the configuration
    // repository in that order, with one provider call each, before the single module call.
    return proxyProvideSaasquatchReferralManager(
        module,
        contextProvider.get(),
        sharedPreferenceProvider.get(),
        travellerIdentityHandlerProvider.get(),
        acgConfigurationRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static PlatformModule_ProvideSaasquatchReferralManagerFactory create(
      PlatformModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPreferenceProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new PlatformModule_ProvideSaasquatchReferralManagerFactory(
        module,
        contextProvider,
        sharedPreferenceProvider,
        travellerIdentityHandlerProvider,
        acgConfigurationRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the manager without going through
   * providers.
   */
  public static SaaSquatchReferralManager proxyProvideSaasquatchReferralManager(
      PlatformModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider,
      TravellerIdentityHandler travellerIdentityHandler,
      ACGConfigurationRepository acgConfigurationRepository) {
    // A null from the module method turns into a NullPointerException with this message, so the
    // caller never receives null.
    return Preconditions.checkNotNull(instance.provideSaasquatchReferralManager(context, sharedPreferencesProvider, travellerIdentityHandler, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
