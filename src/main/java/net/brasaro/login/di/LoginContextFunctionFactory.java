/*
 * Exposes the two-argument function from LoginNavigationModule.provideLoginIntentFactory, which
 * maps a Context and an Object to an Intent.
 */
package net.brasaro.login.di;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;

public final class LoginContextFunctionFactory implements dagger.internal.Factory<Function2<Context, Object, Intent>> {
  private final LoginNavigationModule module;

  public LoginContextFunctionFactory(LoginNavigationModule module) {
    this.module = module;
  }

  public static LoginContextFunctionFactory create(LoginNavigationModule module) {
    return new LoginContextFunctionFactory(module);
  }

  /**
   * The module is held directly rather than through a Provider, so every get() asks this one
   * module instance again. If the module returns a null function, Dagger's check throws here.
   */
  public static Function2<Context, Object, Intent> provideInstance(LoginNavigationModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLoginIntentFactory());
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideInstance(module);
  }
}
