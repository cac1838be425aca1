/*
 * Supplies the SharedPreferencesProvider binding by calling
 * ProcessModule.provideSharePreferencesProvider with no inputs. ProxyModule.provideProxyStorage
 * takes this type as an argument to open its preferences file.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.core.application.SharedPreferencesProvider;

public final class ProcessModule_ProvideSharePreferencesProviderFactory implements Factory<SharedPreferencesProvider> {
    private final ProcessModule module;

    /**
     * Only stores the module. Nothing is created until get() is called.
     */
    public ProcessModule_ProvideSharePreferencesProviderFactory(ProcessModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferencesProvider get() {
        return provideInstance(module);
    }

    public static SharedPreferencesProvider provideInstance(ProcessModule module) {
        return proxyProvideSharePreferencesProvider(module);
    }

    public static ProcessModule_ProvideSharePreferencesProviderFactory create(ProcessModule module) {
        return new ProcessModule_ProvideSharePreferencesProviderFactory(module);
    }

    /**
     * Each call asks the module again, and the factory keeps no copy. A null result throws a
     * NullPointerException.
     */
    public static SharedPreferencesProvider proxyProvideSharePreferencesProvider(ProcessModule instance) {
        return Preconditions.checkNotNull(instance.provideSharePreferencesProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
