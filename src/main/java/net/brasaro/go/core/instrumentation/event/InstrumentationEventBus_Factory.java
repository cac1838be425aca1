/*
 * Dagger factory for InstrumentationEventBus that needs no dependencies. create() always returns
 * the same stateless factory, but each get() builds a new, unshared bus.
 */
package net.brasaro.go.core.instrumentation.event;

import dagger.internal.Factory;

public final class InstrumentationEventBus_Factory implements Factory<InstrumentationEventBus> {
  private static final InstrumentationEventBus_Factory INSTANCE = new InstrumentationEventBus_Factory();

  @Override
  public InstrumentationEventBus get() {
    return provideInstance();
  }

  public static InstrumentationEventBus provideInstance() {
    return new InstrumentationEventBus();
  }

  public static InstrumentationEventBus_Factory create() {
    return INSTANCE;
  }
}
