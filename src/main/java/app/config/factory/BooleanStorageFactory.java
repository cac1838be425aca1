/*
 * Builds a Storage<Boolean> by passing a Context and a SharedPreferencesProvider to
 * MarketingOptInModule.Companion.createMarketingOptInStorage. get() resolves both providers and
 * calls the module again every time, so nothing is cached in this class. PreferenceStoreFactory
 * takes a Storage<Boolean> as its only input.
 */
package app.config.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class BooleanStorageFactory implements Factory<Storage<Boolean>> {
    private final Provider<Context> context;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public BooleanStorageFactory(Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        this.context = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static BooleanStorageFactory create(Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        return new BooleanStorageFactory(provider, provider2);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
     * never receive null.
     */
    public static Storage<Boolean> provideBooleanStorage(Context context2, SharedPreferencesProvider sharedPreferencesProvider2) {
        Storage<Boolean> storage = MarketingOptInModule.Companion.createMarketingOptInStorage(context2, sharedPreferencesProvider2);
        Preconditions.checkNotNullFromProvides(storage);
        return (Storage) storage;
    }

    @Override
    public Storage<Boolean> get() {
        return provideBooleanStorage(this.context.get(), this.sharedPreferencesProvider.get());
    }
}
