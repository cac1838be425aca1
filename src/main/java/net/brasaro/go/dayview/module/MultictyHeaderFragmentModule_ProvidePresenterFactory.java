/*
 * Builds a MulticityHeaderPresenter by resolving the localization manager and handing it to
 * MultictyHeaderFragmentModule.providePresenter. get() routes through provideInstance, which
 * resolves the provider, to proxyProvidePresenter, which calls the module and turns a null result
 * into a NullPointerException.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.presenter.MulticityHeaderPresenter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class MultictyHeaderFragmentModule_ProvidePresenterFactory implements Factory<MulticityHeaderPresenter> {
  /**
   * Module used for every get(); only the localization manager is resolved per call.
   */
  private final MultictyHeaderFragmentModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public MultictyHeaderFragmentModule_ProvidePresenterFactory(
      MultictyHeaderFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public MulticityHeaderPresenter get() {
    return provideInstance(module, localizationManagerProvider);
  }

  public static MulticityHeaderPresenter provideInstance(MultictyHeaderFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    return proxyProvidePresenter(module, localizationManagerProvider.get());
  }

  public static MultictyHeaderFragmentModule_ProvidePresenterFactory create(
      MultictyHeaderFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new MultictyHeaderFragmentModule_ProvidePresenterFactory(module, localizationManagerProvider);
  }

  /**
   * Called with an already-resolved LocalizationManager. The module's return value passes through
   * unchanged when non-null; otherwise checkNotNull throws with the given message.
   */
  public static MulticityHeaderPresenter proxyProvidePresenter(MultictyHeaderFragmentModule instance,
      LocalizationManager localizationManager) {
    return Preconditions.checkNotNull(instance.providePresenter(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
