/*
 * Adapts provideShieldsUp to a Provider of ShieldsUp. Get resolves the ACG configuration
 * repository and the last-dismissed Storage<Long> from their providers, then lets the module build
 * the ShieldsUp, which makes its own CurrentTime. Nothing is cached, so each get queries both
 * providers again and returns a new ShieldsUp. The static helpers offer the same build from
 * providers or from ready values without a factory object.
 */
package net.brasaro.app.di.shieldsup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ShieldsUpModule_ProvideShieldsUpFactory implements Factory<ShieldsUp> {
    private final ShieldsUpModule module;
    /**
     * Queried on each get, never at construction.
     */
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    /**
     * Provider of the storage holding the last dismiss time, resolved per call like the
     * repository.
     */
    private final Provider<Storage<Long>> shieldsUpLastDismissedProvider;

    /**
     * No null checks here; a null module or provider fails only at the first get.
     */
    public ShieldsUpModule_ProvideShieldsUpFactory(ShieldsUpModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<Storage<Long>> shieldsUpLastDismissedProvider) {
        this.module = module;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.shieldsUpLastDismissedProvider = shieldsUpLastDismissedProvider;
    }

    @Override
    public ShieldsUp get() {
        return provideInstance(module, acgConfigurationRepositoryProvider, shieldsUpLastDismissedProvider);
    }

    public static ShieldsUp provideInstance(ShieldsUpModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<Storage<Long>> shieldsUpLastDismissedProvider) {
        // The repository is fetched before the storage, in argument order. If its provider throws,
        // the storage provider is not queried.
        return proxyProvideShieldsUp(module, acgConfigurationRepositoryProvider.get(), shieldsUpLastDismissedProvider.get());
    }

    public static ShieldsUpModule_ProvideShieldsUpFactory create(ShieldsUpModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<Storage<Long>> shieldsUpLastDismissedProvider) {
        // Static creation path equal to the constructor.
        return new ShieldsUpModule_ProvideShieldsUpFactory(module, acgConfigurationRepositoryProvider, shieldsUpLastDismissedProvider);
    }

    public static ShieldsUp proxyProvideShieldsUp(ShieldsUpModule instance, ACGConfigurationRepository acgConfigurationRepository, Storage<Long> shieldsUpLastDismissed) {
        // If the module returns null, this throws a NullPointerException with this message, so
        // callers never see a null ShieldsUp.
        return Preconditions.checkNotNull(instance.provideShieldsUp(acgConfigurationRepository, shieldsUpLastDismissed), "Cannot return null from a non-@Nullable @Provides method");
    }
}
