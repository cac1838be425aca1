/*
 * Builds the StringResources binding from a Context through ProcessModule.provideStringResources.
 * get() forwards to provideInstance, which resolves the Context and calls the proxy that checks
 * for null. The PlaceFormatter factory consumes StringResources as one of its inputs.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class ProcessModule_ProvideStringResourcesFactory implements Factory<StringResources> {
    private final ProcessModule module;
    /**
     * Resolved on every get(), not when the factory is constructed.
     */
    private final Provider<Context> contextProvider;

    /**
     * Stores references only, with no provider call. create does the same work statically.
     */
    public ProcessModule_ProvideStringResourcesFactory(ProcessModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public StringResources get() {
        return provideInstance(module, contextProvider);
    }

    public static StringResources provideInstance(ProcessModule module, Provider<Context> contextProvider) {
        return proxyProvideStringResources(module, contextProvider.get());
    }

    public static ProcessModule_ProvideStringResourcesFactory create(ProcessModule module, Provider<Context> contextProvider) {
        return new ProcessModule_ProvideStringResourcesFactory(module, contextProvider);
    }

    /**
     * Takes an already-resolved Context. A null from the module throws a NullPointerException.
     */
    public static StringResources proxyProvideStringResources(ProcessModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideStringResources(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
