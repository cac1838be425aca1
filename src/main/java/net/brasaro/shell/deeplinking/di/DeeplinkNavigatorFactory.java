/*
 * Supplies a GlobalValidator to Dagger through the module's provideDeeplinkFactory. get() forwards
 * to the static provideNavigator and create() wraps the constructor.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;

public final class DeeplinkNavigatorFactory implements Factory<GlobalValidator> {
  private final DeeplinkModule component;

  public DeeplinkNavigatorFactory(DeeplinkModule component) {
    this.component = component;
  }

  @Override
  public GlobalValidator get() {
    return provideNavigator(component);
  }

  public static DeeplinkNavigatorFactory create(DeeplinkModule component) {
    return new DeeplinkNavigatorFactory(component);
  }

  public static GlobalValidator provideNavigator(DeeplinkModule component) {
    GlobalValidator validator = component.provideDeeplinkFactory();
    // A null validator fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(validator);
    return validator;
  }
}
