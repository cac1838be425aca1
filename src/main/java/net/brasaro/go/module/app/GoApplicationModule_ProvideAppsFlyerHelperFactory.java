/*
 * Bridges the module's provideAppsFlyerHelper to Dagger's Factory. It holds the module and one
 * provider per dependency, and get() resolves all four in turn before handing them to the module.
 * The repository type is the one in the shell.config.acg package, which matches the module
 * method's parameter rather than the shell.acg class the module uses elsewhere. A null helper from
 * the module ends in a NullPointerException from checkNotNull.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper;

public final class GoApplicationModule_ProvideAppsFlyerHelperFactory implements Factory<AppsFlyerHelper> {
  private final GoApplicationModule module;

  /**
   * These fields are Providers rather than values, so every dependency is looked up on each get()
   * and none is resolved when the factory is constructed.
   */
  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<ManualResetExecutor> manualResetExecutorProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<AppsFlyerApiWrapper> appsFlyerApiWrapperProvider;

  public GoApplicationModule_ProvideAppsFlyerHelperFactory(GoApplicationModule module, Provider<AuthStateProvider> authStateProviderProvider, Provider<ManualResetExecutor> manualResetExecutorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AppsFlyerApiWrapper> appsFlyerApiWrapperProvider) {
    this.module = module;
    this.authStateProviderProvider = authStateProviderProvider;
    this.manualResetExecutorProvider = manualResetExecutorProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.appsFlyerApiWrapperProvider = appsFlyerApiWrapperProvider;
  }

  @Override
  public AppsFlyerHelper get() {
    return provideInstance(module, authStateProviderProvider, manualResetExecutorProvider, acgConfigurationRepositoryProvider, appsFlyerApiWrapperProvider);
  }

  public static AppsFlyerHelper provideInstance(GoApplicationModule module, Provider<AuthStateProvider> authStateProviderProvider, Provider<ManualResetExecutor> manualResetExecutorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AppsFlyerApiWrapper> appsFlyerApiWrapperProvider) {
    // Dependencies are fetched left to right in the module method's parameter order, so reordering
    // these get() calls would change which provider runs first. Since the four types all differ,
    // passing them in the wrong positions would not compile.
    return proxyProvideAppsFlyerHelper(module, authStateProviderProvider.get(), manualResetExecutorProvider.get(), acgConfigurationRepositoryProvider.get(), appsFlyerApiWrapperProvider.get());
  }

  public static GoApplicationModule_ProvideAppsFlyerHelperFactory create(GoApplicationModule module, Provider<AuthStateProvider> authStateProviderProvider, Provider<ManualResetExecutor> manualResetExecutorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AppsFlyerApiWrapper> appsFlyerApiWrapperProvider) {
    return new GoApplicationModule_ProvideAppsFlyerHelperFactory(module, authStateProviderProvider, manualResetExecutorProvider, acgConfigurationRepositoryProvider, appsFlyerApiWrapperProvider);
  }

  /**
   * The module parameter is named instance here; when reached through provideInstance, it is the
   * same module this factory holds.
   */
  public static AppsFlyerHelper proxyProvideAppsFlyerHelper(GoApplicationModule instance, AuthStateProvider authStateProvider, ManualResetExecutor manualResetExecutor, ACGConfigurationRepository acgConfigurationRepository, AppsFlyerApiWrapper appsFlyerApiWrapper) {
    return Preconditions.checkNotNull(instance.provideAppsFlyerHelper(authStateProvider, manualResetExecutor, acgConfigurationRepository, appsFlyerApiWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
