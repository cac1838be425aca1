/*
 * Produces a ResultMapper from CarHireModule.provideResultMapper using a ResourceLocaleProvider.
 * The type exposed to the graph comes from the location mapping package, while its input is the
 * shell's locale provider.
 */
package net.brasaro.carhire.di;

import app.location.mapping.ResultMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ResourceLocaleFactory implements Factory<ResultMapper> {
    private final CarHireModule module;

    /**
     * The locale provider is resolved only inside get(), so creating the factory does not create
     * it.
     */
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

    public ResourceLocaleFactory(CarHireModule module,
            Provider<ResourceLocaleProvider> resourceLocaleProvider) {
        this.module = module;
        this.resourceLocaleProvider = resourceLocaleProvider;
    }

    @Override
    public ResultMapper get() {
        return provideResourceLocale(module, resourceLocaleProvider.get());
    }

    public static ResourceLocaleFactory create(CarHireModule module,
            Provider<ResourceLocaleProvider> resourceLocaleProvider) {
        return new ResourceLocaleFactory(module, resourceLocaleProvider);
    }

    /**
     * A null from provideResultMapper raises a NullPointerException through Dagger's check.
     */
    public static ResultMapper provideResourceLocale(CarHireModule instance,
            ResourceLocaleProvider resourceLocaleProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideResultMapper(resourceLocaleProvider));
    }
}
