/*
 * Supplies a BookingPluralUtil to Dagger by pulling a LocalizationManager from its provider and
 * passing it to the module's provideBookingPluralUtil method. get, provideInstance and
 * proxyProvideBookingPluralUtil form one chain, each layer resolving one more level of
 * indirection, and the last layer rejects a null result.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.utils.BookingPluralUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class BookingDetailsModule_ProvideBookingPluralUtilFactory implements Factory<BookingPluralUtil> {
  private final BookingDetailsModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public BookingDetailsModule_ProvideBookingPluralUtilFactory(BookingDetailsModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public BookingPluralUtil get() {
    return provideInstance(module, localizationManagerProvider);
  }

  /**
   * Asks the provider for a LocalizationManager on every call, and this factory keeps no cached
   * result, so each get() builds through the module again.
   */
  public static BookingPluralUtil provideInstance(BookingDetailsModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    return proxyProvideBookingPluralUtil(module, localizationManagerProvider.get());
  }

  public static BookingDetailsModule_ProvideBookingPluralUtilFactory create(
      BookingDetailsModule module, Provider<LocalizationManager> localizationManagerProvider) {
    return new BookingDetailsModule_ProvideBookingPluralUtilFactory(module, localizationManagerProvider);
  }

  /**
   * A null from the module method makes checkNotNull throw a NullPointerException with the given
   * message instead of handing null to the consumer.
   */
  public static BookingPluralUtil proxyProvideBookingPluralUtil(BookingDetailsModule instance,
      LocalizationManager localizationManager) {
    return Preconditions.checkNotNull(instance.provideBookingPluralUtil(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
