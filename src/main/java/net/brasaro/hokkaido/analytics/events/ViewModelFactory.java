/*
 * Builds the top-level HokkaidoAnalyticsLogger from two senders and three mappers: an
 * ActionEventSender, a SearchAnalyticsSender, a ResultUiModelMapper, a ResultToAnalyticsMapper and
 * an EventTypeMapper. The two sender types are the ones ServiceFactory and LoggingFactory
 * construct. get() resolves all five providers and passes them to newInstance(), which calls the
 * HokkaidoAnalyticsLogger constructor. No instance is kept, so every call builds a new logger
 * together with whatever its providers create.
 */
package net.brasaro.hokkaido.analytics.events;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.compare.mapper.EventTypeMapper;
import net.brasaro.hokkaido.analytics.compare.mapper.ResultUiModelMapper;
import net.brasaro.hokkaido.analytics.compare.mapping.ResultToAnalyticsMapper;

public final class ViewModelFactory implements dagger.internal.Factory<HokkaidoAnalyticsLogger> {
  /**
   * Fields are numbered by constructor position: firstProvider yields the action sender and
   * secondProvider the search sender, and the third to fifth providers supply the three mappers in
   * parameter order.
   */
  private final Provider<ActionEventSender> firstProvider;

  private final Provider<SearchAnalyticsSender> secondProvider;

  private final Provider<ResultUiModelMapper> thirdProvider;

  private final Provider<ResultToAnalyticsMapper> fourthProvider;

  private final Provider<EventTypeMapper> fifthProvider;

  public ViewModelFactory(Provider<ActionEventSender> firstProvider,
      Provider<SearchAnalyticsSender> secondProvider,
      Provider<ResultUiModelMapper> thirdProvider,
      Provider<ResultToAnalyticsMapper> fourthProvider,
      Provider<EventTypeMapper> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static ViewModelFactory create(Provider<ActionEventSender> firstProvider,
      Provider<SearchAnalyticsSender> secondProvider,
      Provider<ResultUiModelMapper> thirdProvider,
      Provider<ResultToAnalyticsMapper> fourthProvider,
      Provider<EventTypeMapper> fifthProvider) {
    return new ViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The ResultToAnalyticsMapper parameter is named listingToAnalyticsMapper; it is passed fourth,
   * matching fourthProvider.
   */
  public static HokkaidoAnalyticsLogger newInstance(ActionEventSender actionEventSender,
      SearchAnalyticsSender searchAnalyticsSender, ResultUiModelMapper resultUiModelMapper,
      ResultToAnalyticsMapper listingToAnalyticsMapper, EventTypeMapper eventTypeMapper) {
    return new HokkaidoAnalyticsLogger(actionEventSender, searchAnalyticsSender, resultUiModelMapper, listingToAnalyticsMapper, eventTypeMapper);
  }

  @Override
  public HokkaidoAnalyticsLogger get() {
    // Each provider is called exactly once per get(), first to fifth, before the logger is
    // constructed.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
