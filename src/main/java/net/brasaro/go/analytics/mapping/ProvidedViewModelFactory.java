/*
 * Dagger factory for CompareUiEventMapper, which, unlike the no-argument factories, needs a
 * CompareSortTypeMapper, so it keeps a Provider and resolves it inside get() before passing the
 * result to newInstance().
 */
package net.brasaro.go.analytics.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidedViewModelFactory implements Factory<CompareUiEventMapper> {
    /**
     * Kept unresolved so the dependency is fetched at each get() call rather than at construction.
     */
    private final Provider<CompareSortTypeMapper> provider;

    public ProvidedViewModelFactory(Provider<CompareSortTypeMapper> provider) {
        this.provider = provider;
    }

    public static ProvidedViewModelFactory create(Provider<CompareSortTypeMapper> provider) {
        return new ProvidedViewModelFactory(provider);
    }

    public static CompareUiEventMapper newInstance(CompareSortTypeMapper compareSortTypeMapper) {
        return new CompareUiEventMapper(compareSortTypeMapper);
    }

    @Override
    public CompareUiEventMapper get() {
        return newInstance(provider.get());
    }
}
