/*
 * Adapts provideLastDismissTime to a Provider of Storage<Long>. Each get resolves a Context and
 * asks the module for a new LongStorage over the default preferences, and nothing is cached
 * between calls.
 */
package net.brasaro.app.di.shieldsup;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class ShieldsUpModule_ProvideLastDismissTimeFactory implements Factory<Storage<Long>> {
    private final ShieldsUpModule module;
    private final Provider<Context> contextProvider;

    /**
     * Stores the module and Context provider as given, with no null checks; problems show up only
     * at get.
     */
    public ShieldsUpModule_ProvideLastDismissTimeFactory(ShieldsUpModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Storage<Long> get() {
        return provideInstance(module, contextProvider);
    }

    public static Storage<Long> provideInstance(ShieldsUpModule module, Provider<Context> contextProvider) {
        // The Context provider is queried again on every call, since no value is kept here.
        return proxyProvideLastDismissTime(module, contextProvider.get());
    }

    public static ShieldsUpModule_ProvideLastDismissTimeFactory create(ShieldsUpModule module, Provider<Context> contextProvider) {
        return new ShieldsUpModule_ProvideLastDismissTimeFactory(module, contextProvider);
    }

    public static Storage<Long> proxyProvideLastDismissTime(ShieldsUpModule instance, Context context) {
        // If the module returns null, this throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLastDismissTime(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
