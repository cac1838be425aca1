/*
 * Supplies BookingPreferences built by InAppCareModule's provideReOwnPreferences from a Context
 * and a SharedPreferencesProvider. Both are resolved from providers when get() runs. The module's
 * result is the value handed out after a null check. Nothing is cached, so each get() asks the
 * module again.
 */
package net.brasaro.inappcare.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.inappcare.domain.preferences.BookingPreferences;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class PreferencesStoreFactory implements Factory<BookingPreferences> {
    private final Provider<Context> contextProvider;

    /**
     * Shares its name with the provideInstance parameter but holds the javax Provider that wraps
     * it; get() unwraps it before the call.
     */
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public PreferencesStoreFactory(Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static PreferencesStoreFactory create(Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new PreferencesStoreFactory(contextProvider, sharedPreferencesProvider);
    }

    /**
     * Unlike the repository factories here, this method returns the object the module produces,
     * after it goes through Preconditions.checkNotNullFromProvides.
     */
    public static BookingPreferences provideInstance(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        BookingPreferences preferences = InAppCareModule.INSTANCE.provideReOwnPreferences(context, sharedPreferencesProvider);
        // Throws a NullPointerException if the module returned null, so callers never receive
        // null.
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }

    @Override
    public BookingPreferences get() {
        return provideInstance(contextProvider.get(), sharedPreferencesProvider.get());
    }
}
