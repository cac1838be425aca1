/*
 * Exposes the MultiBookingParameters held by a MultiBookingModule. get() goes through
 * provideInstance to proxyProvideMultiTicketActivityParameters, which reads the module's stored
 * field. A module built with null parameters makes every get() throw a NullPointerException with
 * the message below, instead of returning null.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;

public final class MultiBookingModule_ProvideMultiTicketActivityParametersFactory
    implements Factory<MultiBookingParameters> {
  private final MultiBookingModule module;

  public MultiBookingModule_ProvideMultiTicketActivityParametersFactory(
      MultiBookingModule module) {
    this.module = module;
  }

  @Override
  public MultiBookingParameters get() {
    return provideInstance(module);
  }

  public static MultiBookingParameters provideInstance(MultiBookingModule module) {
    return proxyProvideMultiTicketActivityParameters(module);
  }

  public static MultiBookingModule_ProvideMultiTicketActivityParametersFactory create(
      MultiBookingModule module) {
    return new MultiBookingModule_ProvideMultiTicketActivityParametersFactory(module);
  }

  public static MultiBookingParameters proxyProvideMultiTicketActivityParameters(
      MultiBookingModule instance) {
    // Every call returns the same object that was passed to the module's constructor, since the
    // module only returns its field.
    MultiBookingParameters provided = instance.provideMultiTicketActivityParameters();
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
