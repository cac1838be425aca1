/*
 * A Dagger factory that supplies a HomeExploreLogger by wrapping a MiniEventsLogger through
 * ExploreWidgetModule.provideExploreEventsLogger. get() resolves the logger provider and delegates
 * to the static provideMiniEventsTracker, so every call asks the module for a new result.
 */
package net.brasaro.go.explorewidget.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.homeexplore.HomeExploreLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsTrackerFactory implements Factory<HomeExploreLogger> {
  private final ExploreWidgetModule module;

  private final Provider<MiniEventsLogger> loggerProvider;

  public MiniEventsTrackerFactory(ExploreWidgetModule module,
      Provider<MiniEventsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  public static MiniEventsTrackerFactory create(ExploreWidgetModule module,
      Provider<MiniEventsLogger> loggerProvider) {
    return new MiniEventsTrackerFactory(module, loggerProvider);
  }

  public static HomeExploreLogger provideMiniEventsTracker(ExploreWidgetModule module,
      MiniEventsLogger logger) {
    HomeExploreLogger exploreLogger = module.provideExploreEventsLogger(logger);
    // Throws a NullPointerException if provideExploreEventsLogger returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(exploreLogger);
    return exploreLogger;
  }

  @Override
  public HomeExploreLogger get() {
    return provideMiniEventsTracker(module, loggerProvider.get());
  }
}
