package net.brasaro.identity.mapping;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.b;

/**
 * Dagger factory building a new AuthStateChecker on every get() from a Context and a b.
 */
public final class AppAuthClientFactory implements Factory<AuthStateChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<b> authServiceProvider;

  public AppAuthClientFactory(Provider<Context> contextProvider,
      Provider<b> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static AppAuthClientFactory create(Provider<Context> contextProvider,
      Provider<b> authServiceProvider) {
    return new AppAuthClientFactory(contextProvider, authServiceProvider);
  }

  public static AuthStateChecker newInstance(Context context, b authService) {
    return new AuthStateChecker(context, authService);
  }

  @Override
  public AuthStateChecker get() {
    // Both dependencies are fetched fresh from their providers on each call, in the constructor's
    // order.
    return newInstance(contextProvider.get(), authServiceProvider.get());
  }
}
