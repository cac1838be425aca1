/*
 * Supplies a BrazeNotificationFactory to Dagger by resolving an AuthStateProvider and passing it
 * to BrazeModule.brazeNotificationFactory. get() resolves the provider each time and delegates to
 * the static provideShellAuthService. That method throws a NullPointerException through
 * checkNotNullFromProvides if the module returns null.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.appboy.BrazeNotificationFactory;

public final class ShellAuthServiceFactory implements Factory<BrazeNotificationFactory> {
  private final BrazeModule module;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  public ShellAuthServiceFactory(BrazeModule module,
      Provider<AuthStateProvider> authStateProviderProvider) {
    this.module = module;
    this.authStateProviderProvider = authStateProviderProvider;
  }

  @Override
  public BrazeNotificationFactory get() {
    // The auth state provider is resolved here rather than at construction, so the factory can
    // exist before that dependency is first created.
    return provideShellAuthService(module, authStateProviderProvider.get());
  }

  public static ShellAuthServiceFactory create(BrazeModule module,
      Provider<AuthStateProvider> authStateProviderProvider) {
    return new ShellAuthServiceFactory(module, authStateProviderProvider);
  }

  public static BrazeNotificationFactory provideShellAuthService(BrazeModule instance,
      AuthStateProvider authStateProvider) {
    BrazeNotificationFactory notificationFactory = instance.brazeNotificationFactory(authStateProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(notificationFactory);
    return notificationFactory;
  }
}
