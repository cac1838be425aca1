/*
 * Supplies a GoPlacesDatabase to Dagger: each get() asks the provider for a Context, then hands it
 * with the module to provideDatabase, which calls the module's createDatabase and rejects a null
 * result.
 */
package net.brasaro.shell.placedb.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.placedb.GoPlacesDatabase;

public final class DatabaseFactory implements Factory<GoPlacesDatabase> {
    private final GoPlacesDatabaseFactory module;

    private final Provider<Context> contextProvider;

    public DatabaseFactory(GoPlacesDatabaseFactory module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DatabaseFactory create(GoPlacesDatabaseFactory module, Provider<Context> contextProvider) {
        return new DatabaseFactory(module, contextProvider);
    }

    @Override
    public GoPlacesDatabase get() {
        return provideDatabase(module, contextProvider.get());
    }

    public static GoPlacesDatabase provideDatabase(GoPlacesDatabaseFactory module, Context context) {
        GoPlacesDatabase result = module.createDatabase(context);
        // Throws NullPointerException if createDatabase returned null, so code that injects the
        // database never receives null.
        Preconditions.checkNotNullFromProvides(result);

        return result;
    }
}
