/*
 * Builds the MonthBreaksProvider through ExploreHomeModule.provideMonthBreaksProvider from a
 * DateTimeFormatter, a MonthImageResolver, a Calendar provider and StringResources. Three of the
 * inputs are resolved to instances on each get(), but the Calendar provider is forwarded as it is,
 * so the module can request a Calendar whenever it needs one instead of keeping one taken at build
 * time. A null result from the module is rejected.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

import javax.inject.Provider;

import net.brasaro.go.autosuggest.presenter.MonthImageResolver;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.app.explorehome.shortcuts.MonthBreaksProvider;

public final class ExploreHomeFormatterFactory implements Factory<MonthBreaksProvider> {
  private final ExploreHomeModule module;

  private final Provider<DateTimeFormatter> dateTimeFormatter;

  /**
   * Resolved once per get() and passed to the module as its tripCalendar argument.
   */
  private final Provider<MonthImageResolver> tripCalendar;

  /**
   * Stays a Provider all the way into the module; it is the one dependency here that get() does
   * not resolve.
   */
  private final Provider<Calendar> calendarProvider;

  private final Provider<StringResources> stringResources;

  public ExploreHomeFormatterFactory(
      ExploreHomeModule module,
      Provider<DateTimeFormatter> dateTimeFormatter,
      Provider<MonthImageResolver> tripCalendar,
      Provider<Calendar> calendarProvider,
      Provider<StringResources> stringResources) {
    this.module = module;
    this.dateTimeFormatter = dateTimeFormatter;
    this.tripCalendar = tripCalendar;
    this.calendarProvider = calendarProvider;
    this.stringResources = stringResources;
  }

  /**
   * Resolves dateTimeFormatter, tripCalendar and stringResources in argument order on each call;
   * no MonthBreaksProvider is cached in this class.
   */
  @Override
  public MonthBreaksProvider get() {
    return proxyProvideExploreHomeFormatter(
      module,
      dateTimeFormatter.get(),
      tripCalendar.get(),
      calendarProvider,
      stringResources.get());
  }

  public static ExploreHomeFormatterFactory create(
      ExploreHomeModule module,
      Provider<DateTimeFormatter> dateTimeFormatter,
      Provider<MonthImageResolver> tripCalendar,
      Provider<Calendar> calendarProvider,
      Provider<StringResources> stringResources) {
    return new ExploreHomeFormatterFactory(
      module, dateTimeFormatter, tripCalendar, calendarProvider, stringResources);
  }

  public static MonthBreaksProvider proxyProvideExploreHomeFormatter(
      ExploreHomeModule instance,
      DateTimeFormatter dateTimeFormatter,
      MonthImageResolver tripCalendar,
      Provider<Calendar> calendarProvider,
      StringResources stringResources) {
    MonthBreaksProvider result = instance.provideMonthBreaksProvider(
      dateTimeFormatter, tripCalendar, calendarProvider, stringResources);
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
