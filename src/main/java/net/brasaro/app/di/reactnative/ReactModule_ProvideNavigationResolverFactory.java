/*
 * Builds a NavigationResolver for the React Native layer from a NavigationHelper and a
 * NavigationParamsResolver. Both are held as providers and resolved only when get runs. Control
 * passes from get to provideInstance, which resolves both providers, then to the proxy method,
 * which calls the module and rejects null.
 */
package net.brasaro.app.di.reactnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.application.NavigationParamsResolver;
import net.brasaro.app.presentation.reactnative.nativemodule.NavigationResolver;

public final class ReactModule_ProvideNavigationResolverFactory implements Factory<NavigationResolver> {
  private final ReactModule module;

  /**
   * This is held as a Provider rather than an instance, so the helper is not requested when the
   * factory is constructed, only when get runs.
   */
  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NavigationParamsResolver> navigationParamsResolverProvider;

  public ReactModule_ProvideNavigationResolverFactory(ReactModule module,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NavigationParamsResolver> navigationParamsResolverProvider) {
    this.module = module;
    this.navigationHelperProvider = navigationHelperProvider;
    this.navigationParamsResolverProvider = navigationParamsResolverProvider;
  }

  @Override
  public NavigationResolver get() {
    return provideInstance(module, navigationHelperProvider, navigationParamsResolverProvider);
  }

  public static NavigationResolver provideInstance(ReactModule module,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NavigationParamsResolver> navigationParamsResolverProvider) {
    // Java evaluates these arguments left to right, so the helper is resolved before the params
    // resolver. If either get throws, the module method is never reached.
    return proxyProvideNavigationResolver(module, navigationHelperProvider.get(), navigationParamsResolverProvider.get());
  }

  public static ReactModule_ProvideNavigationResolverFactory create(ReactModule module,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NavigationParamsResolver> navigationParamsResolverProvider) {
    return new ReactModule_ProvideNavigationResolverFactory(module, navigationHelperProvider, navigationParamsResolverProvider);
  }

  public static NavigationResolver proxyProvideNavigationResolver(ReactModule instance,
      NavigationHelper navigationHelper, NavigationParamsResolver navigationParamsResolver) {
    // A null from the module's provide method is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideNavigationResolver(navigationHelper, navigationParamsResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
