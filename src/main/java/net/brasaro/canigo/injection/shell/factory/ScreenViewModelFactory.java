/*
 * Wraps a RestrictionsRepository provider so the one-argument RestrictionsViewModel constructor
 * can be reached in two ways: through get(), or statically through newInstance with a repository
 * already in hand. create only forwards to the constructor.
 */
package net.brasaro.canigo.injection.shell.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.canigo.factories.RestrictionsRepository;

/**
 * Builds a new RestrictionsViewModel on every get(), taking the repository from the provider at
 * that moment.
 */
public final class ScreenViewModelFactory implements Factory<RestrictionsViewModel> {
    private final Provider<RestrictionsRepository> provider;

    public ScreenViewModelFactory(Provider<RestrictionsRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    public static ScreenViewModelFactory create(Provider<RestrictionsRepository> repositoryProvider) {
        return new ScreenViewModelFactory(repositoryProvider);
    }

    public static RestrictionsViewModel newInstance(RestrictionsRepository restrictionsRepository) {
        return new RestrictionsViewModel(restrictionsRepository);
    }

    @Override
    public RestrictionsViewModel get() {
        // Makes exactly one provider call per get(), so whether successive view models share a
        // repository depends on the provider.
        return newInstance(this.provider.get());
    }
}
