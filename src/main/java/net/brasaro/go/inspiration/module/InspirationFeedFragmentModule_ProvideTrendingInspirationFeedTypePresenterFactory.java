/*
 * Supplies TrendingInspirationFeedTypePresenter objects for dependency injection. get() delegates
 * to provideInstance, which resolves a LocalizationManager from its provider and passes it to
 * proxyProvideTrendingInspirationFeedTypePresenter. That proxy calls the module's provider method
 * and throws instead of returning null. Nothing here caches the result, so every get() asks the
 * module again.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.presenter.feedtypes.TrendingInspirationFeedTypePresenter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class InspirationFeedFragmentModule_ProvideTrendingInspirationFeedTypePresenterFactory implements Factory<TrendingInspirationFeedTypePresenter> {
    private final InspirationFeedFragmentModule module;

    /**
     * Held as a Provider rather than an instance, so the LocalizationManager is resolved only when
     * a presenter is requested.
     */
    private final Provider<LocalizationManager> localizationManagerProvider;

    public InspirationFeedFragmentModule_ProvideTrendingInspirationFeedTypePresenterFactory(
            InspirationFeedFragmentModule module, Provider<LocalizationManager> localizationManagerProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public TrendingInspirationFeedTypePresenter get() {
        return provideInstance(module, localizationManagerProvider);
    }

    public static TrendingInspirationFeedTypePresenter provideInstance(InspirationFeedFragmentModule module,
                                                                       Provider<LocalizationManager> localizationManagerProvider) {
        return proxyProvideTrendingInspirationFeedTypePresenter(module, localizationManagerProvider.get());
    }

    public static InspirationFeedFragmentModule_ProvideTrendingInspirationFeedTypePresenterFactory create(
            InspirationFeedFragmentModule module,
            Provider<LocalizationManager> localizationManagerProvider) {
        return new InspirationFeedFragmentModule_ProvideTrendingInspirationFeedTypePresenterFactory(module, localizationManagerProvider);
    }

    public static TrendingInspirationFeedTypePresenter proxyProvideTrendingInspirationFeedTypePresenter(
            InspirationFeedFragmentModule instance, LocalizationManager localizationManager) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module method returns null, so consumers never receive a null presenter.
        return Preconditions.checkNotNull(instance.provideTrendingInspirationFeedTypePresenter(localizationManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
