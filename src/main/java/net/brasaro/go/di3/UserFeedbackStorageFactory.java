/*
 * Builds the string Storage for user feedback. get() resolves a Context, a
 * SharedPreferencesProvider and a ConfigModule, and ServicesModule opens the preferences file
 * named by the config's shared-prefs keys and wraps it in a StringStorage. Changing the names
 * returned by ConfigModule.getSharedPrefsKeys() changes which file this storage is bound to
 * without touching this factory.
 */
package net.brasaro.go.di3;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.go.app.ConfigModule;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class UserFeedbackStorageFactory implements Factory<Storage<String>> {
    private final ServicesModule module;

    private final Provider<Context> contextProvider;

    /**
     * Used by the module to open the preferences file; this factory never touches
     * SharedPreferences directly.
     */
    private final Provider<SharedPreferencesProvider> sharedPrefsProvider;

    /**
     * Source of both the file name and the name passed to StringStorage.
     */
    private final Provider<ConfigModule> settingsProvider;

    public UserFeedbackStorageFactory(ServicesModule module,
                                      Provider<Context> context,
                                      Provider<SharedPreferencesProvider> provider,
                                      Provider<ConfigModule> settings) {
        this.module = module;
        this.contextProvider = context;
        this.sharedPrefsProvider = provider;
        this.settingsProvider = settings;
    }

    @Override
    public Storage<String> get() {
        return provideInstance(module, contextProvider.get(), sharedPrefsProvider.get(), settingsProvider.get());
    }

    public static UserFeedbackStorageFactory create(ServicesModule module,
                                                    Provider<Context> context,
                                                    Provider<SharedPreferencesProvider> provider,
                                                    Provider<ConfigModule> settings) {
        return new UserFeedbackStorageFactory(module, context, provider, settings);
    }

    public static Storage<String> provideInstance(ServicesModule module,
                                                  Context context,
                                                  SharedPreferencesProvider provider,
                                                  ConfigModule settings) {
        Storage<String> storage = module.provideUserFeedbackStorage(context, provider, settings);
        // A null Storage from the module triggers NullPointerException here instead of at first
        // use.
        dagger.internal.Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }
}
