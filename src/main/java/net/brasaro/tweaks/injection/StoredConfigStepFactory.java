/*
 * Builds the stored ConfigStep from one string storage. get() resolves the storage provider and
 * passes the storage to provideStoredConfigStep, which asks the component for the step and
 * null-checks it.
 */
package net.brasaro.tweaks.injection;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class StoredConfigStepFactory implements dagger.internal.Factory<ConfigStep> {
    private final AppComponent module;

    /**
     * Typed only as Storage<String>, so which storage backs the step depends on how the graph
     * binds that type.
     */
    private final Provider<Storage<String>> storageProvider;

    public StoredConfigStepFactory(AppComponent appComponent, Provider<Storage<String>> provider) {
        this.module = appComponent;
        this.storageProvider = provider;
    }

    public static StoredConfigStepFactory create(AppComponent appComponent, Provider<Storage<String>> provider) {
        return new StoredConfigStepFactory(appComponent, provider);
    }

    public static ConfigStep provideStoredConfigStep(AppComponent appComponent, Storage<String> storage) {
        ConfigStep provideStoredConfigStep = appComponent.provideStoredConfigStep(storage);
        // Throws NullPointerException if the component returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(provideStoredConfigStep);
        return provideStoredConfigStep;
    }

    @Override // javax.inject.Provider
    public ConfigStep get() {
        return provideStoredConfigStep(this.module, this.storageProvider.get());
    }
}
