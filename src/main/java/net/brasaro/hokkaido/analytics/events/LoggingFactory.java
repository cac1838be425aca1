/*
 * Builds a SearchAnalyticsSender from a MiniEventsLogger, a SearchMapper and a SearchGuidProvider.
 * The providers are kept from construction and resolved, one call each, when get() runs.
 * newInstance() then passes the three values to the SearchAnalyticsSender constructor, so every
 * call creates a new sender.
 */
package net.brasaro.hokkaido.analytics.events;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.search.SearchMapper;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class LoggingFactory implements dagger.internal.Factory<SearchAnalyticsSender> {
  private final Provider<MiniEventsLogger> loggerProvider;

  /**
   * This SearchMapper is the type imported from the analytics.search package, not the compare
   * mapper type of the same simple name.
   */
  private final Provider<SearchMapper> secondProvider;

  private final Provider<SearchGuidProvider> thirdProvider;

  public LoggingFactory(Provider<MiniEventsLogger> loggerProvider,
      Provider<SearchMapper> secondProvider, Provider<SearchGuidProvider> thirdProvider) {
    this.loggerProvider = loggerProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static LoggingFactory create(Provider<MiniEventsLogger> loggerProvider,
      Provider<SearchMapper> secondProvider, Provider<SearchGuidProvider> thirdProvider) {
    return new LoggingFactory(loggerProvider, secondProvider, thirdProvider);
  }

  public static SearchAnalyticsSender newInstance(MiniEventsLogger logger,
      SearchMapper mapper, SearchGuidProvider guidProvider) {
    return new SearchAnalyticsSender(logger, mapper, guidProvider);
  }

  @Override
  public SearchAnalyticsSender get() {
    // Resolution order is logger, mapper, then GUID provider, which is also the constructor's
    // parameter order.
    return newInstance(loggerProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
