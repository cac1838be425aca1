/*
 * Supplies the SharedPreferences used for user feedback. On each get() it resolves a Context from
 * its provider and passes it to PlatformModule.provideUserFeedbackSharedPreferences. The static
 * create and proxy methods let callers build the factory, or call the module method directly,
 * without going through get().
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideUserFeedbackSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideUserFeedbackSharedPreferencesFactory(
      PlatformModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      PlatformModule module, Provider<Context> contextProvider) {
    return proxyProvideUserFeedbackSharedPreferences(module, contextProvider.get());
  }

  public static PlatformModule_ProvideUserFeedbackSharedPreferencesFactory create(
      PlatformModule module, Provider<Context> contextProvider) {
    return new PlatformModule_ProvideUserFeedbackSharedPreferencesFactory(
        module, contextProvider);
  }

  public static SharedPreferences proxyProvideUserFeedbackSharedPreferences(
      PlatformModule instance, Context context) {
    // Which preferences are opened is decided entirely by the module method. This wrapper only
    // forbids a null result, throwing NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideUserFeedbackSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
