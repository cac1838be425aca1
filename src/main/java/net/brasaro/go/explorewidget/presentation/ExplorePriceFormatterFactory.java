/*
 * A Dagger factory for the WeekendBreaksProvider binding, built by
 * ExploreWidgetModule.provideWeekAdapter. get() resolves the culture repository, weekend image
 * resolver, string resources and formatter at call time, but hands the Calendar provider through
 * unresolved so the module can draw Calendar objects itself. create and the static
 * provideExplorePriceFormatter let generated code build the factory or call the provision
 * directly. A null from the module is rejected with a NullPointerException.
 */
package net.brasaro.go.explorewidget.presentation;

import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

import net.brasaro.app.explorehome.shortcuts.WeekendBreaksProvider;
import net.brasaro.go.autosuggest.presenter.WeekendImageResolver;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.DateTimeFormatter;

public final class ExplorePriceFormatterFactory implements Factory<WeekendBreaksProvider> {
  private final ExploreWidgetModule module;

  private final Provider<CulturePreferencesRepository> cultureProvider;

  /**
   * Supplies the WeekendImageResolver argument, despite its name.
   */
  private final Provider<WeekendImageResolver> localeSourceProvider;

  private final Provider<Calendar> calendarProvider;

  private final Provider<StringResources> resourcesProvider;

  private final Provider<DateTimeFormatter> formatterProvider;

  public ExplorePriceFormatterFactory(ExploreWidgetModule module,
      Provider<CulturePreferencesRepository> cultureProvider,
      Provider<WeekendImageResolver> localeSourceProvider,
      Provider<Calendar> calendarProvider, Provider<StringResources> resourcesProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    this.module = module;
    this.cultureProvider = cultureProvider;
    this.localeSourceProvider = localeSourceProvider;
    this.calendarProvider = calendarProvider;
    this.resourcesProvider = resourcesProvider;
    this.formatterProvider = formatterProvider;
  }

  public static ExplorePriceFormatterFactory create(ExploreWidgetModule module,
      Provider<CulturePreferencesRepository> cultureProvider,
      Provider<WeekendImageResolver> localeSourceProvider,
      Provider<Calendar> calendarProvider, Provider<StringResources> resourcesProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    return new ExplorePriceFormatterFactory(module, cultureProvider, localeSourceProvider, calendarProvider, resourcesProvider, formatterProvider);
  }

  public static WeekendBreaksProvider provideExplorePriceFormatter(ExploreWidgetModule module,
      CulturePreferencesRepository repository, WeekendImageResolver weekendImageResolver,
      Provider<Calendar> calendarProvider, StringResources resources,
      DateTimeFormatter formatter) {
    WeekendBreaksProvider breaksProvider = module.provideWeekAdapter(repository, weekendImageResolver, calendarProvider, resources, formatter);
    // Throws a NullPointerException if provideWeekAdapter returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(breaksProvider);
    return breaksProvider;
  }

  @Override
  public WeekendBreaksProvider get() {
    // The formatter comes last here, whereas the month factory puts it first. The order must
    // follow provideExplorePriceFormatter's parameters, and only calendarProvider is passed
    // without get().
    return provideExplorePriceFormatter(module, cultureProvider.get(), localeSourceProvider.get(), calendarProvider, resourcesProvider.get(), formatterProvider.get());
  }
}
