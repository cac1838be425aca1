/*
 * Wraps SettingsModule.provideSettingsPresenter as a Dagger Factory. Construction only stores the
 * module and four Providers; get() pulls one value from each Provider, hands them to the module
 * method and returns its non-null result. Because the providers are read on every get(), each
 * presenter uses whatever those providers supply at that moment.
 */
package net.brasaro.go.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.storage.DeleteLocalStorageUseCase;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.presenter.SettingsPresenter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  /**
   * Target of proxyProvideSettingsPresenter; its provideSettingsPresenter method builds the
   * presenter.
   */
  private final SettingsModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<DeleteLocalStorageUseCase> deleteLocalStorageUseCaseProvider;

  private final Provider<RememberMyFiltersProvider> sortFilterRememberMyFiltersProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  /**
   * Keeps references only; none of the providers is invoked here, so dependencies are not resolved
   * before a presenter is requested.
   */
  public SettingsModule_ProvideSettingsPresenterFactory(SettingsModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DeleteLocalStorageUseCase> deleteLocalStorageUseCaseProvider,
      Provider<RememberMyFiltersProvider> sortFilterRememberMyFiltersProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.deleteLocalStorageUseCaseProvider = deleteLocalStorageUseCaseProvider;
    this.sortFilterRememberMyFiltersProvider = sortFilterRememberMyFiltersProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each call produces a new presenter, since no result is stored in a field.
    return provideInstance(module, localizationManagerProvider, deleteLocalStorageUseCaseProvider, sortFilterRememberMyFiltersProvider, travellerIdentityHandlerProvider);
  }

  /**
   * Static so the same resolution steps work with any set of providers, not just the stored ones.
   */
  public static SettingsPresenter provideInstance(SettingsModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DeleteLocalStorageUseCase> deleteLocalStorageUseCaseProvider,
      Provider<RememberMyFiltersProvider> sortFilterRememberMyFiltersProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    // The four get() calls run left to right before the module method runs, so a failure in the
    // deletion use-case provider means the identity handler provider is never queried.
    return proxyProvideSettingsPresenter(module, localizationManagerProvider.get(), deleteLocalStorageUseCaseProvider.get(), sortFilterRememberMyFiltersProvider.get(), travellerIdentityHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SettingsModule_ProvideSettingsPresenterFactory create(SettingsModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DeleteLocalStorageUseCase> deleteLocalStorageUseCaseProvider,
      Provider<RememberMyFiltersProvider> sortFilterRememberMyFiltersProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    return new SettingsModule_ProvideSettingsPresenterFactory(module, localizationManagerProvider, deleteLocalStorageUseCaseProvider, sortFilterRememberMyFiltersProvider, travellerIdentityHandlerProvider);
  }

  /**
   * Calls the module directly with already-resolved values, bypassing the Providers entirely.
   */
  public static SettingsPresenter proxyProvideSettingsPresenter(SettingsModule instance,
      LocalizationManager localizationManager,
      DeleteLocalStorageUseCase deleteLocalStorageUseCase,
      RememberMyFiltersProvider sortFilterRememberMyFiltersProvider,
      TravellerIdentityHandler travellerIdentityHandler) {
    // A null from provideSettingsPresenter triggers a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideSettingsPresenter(localizationManager, deleteLocalStorageUseCase, sortFilterRememberMyFiltersProvider, travellerIdentityHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
