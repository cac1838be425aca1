/*
 * Creates the AppRater from PlatformModule.provideAppRater, feeding it SharedPreferences and an
 * AppStartCounter drawn from two injected providers. get() hands the stored providers to
 * provideInstance, which resolves both and calls the static proxy. The proxy makes the module call
 * and throws NullPointerException if it returns null. No result is kept, so each get() repeats the
 * whole path.
 */
package net.brasaro.go.platform.module.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.go.platform.apprating.AppRater;

public final class PlatformModule_ProvideAppRaterFactory implements Factory<AppRater> {
  private final PlatformModule module;

  private final Provider<SharedPreferences> feedbackSharedPrefsProvider;

  private final Provider<AppStartCounter> appStartCounterProvider;

  public PlatformModule_ProvideAppRaterFactory(PlatformModule module,
      Provider<SharedPreferences> feedbackSharedPrefsProvider,
      Provider<AppStartCounter> appStartCounterProvider) {
    this.module = module;
    this.feedbackSharedPrefsProvider = feedbackSharedPrefsProvider;
    this.appStartCounterProvider = appStartCounterProvider;
  }

  @Override
  public AppRater get() {
    return provideInstance(module, feedbackSharedPrefsProvider, appStartCounterProvider);
  }

  public static AppRater provideInstance(PlatformModule module,
      Provider<SharedPreferences> feedbackSharedPrefsProvider,
      Provider<AppStartCounter> appStartCounterProvider) {
    // The preferences are resolved before the start counter because Java evaluates arguments left
    // to right, and both are fetched anew on every call.
    return proxyProvideAppRater(module, feedbackSharedPrefsProvider.get(), appStartCounterProvider.get());
  }

  public static PlatformModule_ProvideAppRaterFactory create(PlatformModule module,
      Provider<SharedPreferences> feedbackSharedPrefsProvider,
      Provider<AppStartCounter> appStartCounterProvider) {
    return new PlatformModule_ProvideAppRaterFactory(module, feedbackSharedPrefsProvider, appStartCounterProvider);
  }

  /**
   * Accepts values that are already resolved, so it can be called without providers, and the null
   * check on the result still applies.
   */
  public static AppRater proxyProvideAppRater(PlatformModule instance,
      SharedPreferences feedbackSharedPrefs, AppStartCounter appStartCounter) {
    return Preconditions.checkNotNull(
        instance.provideAppRater(feedbackSharedPrefs, appStartCounter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
