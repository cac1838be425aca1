/*
 * Supplies a ReactFragmentDelegateFactory by calling the fragment host module's provide method,
 * which takes no dependencies, and rejects a null result.
 */
package net.brasaro.app.di.reactnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory implements Factory<ReactFragmentDelegateFactory> {
  private final ReactFragmentHostModule module;

  public ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory(
      ReactFragmentHostModule module) {
    this.module = module;
  }

  @Override
  public ReactFragmentDelegateFactory get() {
    // No instance is kept, so every get calls the module method again.
    return provideInstance(module);
  }

  public static ReactFragmentDelegateFactory provideInstance(ReactFragmentHostModule module) {
    return proxyProvideReactFragmentDelegateFactory(module);
  }

  public static ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory create(
      ReactFragmentHostModule module) {
    return new ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory(module);
  }

  public static ReactFragmentDelegateFactory proxyProvideReactFragmentDelegateFactory(
      ReactFragmentHostModule instance) {
    // A null return from the module becomes a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideReactFragmentDelegateFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
