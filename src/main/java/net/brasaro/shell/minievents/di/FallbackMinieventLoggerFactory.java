/*
 * Supplies a MinieventLogger through Dagger's Factory contract by having
 * MiniEventsModule.createLogger build one from a MiniEventBus, a DispatcherProvider and a
 * UUIDGenerator. The get path resolves the three providers and passes the values to the static
 * provideMinieventLogger, which code can also call directly with values it already has.
 */
package net.brasaro.shell.minievents.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.minievents.contract.MiniEventBus;
import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.shell.coroutines.DispatcherProvider;
import net.brasaro.shell.util.string.UUIDGenerator;

public final class FallbackMinieventLoggerFactory implements dagger.internal.Factory<MinieventLogger> {
  private final MiniEventsModule component;

  private final Provider<MiniEventBus> senderProvider;

  private final Provider<DispatcherProvider> sessionProvider;

  private final Provider<UUIDGenerator> uuidProvider;

  public FallbackMinieventLoggerFactory(MiniEventsModule component,
      Provider<MiniEventBus> senderProvider, Provider<DispatcherProvider> sessionProvider,
      Provider<UUIDGenerator> uuidProvider) {
    this.component = component;
    this.senderProvider = senderProvider;
    this.sessionProvider = sessionProvider;
    this.uuidProvider = uuidProvider;
  }

  public static FallbackMinieventLoggerFactory create(MiniEventsModule component,
      Provider<MiniEventBus> senderProvider, Provider<DispatcherProvider> sessionProvider,
      Provider<UUIDGenerator> uuidProvider) {
    return new FallbackMinieventLoggerFactory(component, senderProvider, sessionProvider, uuidProvider);
  }

  /**
   * Calls createLogger on every invocation and caches nothing here. checkNotNullFromProvides
   * throws a NullPointerException if the module returns null, so a null logger never reaches the
   * injection site.
   */
  public static MinieventLogger provideMinieventLogger(MiniEventsModule instance,
      MiniEventBus sender, DispatcherProvider session, UUIDGenerator uuid) {
    MinieventLogger logger = instance.createLogger(sender, session, uuid);
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }

  @Override
  public MinieventLogger get() {
    // The providers are resolved left to right (sender, then dispatcher, then UUID generator)
    // before createLogger runs.
    return provideMinieventLogger(component, senderProvider.get(), sessionProvider.get(), uuidProvider.get());
  }
}
