/*
 * Supplies a Facebook AppEventsLogger by reading a Context from its provider and passing it to the
 * module's provideAppEventsLogger$shell_release method. The context is fetched again on every
 * get(), and nothing is cached here. A null result from the module throws through
 * checkNotNullFromProvides.
 */
package net.brasaro.shell.coreanalytics.di;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShellCoreAnalyticsAppModule_ProvideAppEventsLogger$shell_releaseFactory implements Factory<AppEventsLogger> {
  private final ShellCoreAnalyticsAppModule module;

  /**
   * Read inside get(), not in the constructor, so the Context is only requested when a logger is
   * actually asked for.
   */
  private final Provider<Context> contextProvider;

  public ShellCoreAnalyticsAppModule_ProvideAppEventsLogger$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger$shell_release(module, contextProvider.get());
  }

  public static ShellCoreAnalyticsAppModule_ProvideAppEventsLogger$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module, Provider<Context> contextProvider) {
    return new ShellCoreAnalyticsAppModule_ProvideAppEventsLogger$shell_releaseFactory(module, contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger$shell_release(
      ShellCoreAnalyticsAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventsLogger$shell_release(context));
  }
}
