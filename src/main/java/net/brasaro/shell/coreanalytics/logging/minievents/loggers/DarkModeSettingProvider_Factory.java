/*
 * Dagger factory that creates a new DarkModeSettingProvider from the Context supplied by its
 * Provider on each get call.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DarkModeSettingProvider_Factory implements Factory<DarkModeSettingProvider> {
  private final Provider<Context> contextProvider;

  public DarkModeSettingProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DarkModeSettingProvider_Factory create(Provider<Context> contextProvider) {
    return new DarkModeSettingProvider_Factory(contextProvider);
  }

  public static DarkModeSettingProvider newInstance(Context context) {
    return new DarkModeSettingProvider(context);
  }

  @Override
  public DarkModeSettingProvider get() {
    // The Context is fetched at get time, not in the constructor, so the provider is not asked for
    // it until an instance is needed.
    return newInstance(contextProvider.get());
  }
}
