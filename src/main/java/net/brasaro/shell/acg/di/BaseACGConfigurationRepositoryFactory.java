/*
 * Supplies the BaseACGConfigurationRepository, which the ACGComponent assembles from the
 * ACGConfigurationManager, the ACGTweakManager and an AppBuildInfo. The factory stores only
 * Providers. get() resolves all three in that order and calls the static
 * provideBaseACGConfigurationRepository, which throws on a null module result. The ACGTweakManager
 * it needs is the type ACGTweakManagerFactory builds, so resolving that provider may also build a
 * tweak manager.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.config.acg.tweak.ACGTweakManager;

public final class BaseACGConfigurationRepositoryFactory implements Factory<BaseACGConfigurationRepository> {
    private final ACGComponent module;
    private final Provider<ACGConfigurationManager> configurationManagerProvider;
    private final Provider<ACGTweakManager> tweakManagerProvider;
    /**
     * Like the other providers, it is asked for a value once per get() call and never at
     * construction.
     */
    private final Provider<AppBuildInfo> appBuildInfoProvider;

    public BaseACGConfigurationRepositoryFactory(ACGComponent module, Provider<ACGConfigurationManager> configurationManagerProvider, Provider<ACGTweakManager> tweakManagerProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
        this.module = module;
        this.configurationManagerProvider = configurationManagerProvider;
        this.tweakManagerProvider = tweakManagerProvider;
        this.appBuildInfoProvider = appBuildInfoProvider;
    }

    /**
     * Static twin of the constructor; creating the factory calls none of the providers.
     */
    public static BaseACGConfigurationRepositoryFactory create(ACGComponent module, Provider<ACGConfigurationManager> configurationManagerProvider, Provider<ACGTweakManager> tweakManagerProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
        return new BaseACGConfigurationRepositoryFactory(module, configurationManagerProvider, tweakManagerProvider, appBuildInfoProvider);
    }

    /**
     * A null from the module raises NullPointerException, so dependents never receive a null
     * repository.
     */
    public static BaseACGConfigurationRepository provideBaseACGConfigurationRepository(ACGComponent module, ACGConfigurationManager acgConfigurationManager, ACGTweakManager acgTweakManager, AppBuildInfo appBuildInfo) {
        return (BaseACGConfigurationRepository) Preconditions.checkNotNullFromProvides(module.provideBaseACGConfigurationRepository(acgConfigurationManager, acgTweakManager, appBuildInfo));
    }

    @Override // javax.inject.Provider
    public BaseACGConfigurationRepository get() {
        // Each invocation makes three provider lookups and one module call; the factory keeps no
        // instance between calls.
        return provideBaseACGConfigurationRepository(this.module, this.configurationManagerProvider.get(), this.tweakManagerProvider.get(), this.appBuildInfoProvider.get());
    }
}
