/*
 * Builds a boolean storage backed by the default shared preferences obtained for the given
 * Context.
 */
package net.brasaro.go.di;

import android.content.Context;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.BooleanStorage;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

/**
 * Provides the storage of whether the booking onboarding was shown
 */
public class OnboardingStorageModule {
    Storage<Boolean> createOnboardingStorage(SharedPreferencesProvider provider, Context context) {
        // The key is fixed, so every storage this method builds uses the same key.
        return new BooleanStorage(provider.getDefaultSharedPreferences(context), "booking_mashup_onboarding_shown");
    }
}
