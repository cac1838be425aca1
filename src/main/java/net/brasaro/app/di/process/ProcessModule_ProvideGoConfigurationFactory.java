/*
 * Supplies a GoConfiguration from ProcessModule with no further inputs. get() goes through
 * provideInstance to the proxy, which calls the module method.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.application.GoConfiguration;

public final class ProcessModule_ProvideGoConfigurationFactory implements Factory<GoConfiguration> {
  private final ProcessModule module;

  public ProcessModule_ProvideGoConfigurationFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public GoConfiguration get() {
    return provideInstance(module);
  }

  public static GoConfiguration provideInstance(ProcessModule module) {
    return proxyProvideGoConfiguration(module);
  }

  public static ProcessModule_ProvideGoConfigurationFactory create(ProcessModule module) {
    return new ProcessModule_ProvideGoConfigurationFactory(module);
  }

  public static GoConfiguration proxyProvideGoConfiguration(ProcessModule instance) {
    // A null from the module fails here with a NullPointerException, and nothing is cached, so
    // each get() asks the module again.
    return Preconditions.checkNotNull(instance.provideGoConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
