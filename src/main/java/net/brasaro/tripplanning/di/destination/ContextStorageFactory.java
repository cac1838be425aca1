/*
 * Produces ContextPermissionChecker objects for dependency injection. get() asks the stored
 * provider for a Context on every call and forwards it through newInstance to the checker's
 * constructor, so each call yields a separate checker.
 */
package net.brasaro.tripplanning.di.destination;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextStorageFactory implements Factory<ContextPermissionChecker> {
    private final Provider<Context> contextProvider;

    public ContextStorageFactory(Provider<Context> provider) {
        contextProvider = provider;
    }

    public static ContextStorageFactory create(Provider<Context> provider) {
        return new ContextStorageFactory(provider);
    }

    public static ContextPermissionChecker newInstance(Context context) {
        return new ContextPermissionChecker(context);
    }

    @Override // javax.inject.Provider
    public ContextPermissionChecker get() {
        return newInstance(contextProvider.get());
    }
}
