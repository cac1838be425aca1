package net.brasaro.hokkaido.analytics.compare.mapper;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.events.SearchGuidProvider;
import net.brasaro.hokkaido.analytics.compare.mapping.PageTypeMapper;

/**
 * Supplies a CompareActionMapper from eleven providers. Each get() resolves all eleven and builds
 * a new mapper.
 */
public final class ControllerFactory implements dagger.internal.Factory<CompareActionMapper> {
  private final Provider<ActionTypeMapper> firstProvider;

  private final Provider<PageTypeMapper> secondProvider;

  /**
   * This SearchMapper is the compare.mapper class in this package, the one SearchMapperFactory
   * builds.
   */
  private final Provider<SearchMapper> thirdProvider;

  private final Provider<ShareTapMapper> fourthProvider;

  private final Provider<ResultTapMapper>    fifthProvider;
  private final Provider<ResultControllerTapMapper> sixthProvider;
  private final Provider<BackTapMapper> seventhProvider;
  private final Provider<ShareScreenTapMapper> eighthProvider;
  private final Provider<SearchBarTapMapper> ninthProvider;
  private final Provider<SearchHeaderTapMapper> tenthProvider;
  /**
   * SearchGuidProvider comes from the events package and is the same type that LoggingFactory
   * passes to SearchAnalyticsSender.
   */
  private final Provider<SearchGuidProvider> eleventhProvider;

  public ControllerFactory(Provider<ActionTypeMapper> firstProvider,
      Provider<PageTypeMapper> secondProvider,
      Provider<SearchMapper> thirdProvider, Provider<ShareTapMapper> fourthProvider,
      Provider<ResultTapMapper> fifthProvider,
      Provider<ResultControllerTapMapper> sixthProvider,
      Provider<BackTapMapper> seventhProvider,
      Provider<ShareScreenTapMapper> eighthProvider,
      Provider<SearchBarTapMapper> ninthProvider,
      Provider<SearchHeaderTapMapper> tenthProvider,
      Provider<SearchGuidProvider> eleventhProvider) {
    // Fields are numbered in constructor order, and that numbering is what keeps get() passing
    // each one into the right slot.
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
    this.eleventhProvider = eleventhProvider;
  }

  public static ControllerFactory create(Provider<ActionTypeMapper> firstProvider,
      Provider<PageTypeMapper> secondProvider,
      Provider<SearchMapper> thirdProvider, Provider<ShareTapMapper> fourthProvider,
      Provider<ResultTapMapper> fifthProvider, Provider<ResultControllerTapMapper> sixthProvider,
      Provider<BackTapMapper> seventhProvider,
      Provider<ShareScreenTapMapper> eighthProvider,
      Provider<SearchBarTapMapper> ninthProvider,
      Provider<SearchHeaderTapMapper> tenthProvider,
      Provider<SearchGuidProvider> eleventhProvider) {
    return new ControllerFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider, tenthProvider, eleventhProvider);
  }

  public static CompareActionMapper newInstance(ActionTypeMapper actionTypeMapper,
      PageTypeMapper pageTypeMapper, SearchMapper searchMapper, ShareTapMapper shareTapMapper, ResultTapMapper resultTapMapper, ResultControllerTapMapper resultControllerTapMapper, BackTapMapper backTapMapper, ShareScreenTapMapper shareScreenTapMapper, SearchBarTapMapper searchBarTapMapper, SearchHeaderTapMapper searchHeaderTapMapper, SearchGuidProvider guidProvider) {
    // All eleven parameter types differ, so a reordering here or in get() fails to compile instead
    // of silently swapping mappers.
    return new CompareActionMapper(actionTypeMapper, pageTypeMapper, searchMapper, shareTapMapper, resultTapMapper, resultControllerTapMapper, backTapMapper, shareScreenTapMapper, searchBarTapMapper, searchHeaderTapMapper, guidProvider);
  }

  @Override
  public CompareActionMapper get() {
    // Providers run first to eleventh. An exception in one skips the rest, and no mapper is
    // returned.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), ninthProvider.get(), tenthProvider.get(), eleventhProvider.get());
  }
}
