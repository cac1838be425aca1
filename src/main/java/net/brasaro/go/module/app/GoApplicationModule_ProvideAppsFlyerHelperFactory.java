package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

/**
 * A factory for AppsFlyerHelper. All three dependencies are resolved again on every get(), and
 * none is cached here.
 */
public final class GoApplicationModule_ProvideAppsFlyerHelperFactory implements Factory<AppsFlyerHelper> {
  private final GoApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;

  private final Provider<ManualResetExecutor> manualResetExecutorProvider;

  public GoApplicationModule_ProvideAppsFlyerHelperFactory(
      GoApplicationModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<ManualResetExecutor> manualResetExecutorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.manualResetExecutorProvider = manualResetExecutorProvider;
  }

  @Override
  public AppsFlyerHelper get() {
    return provideInstance(
        module, contextProvider, travellerIdentityProvider, manualResetExecutorProvider);
  }

  /**
   * For a caller holding providers. The providers are evaluated left to right: the context first,
   * then the identity handler, then the executor.
   */
  public static AppsFlyerHelper provideInstance(
      GoApplicationModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<ManualResetExecutor> manualResetExecutorProvider) {
    return proxyProvideAppsFlyerHelper(
        module, contextProvider.get(), travellerIdentityProvider.get(), manualResetExecutorProvider.get());
  }

  public static GoApplicationModule_ProvideAppsFlyerHelperFactory create(
      GoApplicationModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<ManualResetExecutor> manualResetExecutorProvider) {
    return new GoApplicationModule_ProvideAppsFlyerHelperFactory(
        module, contextProvider, travellerIdentityProvider, manualResetExecutorProvider);
  }

  /**
   * For a caller that already holds the values. It skips the providers and goes straight to the
   * module.
   */
  public static AppsFlyerHelper proxyProvideAppsFlyerHelper(
      GoApplicationModule module,
      Context context,
      TravellerIdentityHandler travellerIdentity,
      ManualResetExecutor manualResetExecutor) {
    // A null from the module throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideAppsFlyerHelper(context, travellerIdentity, manualResetExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
