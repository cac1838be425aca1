/*
 * Supplies TextSizeMeasurer from an Android Context and a LocalizationManager. get() passes the
 * stored providers to provideInstance, which resolves the context first and the localization
 * manager second. proxyProvideTextSizeMeasurer then calls the module's provideTextSizeMeasurer
 * with both values and refuses a null result. Nothing is cached, so each get() resolves both
 * providers and calls the module again.
 */
package net.brasaro.go.bookingdetails.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.utils.TextSizeMeasurer;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class BookingTimetableDetailsModule_ProvideTextSizeMeasurerFactory
    implements Factory<TextSizeMeasurer> {
  private final BookingTimetableDetailsModule module;

  /**
   * The measurer receives whatever Context the component binds; this factory does not choose or
   * convert the context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public BookingTimetableDetailsModule_ProvideTextSizeMeasurerFactory(
      BookingTimetableDetailsModule module,
      Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public TextSizeMeasurer get() {
    return provideInstance(module, contextProvider, localizationManagerProvider);
  }

  public static TextSizeMeasurer provideInstance(
      BookingTimetableDetailsModule module,
      Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // If the context provider throws, the localization manager is never resolved and the module is
    // not called.
    return proxyProvideTextSizeMeasurer(
        module, contextProvider.get(), localizationManagerProvider.get());
  }

  public static BookingTimetableDetailsModule_ProvideTextSizeMeasurerFactory create(
      BookingTimetableDetailsModule module,
      Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new BookingTimetableDetailsModule_ProvideTextSizeMeasurerFactory(
        module, contextProvider, localizationManagerProvider);
  }

  public static TextSizeMeasurer proxyProvideTextSizeMeasurer(
      BookingTimetableDetailsModule instance,
      Context context,
      LocalizationManager localizationManager) {
    TextSizeMeasurer provided =
        instance.provideTextSizeMeasurer(context, localizationManager);
    // A null from the module is reported here as a NullPointerException, so the failure shows up
    // at injection time rather than when the measurer is first used.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
