/*
 * Builds a ResultsTextFormatter around a StringResources object taken from one Dagger provider.
 */
package net.brasaro.hokkaido.combinedresults.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class ResourcesHolderFactory implements Factory<ResultsTextFormatter> {
    private final Provider<StringResources> resourcesProvider;

    public ResourcesHolderFactory(Provider<StringResources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Asks the provider again on every call and wraps the result in a new formatter, so two calls
     * give two formatters even if the provider returns the same resources.
     */
    @Override
    public ResultsTextFormatter get() {
        return newInstance(this.resourcesProvider.get());
    }

    public static ResourcesHolderFactory create(Provider<StringResources> provider) {
        return new ResourcesHolderFactory(provider);
    }

    public static ResultsTextFormatter newInstance(StringResources stringResources) {
        return new ResultsTextFormatter(stringResources);
    }
}
