/*
 * Holds one provider per dependency, passed in through the constructor or the static create
 * factory. Each injectMembers call asks every provider for a value and hands it to the base dialog
 * injector's static helpers, so the same three fields are filled whichever concrete dialog
 * subclass is injected.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.rtl.RtlManager;

/**
 * Dagger members injector. It fills the dialog's localization, navigation analytics and RTL
 * dependencies through the dialog base's injector.
 */
public final class GuestAndRoomsPickerDialog_MembersInjector implements MembersInjector<GuestAndRoomsPickerDialog> {
    private final Provider<LocalizationManager> localizationManagerProvider;
    private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
    private final Provider<RtlManager> rtlManagerProvider;

    public GuestAndRoomsPickerDialog_MembersInjector(Provider<LocalizationManager> localizationManagerProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<RtlManager> rtlManagerProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
        this.rtlManagerProvider = rtlManagerProvider;
    }

    public static MembersInjector<GuestAndRoomsPickerDialog> create(Provider<LocalizationManager> localizationManagerProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<RtlManager> rtlManagerProvider) {
        return new GuestAndRoomsPickerDialog_MembersInjector(localizationManagerProvider, navigationAnalyticsManagerProvider, rtlManagerProvider);
    }

    /**
     * Each provider is asked again on every call, so injecting a second instance fetches the
     * values again; whether that gives the same objects depends on each provider.
     */
    public void injectMembers(GuestAndRoomsPickerDialog instance) {
        BaseDialogFragment_MembersInjector.injectLocalizationManager(instance, this.localizationManagerProvider.get());
        BaseDialogFragment_MembersInjector.injectNavigationAnalyticsManager(instance, this.navigationAnalyticsManagerProvider.get());
        BaseDialogFragment_MembersInjector.injectRtlManager(instance, this.rtlManagerProvider.get());
    }
}
