/*
 * Dagger factory for FeedVisibleContentTracker. get reads five inputs from their providers in this
 * order: an analytics dispatcher, a FeedLoadContextProviderFactory, the current time source, an
 * Android Context and the feed fragment bundle. It passes them to the static
 * provideFeedEventLogger, which builds the tracker through InspirationFeedModule and rejects null.
 */
package net.brasaro.go.inspiration.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.errors.FeedLoadContextProviderFactory;
import net.brasaro.go.analytics.errors.FeedVisibleContentTracker;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class EventLoggerFactory
  implements Factory<FeedVisibleContentTracker>
{
  private final InspirationFeedModule module;
  private final Provider<AnalyticsDispatcher> dispatcherProvider;
  /**
   * Despite its name, this supplies the FeedLoadContextProviderFactory that the tracker is built
   * with.
   */
  private final Provider<FeedLoadContextProviderFactory> trackerProvider;
  private final Provider<CurrentTime> timeProvider;
  /**
   * The module uses the Context only for context.getResources(), which is what reaches the
   * tracker.
   */
  private final Provider<Context> contextProvider;
  private final Provider<InspirationFeedFragmentBundle> bundleProvider;
  
  public EventLoggerFactory(InspirationFeedModule module, Provider<AnalyticsDispatcher> dispatcherProvider, Provider<FeedLoadContextProviderFactory> trackerProvider, Provider<CurrentTime> timeProvider, Provider<Context> contextProvider, Provider<InspirationFeedFragmentBundle> bundleProvider)
  {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.trackerProvider = trackerProvider;
    this.timeProvider = timeProvider;
    this.contextProvider = contextProvider;
    this.bundleProvider = bundleProvider;
  }
  
  /**
   * Throws through Preconditions.checkNotNullFromProvides if the module hands back null.
   */
  public static FeedVisibleContentTracker provideFeedEventLogger(InspirationFeedModule module, AnalyticsDispatcher dispatcher, FeedLoadContextProviderFactory contextProviderFactory, CurrentTime currentTime, Context context, InspirationFeedFragmentBundle bundle)
  {
    FeedVisibleContentTracker tracker = module.provideFeedEventLogger(dispatcher, contextProviderFactory, currentTime, context, bundle);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
  
  @Override
  public FeedVisibleContentTracker get()
  {
    return provideFeedEventLogger(module, dispatcherProvider.get(), trackerProvider.get(), timeProvider.get(), contextProvider.get(), bundleProvider.get());
  }
}
