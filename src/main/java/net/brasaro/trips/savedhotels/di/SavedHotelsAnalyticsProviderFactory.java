/*
 * Supplies a SavedHotelEventLogger by reading a MiniEventsLogger from its provider and handing it
 * to SavedHotelsModule2. get() does this through the static provideSavedHotelsAnalytics, which
 * checks the module's result for null. No logger is cached here, so whether get() returns a shared
 * logger depends on the module.
 */
package net.brasaro.trips.savedhotels.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.trips.savedhotels.model.SavedHotelEventLogger;

/**
 * Delegates creation of the SavedHotelEventLogger to SavedHotelsModule2. The module is held
 * directly, not through a provider, so every get() uses the same module instance.
 */
public final class SavedHotelsAnalyticsProviderFactory implements Factory<SavedHotelEventLogger> {
  private final SavedHotelsModule2 module;

  private final Provider<MiniEventsLogger> loggerProvider;

  public SavedHotelsAnalyticsProviderFactory(
      SavedHotelsModule2 module,
      Provider<MiniEventsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedHotelEventLogger get() {
    // The MiniEventsLogger provider is read again on every call.
    return provideSavedHotelsAnalytics(module, loggerProvider.get());
  }

  public static SavedHotelsAnalyticsProviderFactory create(
      SavedHotelsModule2 module,
      Provider<MiniEventsLogger> loggerProvider) {
    return new SavedHotelsAnalyticsProviderFactory(module, loggerProvider);
  }

  /** Proxies {@link SavedHotelsModule2#provideSavedHotelEventLogger(MiniEventsLogger)}. */
  public static SavedHotelEventLogger provideSavedHotelsAnalytics(SavedHotelsModule2 instance, MiniEventsLogger logger) {
    // If the module returns null, Dagger's checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedHotelEventLogger(logger));
  }
}
