/*
 * Supplies AppsFlyerIdentityListener instances for dependency injection, each built around the
 * AppsFlyerInitializer resolved from the held provider. The create method wraps the provider once,
 * and every get resolves it again and constructs a new listener.
 */
package net.brasaro.go.app.appsflyer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerTaskFactory implements Factory<AppsFlyerIdentityListener> {
  private final Provider<AppsFlyerInitializer> initializerProvider;

  public AppsFlyerTaskFactory(Provider<AppsFlyerInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  public static AppsFlyerTaskFactory create(Provider<AppsFlyerInitializer> initializerProvider) {
    return new AppsFlyerTaskFactory(initializerProvider);
  }

  /**
   * Builds a listener from an initializer that is already resolved.
   */
  public static AppsFlyerIdentityListener newInstance(AppsFlyerInitializer initializer) {
    return new AppsFlyerIdentityListener(initializer);
  }

  @Override
  public AppsFlyerIdentityListener get() {
    return newInstance(initializerProvider.get());
  }
}
