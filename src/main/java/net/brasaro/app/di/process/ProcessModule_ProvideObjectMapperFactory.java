/*
 * Returns the module's Jackson ObjectMapper on each get and throws a NullPointerException rather
 * than pass on a null.
 */
package net.brasaro.app.di.process;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the process module's provideObjectMapper binding, in the form of its other factories.
 */
public final class ProcessModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final ProcessModule module;

  public ProcessModule_ProvideObjectMapperFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // The module is called on every get, so whether callers share one mapper depends on the module
    // alone.
    return Preconditions.checkNotNull(module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProcessModule_ProvideObjectMapperFactory create(ProcessModule module) {
    return new ProcessModule_ProvideObjectMapperFactory(module);
  }
}
