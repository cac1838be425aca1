/*
 * Supplies a BraintreeCardFacade by calling RailsDBookingModule.provideBraintreeCardFacade()
 * through get(), provideInstance and the static proxy. That module method constructs a new facade
 * on each call, and nothing here caches it.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.dbooking.braintree.BraintreeCardFacade;

public final class RailsDBookingModule_ProvideBraintreeCardFacadeFactory implements Factory<BraintreeCardFacade> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideBraintreeCardFacadeFactory(RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public BraintreeCardFacade get() {
    return provideInstance(module);
  }

  public static BraintreeCardFacade provideInstance(RailsDBookingModule module) {
    return proxyProvideBraintreeCardFacade(module);
  }

  public static RailsDBookingModule_ProvideBraintreeCardFacadeFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideBraintreeCardFacadeFactory(module);
  }

  public static BraintreeCardFacade proxyProvideBraintreeCardFacade(RailsDBookingModule instance) {
    // The null check enforces the graph contract. With the module method shown returning a new
    // object, it only fires if a subclass overrides that method to return null.
    return Preconditions.checkNotNull(
        instance.provideBraintreeCardFacade(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
