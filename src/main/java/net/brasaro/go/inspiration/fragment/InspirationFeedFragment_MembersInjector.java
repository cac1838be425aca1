/*
 * Static helpers that write injected dependencies straight into the fragment's package-private
 * presenter and appsFlyerHelper fields, which is why those two fields cannot be private.
 */
package net.brasaro.go.inspiration.fragment;


import net.brasaro.go.inspiration.presenter.InspirationFeedFragmentPresenter;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public final class InspirationFeedFragment_MembersInjector {
    public static void injectPresenter(InspirationFeedFragment instance, InspirationFeedFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAppsFlyerHelper(InspirationFeedFragment instance, AppsFlyerHelper appsFlyerHelper) {
        instance.appsFlyerHelper = appsFlyerHelper;
    }
}
