/*
 * Supplies a boxed Long computed by HotelsWidgetModule.provideCacheTtl from an
 * ACGConfigurationRepository. get() resolves the repository Provider on each call and delegates to
 * the static helper, which forwards the call to the module.
 */
package net.brasaro.themedhotels.widget.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConfigurationIdFactory implements Factory<Long> {
    private final HotelsWidgetModule module;

    private final Provider<ACGConfigurationRepository> repository;

    public ConfigurationIdFactory(HotelsWidgetModule module,
            Provider<ACGConfigurationRepository> repository) {
        this.module = module;
        this.repository = repository;
    }

    public static ConfigurationIdFactory create(HotelsWidgetModule module,
            Provider<ACGConfigurationRepository> provider) {
        return new ConfigurationIdFactory(module, provider);
    }

    public static long provideCacheTtl(HotelsWidgetModule instance,
            ACGConfigurationRepository repository) {
        return instance.provideCacheTtl(repository);
    }

    @Override
    public Long get() {
        return provideCacheTtl(module, repository.get());
    }
}
