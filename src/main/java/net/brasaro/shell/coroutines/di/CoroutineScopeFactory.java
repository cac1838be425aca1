package net.brasaro.shell.coroutines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.f0;

import net.brasaro.shell.coroutines.DispatcherProvider;

/**
 * Builds the scope through DispatcherModule. The dispatcher provider is fetched from shellProvider
 * on every get(), and nothing is cached in this class.
 */
public final class CoroutineScopeFactory implements Factory<f0> {
  private final DispatcherModule component;

  private final Provider<DispatcherProvider> shellProvider;

  public CoroutineScopeFactory(
      DispatcherModule component, Provider<DispatcherProvider> shellProvider) {
    this.component = component;
    this.shellProvider = shellProvider;
  }

  @Override
  public f0 get() {
    return provideScope(component, shellProvider.get());
  }

  public static f0 provideScope(DispatcherModule component, DispatcherProvider shell) {
    f0 scope = component.createCoroutineScope(shell);
    Preconditions.e(scope);
    return scope;
  }
}
