/*
 * Supplies the FeedErrorEventFactory by calling the module's provideEventLogger and rejecting a
 * null result.
 */
package net.brasaro.app.explorehome.di;

import net.brasaro.go.analytics.errors.FeedErrorEventFactory;

public final class ExploreHomeTrackerFactory implements dagger.internal.Factory<FeedErrorEventFactory> {
  private final ExploreHomeModule module;

  public ExploreHomeTrackerFactory(ExploreHomeModule module) {
    this.module = module;
  }

  @Override
  public FeedErrorEventFactory get() {
    // The module constructs a new FeedErrorEventFactory on every call, so each get() returns a
    // separate instance.
    return provideEventLogger(module);
  }

  public static ExploreHomeTrackerFactory create(ExploreHomeModule module) {
    return new ExploreHomeTrackerFactory(module);}

  public static FeedErrorEventFactory provideEventLogger(ExploreHomeModule instance) {
    FeedErrorEventFactory eventFactory = instance.provideEventLogger();
    dagger.internal.Preconditions.checkNotNullFromProvides(eventFactory);
    return eventFactory;
  }
}
