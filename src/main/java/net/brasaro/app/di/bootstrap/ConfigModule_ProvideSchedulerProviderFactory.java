/*
 * Supplies ConfigModule's SchedulerProvider to Dagger: get calls provideInstance, which calls
 * proxyProvideSchedulerProvider, which asks the module on every call and keeps nothing.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ConfigModule_ProvideSchedulerProviderFactory
    implements Factory<SchedulerProvider> {
  private final ConfigModule module;

  public ConfigModule_ProvideSchedulerProviderFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProvider provideInstance(ConfigModule module) {
    return proxyProvideSchedulerProvider(module);
  }

  public static ConfigModule_ProvideSchedulerProviderFactory create(
      ConfigModule module) {
    return new ConfigModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(
      ConfigModule instance) {
    // Throws a NullPointerException with this message if the module's method returns null, so a
    // null provider never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
