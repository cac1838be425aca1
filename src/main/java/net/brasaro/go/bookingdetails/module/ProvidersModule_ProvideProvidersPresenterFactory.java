/*
 * Builds the providers screen presenter on request. It pulls three dependencies from providers:
 * the onboarding flag storage, the configuration repository and the localization manager. It
 * passes them to the module's provideProvidersPresenter, which adds the parameters the module
 * already holds. Instance get calls the static provideInstance, which resolves the providers in a
 * fixed order. That then goes to proxyProvideProvidersPresenter, the single point that calls the
 * module and rejects a null result. The storage provider here is expected to yield the flag
 * storage produced by the mashup storage factory.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.presenter.ProvidersPage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Keeps no state beyond its constructor arguments, so every get resolves all three providers again
 * and returns whatever the module builds at that moment.
 */
public final class ProvidersModule_ProvideProvidersPresenterFactory implements Factory<ProvidersPage.Presenter> {
  private final ProvidersModule module;

  /**
   * Supplies the boolean storage the presenter uses to record whether onboarding was shown.
   */
  private final Provider<Storage<Boolean>> mashupOnboardingShownStorageProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public ProvidersModule_ProvideProvidersPresenterFactory(
      ProvidersModule module,
      Provider<Storage<Boolean>> mashupOnboardingShownStorageProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.mashupOnboardingShownStorageProvider = mashupOnboardingShownStorageProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public ProvidersPage.Presenter get() {
    // Routes through the static method so that direct static callers and the factory instance
    // follow the same steps.
    return provideInstance(module, mashupOnboardingShownStorageProvider, acgConfigurationRepositoryProvider, localizationManagerProvider);
  }

  public static ProvidersPage.Presenter provideInstance(
      ProvidersModule module,
      Provider<Storage<Boolean>> mashupOnboardingShownStorageProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Providers are resolved left to right, the storage first and localization last, and each get
    // call resolves all three again.
    return proxyProvideProvidersPresenter(module, mashupOnboardingShownStorageProvider.get(), acgConfigurationRepositoryProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Captures the module and providers without invoking any of them, which delays resolution until
   * the first get.
   */
  public static ProvidersModule_ProvideProvidersPresenterFactory create(
      ProvidersModule module,
      Provider<Storage<Boolean>> mashupOnboardingShownStorageProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ProvidersModule_ProvideProvidersPresenterFactory(
        module,
        mashupOnboardingShownStorageProvider,
        acgConfigurationRepositoryProvider,
        localizationManagerProvider);
  }

  public static ProvidersPage.Presenter proxyProvideProvidersPresenter(
      ProvidersModule instance,
      Storage<Boolean> mashupOnboardingShownStorage,
      ACGConfigurationRepository acgConfigurationRepository,
      LocalizationManager localizationManager) {
    // A null returned by the module raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideProvidersPresenter(mashupOnboardingShownStorage, acgConfigurationRepository, localizationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
