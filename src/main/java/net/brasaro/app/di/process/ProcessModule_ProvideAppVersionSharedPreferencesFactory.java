/*
 * Provides a SharedPreferences instance through ProcessModule's app-version preferences method,
 * given a Context. get() and provideInstance resolve the Context from its Provider and pass it to
 * the proxy, which invokes the module and throws if the result is null.
 */
package net.brasaro.app.di.process;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessModule_ProvideAppVersionSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ProcessModule module;

  private final Provider<Context> contextProvider;

  public ProcessModule_ProvideAppVersionSharedPreferencesFactory(ProcessModule module,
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
    // Each call resolves the Context from the provider again; this factory does not retain the
    // SharedPreferences it returns.
    return proxyProvideAppVersionSharedPreferences(module, contextProvider.get());
  }

  public static ProcessModule_ProvideAppVersionSharedPreferencesFactory create(
      ProcessModule module, Provider<Context> contextProvider) {
    return new ProcessModule_ProvideAppVersionSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideAppVersionSharedPreferences(ProcessModule instance,
      Context context) {
    // checkNotNull raises a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAppVersionSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
