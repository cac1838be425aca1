/*
 * Hands Dagger the Context-and-Object to Intent function from
 * NavigationProviders.provideIntentFunction and fails with a NullPointerException if it is null.
 * It mirrors AlternateIntentFunctionProvider, which binds the same function type from
 * provideAlternateIntentFunction, so the factory, not the type, tells the two apart.
 */
package net.brasaro.go.di2;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function2;

public final class IntentFunctionProvider implements Factory<Function2<Context, Object, Intent>> {
  private final NavigationProviders component;

  public IntentFunctionProvider(NavigationProviders component) {
    this.component = component;
  }

  public static IntentFunctionProvider create(NavigationProviders component) {
    return new IntentFunctionProvider(component);
  }

  public static Function2<Context, Object, Intent> provideInstance(NavigationProviders component) {
    Function2<Context, Object, Intent> function = component.provideIntentFunction();
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideInstance(component);
  }
}
