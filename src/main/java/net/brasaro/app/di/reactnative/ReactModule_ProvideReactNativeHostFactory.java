/*
 * Supplies a ReactNativeHost that the React module builds from the application Context and a react
 * package. Neither input is requested at construction time. provideInstance resolves both from
 * their providers, then the proxy method calls the module and turns a null result into a
 * NullPointerException.
 */
package net.brasaro.app.di.reactnative;

import android.content.Context;

import com.facebook.react.ReactNativeHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.reactnative.reactpackage.SkyscannerReactPackage;

public final class ReactModule_ProvideReactNativeHostFactory implements Factory<ReactNativeHost> {
  private final ReactModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * This provider supplies the package passed into the host, and its get runs once for each get on
   * this factory.
   */
  private final Provider<SkyscannerReactPackage> skyscannerReactPackageProvider;

  public ReactModule_ProvideReactNativeHostFactory(ReactModule module,
      Provider<Context> applicationContextProvider,
      Provider<SkyscannerReactPackage> skyscannerReactPackageProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.skyscannerReactPackageProvider = skyscannerReactPackageProvider;
  }

  @Override
  public ReactNativeHost get() {
    return provideInstance(module, applicationContextProvider, skyscannerReactPackageProvider);
  }

  public static ReactNativeHost provideInstance(ReactModule module,
      Provider<Context> applicationContextProvider,
      Provider<SkyscannerReactPackage> skyscannerReactPackageProvider) {
    // The Context is resolved before the package because arguments are evaluated left to right. A
    // failure in either get skips the module call.
    return proxyProvideReactNativeHost(module, applicationContextProvider.get(), skyscannerReactPackageProvider.get());
  }

  public static ReactModule_ProvideReactNativeHostFactory create(ReactModule module,
      Provider<Context> applicationContextProvider,
      Provider<SkyscannerReactPackage> skyscannerReactPackageProvider) {
    // create only stores the providers, so wiring the graph does not yet request the Context or
    // the package.
    return new ReactModule_ProvideReactNativeHostFactory(module, applicationContextProvider, skyscannerReactPackageProvider);
  }

  public static ReactNativeHost proxyProvideReactNativeHost(ReactModule instance,
      Context applicationContext, SkyscannerReactPackage skyscannerReactPackage) {
    return Preconditions.checkNotNull(instance.provideReactNativeHost(applicationContext, skyscannerReactPackage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
