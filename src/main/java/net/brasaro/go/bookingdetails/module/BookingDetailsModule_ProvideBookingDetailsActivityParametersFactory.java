/*
 * Exposes the parameters held by a BookingDetailsModule as a Factory. get() goes through
 * provideInstance to proxyProvideBookingDetailsActivityParameters, which reads the module's stored
 * parameters and throws if they are null. There are no provider dependencies, and because the
 * module returns its one stored reference, every get() yields the same object.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;

public final class BookingDetailsModule_ProvideBookingDetailsActivityParametersFactory implements Factory<BookingDetailsParameters> {
  private final BookingDetailsModule module;

  public BookingDetailsModule_ProvideBookingDetailsActivityParametersFactory(
      BookingDetailsModule module) {
    this.module = module;
  }

  @Override
  public BookingDetailsParameters get() {
    return provideInstance(module);
  }

  public static BookingDetailsParameters provideInstance(BookingDetailsModule module) {
    return proxyProvideBookingDetailsActivityParameters(module);
  }

  public static BookingDetailsModule_ProvideBookingDetailsActivityParametersFactory create(
      BookingDetailsModule module) {
    return new BookingDetailsModule_ProvideBookingDetailsActivityParametersFactory(module);
  }

  public static BookingDetailsParameters proxyProvideBookingDetailsActivityParameters(
      BookingDetailsModule instance) {
    // A module constructed with null parameters fails here with a NullPointerException carrying
    // this message. The failure happens when the parameters are requested, not when the module is
    // constructed.
    return Preconditions.checkNotNull(instance.provideBookingDetailsActivityParameters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
