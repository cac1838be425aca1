/*
 * Provides the SharedPreferences used for feedback. get() takes a Context from its provider, and
 * ServicesModule opens the private preferences file named "Feedback" through it.
 */
package net.brasaro.go.di3;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedbackPreferencesFactory implements Factory<SharedPreferences> {
    private final ServicesModule module;

    private final Provider<Context> contextProvider;

    public FeedbackPreferencesFactory(ServicesModule module,
                                      Provider<Context> context) {
        this.module = module;
        this.contextProvider = context;
    }

    @Override
    public SharedPreferences get() {
        return provideInstance(module, contextProvider.get());
    }

    public static FeedbackPreferencesFactory create(ServicesModule module,
                                                    Provider<Context> context) {
        return new FeedbackPreferencesFactory(module, context);
    }

    public static SharedPreferences provideInstance(ServicesModule module,
                                                  Context context) {
        // Android returns the same SharedPreferences object for the same file name within one
        // process, so repeated get() calls share state even though this factory caches nothing.
        SharedPreferences prefs = module.provideFeedbackPreferences(context);
        dagger.internal.Preconditions.checkNotNullFromProvides(prefs);
        return prefs;
    }
}
