/*
 * Fills the three manager fields of a GoDialogFragmentBase from providers: injectMembers takes one
 * value from each provider and assigns it through the matching static method. The static methods
 * set a single field on a given instance, so each can be used apart from injectMembers.
 */
package net.brasaro.go.core.fragment.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class GoDialogFragmentBase_MembersInjector implements MembersInjector<GoDialogFragmentBase> {

    private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
    private final Provider<LocalizationManager> localizationManagerProvider;
    private final Provider<RtlManager> rtlManagerProvider;

    public GoDialogFragmentBase_MembersInjector(Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
            Provider<LocalizationManager> localizationManagerProvider, Provider<RtlManager> rtlManagerProvider) {
        this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.rtlManagerProvider = rtlManagerProvider;
    }

    @Override
    public void injectMembers(GoDialogFragmentBase instance) {
        // Each call takes a new value from every provider; whether instances are shared depends on
        // how each provider is set up.
        injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
        injectLocalizationManager(instance, localizationManagerProvider.get());
        injectRtlManager(instance, rtlManagerProvider.get());
    }

    public static void injectNavigationAnalyticsManager(GoDialogFragmentBase instance, NavigationAnalyticsManager navigationAnalyticsManager) {

        // Direct field assignment works because the fields are protected and this class is in the
        // same package.
        instance.navigationAnalyticsManager = navigationAnalyticsManager;
    }

    public static void injectLocalizationManager(GoDialogFragmentBase instance, LocalizationManager localizationManager) {

        instance.localizationManager = localizationManager;
    }

    public static void injectRtlManager(GoDialogFragmentBase instance, RtlManager rtlManager) {

        instance.rtlManager = rtlManager;
    }
}
