/*
 * Dagger factory for a LocationPermissionChecker: get() resolves a Context and a permission string
 * from its providers and asks the module's createPermissionChecker for the checker.
 */
package net.brasaro.shell.location.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.location.LocationPermissionChecker;

public final class LocationPermissionCheckerFactory implements Factory<LocationPermissionChecker> {
    private final LocationProviderFactory module;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the permission name passed through to createPermissionChecker.
     */
    private final Provider<String> permissionProvider;

    public LocationPermissionCheckerFactory(LocationProviderFactory module, Provider<Context> contextProvider, Provider<String> permissionProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.permissionProvider = permissionProvider;
    }

    @Override
    public LocationPermissionChecker get() {
        // Both providers are read on each call, so every get() asks the module for a checker
        // again.
        return provide(module, contextProvider.get(), permissionProvider.get());
    }

    public static LocationPermissionCheckerFactory create(LocationProviderFactory module, Provider<Context> contextProvider, Provider<String> permissionProvider) {
        return new LocationPermissionCheckerFactory(module, contextProvider, permissionProvider);
    }

    public static LocationPermissionChecker provide(LocationProviderFactory module, Context context, String permission) {
        // A null checker from the module makes checkNotNullFromProvides throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createPermissionChecker(context, permission));
    }
}
