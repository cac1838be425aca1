/*
 * Builds the merged ConfigStep from two string storages through the component. get() resolves both
 * storage providers and passes them, in order, to provideMergedConfigStep. That method delegates
 * to the component and null-checks the result.
 */
package net.brasaro.tweaks.injection;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class MergedConfigStepFactory implements dagger.internal.Factory<ConfigStep> {
    private final AppComponent module;

    private final Provider<Storage<String>> firstStorageProvider;

    /**
     * Both providers share the type Storage<String>, so the compiler cannot catch a swap. The
     * first provider must feed the first argument of provideMergedConfigStep and this one the
     * second.
     */
    private final Provider<Storage<String>> secondStorageProvider;

    public MergedConfigStepFactory(AppComponent appComponent, Provider<Storage<String>> provider, Provider<Storage<String>> provider2) {
        this.module = appComponent;
        this.firstStorageProvider = provider;
        this.secondStorageProvider = provider2;
    }

    public static MergedConfigStepFactory create(AppComponent appComponent, Provider<Storage<String>> provider, Provider<Storage<String>> provider2) {
        return new MergedConfigStepFactory(appComponent, provider, provider2);
    }

    public static ConfigStep provideMergedConfigStep(AppComponent appComponent, Storage<String> storage, Storage<String> storage2) {
        ConfigStep provideMergedConfigStep = appComponent.provideMergedConfigStep(storage, storage2);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideMergedConfigStep);
        return provideMergedConfigStep;
    }

    @Override // javax.inject.Provider
    public ConfigStep get() {
        // Argument order here maps the constructor's first and second providers onto the component
        // method's first and second storages.
        return provideMergedConfigStep(this.module, this.firstStorageProvider.get(), this.secondStorageProvider.get());
    }
}
