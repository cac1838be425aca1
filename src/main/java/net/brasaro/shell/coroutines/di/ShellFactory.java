/*
 * Supplies a DispatcherProvider to Dagger by calling the module's createDispatcherProvider. get()
 * and the static provideShell share that path, and create() only wraps the constructor.
 */
package net.brasaro.shell.coroutines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coroutines.DispatcherProvider;

public final class ShellFactory implements Factory<DispatcherProvider> {
  private final DispatcherModule component;

  public ShellFactory(DispatcherModule component) {
    this.component = component;
  }

  @Override
  public DispatcherProvider get() {
    return provideShell(component);
  }

  public static ShellFactory create(DispatcherModule component) {
    return new ShellFactory(component);
  }

  public static DispatcherProvider provideShell(DispatcherModule component) {
    DispatcherProvider provider = component.createDispatcherProvider();
    // A null from the module fails here with NullPointerException rather than being injected.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
