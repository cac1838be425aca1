/*
 * Produces an InAppMessageDelegate by passing a BrazeActionLogger from its provider to
 * BrazeModule.brazeInAppMessageWrapper and rejecting a null result with a NullPointerException.
 * AppComponentProvider takes this delegate type as one of its nine inputs.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.enummaps.InAppMessageDelegate;
import net.brasaro.shell.brazeevents.BrazeActionLogger;

public final class ShellHandlerProvider implements Factory<InAppMessageDelegate> {
  private final BrazeModule module;

  private final javax.inject.Provider<BrazeActionLogger> provider;

  public ShellHandlerProvider(BrazeModule module,
      javax.inject.Provider<BrazeActionLogger> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ShellHandlerProvider create(BrazeModule module,
      javax.inject.Provider<BrazeActionLogger> provider) {
    return new ShellHandlerProvider(module, provider);
  }

  public static InAppMessageDelegate provideInstance(BrazeModule module,
      BrazeActionLogger doubleTapHandler) {
    // The logger arrives under the parameter name doubleTapHandler; it is the value that get()
    // fetched from provider.
    InAppMessageDelegate delegate = module.brazeInAppMessageWrapper(doubleTapHandler);
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }

  @Override
  public InAppMessageDelegate get() {
    return provideInstance(module, provider.get());
  }
}
