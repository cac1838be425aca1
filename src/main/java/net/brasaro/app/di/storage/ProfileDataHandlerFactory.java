/*
 * Supplies the ProfileEventSource by resolving a RecentPlacesDataHandler, a
 * RecentSearchesDataHandler and a Set of string storages, then passing them to StorageModule's
 * provideProfileDataHandler. The constructor and create only store the providers. get resolves
 * them and calls the static proxy, which invokes the module and rejects a null result.
 */
package net.brasaro.app.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.profile.contract.ProfileEventSource;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class ProfileDataHandlerFactory implements Factory<ProfileEventSource> {
    private final StorageModule module;
    private final Provider<RecentPlacesDataHandler> recentPlacesHandlerProvider;
    private final Provider<RecentSearchesDataHandler> recentSearchesHandlerProvider;
    /**
     * Provides the whole set of Storage of String instances at once. The set arrives as one value,
     * not one provider per storage.
     */
    private final Provider<Set<Storage<String>>> storagesProvider;

    public ProfileDataHandlerFactory(StorageModule storageModule, Provider<RecentPlacesDataHandler> provider, Provider<RecentSearchesDataHandler> provider2, Provider<Set<Storage<String>>> provider3) {
        this.module = storageModule;
        this.recentPlacesHandlerProvider = provider;
        this.recentSearchesHandlerProvider = provider2;
        this.storagesProvider = provider3;
    }

    public static ProfileDataHandlerFactory create(StorageModule storageModule, Provider<RecentPlacesDataHandler> provider, Provider<RecentSearchesDataHandler> provider2, Provider<Set<Storage<String>>> provider3) {
        return new ProfileDataHandlerFactory(storageModule, provider, provider2, provider3);
    }

    public static ProfileEventSource proxyProvideProfileDataHandler(StorageModule storageModule, RecentPlacesDataHandler recentPlacesDataHandler, RecentSearchesDataHandler recentSearchesDataHandler, Set<Storage<String>> set) {
        // With the shown module this builds a RecentDataClearer from the two handlers and the
        // storage set, which it receives as given.
        ProfileEventSource profileEventSource = storageModule.provideProfileDataHandler(recentPlacesDataHandler, recentSearchesDataHandler, set);
        // Throws NullPointerException if the module returns null. With the shown module, which
        // always calls new, this never fires.
        Preconditions.checkNotNullFromProvides(profileEventSource);
        return profileEventSource;
    }

    @Override // javax.inject.Provider
    public ProfileEventSource get() {
        // Resolves the two handlers and the set on every call, in argument order.
        return proxyProvideProfileDataHandler(this.module, this.recentPlacesHandlerProvider.get(), this.recentSearchesHandlerProvider.get(), this.storagesProvider.get());
    }
}
