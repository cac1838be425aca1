/*
 * Supplies the ReactContextGateway by calling the React module's no-argument provide method on
 * every get, with no caching in between.
 */
package net.brasaro.app.di.reactnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.reactnative.ReactContextGateway;

public final class ReactModule_ProvideReactContextGatewayFactory implements Factory<ReactContextGateway> {
  private final ReactModule module;

  public ReactModule_ProvideReactContextGatewayFactory(ReactModule module) {
    this.module = module;
  }

  @Override
  public ReactContextGateway get() {
    return provideInstance(module);
  }

  public static ReactContextGateway provideInstance(ReactModule module) {
    return proxyProvideReactContextGateway(module);
  }

  public static ReactModule_ProvideReactContextGatewayFactory create(ReactModule module) {
    return new ReactModule_ProvideReactContextGatewayFactory(module);
  }

  public static ReactContextGateway proxyProvideReactContextGateway(ReactModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // injected gateways are never null.
    return Preconditions.checkNotNull(instance.provideReactContextGateway(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
