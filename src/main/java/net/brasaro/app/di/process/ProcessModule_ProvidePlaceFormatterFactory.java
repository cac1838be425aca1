/*
 * Turns the StringResources and CommaProvider bindings into a PlaceFormatter by calling
 * ProcessModule.providePlaceFormatter. get() forwards to provideInstance, which resolves both
 * providers and hands the results to the proxy that checks for null. create builds the factory
 * without resolving anything.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.shell.android.resources.StringResources;

/**
 * Dagger factory for PlaceFormatter. Its dependencies, the StringResources and CommaProvider
 * bindings, are resolved on each get().
 */
public final class ProcessModule_ProvidePlaceFormatterFactory implements Factory<PlaceFormatter> {
    private final ProcessModule module;
    /**
     * Resolved first in provideInstance, before the comma provider.
     */
    private final Provider<StringResources> stringResourcesProvider;
    /**
     * Supplies the CommaProvider, the same binding type that the LocalizationManager factory
     * consumes.
     */
    private final Provider<CommaProvider> commaProviderProvider;

    /**
     * Only stores the three references. No provider or module method runs until get() is called.
     */
    public ProcessModule_ProvidePlaceFormatterFactory(ProcessModule module, Provider<StringResources> stringResourcesProvider, Provider<CommaProvider> commaProviderProvider) {
        this.module = module;
        this.stringResourcesProvider = stringResourcesProvider;
        this.commaProviderProvider = commaProviderProvider;
    }

    @Override
    public PlaceFormatter get() {
        return provideInstance(module, stringResourcesProvider, commaProviderProvider);
    }

    /**
     * Static, so a component can call it with its own providers. Both get() calls happen on every
     * invocation in argument order, and an exception from either aborts the call before the module
     * is reached.
     */
    public static PlaceFormatter provideInstance(ProcessModule module, Provider<StringResources> stringResourcesProvider, Provider<CommaProvider> commaProviderProvider) {
        return proxyProvidePlaceFormatter(module, stringResourcesProvider.get(), commaProviderProvider.get());
    }

    /**
     * Same as calling the constructor, with the arguments in the same order.
     */
    public static ProcessModule_ProvidePlaceFormatterFactory create(ProcessModule module, Provider<StringResources> stringResourcesProvider, Provider<CommaProvider> commaProviderProvider){
        return new ProcessModule_ProvidePlaceFormatterFactory(module, stringResourcesProvider, commaProviderProvider);
    }

    /**
     * For callers that already hold the inputs. A null from the module throws a
     * NullPointerException here.
     */
    public static PlaceFormatter proxyProvidePlaceFormatter(ProcessModule instance, StringResources stringResources, CommaProvider commaProvider) {
        return Preconditions.checkNotNull(instance.providePlaceFormatter(stringResources, commaProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
