/*
 * Dagger factory that supplies SharedPreferences by passing a Context to
 * ServicesModule.provideUserFeedbackPreferences, resolving the Context from its provider on each
 * get(). The static provideSharedPreferences makes the call and the null check, so code that
 * already holds a Context can use it directly.
 */
package net.brasaro.go.di3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(ServicesModule instance,
      Context context) {
    SharedPreferences sharedPreferences = instance.provideUserFeedbackPreferences(context);
    Preconditions.checkNotNullFromProvides(sharedPreferences);
    return sharedPreferences;
  }

  @Override
  public SharedPreferences get() {
    // The Context is requested here rather than in the constructor, so it is resolved only when
    // preferences are needed.
    return provideSharedPreferences(module, contextProvider.get());
  }
}
