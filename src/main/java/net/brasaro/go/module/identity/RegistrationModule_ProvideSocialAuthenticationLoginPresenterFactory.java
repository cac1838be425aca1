/*
 * Supplies AuthenticationRegistrationPresenter instances through Dagger's Factory interface. get()
 * passes the stored module and TravellerIdentity provider to provideInstance, which resolves the
 * provider once and hands the identity to proxyProvideSocialAuthenticationLoginPresenter. That
 * last step calls the module method and throws a NullPointerException if it returned null. The
 * static methods let callers obtain a presenter without holding a factory instance.
 */
package net.brasaro.go.module.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationRegistrationPresenter;

public final class RegistrationModule_ProvideSocialAuthenticationLoginPresenterFactory implements Factory<AuthenticationRegistrationPresenter> {
  private final RegistrationModule module;

  private final Provider<TravellerIdentity> travellerIdentityHandlerProvider;

  public RegistrationModule_ProvideSocialAuthenticationLoginPresenterFactory(RegistrationModule module, Provider<TravellerIdentity> travellerIdentityHandlerProvider) {
    this.module = module;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
  }

  @Override
  public AuthenticationRegistrationPresenter get() {
    // Nothing is cached here, so every get() resolves the provider again and calls the module
    // method again.
    return provideInstance(module, travellerIdentityHandlerProvider);
  }

  public static AuthenticationRegistrationPresenter provideInstance(RegistrationModule module, Provider<TravellerIdentity> travellerIdentityHandlerProvider) {
    return proxyProvideSocialAuthenticationLoginPresenter(module, travellerIdentityHandlerProvider.get());
  }

  public static RegistrationModule_ProvideSocialAuthenticationLoginPresenterFactory create(RegistrationModule module, Provider<TravellerIdentity> travellerIdentityHandlerProvider) {
    return new RegistrationModule_ProvideSocialAuthenticationLoginPresenterFactory(module, travellerIdentityHandlerProvider);
  }

  public static AuthenticationRegistrationPresenter proxyProvideSocialAuthenticationLoginPresenter(RegistrationModule instance, TravellerIdentity travellerIdentity) {
    // checkNotNull turns a null presenter into an immediate NullPointerException carrying the
    // message below, instead of returning null to the caller.
    return Preconditions.checkNotNull(instance.provideSocialAuthenticationLoginPresenter(travellerIdentity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
