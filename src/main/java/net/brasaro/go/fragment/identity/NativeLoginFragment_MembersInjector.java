/*
 * Static setters that store each dependency straight into the matching package-private field of a
 * NativeLoginFragment, which is why those fields are not private. Each setter overwrites its field
 * without any checks, so passing null leaves that field null, and calling one twice keeps only the
 * later value.
 */
package net.brasaro.go.fragment.identity;

import dagger.MembersInjector;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;

public final class NativeLoginFragment_MembersInjector {
    public static void injectPresenter(NativeLoginFragment instance, AuthenticationLoginPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAppsFlyerHelper(NativeLoginFragment instance, AppsFlyerHelper appsFlyerHelper) {
        instance.appsFlyerHelper = appsFlyerHelper;
    }

    public static void injectGlobalLoginLogoutHandler(
            NativeLoginFragment instance, GlobalLoginLogoutHandler globalLoginLogoutHandler) {
        instance.globalLoginLogoutHandler = globalLoginLogoutHandler;
    }

    public static void injectNavigationHelper(NativeLoginFragment instance, NavigationHelper navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }
}
