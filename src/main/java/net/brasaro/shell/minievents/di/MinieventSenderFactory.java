package net.brasaro.shell.minievents.di;

import dagger.b.j_2;

import net.brasaro.minievents.contract.MiniEventBus;

/**
 * The MiniEventBus handed out is whatever the module's createPreInitialisationCache returns.
 */
public final class MinieventSenderFactory implements dagger.b.e<MiniEventBus> {
  private final MiniEventsModule component;

  public MinieventSenderFactory(MiniEventsModule component) {
    this.component = component;
  }

  public static MinieventSenderFactory create(MiniEventsModule component) {
    return new MinieventSenderFactory(component);
  }

  public static MiniEventBus provideMinieventSender(MiniEventsModule instance) {
    MiniEventBus bus = instance.createPreInitialisationCache();
    j_2.e(bus);
    return bus;
  }

  /**
   * Each call asks the module again; this factory keeps no bus of its own.
   */
  @Override
  public MiniEventBus get() {
    return provideMinieventSender(component);
  }
}
