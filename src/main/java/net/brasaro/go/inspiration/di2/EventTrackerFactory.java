/*
 * Dagger factory for FeedLoadContextProviderFactory with no dependency besides the module. Each
 * get calls InspirationFeedModule.provideAnalyticsTracker, which constructs a new instance, and
 * Preconditions rejects a null result.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.analytics.errors.FeedLoadContextProviderFactory;

public final class EventTrackerFactory
  implements Factory<FeedLoadContextProviderFactory>
{
  private final InspirationFeedModule module;
  
  public EventTrackerFactory(InspirationFeedModule module)
  {
    this.module = module;
  }
  
  public static FeedLoadContextProviderFactory provideAnalyticsTracker(InspirationFeedModule module)
  {
    FeedLoadContextProviderFactory contextProviderFactory = module.provideAnalyticsTracker();
    Preconditions.checkNotNullFromProvides(contextProviderFactory);
    return contextProviderFactory;
  }
  
  @Override
  public FeedLoadContextProviderFactory get()
  {
    return provideAnalyticsTracker(module);
  }
}
