/*
 * Supplies a SharedPreferences to the dependency graph by passing a Context from its provider to
 * the module's provideConfigSharedPreferences method. The instance get() path and the static
 * provideInstance path end in the same proxy call. Either route fetches a Context and calls the
 * module again, and nothing is cached here.
 */
package net.brasaro.app.di.rails;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RailsBaseModule_ProvideConfigSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final RailsBaseModule module;

  private final Provider<Context> contextProvider;

  public RailsBaseModule_ProvideConfigSharedPreferencesFactory(RailsBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(RailsBaseModule module,
      Provider<Context> contextProvider) {
    return proxyProvideConfigSharedPreferences(module, contextProvider.get());
  }

  public static RailsBaseModule_ProvideConfigSharedPreferencesFactory create(
      RailsBaseModule module, Provider<Context> contextProvider) {
    return new RailsBaseModule_ProvideConfigSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideConfigSharedPreferences(RailsBaseModule instance,
      Context context) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message, instead of passing null on to consumers.
    return Preconditions.checkNotNull(instance.provideConfigSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
