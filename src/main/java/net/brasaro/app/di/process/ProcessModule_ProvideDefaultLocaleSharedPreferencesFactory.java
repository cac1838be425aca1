/*
 * Supplies a SharedPreferences instance via ProcessModule's default-locale preferences method,
 * given a Context. get() delegates to provideInstance, which resolves the Context and hands it to
 * the proxy; the proxy calls the module and throws a NullPointerException on a null result.
 */
package net.brasaro.app.di.process;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessModule_ProvideDefaultLocaleSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ProcessModule module;

  private final Provider<Context> contextProvider;

  public ProcessModule_ProvideDefaultLocaleSharedPreferencesFactory(ProcessModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(ProcessModule module,
      Provider<Context> contextProvider) {
    // The Context is taken from its provider on each call and the result is not kept, so repeated
    // get() calls ask the module again.
    return proxyProvideDefaultLocaleSharedPreferences(module, contextProvider.get());
  }

  public static ProcessModule_ProvideDefaultLocaleSharedPreferencesFactory create(
      ProcessModule module, Provider<Context> contextProvider) {
    return new ProcessModule_ProvideDefaultLocaleSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideDefaultLocaleSharedPreferences(ProcessModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideDefaultLocaleSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
