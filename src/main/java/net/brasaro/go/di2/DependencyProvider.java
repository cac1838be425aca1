/*
 * Supplies the AppboySdkManager returned by BrazeModule.brazeWrapper() and throws
 * NullPointerException if it is null. With no inputs, get() just repeats that module call. Its
 * output type is the one AppComponentProvider passes on as brazeWrapper.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.appboy.AppboySdkManager;

public final class DependencyProvider implements Factory<AppboySdkManager> {
  private final BrazeModule module;

  public DependencyProvider(BrazeModule module) {
    this.module = module;
  }

  public static DependencyProvider create(BrazeModule module) {
    return new DependencyProvider(module);
  }

  public static AppboySdkManager provideInstance(BrazeModule module) {
    AppboySdkManager manager = module.brazeWrapper();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public AppboySdkManager get() {
    return provideInstance(module);
  }
}
