/*
 * Supplies ACGClientConfig by calling clientConfig() on the held ACGComponent each time get()
 * runs; it takes no other inputs, and a null from the component raises a NullPointerException
 * instead of being passed on.
 */
package net.brasaro.shell.acg.di;

import net.brasaro.shell.config.acg.client.ACGClientConfig;

public final class AcgClientConfigFactory implements dagger.internal.Factory<ACGClientConfig> {
  private final ACGComponent module;

  public AcgClientConfigFactory(ACGComponent module) {
    this.module = module;
  }

  @Override
  public ACGClientConfig get() {
    return provideAcgClientConfig(module);
  }

  public static AcgClientConfigFactory create(ACGComponent module) {
    return new AcgClientConfigFactory(module);
  }

  public static ACGClientConfig provideAcgClientConfig(ACGComponent instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.clientConfig());
  }
}
