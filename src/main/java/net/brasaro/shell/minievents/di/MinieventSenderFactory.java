/*
 * Supplies a MiniEventBus by calling MiniEventsModule.createPreInitialisationCache on every get,
 * with no caching in this factory.
 */
package net.brasaro.shell.minievents.di;

import dagger.internal.Preconditions;

import net.brasaro.minievents.contract.MiniEventBus;

public final class MinieventSenderFactory implements dagger.internal.Factory<MiniEventBus> {
  private final MiniEventsModule component;

  public MinieventSenderFactory(MiniEventsModule component) {
    this.component = component;
  }

  public static MinieventSenderFactory create(MiniEventsModule component) {
    return new MinieventSenderFactory(component);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
   * injection never receives a null bus.
   */
  public static MiniEventBus provideMinieventSender(MiniEventsModule instance) {
    MiniEventBus bus = instance.createPreInitialisationCache();
    Preconditions.checkNotNullFromProvides(bus);
    return bus;
  }

  @Override
  public MiniEventBus get() {
    return provideMinieventSender(component);
  }
}
