/*
 * Supplies the providers screen's presenter and a boolean flag storage for the Dagger factories
 * beside it to call. The module keeps the parameters given at construction and hands them to each
 * presenter it builds, while the other pieces arrive as method arguments. The flag storage is
 * backed by the default shared preferences under one fixed key.
 */
package net.brasaro.go.bookingdetails.module;

import android.content.Context;

import net.brasaro.go.bookingdetails.parameter.ProvidersParameters;
import net.brasaro.go.bookingdetails.presenter.ProvidersPage;
import net.brasaro.go.bookingdetails.presenter.ProvidersPresenterImpl;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.SharedPrefsBooleanStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class ProvidersModule {

    /**
     * Set once by the constructor and shared by every presenter this module builds.
     */
    ProvidersParameters providersParameters;

    public ProvidersModule(ProvidersParameters params) {
        this.providersParameters = params;
    }

    /**
     * Returns a new presenter on each call, so any reuse depends on how the caller scopes the
     * result.
     */
    ProvidersPage.Presenter provideProvidersPresenter(Storage<Boolean> mashupOnboardingShownStorage,
                                                      ACGConfigurationRepository acgConfigurationRepository,
                                                      LocalizationManager localizationManager) {
        return new ProvidersPresenterImpl(providersParameters, mashupOnboardingShownStorage, acgConfigurationRepository, localizationManager);
    }

    Storage<Boolean> provideMashupStorage(SharedPreferencesProvider sharedPreferencesProvider, Context context) {
        // Every storage returned here reads and writes the same preference key, so they all see
        // one shared flag.
        return new SharedPrefsBooleanStorage(sharedPreferencesProvider.getDefaultSharedPreference(context), "booking_mashup_onboarding_shown");
    }
}
