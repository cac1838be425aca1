/*
 * Supplies a CommaProvider to Dagger by taking a Context from its Provider and handing it to the
 * module's provideCommaProvider, rejecting a null result. get() defers to the static method, so
 * both paths share the same null check.
 */
package net.brasaro.shell.localization.di;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.shell.localization.provider.CommaProvider;

public final class CommaProviderFactory implements dagger.internal.Factory<CommaProvider> {
  private final LocalizationFactory module;
  private final Provider<Context> contextProvider;

  public CommaProviderFactory(LocalizationFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CommaProviderFactory create(LocalizationFactory module, Provider<Context> contextProvider) {
    return new CommaProviderFactory(module, contextProvider);
  }

  public static CommaProvider provideCommaProvider(LocalizationFactory module, Context context) {
    // The module method does the actual construction; this class only wires the Context in.
    CommaProvider provider = module.provideCommaProvider(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public CommaProvider get() {
    // Each call fetches the Context from contextProvider and calls the module again, so whether
    // the same CommaProvider comes back depends on the module or an enclosing scope.
    return provideCommaProvider(module, contextProvider.get());
  }
}
