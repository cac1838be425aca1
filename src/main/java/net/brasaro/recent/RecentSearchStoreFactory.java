/*
 * Builds RecentSearchValidityFilter objects from a date provider and a non-fatal error logger.
 * Each get call resolves the logger once but hands the date provider itself to the filter.
 */
package net.brasaro.recent;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;

import org.threeten.bp.LocalDate;

public final class RecentSearchStoreFactory implements Factory<RecentSearchValidityFilter> {
  private final Provider<LocalDate> todayProvider;

  private final Provider<CrashlyticsNonFatalLogger> crashlyticsNonFatalLoggerProvider;

  public RecentSearchStoreFactory(
      Provider<LocalDate> todayProvider,
      Provider<CrashlyticsNonFatalLogger> crashlyticsNonFatalLoggerProvider) {
    this.todayProvider = todayProvider;
    this.crashlyticsNonFatalLoggerProvider = crashlyticsNonFatalLoggerProvider;
  }

  @Override
  public RecentSearchValidityFilter get() {
    // The date provider is passed unresolved, so the filter receives the provider rather than one
    // fixed date. The logger, by contrast, is resolved now, once for this filter.
    return newInstance(todayProvider, crashlyticsNonFatalLoggerProvider.get());
  }

  public static RecentSearchStoreFactory create(
      Provider<LocalDate> todayProvider,
      Provider<CrashlyticsNonFatalLogger> crashlyticsNonFatalLoggerProvider) {
    return new RecentSearchStoreFactory(todayProvider, crashlyticsNonFatalLoggerProvider);
  }

  public static RecentSearchValidityFilter newInstance(
      Provider<LocalDate> todayProvider,
      CrashlyticsNonFatalLogger crashlyticsNonFatalLogger) {
    return new RecentSearchValidityFilter(todayProvider, crashlyticsNonFatalLogger);
  }
}
