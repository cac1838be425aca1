package net.brasaro.canigo.injection.shell.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.canigo.factories.RestrictionsRepository;

/**
 * Builds a new CountryListViewModel on every get(), taking the repository from the provider at
 * that moment.
 */
public final class ScreenViewModelFactory implements Factory<CountryListViewModel> {
    private final Provider<RestrictionsRepository> provider;

    public ScreenViewModelFactory(Provider<RestrictionsRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    public static ScreenViewModelFactory create(Provider<RestrictionsRepository> repositoryProvider) {
        return new ScreenViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model from a repository the caller already holds, without a Provider.
     */
    public static CountryListViewModel newInstance(RestrictionsRepository restrictionsRepository) {
        return new CountryListViewModel(restrictionsRepository);
    }

    @Override
    public CountryListViewModel get() {
        return newInstance(this.provider.get());
    }
}
