/*
 * Supplies a ShowPqsDecisionEngine by calling the module's no-argument
 * provideShowPqsDecisionEngine on every get(), through provideInstance and
 * proxyProvideShowPqsDecisionEngine. The factory adds only a null check and keeps no engine of its
 * own.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.bookingdetails.utils.pqs.ShowPqsDecisionEngine;

public final class BookingDetailsAppModule_ProvideShowPqsDecisionEngineFactory implements Factory<ShowPqsDecisionEngine> {
  /**
   * Set only in the constructor and read on each get().
   */
  private BookingDetailsAppModule module;

  public BookingDetailsAppModule_ProvideShowPqsDecisionEngineFactory(
      BookingDetailsAppModule module) {
    this.module = module;
  }

  @Override
  public ShowPqsDecisionEngine get() {
    return provideInstance(module);
  }

  public static ShowPqsDecisionEngine provideInstance(BookingDetailsAppModule module) {
    return proxyProvideShowPqsDecisionEngine(module);
  }

  public static BookingDetailsAppModule_ProvideShowPqsDecisionEngineFactory create(
      BookingDetailsAppModule module) {
    return new BookingDetailsAppModule_ProvideShowPqsDecisionEngineFactory(module);
  }

  public static ShowPqsDecisionEngine proxyProvideShowPqsDecisionEngine(
      BookingDetailsAppModule instance) {
    // A null engine from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShowPqsDecisionEngine(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
