/*
 * Builds a SkyscannerInterceptor through InterceptorFactory.createInterceptor, passing it a
 * Context, a ConnectivityManager, auth state, a locale provider and culture preferences. The five
 * dependencies are held as Providers and resolved only when get runs, in constructor argument
 * order. Each get call therefore pulls instances from those providers and asks the module to
 * create a new interceptor. A null result from the module is rejected before it reaches any
 * injection site.
 */
package net.brasaro.shell.networking.interceptors.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

public final class NetworkingInterceptorFactory implements Factory<SkyscannerInterceptor> {
  /**
   * The module whose createInterceptor does the actual construction; this factory only passes the
   * arguments to it.
   */
  private final InterceptorFactory module;

  /**
   * These dependencies are stored as Providers instead of instances, so none is resolved until get
   * is invoked.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

  public NetworkingInterceptorFactory(
      InterceptorFactory module,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
    this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
  }

  @Override
  public SkyscannerInterceptor get() {
    // Each Provider.get runs here on every call, in argument order. Whether repeated calls share
    // instances depends on how the providers are scoped, not on this class.
    return provideInterceptor(
        module,
        contextProvider.get(),
        connectivityManagerProvider.get(),
        authStateProviderProvider.get(),
        resourceLocaleProvider.get(),
        culturePreferencesRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static NetworkingInterceptorFactory create(
      InterceptorFactory module,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
    return new NetworkingInterceptorFactory(module, contextProvider, connectivityManagerProvider, authStateProviderProvider, resourceLocaleProvider, culturePreferencesRepositoryProvider);
  }

  public static SkyscannerInterceptor provideInterceptor(
      InterceptorFactory instance,
      Context context,
      ConnectivityManager connectivityManager,
      AuthStateProvider authProvider,
      ResourceLocaleProvider resourceLocaleProvider,
      CulturePreferencesRepository culturePreferencesRepository) {
    SkyscannerInterceptor interceptor =
        instance.createInterceptor(context, connectivityManager, authProvider, resourceLocaleProvider, culturePreferencesRepository);
    // Rejects a null from createInterceptor, so get never yields null.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
