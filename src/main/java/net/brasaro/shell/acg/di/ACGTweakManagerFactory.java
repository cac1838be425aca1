/*
 * Builds the ACGTweakManager from a Context, the ACGConfigurationManager and an ACGTweakRepository
 * through the ACGComponent's provideACGTweakManager. get() resolves the three providers in that
 * order and passes them through the static helper, which rejects null. Its tweak repository input
 * is the type ACGTweakRepositoryFactory produces, and its output is a parameter type of both
 * BaseACGConfigurationRepositoryFactory and ACGDeeplinkHandlerFactory.
 */
package net.brasaro.shell.acg.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.acg.storage.ACGTweakRepository;
import net.brasaro.shell.config.acg.tweak.ACGTweakManager;

public final class ACGTweakManagerFactory implements Factory<ACGTweakManager> {
    private final ACGComponent module;
    private final Provider<Context> contextProvider;
    private final Provider<ACGConfigurationManager> configurationManagerProvider;
    private final Provider<ACGTweakRepository> tweakRepositoryProvider;

    public ACGTweakManagerFactory(ACGComponent module, Provider<Context> contextProvider, Provider<ACGConfigurationManager> configurationManagerProvider, Provider<ACGTweakRepository> tweakRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.tweakRepositoryProvider = tweakRepositoryProvider;
    }

    /**
     * Works like the constructor: storing the providers creates nothing, so dependencies are only
     * built when get() runs.
     */
    public static ACGTweakManagerFactory create(ACGComponent module, Provider<Context> contextProvider, Provider<ACGConfigurationManager> configurationManagerProvider, Provider<ACGTweakRepository> tweakRepositoryProvider) {
        return new ACGTweakManagerFactory(module, contextProvider, configurationManagerProvider, tweakRepositoryProvider);
    }

    public static ACGTweakManager provideACGTweakManager(ACGComponent module, Context context, ACGConfigurationManager configurationManager, ACGTweakRepository tweakRepository) {
        return (ACGTweakManager) Preconditions.checkNotNullFromProvides(module.provideACGTweakManager(context, configurationManager, tweakRepository));
    }

    @Override // javax.inject.Provider
    public ACGTweakManager get() {
        // If tweakRepositoryProvider is an ACGTweakRepositoryFactory, this call also runs that
        // factory's module method, so one get() can trigger several module calls.
        return provideACGTweakManager(this.module, this.contextProvider.get(), this.configurationManagerProvider.get(), this.tweakRepositoryProvider.get());
    }
}
