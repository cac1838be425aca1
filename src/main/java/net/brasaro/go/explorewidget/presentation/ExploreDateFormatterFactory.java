/*
 * A Dagger factory for the MonthBreaksProvider binding, built by
 * ExploreWidgetModule.provideMonthAdapter. get() resolves the formatter, month image resolver and
 * string resources to instances at call time. It passes the Calendar provider through unresolved,
 * so the module receives a source of Calendar objects rather than a single one. The static create
 * and provideExploreDateFormatter methods let a generated component build the factory or call the
 * provision directly, and either path rejects a null result.
 */
package net.brasaro.go.explorewidget.presentation;

import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

import net.brasaro.app.explorehome.shortcuts.MonthBreaksProvider;
import net.brasaro.go.autosuggest.presenter.MonthImageResolver;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.DateTimeFormatter;

public final class ExploreDateFormatterFactory implements Factory<MonthBreaksProvider> {
  private final ExploreWidgetModule module;

  private final Provider<DateTimeFormatter> formatterProvider;

  /**
   * Supplies the MonthImageResolver argument, despite its name.
   */
  private final Provider<MonthImageResolver> exploreRepositoryProvider;

  private final Provider<Calendar> calendarProvider;

  private final Provider<StringResources> resourcesProvider;

  public ExploreDateFormatterFactory(ExploreWidgetModule module,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<MonthImageResolver> exploreRepositoryProvider,
      Provider<Calendar> calendarProvider, Provider<StringResources> resourcesProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.calendarProvider = calendarProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ExploreDateFormatterFactory create(ExploreWidgetModule module,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<MonthImageResolver> exploreRepositoryProvider,
      Provider<Calendar> calendarProvider, Provider<StringResources> resourcesProvider) {
    return new ExploreDateFormatterFactory(module, formatterProvider, exploreRepositoryProvider, calendarProvider, resourcesProvider);
  }

  public static MonthBreaksProvider provideExploreDateFormatter(ExploreWidgetModule module,
      DateTimeFormatter formatter, MonthImageResolver monthImageResolver,
      Provider<Calendar> calendarProvider, StringResources resources) {
    MonthBreaksProvider breaksProvider = module.provideMonthAdapter(formatter, monthImageResolver, calendarProvider, resources);
    // Throws a NullPointerException if provideMonthAdapter returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(breaksProvider);
    return breaksProvider;
  }

  @Override
  public MonthBreaksProvider get() {
    // The argument order must match provideExploreDateFormatter's parameters, with the formatter
    // first. calendarProvider is the only one passed without get().
    return provideExploreDateFormatter(module, formatterProvider.get(), exploreRepositoryProvider.get(), calendarProvider, resourcesProvider.get());
  }
}
