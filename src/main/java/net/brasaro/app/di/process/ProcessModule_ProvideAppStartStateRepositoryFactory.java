/*
 * Supplies an AppStartStateRepository from ProcessModule, taking no other dependencies. get()
 * forwards to provideInstance, which goes through the proxy method; the proxy calls the module's
 * provider method.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.application.launch.AppStartStateRepository;

public final class ProcessModule_ProvideAppStartStateRepositoryFactory implements Factory<AppStartStateRepository> {
  private final ProcessModule module;

  public ProcessModule_ProvideAppStartStateRepositoryFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public AppStartStateRepository get() {
    return provideInstance(module);
  }

  public static AppStartStateRepository provideInstance(ProcessModule module) {
    return proxyProvideAppStartStateRepository(module);
  }

  public static ProcessModule_ProvideAppStartStateRepositoryFactory create(ProcessModule module) {
    return new ProcessModule_ProvideAppStartStateRepositoryFactory(module);
  }

  public static AppStartStateRepository proxyProvideAppStartStateRepository(ProcessModule instance) {
    // The factory holds no cached value, so every get() calls the module again; a null return from
    // the module fails here with a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideAppStartStateRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
