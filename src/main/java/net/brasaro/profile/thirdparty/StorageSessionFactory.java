/*
 * Builds a ThirdPartyLicenseViewModel from a ThirdPartyLicenseLoader, a DispatcherProvider and the
 * ProfileEventLogger. get() reads the three Providers in that order and passes the values through
 * newInstance to the view model constructor. The factory itself keeps only the providers.
 */
package net.brasaro.profile.thirdparty;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.profile.logging.ProfileEventLogger;
import net.brasaro.shell.coroutines.DispatcherProvider;

public final class StorageSessionFactory implements Factory<ThirdPartyLicenseViewModel> {
  /**
   * Yields a ThirdPartyLicenseLoader, the type that StorageFactory in this package produces.
   */
  private final Provider<ThirdPartyLicenseLoader> storageProvider;

  /**
   * Supplies the DispatcherProvider, which is handed to the view model as its second argument.
   */
  private final Provider<DispatcherProvider> sessionProvider;

  private final Provider<ProfileEventLogger> travelDetailsProvider;

  public StorageSessionFactory(Provider<ThirdPartyLicenseLoader> storageProvider,
      Provider<DispatcherProvider> sessionProvider,
      Provider<ProfileEventLogger> travelDetailsProvider) {
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.travelDetailsProvider = travelDetailsProvider;
  }

  @Override
  public ThirdPartyLicenseViewModel get() {
    // The view model gets a new loader only if storageProvider returns a new one on each call.
    return newInstance(storageProvider.get(), sessionProvider.get(), travelDetailsProvider.get());
  }

  public static StorageSessionFactory create(Provider<ThirdPartyLicenseLoader> storageProvider,
      Provider<DispatcherProvider> sessionProvider,
      Provider<ProfileEventLogger> travelDetailsProvider) {
    return new StorageSessionFactory(storageProvider, sessionProvider, travelDetailsProvider);
  }

  public static ThirdPartyLicenseViewModel newInstance(ThirdPartyLicenseLoader storage,
      DispatcherProvider sessionProvider, ProfileEventLogger travelDetails) {
    return new ThirdPartyLicenseViewModel(storage, sessionProvider, travelDetails);
  }
}
