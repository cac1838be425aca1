/*
 * Builds CountrySelectionViewModel objects from a CulturePreferencesRepository, even though the
 * class is named after a presenter. Each get() pulls a repository from the provider and passes it
 * to newInstance, which returns a new view model every time.
 */
package net.brasaro.payments.presentation.countryselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class CountrySelectionPresenterFactory implements Factory<CountrySelectionViewModel> {

    private final Provider<CulturePreferencesRepository> repositoryProvider;

    public CountrySelectionPresenterFactory(Provider<CulturePreferencesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CountrySelectionPresenterFactory create(
            Provider<CulturePreferencesRepository> repositoryProvider) {
        return new CountrySelectionPresenterFactory(repositoryProvider);
    }

    /**
     * Lets a caller that already holds a repository build the view model without going through a
     * provider.
     */
    public static CountrySelectionViewModel newInstance(CulturePreferencesRepository repository) {
        return new CountrySelectionViewModel(repository);
    }

    @Override
    public CountrySelectionViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
