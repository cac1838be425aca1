/*
 * Opens SharedPreferences via NidModule2.provideSharedPreferences from an Android Context and
 * rejects a null result.
 */
package net.brasaro.identity.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences used by the identity services. The context is resolved on every
 * get(), and which preferences file is opened is decided by NidModule2.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;
    private final NidModule2 module;

    public SharedPreferencesFactory(NidModule2 nidServicesModule, Provider<Context> contextProvider) {
        this.module = nidServicesModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // No instance is stored in this factory, so repeated get() calls return whatever the
        // module yields each time.
        return provideSharedPreferences(this.module, this.contextProvider.get());
    }

    /**
     * Only records its arguments. No preferences file is touched until get().
     */
    public static SharedPreferencesFactory create(NidModule2 nidServicesModule, Provider<Context> contextProvider) {
        SharedPreferencesFactory sharedPreferencesFactory = new SharedPreferencesFactory(nidServicesModule, contextProvider);
        return sharedPreferencesFactory;
    }

    /**
     * Lets a caller open the preferences with a context it already holds, without going through
     * the provider.
     */
    public static SharedPreferences provideSharedPreferences(NidModule2 nidServicesModule, Context context) {
        SharedPreferences sharedPreferences = nidServicesModule.provideSharedPreferences(context);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(sharedPreferences);
        return sharedPreferences;
    }
}
