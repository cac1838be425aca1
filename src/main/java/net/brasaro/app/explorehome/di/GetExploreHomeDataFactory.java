/*
 * Builds the GetExploreHomeData use case from six dependencies: an ExploreHomeDataSource, an
 * ExploreWideSectionFeed, the weekend and month breaks providers, an ExploreSectionFeed and a
 * SchedulerProvider. Each get() resolves all six providers in declaration order and passes the
 * instances to ExploreHomeModule.provideExploreHomeData, and only a non-null result is returned.
 * Most of the types it consumes are the ones that ExploreHomeDataSourceFactory,
 * ExploreHomeResourcesFactory, ExploreHomeFormatterFactory and ExploreHomeRepositoryFactory
 * produce.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.GetExploreHomeData;
import net.brasaro.app.domain.explorehome.feed.ExploreHomeDataSource;
import net.brasaro.app.domain.explorehome.feed.ExploreSectionFeed;
import net.brasaro.app.domain.explorehome.feed.ExploreWideSectionFeed;
import net.brasaro.app.explorehome.shortcuts.MonthBreaksProvider;
import net.brasaro.app.explorehome.shortcuts.WeekendBreaksProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class GetExploreHomeDataFactory implements Factory<GetExploreHomeData> {
  private final ExploreHomeModule module;

  private final Provider<ExploreHomeDataSource> dataSource;

  private final Provider<ExploreWideSectionFeed> homeDataMapper;

  private final Provider<WeekendBreaksProvider> groupsSource;

  private final Provider<MonthBreaksProvider> placesSource;

  private final Provider<ExploreSectionFeed> homeRepository;

  /**
   * Resolved before being passed to the module; how the schedulers are used is left to
   * GetExploreHomeData.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Every parameter type is distinct, so the constructor, create() and the proxy keep the same
   * order, and any mix-up fails to compile.
   */
  public GetExploreHomeDataFactory(
      ExploreHomeModule module,
      Provider<ExploreHomeDataSource> dataSource,
      Provider<ExploreWideSectionFeed> homeDataMapper,
      Provider<WeekendBreaksProvider> groupsSource,
      Provider<MonthBreaksProvider> placesSource,
      Provider<ExploreSectionFeed> homeRepository,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataSource = dataSource;
    this.homeDataMapper = homeDataMapper;
    this.groupsSource = groupsSource;
    this.placesSource = placesSource;
    this.homeRepository = homeRepository;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * All six providers are resolved eagerly on each call, so building the use case first builds
   * every one of its dependencies; an exception from any provider stops construction.
   */
  @Override
  public GetExploreHomeData get() {
    return proxyProvideGetExploreHomeData(
      module,
      dataSource.get(),
      homeDataMapper.get(),
      groupsSource.get(),
      placesSource.get(),
      homeRepository.get(),
      schedulerProvider.get());
  }

  public static GetExploreHomeDataFactory create(
      ExploreHomeModule module,
      Provider<ExploreHomeDataSource> dataSource,
      Provider<ExploreWideSectionFeed> homeDataMapper,
      Provider<WeekendBreaksProvider> groupsSource,
      Provider<MonthBreaksProvider> placesSource,
      Provider<ExploreSectionFeed> homeRepository,
      Provider<SchedulerProvider> schedulerProvider) {
    return new GetExploreHomeDataFactory(
      module,
      dataSource,
      homeDataMapper,
      groupsSource,
      placesSource,
      homeRepository,
      schedulerProvider);
  }

  public static GetExploreHomeData proxyProvideGetExploreHomeData(
      ExploreHomeModule instance,
      ExploreHomeDataSource dataSource,
      ExploreWideSectionFeed homeDataMapper,
      WeekendBreaksProvider groupsSource,
      MonthBreaksProvider placesSource,
      ExploreSectionFeed homeRepository,
      SchedulerProvider schedulerProvider) {
    GetExploreHomeData result = instance.provideExploreHomeData(
        dataSource,
        homeDataMapper,
        groupsSource,
        placesSource,
        homeRepository,
        schedulerProvider);
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
