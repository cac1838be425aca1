/*
 * Turns a Storage<Boolean>, such as the one BooleanStorageFactory builds, into a ConfigStep
 * through MarketingOptInModule.Companion.createOptInResetTweak. The storage is fetched again from
 * its provider on every get().
 */
package app.config.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class PreferenceStoreFactory implements Factory<ConfigStep> {
    private final Provider<Storage<Boolean>> booleanStorage;

    public PreferenceStoreFactory(Provider<Storage<Boolean>> provider) {
        this.booleanStorage = provider;
    }

    public static PreferenceStoreFactory create(Provider<Storage<Boolean>> provider) {
        return new PreferenceStoreFactory(provider);
    }

    /**
     * The step is built around the storage passed in. A null from the module throws
     * NullPointerException at the precondition check.
     */
    public static ConfigStep providePreferenceStore(Storage<Boolean> storage) {
        ConfigStep configStep = MarketingOptInModule.Companion.createOptInResetTweak(storage);
        Preconditions.checkNotNullFromProvides(configStep);
        return (ConfigStep) configStep;
    }

    @Override
    public ConfigStep get() {
        return providePreferenceStore(this.booleanStorage.get());
    }
}
