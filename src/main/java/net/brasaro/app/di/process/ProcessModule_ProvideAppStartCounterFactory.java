/*
 * Builds an AppStartCounter from ProcessModule using a Context. The instance get() and the static
 * provideInstance both resolve the Context from its Provider at call time and pass it to the
 * proxy, which calls the module and turns a null result into a NullPointerException.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.AppStartCounter;

public final class ProcessModule_ProvideAppStartCounterFactory implements Factory<AppStartCounter> {
  private final ProcessModule module;

  private final Provider<Context> appCtxProvider;

  public ProcessModule_ProvideAppStartCounterFactory(ProcessModule module,
      Provider<Context> appCtxProvider) {
    this.module = module;
    this.appCtxProvider = appCtxProvider;
  }

  @Override
  public AppStartCounter get() {
    return provideInstance(module, appCtxProvider);
  }

  public static AppStartCounter provideInstance(ProcessModule module,
      Provider<Context> appCtxProvider) {
    // The Context is fetched from the provider on every call, not once at construction, so each
    // get() uses whatever the provider returns at that moment.
    return proxyProvideAppStartCounter(module, appCtxProvider.get());
  }

  public static ProcessModule_ProvideAppStartCounterFactory create(ProcessModule module,
      Provider<Context> appCtxProvider) {
    return new ProcessModule_ProvideAppStartCounterFactory(module, appCtxProvider);
  }

  public static AppStartCounter proxyProvideAppStartCounter(ProcessModule instance,
      Context appCtx) {
    return Preconditions.checkNotNull(instance.provideAppStartCounter(appCtx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
