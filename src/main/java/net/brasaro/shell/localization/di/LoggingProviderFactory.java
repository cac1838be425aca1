/*
 * Supplies the CulturePreferencesStore binding by passing a Context and a
 * CrashlyticsNonFatalLogger to the module's provideCulturePreferencesProvider. get() resolves
 * both, Context first, and delegates to the static provideLoggingProvider, which null-checks the
 * store before returning it.
 */
package net.brasaro.shell.localization.di;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.shell.localization.provider.CulturePreferencesStore;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;

public final class LoggingProviderFactory implements dagger.internal.Factory<CulturePreferencesStore> {
  private final LocalizationFactory module;
  private final Provider<Context> contextProvider;
  /**
   * Supplies the logger that is handed to the module alongside the Context when the store is
   * created.
   */
  private final Provider<CrashlyticsNonFatalLogger> loggerProvider;

  public LoggingProviderFactory(LocalizationFactory module, Provider<Context> contextProvider,
      Provider<CrashlyticsNonFatalLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static LoggingProviderFactory create(LocalizationFactory module,
      Provider<Context> contextProvider, Provider<CrashlyticsNonFatalLogger> loggerProvider) {
    return new LoggingProviderFactory(module, contextProvider, loggerProvider);
  }

  public static CulturePreferencesStore provideLoggingProvider(LocalizationFactory module,
      Context context, CrashlyticsNonFatalLogger logger) {
    CulturePreferencesStore store = module.provideCulturePreferencesProvider(context, logger);
    // A null store from the module ends here with a NullPointerException instead of reaching the
    // code that injects it.
    dagger.internal.Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public CulturePreferencesStore get() {
    return provideLoggingProvider(module, contextProvider.get(), loggerProvider.get());
  }
}
