/*
 * Produces the MonthImageResolver by passing a Calendar and an ACGConfigurationRepository to
 * ExploreHomeModule.provideMonthImageResolver. Unlike the breaks providers, which receive a
 * Calendar provider, this factory resolves the Calendar on each get() and hands the module a
 * single instance. ExploreHomeFormatterFactory takes this resolver type as tripCalendar.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

import javax.inject.Provider;

import net.brasaro.go.autosuggest.presenter.MonthImageResolver;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class TripCalendarFactory implements Factory<MonthImageResolver> {
  private final ExploreHomeModule module;

  private final Provider<Calendar> calendar;

  private final Provider<ACGConfigurationRepository> configurationRepository;

  public TripCalendarFactory(
      ExploreHomeModule module,
      Provider<Calendar> calendar,
      Provider<ACGConfigurationRepository> configurationRepository) {
    this.module = module;
    this.calendar = calendar;
    this.configurationRepository = configurationRepository;
  }

  /**
   * Each call resolves calendar and configurationRepository before asking the module, so each
   * resolver is built around the one Calendar fetched for it.
   */
  @Override
  public MonthImageResolver get() {
    return proxyProvideTripCalendar(module, calendar.get(), configurationRepository.get());
  }

  public static TripCalendarFactory create(
      ExploreHomeModule module,
      Provider<Calendar> calendar,
      Provider<ACGConfigurationRepository> configurationRepository) {
    return new TripCalendarFactory(module, calendar, configurationRepository);
  }

  public static MonthImageResolver proxyProvideTripCalendar(
      ExploreHomeModule instance, Calendar calendar, ACGConfigurationRepository configurationRepository) {
    MonthImageResolver result = instance.provideMonthImageResolver(calendar, configurationRepository);
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
