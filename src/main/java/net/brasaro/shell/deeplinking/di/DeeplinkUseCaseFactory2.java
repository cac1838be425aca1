/*
 * Supplies DeeplinkUtils from the deeplink module's provideDefaultDeeplinkPageHandler, which takes
 * no arguments. The only state is the module reference, and each get() calls the module and
 * rejects a null result through checkNotNullFromProvides.
 */
package net.brasaro.shell.deeplinking.di;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DeeplinkUseCaseFactory2 implements Factory<DeeplinkUtils> {
  private final DeeplinkModule module;

  public DeeplinkUseCaseFactory2(DeeplinkModule module) {
    this.module = module;
  }

  public static DeeplinkUseCaseFactory2 create(DeeplinkModule module) {
    return new DeeplinkUseCaseFactory2(module);
  }

  public static DeeplinkUtils provideDefaultDeeplinkPageHandler(DeeplinkModule instance) {
    DeeplinkUtils utils = instance.provideDefaultDeeplinkPageHandler();
    Preconditions.checkNotNullFromProvides(utils);
    return utils;
  }

  @Override
  public DeeplinkUtils get() {
    // No caching in the factory; each call reaches the module again.
    return provideDefaultDeeplinkPageHandler(module);
  }
}
