/*
 * Produces the NIDConfiguration from NidModule2, given an Android Context and the configuration
 * repository, and enforces a non-null result.
 */
package net.brasaro.identity.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.NIDConfiguration;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

/**
 * Supplies NIDConfiguration from NidModule2 using the context and the configuration
 * repository. Both are resolved on every get(), so a new configuration may be built on each call
 * unless the module caches it.
 */
public final class ConfigRepositoryFactory implements Factory<NIDConfiguration> {
    private final Provider<Context> contextProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final NidModule2 module;

    public ConfigRepositoryFactory(NidModule2 nidServicesModule, Provider<Context> contextProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = nidServicesModule;
        this.contextProvider = contextProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    @Override
    public NIDConfiguration get() {
        // The context is resolved before the repository, which is the argument order the module
        // method expects.
        return provideNidConfiguration(this.module, this.contextProvider.get(), this.acgConfigurationRepositoryProvider.get());
    }

    /**
     * Only stores its arguments. The providers are first used when get() is called.
     */
    public static ConfigRepositoryFactory create(NidModule2 nidServicesModule, Provider<Context> contextProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        ConfigRepositoryFactory configRepositoryFactory = new ConfigRepositoryFactory(nidServicesModule, contextProvider, acgConfigurationRepositoryProvider);
        return configRepositoryFactory;
    }

    /**
     * Static so the configuration can be built from instances directly, without a factory object.
     * The module does the work, and this method only adds the null check.
     */
    public static NIDConfiguration provideNidConfiguration(NidModule2 nidServicesModule, Context context, ACGConfigurationRepository aCGConfigurationRepository) {
        NIDConfiguration provideNidConfiguration = nidServicesModule.provideNidConfiguration(context, aCGConfigurationRepository);
        // Throws NullPointerException when the module yields null.
        Preconditions.checkNotNullFromProvides(provideNidConfiguration);
        return provideNidConfiguration;
    }
}
