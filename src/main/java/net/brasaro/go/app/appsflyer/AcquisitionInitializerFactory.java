/*
 * Supplies BrazeIdentityListener instances for dependency injection, each built around a
 * BrazeConfigurator resolved from the held provider. The create method wraps the provider once,
 * and every get resolves it again and constructs a new listener.
 */
package net.brasaro.go.app.appsflyer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcquisitionInitializerFactory implements Factory<BrazeIdentityListener> {
  private final Provider<BrazeConfigurator> initializerProvider;

  public AcquisitionInitializerFactory(Provider<BrazeConfigurator> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  public static AcquisitionInitializerFactory create(Provider<BrazeConfigurator> initializerProvider) {
    return new AcquisitionInitializerFactory(initializerProvider);
  }

  /**
   * Builds a listener from a configurator that is already resolved.
   */
  public static BrazeIdentityListener newInstance(BrazeConfigurator initializer) {
    return new BrazeIdentityListener(initializer);
  }

  @Override
  public BrazeIdentityListener get() {
    return newInstance(initializerProvider.get());
  }
}
