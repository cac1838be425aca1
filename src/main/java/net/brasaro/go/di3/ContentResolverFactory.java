/*
 * Hands out the ContentResolver. get() pulls a Context from its provider and passes it, with the
 * module, to provideInstance, which asks ServicesModule for the resolver and rejects a null
 * result.
 */
package net.brasaro.go.di3;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentResolverFactory implements Factory<ContentResolver> {
    private final ServicesModule module;

    private final Provider<Context> contextProvider;

    public ContentResolverFactory(ServicesModule module,
                                 Provider<Context> context) {
        this.module = module;
        this.contextProvider = context;
    }

    @Override
    public ContentResolver get() {
        return provideInstance(module, contextProvider.get());
    }

    public static ContentResolverFactory create(ServicesModule module,
                                                Provider<Context> context) {
        return new ContentResolverFactory(module, context);
    }

    public static ContentResolver provideInstance(ServicesModule module,
                                                  Context context) {
        ContentResolver settings = module.provideContentResolver(context);
        // Throws NullPointerException if the module method returned null, so a missing resolver
        // fails here rather than at first use.
        dagger.internal.Preconditions.checkNotNullFromProvides(settings);
        return settings;
    }
}
