/*
 * Passes on the module's Context on each get, failing with a NullPointerException when the module
 * returns null.
 */
package net.brasaro.app.di.process;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the process module's provideContext binding, in the form of its other factories.
 */
public final class ProcessModule_ProvideContextFactory implements Factory<Context> {
  private final ProcessModule module;

  public ProcessModule_ProvideContextFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each get calls the module anew, with no caching in between.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProcessModule_ProvideContextFactory create(ProcessModule module) {
    return new ProcessModule_ProvideContextFactory(module);
  }
}
