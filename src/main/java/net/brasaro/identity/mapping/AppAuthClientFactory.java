/*
 * A Dagger factory that builds an AuthStateChecker from a Context and an AppAuthConfiguration. The
 * constructor and create only store the two providers. get() reads both providers and passes the
 * values to newInstance, so each call returns a new checker.
 */
package net.brasaro.identity.mapping;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

public final class AppAuthClientFactory implements Factory<AuthStateChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<AppAuthConfiguration> authServiceProvider;

  public AppAuthClientFactory(Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static AppAuthClientFactory create(Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> authServiceProvider) {
    return new AppAuthClientFactory(contextProvider, authServiceProvider);
  }

  /**
   * Static entry point for callers that already hold both values and do not go through the
   * providers.
   */
  public static AuthStateChecker newInstance(Context context, AppAuthConfiguration authService) {
    return new AuthStateChecker(context, authService);
  }

  @Override
  public AuthStateChecker get() {
    // Both providers are queried on every call, and nothing is cached in this factory.
    return newInstance(contextProvider.get(), authServiceProvider.get());
  }
}
