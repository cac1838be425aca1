/*
 * Supplies the car hire session manager to the dependency graph. get resolves the localization
 * manager and passes it to the module, which builds a CachingCarHireSessionManager from its three
 * converters. A null result is rejected.
 */
package net.brasaro.go.attachment.carhire.platform.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class CarHirePlatformModule_ProvideCarHireSessionManagerFactory implements Factory<CarHireSessionManager> {

    private final CarHirePlatformModule module;
    /**
     * Only the filter set converter uses this manager; it is resolved again on each get.
     */
    private final Provider<LocalizationManager> localizationManagerProvider;

    public CarHirePlatformModule_ProvideCarHireSessionManagerFactory(
            final CarHirePlatformModule module, final Provider<LocalizationManager> localizationManagerProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public CarHireSessionManager get() {
        // Builds a new session manager on each call; this factory keeps no instance.
        return provideInstance(module, localizationManagerProvider);
    }

    public static CarHireSessionManager provideInstance(
            final CarHirePlatformModule module, final Provider<LocalizationManager> localizationManagerProvider) {
        return proxyProvideCarHireSessionManager(module, localizationManagerProvider.get());
    }

    public static CarHirePlatformModule_ProvideCarHireSessionManagerFactory create(
            final CarHirePlatformModule module, final Provider<LocalizationManager> localizationManagerProvider) {
        return new CarHirePlatformModule_ProvideCarHireSessionManagerFactory(module, localizationManagerProvider);
    }

    public static CarHireSessionManager proxyProvideCarHireSessionManager(
            final CarHirePlatformModule instance, final LocalizationManager localizationManager) {
        // A null from the module throws with this message instead of reaching callers.
        return Preconditions.checkNotNull(instance.provideCarHireSessionManager(localizationManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
