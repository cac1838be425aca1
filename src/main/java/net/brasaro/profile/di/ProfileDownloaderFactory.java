/*
 * Builds a ValueCallback by handing Android's DownloadManager, a StringResources instance and the
 * ACGConfigurationRepository to ProfileModule.provideDownloadRepository. The module is fixed when
 * the factory is created; the three dependencies come from providers read on every get(). The
 * static provideDownloader can be called directly with ready values and applies the same null
 * check.
 */
package net.brasaro.profile.di;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.profile.contract.ValueCallback;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ProfileDownloaderFactory implements Factory<ValueCallback> {
  private final ProfileModule profileModule;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public ProfileDownloaderFactory(ProfileModule profileModule,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.profileModule = profileModule;
    this.downloadManagerProvider = downloadManagerProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static ProfileDownloaderFactory create(ProfileModule profileModule,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new ProfileDownloaderFactory(profileModule, downloadManagerProvider, stringResourcesProvider, configRepositoryProvider);
  }

  public static ValueCallback provideDownloader(ProfileModule instance,
      DownloadManager downloadManager, StringResources stringResources,
      ACGConfigurationRepository configRepository) {
    // The module method is provideDownloadRepository, and its result is typed here as a
    // ValueCallback.
    ValueCallback downloader = instance.provideDownloadRepository(downloadManager, stringResources, configRepository);
    // Throws NullPointerException if the module produced null.
    Preconditions.checkNotNullFromProvides(downloader);
    return downloader;
  }

  @Override
  public ValueCallback get() {
    // Providers are read left to right: download manager, string resources, configuration
    // repository.
    return provideDownloader(profileModule, downloadManagerProvider.get(), stringResourcesProvider.get(), configRepositoryProvider.get());
  }
}
