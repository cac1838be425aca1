/*
 * Hands out the module's Application on each get and throws a NullPointerException with the
 * message below if the module returns null.
 */
package net.brasaro.app.di.process;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the process module's provideApplication binding, in the form of its other factories.
 */
public final class ProcessModule_ProvideApplicationFactory implements Factory<Application> {
  private final ProcessModule module;

  public ProcessModule_ProvideApplicationFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // The module is asked again on every call, and nothing is cached here.
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProcessModule_ProvideApplicationFactory create(ProcessModule module) {
    return new ProcessModule_ProvideApplicationFactory(module);
  }
}
