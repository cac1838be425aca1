/*
 * Builds NavigationLogger instances for Dagger: get() creates one with the no-argument
 * constructor, then sets its minievents logger through NavigationLogger_MembersInjector using a
 * value taken from the provider. Each get() call returns a new instance and asks the provider
 * again, and create and newInstance are the static entry points.
 */
package net.brasaro.shell.coreanalytics.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class NavigationLogger_Factory implements Factory<NavigationLogger> {
  private final Provider<MiniEventsLogger> minieventsLoggerProvider;

  public NavigationLogger_Factory(Provider<MiniEventsLogger> minieventsLoggerProvider) {
    this.minieventsLoggerProvider = minieventsLoggerProvider;
  }

  @Override
  public NavigationLogger get() {
    NavigationLogger instance = newInstance();
    NavigationLogger_MembersInjector.injectMinieventsLogger(instance, minieventsLoggerProvider.get());
    return instance;
  }

  public static NavigationLogger_Factory create(
      Provider<MiniEventsLogger> minieventsLoggerProvider) {
    return new NavigationLogger_Factory(minieventsLoggerProvider);
  }

  public static NavigationLogger newInstance() {
    return new NavigationLogger();
  }
}
