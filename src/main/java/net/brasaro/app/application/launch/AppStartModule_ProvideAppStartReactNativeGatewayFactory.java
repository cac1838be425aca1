/*
 * Dagger Factory that builds an AppStartReactNativeGateway from a lazily resolved ReactNativeHost
 * and a ReactContextGateway through AppStartModule.provideAppStartReactNativeGateway. The host is
 * not resolved here; the proxy rejects a null module result with NullPointerException.
 */
package net.brasaro.app.application.launch;

import com.facebook.react.ReactNativeHost;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartReactNativeGateway;
import net.brasaro.app.domain.reactnative.ReactContextGateway;

public final class AppStartModule_ProvideAppStartReactNativeGatewayFactory implements Factory<AppStartReactNativeGateway> {
  private AppStartModule module;

  private Provider<ReactNativeHost> reactNativeHostLazyProvider;

  private Provider<ReactContextGateway> reactContextGatewayProvider;

  @Override
  public AppStartReactNativeGateway get() {
    return provideInstance(module, reactNativeHostLazyProvider, reactContextGatewayProvider);
  }

  public static AppStartReactNativeGateway provideInstance(AppStartModule module, Provider<ReactNativeHost> reactNativeHostLazyProvider, Provider<ReactContextGateway> reactContextGatewayProvider) {
    // DoubleCheck.lazy wraps the host provider so the host is fetched only when the gateway first
    // calls Lazy.get, and that first value is reused; the context gateway, by contrast, is
    // resolved immediately. Each call here makes a new Lazy, so that reuse holds per gateway.
    return proxyProvideAppStartReactNativeGateway(module, DoubleCheck.lazy(reactNativeHostLazyProvider), reactContextGatewayProvider.get());
  }

  public static AppStartReactNativeGateway proxyProvideAppStartReactNativeGateway(AppStartModule instance, Lazy<ReactNativeHost> reactNativeHostLazy, ReactContextGateway reactContextGateway) {
    return Preconditions.checkNotNull(instance.provideAppStartReactNativeGateway(reactNativeHostLazy, reactContextGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
