/*
 * Supplies a Jackson databind Module by asking ComponentModule.provideJacksonModule for it. A null
 * result is rejected through Dagger's checkNotNullFromProvides, which throws NullPointerException.
 */
package net.brasaro.shell.component;

import com.fasterxml.jackson.databind.Module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class JacksonModuleFactory implements Factory<Module> {
  private final ComponentModule module;

  public JacksonModuleFactory(ComponentModule module) {
    this.module = module;
  }

  public static JacksonModuleFactory create(ComponentModule module) {
    return new JacksonModuleFactory(module);
  }

  public static Module provideJacksonModule(ComponentModule instance) {
    Module jacksonModule = instance.provideJacksonModule();
    Preconditions.checkNotNullFromProvides(jacksonModule);
    return jacksonModule;
  }

  @Override
  public Module get() {
    // Nothing is cached here: every call reaches the module again and returns whatever it hands
    // back that time.
    return provideJacksonModule(module);
  }
}
