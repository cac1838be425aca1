/*
 * Supplies GeneralErrorEventFactory for injection; create always hands back the one shared
 * INSTANCE, while get and newInstance each construct a new GeneralErrorEventFactoryImpl, so the
 * factory is shared but its products are not.
 */
package net.brasaro.shell.coreanalytics.errorhandling;

import dagger.internal.Factory;

public final class GeneralErrorEventFactory_Factory implements Factory<GeneralErrorEventFactory> {
  private static final GeneralErrorEventFactory_Factory INSTANCE =
      new GeneralErrorEventFactory_Factory();

  @Override
  public GeneralErrorEventFactory get() {
    return new GeneralErrorEventFactoryImpl();
  }

  public static GeneralErrorEventFactory_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link GeneralErrorEventFactory#GeneralErrorEventFactory()}. */
  public static GeneralErrorEventFactory newInstance() {
    return new GeneralErrorEventFactoryImpl();
  }
}
