/*
 * Produces a GeneralInspirationFeedTypePresenter. It keeps providers for a LocalizationManager, a
 * LocalisationAttributorFactory and ExploreExperiments, and resolves them only when an instance is
 * requested. get() passes the providers to the static provideInstance, which unwraps them and
 * calls proxyProvideGeneralInspirationFeedTypePresenter, where the module's
 * provideGeneralInspirationFeedTypePresenter builds the presenter. A caller that already holds the
 * module and the three values can use the static entry points without creating this factory.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.repository.ExploreExperiments;
import net.brasaro.go.inspiration.presenter.feedtypes.GeneralInspirationFeedTypePresenter;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class InspirationFeedFragmentModule_ProvideGeneralInspirationFeedTypePresenterFactory implements Factory<GeneralInspirationFeedTypePresenter> {
  private final InspirationFeedFragmentModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Holds a provider typed LocalisationAttributorFactory, although the field name leaves off the
   * word Factory. Its value becomes the second argument to the module method.
   */
  private final Provider<LocalisationAttributorFactory> localisationAttributorProvider;

  private final Provider<ExploreExperiments> exploreExperimentsProvider;

  public InspirationFeedFragmentModule_ProvideGeneralInspirationFeedTypePresenterFactory(
      InspirationFeedFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorProvider,
      Provider<ExploreExperiments> exploreExperimentsProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.localisationAttributorProvider = localisationAttributorProvider;
    this.exploreExperimentsProvider = exploreExperimentsProvider;
  }

  @Override
  public GeneralInspirationFeedTypePresenter get() {
    // No presenter is stored here, so every get() asks all three providers again and has the
    // module build anew.
    return provideInstance(module, localizationManagerProvider, localisationAttributorProvider, exploreExperimentsProvider);
  }

  public static GeneralInspirationFeedTypePresenter provideInstance(
      InspirationFeedFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorProvider,
      Provider<ExploreExperiments> exploreExperimentsProvider) {
    // The three providers are queried in declaration order, localization manager first. A provider
    // that throws stops the build before the module is reached.
    return proxyProvideGeneralInspirationFeedTypePresenter(module, localizationManagerProvider.get(), localisationAttributorProvider.get(), 
        exploreExperimentsProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideGeneralInspirationFeedTypePresenterFactory create(
      InspirationFeedFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorProvider,
      Provider<ExploreExperiments> exploreExperimentsProvider) {
    return new InspirationFeedFragmentModule_ProvideGeneralInspirationFeedTypePresenterFactory(module, localizationManagerProvider, localisationAttributorProvider, exploreExperimentsProvider);
  }

  public static GeneralInspirationFeedTypePresenter proxyProvideGeneralInspirationFeedTypePresenter(
      InspirationFeedFragmentModule instance, LocalizationManager localizationManager,
      LocalisationAttributorFactory localisationAttributorFactory,
      ExploreExperiments exploreExperiments) {
    // A null presenter from the module causes a NullPointerException carrying this message, so a
    // null is never injected.
    return Preconditions.checkNotNull(instance.provideGeneralInspirationFeedTypePresenter(localizationManager, localisationAttributorFactory, exploreExperiments), "Cannot return null from a non-@Nullable @Provides method");
  }
}
