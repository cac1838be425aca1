/*
 * Supplies a BookingPluralUtil from BookingTimetableDetailsModule, mirroring the
 * BookingDetailsModule factory of the same name: get hands off to provideInstance, which resolves
 * the LocalizationManager, and proxyProvideBookingPluralUtil calls the module and rejects a null.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.utils.BookingPluralUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class BookingTimetableDetailsModule_ProvideBookingPluralUtilFactory implements Factory<BookingPluralUtil> {
  private final BookingTimetableDetailsModule module;

  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public BookingTimetableDetailsModule_ProvideBookingPluralUtilFactory(
      BookingTimetableDetailsModule module, Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public BookingPluralUtil get() {
    return provideInstance(module, localizationManagerProvider);
  }

  /**
   * Being static, it can be called without a factory instance; each call resolves the
   * LocalizationManager and reaches the module anew.
   */
  public static BookingPluralUtil provideInstance(BookingTimetableDetailsModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    return proxyProvideBookingPluralUtil(module, localizationManagerProvider.get());
  }

  public static BookingTimetableDetailsModule_ProvideBookingPluralUtilFactory create(
      BookingTimetableDetailsModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new BookingTimetableDetailsModule_ProvideBookingPluralUtilFactory(module, localizationManagerProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null;
   * BookingTimetableDetailsModule.provideBookingPluralUtil always constructs a new object, so with
   * that body the check does not fire.
   */
  public static BookingPluralUtil proxyProvideBookingPluralUtil(BookingTimetableDetailsModule instance,
      LocalizationManager localizationManager) {
    return Preconditions.checkNotNull(instance.provideBookingPluralUtil(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
