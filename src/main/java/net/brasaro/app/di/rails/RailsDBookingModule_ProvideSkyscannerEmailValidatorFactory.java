/*
 * Exposes the module's provideSkyscannerEmailValidator as a Factory. It needs no other
 * dependencies, so it holds only the module, and get, provideInstance and
 * proxyProvideSkyscannerEmailValidator form a straight chain ending in the module call.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.travellerid.core.SkyscannerEmailValidator;

public final class RailsDBookingModule_ProvideSkyscannerEmailValidatorFactory
    implements Factory<SkyscannerEmailValidator> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideSkyscannerEmailValidatorFactory(
      RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public SkyscannerEmailValidator get() {
    return provideInstance(module);
  }

  public static SkyscannerEmailValidator provideInstance(RailsDBookingModule module) {
    return proxyProvideSkyscannerEmailValidator(module);
  }

  public static RailsDBookingModule_ProvideSkyscannerEmailValidatorFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideSkyscannerEmailValidatorFactory(module);
  }

  public static SkyscannerEmailValidator proxyProvideSkyscannerEmailValidator(
      RailsDBookingModule instance) {
    // The factory keeps no copy, so each get calls the module again. A null return is turned into
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSkyscannerEmailValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
