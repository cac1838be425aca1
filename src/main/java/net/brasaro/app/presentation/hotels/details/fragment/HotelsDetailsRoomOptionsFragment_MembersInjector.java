/*
 * Helpers that inject the fragment's package-private navigationHelper and customTabsHandler
 * fields; each one simply assigns the given instance to the matching field.
 */
package net.brasaro.app.presentation.hotels.details.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;

public final class HotelsDetailsRoomOptionsFragment_MembersInjector {
    public static void injectNavigationHelper(HotelsDetailsRoomOptionsFragment instance, NavigationHelper navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    public static void injectCustomTabsHandler(HotelsDetailsRoomOptionsFragment instance, CustomTabsHandler customTabsHandler) {
        instance.customTabsHandler = customTabsHandler;
    }
}
