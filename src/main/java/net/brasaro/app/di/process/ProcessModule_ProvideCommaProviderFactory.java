/*
 * Supplies a CommaProvider from ProcessModule, built from a Context. get() delegates to
 * provideInstance, which resolves the Context provider and passes the value to the proxy; the
 * proxy calls the module and refuses a null result with a NullPointerException.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;

public final class ProcessModule_ProvideCommaProviderFactory implements Factory<CommaProvider> {
  private final ProcessModule module;

  private final Provider<Context> contextProvider;

  public ProcessModule_ProvideCommaProviderFactory(ProcessModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommaProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static CommaProvider provideInstance(ProcessModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved at call time and nothing is kept, so a CommaProvider is requested
    // from the module on every get() unless the caller holds on to it.
    return proxyProvideCommaProvider(module, contextProvider.get());
  }

  public static ProcessModule_ProvideCommaProviderFactory create(ProcessModule module,
      Provider<Context> contextProvider) {
    return new ProcessModule_ProvideCommaProviderFactory(module, contextProvider);
  }

  public static CommaProvider proxyProvideCommaProvider(ProcessModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCommaProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
