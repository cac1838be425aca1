/*
 * Hands Dagger the Context-and-Object to Intent function that
 * NavigationProviders.provideAlternateIntentFunction returns, and rejects null with a
 * NullPointerException. It has no provider inputs, so get() simply calls the module method again
 * each time.
 */
package net.brasaro.go.di2;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function2;

public final class AlternateIntentFunctionProvider implements Factory<Function2<Context, Object, Intent>> {
  private final NavigationProviders component;

  public AlternateIntentFunctionProvider(NavigationProviders component) {
    this.component = component;
  }

  public static AlternateIntentFunctionProvider create(NavigationProviders component) {
    return new AlternateIntentFunctionProvider(component);
  }

  public static Function2<Context, Object, Intent> provideInstance(NavigationProviders component) {
    Function2<Context, Object, Intent> function = component.provideAlternateIntentFunction();
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    // Nothing is cached here, so whether repeated calls share one function depends on what the
    // module method returns.
    return provideInstance(component);
  }
}
