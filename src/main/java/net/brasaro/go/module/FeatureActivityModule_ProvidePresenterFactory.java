/*
 * Adapts FeatureActivityModule.providePresenter to Dagger's Factory interface. The factory holds
 * the module plus one Provider per dependency, and get() resolves those providers and passes the
 * values to the module method. Nothing is cached between calls, so each get() asks every Provider
 * again and builds a fresh presenter.
 */
package net.brasaro.go.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.go.presenter.tweak.FeatureActivityPresenter;
import net.brasaro.go.tweak.TweakHandlerProvider;
import net.brasaro.shell.acg.tweak.ACGTweakManager;

public final class FeatureActivityModule_ProvidePresenterFactory implements Factory<FeatureActivityPresenter> {
  /**
   * Module instance whose providePresenter method performs the actual construction.
   */
  private final FeatureActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TweakManager> tweakManagerProvider;

  private final Provider<ACGTweakManager> acgtweakManagerProvider;

  private final Provider<TweakHandlerProvider> tweakHandlerProvider;

  public FeatureActivityModule_ProvidePresenterFactory(FeatureActivityModule module,
      Provider<Context> contextProvider,
      Provider<TweakManager> tweakManagerProvider,
      Provider<ACGTweakManager> acgtweakManagerProvider,
      Provider<TweakHandlerProvider> tweakHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tweakManagerProvider = tweakManagerProvider;
    this.acgtweakManagerProvider = acgtweakManagerProvider;
    this.tweakHandlerProvider = tweakHandlerProvider;
  }

  @Override
  public FeatureActivityPresenter get() {
    // Delegates to the static path, which also lets callers that hold only the providers obtain a
    // presenter without a factory instance.
    return provideInstance(module, contextProvider, tweakManagerProvider, acgtweakManagerProvider, tweakHandlerProvider);
  }

  public static FeatureActivityPresenter provideInstance(FeatureActivityModule module,
      Provider<Context> contextProvider,
      Provider<TweakManager> tweakManagerProvider,
      Provider<ACGTweakManager> acgtweakManagerProvider,
      Provider<TweakHandlerProvider> tweakHandlerProvider) {
    // Providers are queried in parameter order: context, tweak manager, ACG tweak manager, handler
    // provider; an exception from any of them propagates before the module is called.
    return proxyProvidePresenter(module, contextProvider.get(), tweakManagerProvider.get(), acgtweakManagerProvider.get(), tweakHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the providers without calling them, so no
   * dependency is resolved until get().
   */
  public static FeatureActivityModule_ProvidePresenterFactory create(FeatureActivityModule module,
      Provider<Context> contextProvider,
      Provider<TweakManager> tweakManagerProvider,
      Provider<ACGTweakManager> acgtweakManagerProvider,
      Provider<TweakHandlerProvider> tweakHandlerProvider) {
    return new FeatureActivityModule_ProvidePresenterFactory(module, contextProvider, tweakManagerProvider, acgtweakManagerProvider, tweakHandlerProvider);
  }

  public static FeatureActivityPresenter proxyProvidePresenter(FeatureActivityModule instance,
      Context context,
      TweakManager tweakManager,
      ACGTweakManager acgtweakManager,
      TweakHandlerProvider tweakHandlerProvider) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(context, tweakManager, acgtweakManager, tweakHandlerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
