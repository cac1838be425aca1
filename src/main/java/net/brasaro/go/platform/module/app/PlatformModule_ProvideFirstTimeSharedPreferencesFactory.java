/*
 * Supplies a SharedPreferences instance from the module's provideFirstTimeSharedPreferences,
 * taking a Context from contextProvider on each get. This class opens no preferences itself. It
 * resolves the context, delegates to the module and rejects a null result.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideFirstTimeSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PlatformModule module;

  /**
   * Resolved on each get; construction calls nothing on it.
   */
  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideFirstTimeSharedPreferencesFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(PlatformModule module,
      Provider<Context> contextProvider) {
    return proxyProvideFirstTimeSharedPreferences(module, contextProvider.get());
  }

  public static PlatformModule_ProvideFirstTimeSharedPreferencesFactory create(PlatformModule module,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideFirstTimeSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideFirstTimeSharedPreferences(PlatformModule instance,
      Context context) {
    // A null result from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideFirstTimeSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
