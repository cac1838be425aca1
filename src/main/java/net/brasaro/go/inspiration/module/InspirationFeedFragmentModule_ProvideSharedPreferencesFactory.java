/*
 * Supplies SharedPreferences for dependency injection. get() asks the Context provider for a
 * context on every call and hands it to the module's provideSharedPreferences through the static
 * proxy, which rejects a null result. The static provideInstance and proxy methods let other
 * injection code build the value without creating a factory instance.
 */
package net.brasaro.go.inspiration.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InspirationFeedFragmentModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final InspirationFeedFragmentModule module;

    private final Provider<Context> contextProvider;

    public InspirationFeedFragmentModule_ProvideSharedPreferencesFactory(InspirationFeedFragmentModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideInstance(module, contextProvider);
    }

    public static SharedPreferences provideInstance(InspirationFeedFragmentModule module,
            Provider<Context> contextProvider) {
        // The context is fetched here on every call, not once at construction, so each get()
        // invokes the module method again.
        return proxyProvideSharedPreferences(module, contextProvider.get());
    }

    public static InspirationFeedFragmentModule_ProvideSharedPreferencesFactory create(
            InspirationFeedFragmentModule module, Provider<Context> contextProvider) {
        return new InspirationFeedFragmentModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences proxyProvideSharedPreferences(InspirationFeedFragmentModule instance,
            Context context) {
        return Preconditions.checkNotNull(instance.provideSharedPreferences(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
