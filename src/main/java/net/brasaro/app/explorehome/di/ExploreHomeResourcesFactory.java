/*
 * Assembles the WeekendBreaksProvider from culture preferences, a WeekendImageResolver, a Calendar
 * provider, StringResources and a DateTimeFormatter through
 * ExploreHomeModule.provideWeekendBreaksProvider. Four of the five inputs are resolved on each
 * get(), but calendarProvider is forwarded as a Provider, so the module can ask for a Calendar
 * later. The static proxy holds the only call into the module and rejects a null result.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

import javax.inject.Provider;

import net.brasaro.app.explorehome.shortcuts.WeekendBreaksProvider;
import net.brasaro.go.autosuggest.presenter.WeekendImageResolver;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.DateTimeFormatter;

public final class ExploreHomeResourcesFactory implements Factory<WeekendBreaksProvider> {
  private final ExploreHomeModule module;

  private final Provider<CulturePreferencesRepository> preferencesRepository;

  private final Provider<WeekendImageResolver> tripProvider;

  /**
   * Never resolved in this class, unlike the other four providers.
   */
  private final Provider<Calendar> calendarProvider;

  private final Provider<StringResources> stringResources;

  private final Provider<DateTimeFormatter> dateTimeFormatter;

  /**
   * Each parameter has a distinct type, so an argument given out of order is caught at compile
   * time instead of wiring the wrong dependency.
   */
  public ExploreHomeResourcesFactory(
      ExploreHomeModule module,
      Provider<CulturePreferencesRepository> preferencesRepository,
      Provider<WeekendImageResolver> tripProvider,
      Provider<Calendar> calendarProvider,
      Provider<StringResources> stringResources,
      Provider<DateTimeFormatter> dateTimeFormatter) {
    this.module = module;
    this.preferencesRepository = preferencesRepository;
    this.tripProvider = tripProvider;
    this.calendarProvider = calendarProvider;
    this.stringResources = stringResources;
    this.dateTimeFormatter = dateTimeFormatter;
  }

  /**
   * Each call resolves the four instance providers and asks the module again; no
   * WeekendBreaksProvider is cached here.
   */
  @Override
  public WeekendBreaksProvider get() {
    return proxyProvideExploreHomeResources(
      module,
      preferencesRepository.get(),
      tripProvider.get(),
      calendarProvider,
      stringResources.get(),
      dateTimeFormatter.get());
  }

  public static ExploreHomeResourcesFactory create(
      ExploreHomeModule module,
      Provider<CulturePreferencesRepository> preferencesRepository,
      Provider<WeekendImageResolver> tripProvider,
      Provider<Calendar> calendarProvider,
      Provider<StringResources> stringResources,
      Provider<DateTimeFormatter> dateTimeFormatter) {
    return new ExploreHomeResourcesFactory(
      module,
      preferencesRepository,
      tripProvider,
      calendarProvider,
      stringResources,
      dateTimeFormatter);
  }

  /**
   * Takes the Calendar as a Provider while every other dependency arrives resolved, which matches
   * what get() passes.
   */
  public static WeekendBreaksProvider proxyProvideExploreHomeResources(
      ExploreHomeModule instance,
      CulturePreferencesRepository preferencesRepository,
      WeekendImageResolver tripProvider,
      Provider<Calendar> calendarProvider,
      StringResources stringResources,
      DateTimeFormatter dateTimeFormatter) {
    WeekendBreaksProvider result = instance.provideWeekendBreaksProvider(
      preferencesRepository,
      tripProvider,
      calendarProvider,
      stringResources,
      dateTimeFormatter);
    // A null WeekendBreaksProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
