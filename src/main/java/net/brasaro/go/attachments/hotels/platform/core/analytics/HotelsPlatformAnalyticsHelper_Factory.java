/*
 * Builds HotelsPlatformAnalyticsHelper objects for Dagger. get() takes a LocalizationManager from
 * the provider and passes it to newInstance, which calls the helper's constructor. Nothing is
 * cached here, so each get() yields a fresh helper. newInstance also lets a caller build a helper
 * straight from a manager.
 */
package net.brasaro.go.attachments.hotels.platform.core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class HotelsPlatformAnalyticsHelper_Factory implements Factory<HotelsPlatformAnalyticsHelper> {
    private final Provider<LocalizationManager> localizationManagerProvider;

    public HotelsPlatformAnalyticsHelper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public HotelsPlatformAnalyticsHelper get() {
        return newInstance(localizationManagerProvider.get());
    }

    public static HotelsPlatformAnalyticsHelper_Factory create(Provider<LocalizationManager> localizationManagerProvider) {
        return new HotelsPlatformAnalyticsHelper_Factory(localizationManagerProvider);
    }

    public static HotelsPlatformAnalyticsHelper newInstance(LocalizationManager localizationManager) {
        return new HotelsPlatformAnalyticsHelper(localizationManager);
    }
}
