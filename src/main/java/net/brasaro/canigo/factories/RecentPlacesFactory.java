/*
 * Builds an OriginRepository from a RecentPlacesDataHandler, a Storage of String and a
 * SchedulerProvider. get() resolves the three providers in constructor order and passes them to
 * the static newInstance, which calls the constructor, so each get() yields a new repository.
 * Callers that already hold the values can call newInstance directly.
 */
package net.brasaro.canigo.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RecentPlacesFactory implements Factory<OriginRepository> {
    private final Provider<RecentPlacesDataHandler> handlerProvider;
    /**
     * The type argument matters: only a binding for a Storage of String fits this provider, so a
     * storage of another element type cannot be wired here.
     */
    private final Provider<Storage<String>> storageProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public RecentPlacesFactory(Provider<RecentPlacesDataHandler> handlerProvider,
                               Provider<Storage<String>> storageProvider,
                               Provider<SchedulerProvider> schedulerProvider) {
        this.handlerProvider = handlerProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static RecentPlacesFactory create(Provider<RecentPlacesDataHandler> handlerProvider,
                                             Provider<Storage<String>> storageProvider,
                                             Provider<SchedulerProvider> schedulerProvider) {
        return new RecentPlacesFactory(handlerProvider, storageProvider, schedulerProvider);
    }

    public static OriginRepository newInstance(RecentPlacesDataHandler recentPlacesDataStore,
                                               Storage<String> imagesStore,
                                               SchedulerProvider scheduler) {
        // The parameters follow the constructor's order: data handler, string storage, scheduler
        // provider. Nothing is null-checked before construction.
        return new OriginRepository(recentPlacesDataStore, imagesStore, scheduler);
    }

    @Override
    public OriginRepository get() {
        return newInstance(handlerProvider.get(), storageProvider.get(), schedulerProvider.get());
    }
}
