/*
 * Builds a SavedHotelsCache through the module's provideTripsDataSource. Its inputs are an Android
 * Context, an Observable of AuthInfo, a Jackson ObjectMapper and an ACG configuration repository.
 * get() resolves the four providers in argument order and passes them, with the module, to the
 * static proxy, which checks the cache for null. Each get() builds through the module again, so a
 * shared cache depends on an enclosing scope.
 */
package net.brasaro.trips.factory;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.AuthInfo;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.trips.saved.hotels.SavedHotelsCache;

public final class ProvideTripsRepositoryFactory implements Factory<SavedHotelsCache> {
    private final TripsModule module;
    private final Provider<Context> contextProvider;
    /**
     * The stream itself is injected, not one AuthInfo value, so the module can react to identity
     * changes after construction.
     */
    private final Provider<Observable<AuthInfo>> identityStreamProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    /**
     * The constructor assigns providers by position: Context, then the AuthInfo stream, then the
     * ObjectMapper, then the ACG repository.
     */
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public ProvideTripsRepositoryFactory(TripsModule tripsModule, Provider<Context> provider, Provider<Observable<AuthInfo>> provider2, Provider<ObjectMapper> provider3, Provider<ACGConfigurationRepository> provider4) {
        this.module = tripsModule;
        this.contextProvider = provider;
        this.identityStreamProvider = provider2;
        this.objectMapperProvider = provider3;
        this.acgConfigurationRepositoryProvider = provider4;
    }

    public static ProvideTripsRepositoryFactory create(TripsModule tripsModule, Provider<Context> provider, Provider<Observable<AuthInfo>> provider2, Provider<ObjectMapper> provider3, Provider<ACGConfigurationRepository> provider4) {
        return new ProvideTripsRepositoryFactory(tripsModule, provider, provider2, provider3, provider4);
    }

    public static SavedHotelsCache proxyProvideTripsDataSource(TripsModule instance, Context context, Observable<AuthInfo> identityStream, ObjectMapper objectMapper, ACGConfigurationRepository acgConfigurationRepository) {
        // None of the four inputs is checked here; only the SavedHotelsCache the module returns is
        // null-checked.
        SavedHotelsCache savedHotelsCache = instance.provideTripsDataSource(context, identityStream, objectMapper, acgConfigurationRepository);
        Preconditions.checkNotNullFromProvides(savedHotelsCache);
        return savedHotelsCache;
    }

    @Override
    public SavedHotelsCache get() {
        // Resolved left to right, so the Context provider is called first and the ACG repository
        // provider last; a throw stops the later ones.
        return proxyProvideTripsDataSource(this.module, this.contextProvider.get(), this.identityStreamProvider.get(), this.objectMapperProvider.get(), this.acgConfigurationRepositoryProvider.get());
    }
}
