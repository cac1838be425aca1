/*
 * Injects a MiniEventsLogger into the minieventsLogger field of a NavigationLogger for Dagger.
 * injectMembers takes a logger from the provider on every call, while the static
 * injectMinieventsLogger assigns the field directly, so NavigationLogger_Factory can use it
 * without an injector instance; the field must therefore be visible within this package.
 */
package net.brasaro.shell.coreanalytics.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class NavigationLogger_MembersInjector implements MembersInjector<NavigationLogger> {
  private final Provider<MiniEventsLogger> minieventsLoggerProvider;

  public NavigationLogger_MembersInjector(Provider<MiniEventsLogger> minieventsLoggerProvider) {
    this.minieventsLoggerProvider = minieventsLoggerProvider;
  }

  public static MembersInjector<NavigationLogger> create(
      Provider<MiniEventsLogger> minieventsLoggerProvider) {
    return new NavigationLogger_MembersInjector(minieventsLoggerProvider);
  }

  @Override
  public void injectMembers(NavigationLogger instance) {
    injectMinieventsLogger(instance, minieventsLoggerProvider.get());
  }

  public static void injectMinieventsLogger(NavigationLogger instance,
      MiniEventsLogger minieventsLogger) {
    instance.minieventsLogger = minieventsLogger;
  }
}
