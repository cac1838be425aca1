/*
 * Supplies an ACGTweakEnabledInteractor by handing the configuration repository and AppBuildInfo
 * to ACGComponent.tweakEnabledInteractor. Instances are made through the public constructor.
 */
package net.brasaro.shell.acg.di;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;

public final class AcgTweakEnabledInteractorFactory implements dagger.internal.Factory<ACGTweakEnabledInteractor> {
  private final ACGComponent module;
  private final Provider<ACGConfigurationRepository> repositoryProvider;
  private final Provider<AppBuildInfo> buildInfoProvider;

  public AcgTweakEnabledInteractorFactory(ACGComponent module, Provider<ACGConfigurationRepository> repositoryProvider, Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public ACGTweakEnabledInteractor get() {
    // Both providers are resolved on each call, repository first, so each interactor is built from
    // the repository the graph supplies at that moment.
    return provideAcgTweakEnabledInteractor(module, repositoryProvider.get(), buildInfoProvider.get());
  }

  public static ACGTweakEnabledInteractor provideAcgTweakEnabledInteractor(ACGComponent instance, ACGConfigurationRepository repository, AppBuildInfo buildInfo) {
    // A null from tweakEnabledInteractor is not passed on; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.tweakEnabledInteractor(repository, buildInfo));
  }
}
