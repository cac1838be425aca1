/*
 * Supplies the feedback SharedPreferences by passing a Context, resolved on each get, to the
 * module's provideFeedbackSharedPreferences. The factory does no file or key work itself. It only
 * resolves the context, delegates to the module and rejects a null result.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideFeedbackSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PlatformModule module;

  /**
   * The Context source; it is resolved inside provideInstance rather than at construction, so
   * building the factory calls nothing on it.
   */
  private final Provider<Context> appCtxProvider;

  public PlatformModule_ProvideFeedbackSharedPreferencesFactory(PlatformModule module,
      Provider<Context> appCtxProvider) {
    this.module = module;
    this.appCtxProvider = appCtxProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, appCtxProvider);
  }

  public static SharedPreferences provideInstance(PlatformModule module,
      Provider<Context> appCtxProvider) {
    return proxyProvideFeedbackSharedPreferences(module, appCtxProvider.get());
  }

  public static PlatformModule_ProvideFeedbackSharedPreferencesFactory create(
      PlatformModule module, Provider<Context> appCtxProvider) {
    return new PlatformModule_ProvideFeedbackSharedPreferencesFactory(module, appCtxProvider);
  }

  public static SharedPreferences proxyProvideFeedbackSharedPreferences(PlatformModule instance,
      Context appCtx) {
    // A null result from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideFeedbackSharedPreferences(appCtx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
