/*
 * Hands Dagger the ConfigModule returned by AppModule.provideAppConfig, with no other
 * dependencies, so the factory holds only the module.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;

import net.brasaro.go.app.ConfigModule;

public final class GoComponentFactory implements Factory<ConfigModule> {
  private final AppModule module;

  public GoComponentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConfigModule get() {
    // Calls the module on every get(), so any reuse of one ConfigModule depends on
    // provideAppConfig itself.
    return provideGoComponent(module);
  }

  public static GoComponentFactory create(AppModule module) {
    return new GoComponentFactory(module);
  }

  /**
   * Returns the module's provideAppConfig() result and passes it to dagger.internal.Preconditions.checkNotNullFromProvides first.
   */
  public static ConfigModule provideGoComponent(AppModule instance) {
    ConfigModule configModule = instance.provideAppConfig();
    dagger.internal.Preconditions.checkNotNullFromProvides(configModule);
    return configModule;
  }
}
