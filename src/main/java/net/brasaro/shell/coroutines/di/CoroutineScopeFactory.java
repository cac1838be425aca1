/*
 * Supplies a CoroutineScope to Dagger. get() fetches a DispatcherProvider from shellProvider on
 * every call and hands it, with the module, to provideScope, which delegates to the module's
 * createCoroutineScope.
 */
package net.brasaro.shell.coroutines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.shell.coroutines.DispatcherProvider;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  private final DispatcherModule component;

  private final Provider<DispatcherProvider> shellProvider;

  public CoroutineScopeFactory(
      DispatcherModule component, Provider<DispatcherProvider> shellProvider) {
    this.component = component;
    this.shellProvider = shellProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideScope(component, shellProvider.get());
  }

  public static CoroutineScope provideScope(DispatcherModule component, DispatcherProvider shell) {
    CoroutineScope scope = component.createCoroutineScope(shell);
    // Dagger throws NullPointerException here if the module returns null, so a null scope never
    // reaches an injection site.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
