/*
 * Creates the ACGTweakRepository by giving the ACGComponent a String and a Logger. get() resolves
 * both, and then the static provideACGTweakRepository calls the module and rejects a null result.
 * The repository type is the third input of ACGTweakManagerFactory.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.storage.ACGTweakRepository;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ACGTweakRepositoryFactory implements Factory<ACGTweakRepository> {
    private final ACGComponent module;
    /**
     * Its String type matches what ACGStringFactory supplies.
     */
    private final Provider<String> configNameProvider;
    private final Provider<Logger> loggerProvider;

    public ACGTweakRepositoryFactory(ACGComponent module, Provider<String> configNameProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.configNameProvider = configNameProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ACGTweakRepositoryFactory create(ACGComponent module, Provider<String> configNameProvider, Provider<Logger> loggerProvider) {
        return new ACGTweakRepositoryFactory(module, configNameProvider, loggerProvider);
    }

    public static ACGTweakRepository provideACGTweakRepository(ACGComponent module, String configName, Logger logger) {
        return (ACGTweakRepository) Preconditions.checkNotNullFromProvides(module.provideACGTweakRepository(configName, logger));
    }

    @Override // javax.inject.Provider
    public ACGTweakRepository get() {
        // The configName is read before the Logger; if either provider throws, no repository is
        // built.
        return provideACGTweakRepository(this.module, this.configNameProvider.get(), this.loggerProvider.get());
    }
}
