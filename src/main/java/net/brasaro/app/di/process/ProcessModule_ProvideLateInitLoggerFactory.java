/*
 * Supplies a LateInitLogger from ProcessModule, with no inputs. get() delegates through
 * provideInstance to the proxy, which calls the module method and rejects null.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.config.remote.logging.LateInitLogger;

public final class ProcessModule_ProvideLateInitLoggerFactory implements Factory<LateInitLogger> {
  private final ProcessModule module;

  public ProcessModule_ProvideLateInitLoggerFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public LateInitLogger get() {
    return provideInstance(module);
  }

  public static LateInitLogger provideInstance(ProcessModule module) {
    return proxyProvideLateInitLogger(module);
  }

  public static ProcessModule_ProvideLateInitLoggerFactory create(ProcessModule module) {
    return new ProcessModule_ProvideLateInitLoggerFactory(module);
  }

  public static LateInitLogger proxyProvideLateInitLogger(ProcessModule instance) {
    // No instance is cached here, so each get() asks the module again; the CompositeLogger factory
    // receives a LateInitLogger through a Provider it resolves per call.
    return Preconditions.checkNotNull(instance.provideLateInitLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
