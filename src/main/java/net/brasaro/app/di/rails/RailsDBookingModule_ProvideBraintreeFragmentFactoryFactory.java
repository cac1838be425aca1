/*
 * Supplies a BraintreeFragmentFactory from RailsDBookingModule, which builds a new one with no
 * arguments on each call. The factory keeps only the module reference, and get() reaches the
 * module through provideInstance and the static proxy. Both static paths can be used without an
 * instance of this class.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeFragmentFactory;

public final class RailsDBookingModule_ProvideBraintreeFragmentFactoryFactory implements Factory<BraintreeFragmentFactory> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideBraintreeFragmentFactoryFactory(RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public BraintreeFragmentFactory get() {
    return provideInstance(module);
  }

  public static BraintreeFragmentFactory provideInstance(RailsDBookingModule module) {
    return proxyProvideBraintreeFragmentFactory(module);
  }

  public static RailsDBookingModule_ProvideBraintreeFragmentFactoryFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideBraintreeFragmentFactoryFactory(module);
  }

  public static BraintreeFragmentFactory proxyProvideBraintreeFragmentFactory(
      RailsDBookingModule instance) {
    // Throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideBraintreeFragmentFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
