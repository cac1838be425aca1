/*
 * Creates a new MapSnapshotRepository on each get() from a MapSnapshotService and the
 * CultureSettings provider.
 */
package net.brasaro.canigo.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.canigo.data.network.MapSnapshotService;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public final class MapSnapshotFactory implements Factory<MapSnapshotRepository> {
    private final Provider<MapSnapshotService> serviceProvider;
    private final Provider<CultureSettings> cultureSettingsProvider;

    public MapSnapshotFactory(Provider<MapSnapshotService> serviceProvider,
                              Provider<CultureSettings> cultureSettingsProvider) {
        this.serviceProvider = serviceProvider;
        this.cultureSettingsProvider = cultureSettingsProvider;
    }

    public static MapSnapshotFactory create(Provider<MapSnapshotService> serviceProvider,
                                            Provider<CultureSettings> cultureSettingsProvider) {
        return new MapSnapshotFactory(serviceProvider, cultureSettingsProvider);
    }

    /**
     * This takes a Provider, not a CultureSettings value, to match the repository constructor.
     * Callers must pass a Provider even when they hold a single settings object.
     */
    public static MapSnapshotRepository newInstance(MapSnapshotService service,
                                                    Provider<CultureSettings> cultureSettings) {
        return new MapSnapshotRepository(service, cultureSettings);
    }

    @Override
    public MapSnapshotRepository get() {
        // Only the service is resolved here. The CultureSettings provider itself goes to the
        // repository, so the repository, not this factory, decides when and how often settings are
        // read.
        return newInstance(serviceProvider.get(), cultureSettingsProvider);
    }
}
