/*
 * Dagger factory for ToolbarContentBuilder, which needs a ToolbarTitlesProvider and a
 * StringResources. The constructor and create only store the two providers, and nothing is
 * resolved until get() runs. get() then resolves both providers and passes them to newInstance.
 */
package net.brasaro.hokkaido.di.formatting;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class ResourceFormatterFactory implements Factory<ToolbarContentBuilder> {
    private final Provider<ToolbarTitlesProvider> formatterProvider;
    private final Provider<StringResources> resourcesProvider;

    public ResourceFormatterFactory(Provider<ToolbarTitlesProvider> provider, Provider<StringResources> provider2) {
        this.formatterProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static ResourceFormatterFactory create(Provider<ToolbarTitlesProvider> provider, Provider<StringResources> provider2) {
        return new ResourceFormatterFactory(provider, provider2);
    }

    public static ToolbarContentBuilder newInstance(ToolbarTitlesProvider toolbarTitlesProvider, StringResources stringResources) {
        return new ToolbarContentBuilder(toolbarTitlesProvider, stringResources);
    }

    @Override
    public ToolbarContentBuilder get() {
        // Arguments follow the constructor's order, titles provider first and string resources
        // second. Each call builds a new builder.
        return newInstance(this.formatterProvider.get(), this.resourcesProvider.get());
    }
}
