/*
 * Sets the three injectable fields of a GoBottomSheetDialogBase from their providers.
 * injectMembers asks each provider for a value on every call, in the order navigation analytics,
 * RTL, then localization. It hands each value to a public static setter, which callers can also
 * use to set a single field directly. The fields are package-private or protected, so this class
 * must stay in the dialog base's package.
 */
package net.brasaro.go.core.fragment.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class GoBottomSheetDialogBase_MembersInjector implements MembersInjector<GoBottomSheetDialogBase> {
    private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
    private final Provider<RtlManager> rtlManagerProvider;
    private final Provider<LocalizationManager> localizationManagerProvider;

    public GoBottomSheetDialogBase_MembersInjector(Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
            Provider<RtlManager> rtlManagerProvider, Provider<LocalizationManager> localizationManagerProvider) {
        this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
        this.rtlManagerProvider = rtlManagerProvider;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public void injectMembers(GoBottomSheetDialogBase instance) {
        // Each get() runs once per injected instance. Whether it returns a shared or a new object
        // depends on the provider.
        injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
        injectRtlManager(instance, rtlManagerProvider.get());
        injectLocalizationManager(instance, localizationManagerProvider.get());
    }

    public static void injectLocalizationManager(GoBottomSheetDialogBase instance, LocalizationManager localizationManager) {
        instance.localizationManager = localizationManager;
    }

    public static void injectNavigationAnalyticsManager(GoBottomSheetDialogBase instance, NavigationAnalyticsManager navigationAnalyticsManager) {
        instance.navigationAnalyticsManager = navigationAnalyticsManager;
    }

    public static void injectRtlManager(GoBottomSheetDialogBase instance, RtlManager rtlManager) {
        instance.rtlManager = rtlManager;
    }
}
