/*
 * Dagger module binding SettingsPresenter to SettingsPresenterImpl, built from localization,
 * local-storage deletion, remembered-filter and traveller-identity collaborators supplied by the
 * graph.
 */
package net.brasaro.go.module;

import dagger.Module;
import dagger.Provides;

import net.brasaro.app.domain.storage.DeleteLocalStorageUseCase;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.presenter.SettingsPresenter;
import net.brasaro.go.presenter.SettingsPresenterImpl;
import net.brasaro.shell.localization.manager.LocalizationManager;

@Module
public class SettingsModule {
    /**
     * SettingsModule_ProvideSettingsPresenterFactory calls this on each get(), so every request
     * gets a new presenter; returning null would make that factory throw.
     */
    @Provides
    SettingsPresenter provideSettingsPresenter(LocalizationManager localizationManager,
                                               DeleteLocalStorageUseCase deleteLocalStorageUseCase,
                                               RememberMyFiltersProvider sortFilterRememberMyFiltersProvider,
                                               TravellerIdentityHandler travellerIdentityHandler) {
        return new SettingsPresenterImpl(localizationManager, deleteLocalStorageUseCase, sortFilterRememberMyFiltersProvider, travellerIdentityHandler);
    }
}
