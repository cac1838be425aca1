package net.brasaro.identity.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences used by the identity services. The context is resolved on every
 * get(), and which preferences file is opened is decided by NidServicesModule.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;
    private final NidServicesModule module;

    public SharedPreferencesFactory(NidServicesModule nidServicesModule, Provider<Context> contextProvider) {
        this.module = nidServicesModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(this.module, this.contextProvider.get());
    }

    public static SharedPreferencesFactory create(NidServicesModule nidServicesModule, Provider<Context> contextProvider) {
        SharedPreferencesFactory sharedPreferencesFactory = new SharedPreferencesFactory(nidServicesModule, contextProvider);
        return sharedPreferencesFactory;
    }

    /**
     * Usable directly with a resolved context.
     */
    public static SharedPreferences provideSharedPreferences(NidServicesModule nidServicesModule, Context context) {
        SharedPreferences sharedPreferences = nidServicesModule.provideSharedPreferences(context);
        Preconditions.checkNotNullFromProvides(sharedPreferences);
        return sharedPreferences;
    }
}
