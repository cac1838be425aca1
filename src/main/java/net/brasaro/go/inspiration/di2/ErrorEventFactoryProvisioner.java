/*
 * Hands out the module's ErrorEventFactory for any ErrorEvent subtype. get() forwards to the
 * static provider method, which calls the module with no other inputs and throws a
 * NullPointerException if the module returns null.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory;

public final class ErrorEventFactoryProvisioner implements Factory<ErrorEventFactory<? extends ErrorEvent>> {
  private final InspirationFeedModule module;

  public ErrorEventFactoryProvisioner(InspirationFeedModule module) {
    this.module = module;
  }

  /**
   * Static, so it can be called with just the module and no factory instance.
   */
  public static ErrorEventFactory<? extends ErrorEvent> provideErrorEventFactory(
      InspirationFeedModule module) {
    ErrorEventFactory<? extends ErrorEvent> errorEventFactory = module.provideErrorEventFactory();
    Preconditions.checkNotNullFromProvides(errorEventFactory);
    return errorEventFactory;
  }

  @Override
  public ErrorEventFactory<? extends ErrorEvent> get() {
    return provideErrorEventFactory(module);
  }
}
