/*
 * Provides a SharedPreferences instance by passing a Context to the module's
 * provideOnboardingPreferences; the Context is resolved from the injected provider on each get().
 * The static method returns the module's result after Dagger's null check, so injection sites
 * never receive null.
 */
package net.brasaro.go.inspiration.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory
        implements Factory<SharedPreferences> {
  private final InspirationFeedModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(InspirationFeedModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesFactory create(InspirationFeedModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Apart from the null check, all the work happens in the module, including how the
   * SharedPreferences is obtained from the Context.
   */
  public static SharedPreferences provideSharedPreferences(InspirationFeedModule module,
      Context context) {
    SharedPreferences onboardingPreferences = module.provideOnboardingPreferences(context);
    Preconditions.checkNotNullFromProvides(onboardingPreferences);
    return onboardingPreferences;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }
}
