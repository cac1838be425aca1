/*
 * A Dagger factory that supplies a MonthImageResolver from
 * ExploreWidgetModule.provideIdToMonthConverter, given a Calendar and an
 * ACGConfigurationRepository. Unlike the two formatter factories, it calls calendarProvider.get()
 * inside get(). The module therefore receives one Calendar instance for each resolver it builds.
 * Each get() call asks the module again.
 */
package net.brasaro.go.explorewidget.presentation;

import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

import net.brasaro.go.autosuggest.presenter.MonthImageResolver;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ExploreRepositoryFactory implements Factory<MonthImageResolver> {
  private final ExploreWidgetModule module;

  private final Provider<Calendar> calendarProvider;

  private final Provider<ACGConfigurationRepository> repositoryProvider;

  public ExploreRepositoryFactory(ExploreWidgetModule module,
      Provider<Calendar> calendarProvider, Provider<ACGConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ExploreRepositoryFactory create(ExploreWidgetModule module,
      Provider<Calendar> calendarProvider, Provider<ACGConfigurationRepository> repositoryProvider) {
    return new ExploreRepositoryFactory(module, calendarProvider, repositoryProvider);
  }

  public static MonthImageResolver provideExploreRepository(ExploreWidgetModule module,
      Calendar calendar, ACGConfigurationRepository repository) {
    MonthImageResolver resolver = module.provideIdToMonthConverter(calendar, repository);
    // Throws a NullPointerException if the module returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }

  @Override
  public MonthImageResolver get() {
    return provideExploreRepository(module, calendarProvider.get(), repositoryProvider.get());
  }
}
