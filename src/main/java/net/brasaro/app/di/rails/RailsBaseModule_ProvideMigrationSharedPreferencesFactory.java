/*
 * Supplies the migration SharedPreferences by passing a Context from its provider into the
 * module's provideMigrationSharedPreferences method. It has the same shape as the config
 * preferences factory but calls a different module method. Both get() and the static
 * provideInstance resolve a Context first and then call the module, with no caching in between.
 */
package net.brasaro.app.di.rails;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RailsBaseModule_ProvideMigrationSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final RailsBaseModule module;

  private final Provider<Context> contextProvider;

  public RailsBaseModule_ProvideMigrationSharedPreferencesFactory(RailsBaseModule module,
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
    // The Context is obtained from its provider on each call, before the module is invoked.
    return proxyProvideMigrationSharedPreferences(module, contextProvider.get());
  }

  public static RailsBaseModule_ProvideMigrationSharedPreferencesFactory create(
      RailsBaseModule module, Provider<Context> contextProvider) {
    return new RailsBaseModule_ProvideMigrationSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideMigrationSharedPreferences(RailsBaseModule instance,
      Context context) {
    // A null result fails fast here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideMigrationSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
