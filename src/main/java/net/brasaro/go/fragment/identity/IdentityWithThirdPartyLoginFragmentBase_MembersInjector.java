/*
 * Holds static setters that write the injected fields of IdentityWithThirdPartyLoginFragmentBase
 * directly, one per field. The component calls them during inject(), after the GoFragmentBase
 * fields and before the subclass's own fields. They can reach the package-private fields only
 * because they share the fragment's package. None of them checks for null; the component
 * null-checks each value before passing it in, and each call overwrites whatever the field held.
 */
package net.brasaro.go.fragment.identity;

import dagger.MembersInjector;

import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class IdentityWithThirdPartyLoginFragmentBase_MembersInjector {
    public static void injectPlayServicesUtil(IdentityWithThirdPartyLoginFragmentBase identityWithThirdPartyLoginFragmentBase, PlayServicesUtil playServicesUtil) {
        identityWithThirdPartyLoginFragmentBase.playServicesUtil = playServicesUtil;
    }

    public static void injectTravellerIdentity(IdentityWithThirdPartyLoginFragmentBase identityWithThirdPartyLoginFragmentBase, TravellerIdentityHandler travellerIdentityHandler) {
        // Assigns whatever TravellerIdentityHandler the caller passes; the component supplies
        // AppComponent.getTravellerIdentityHelper() here.
        identityWithThirdPartyLoginFragmentBase.travellerIdentity = travellerIdentityHandler;
    }

    public static void injectFacebookAnalyticsHelper(IdentityWithThirdPartyLoginFragmentBase identityWithThirdPartyLoginFragmentBase, FacebookAnalyticsHelper facebookAnalyticsHelper) {
        identityWithThirdPartyLoginFragmentBase.facebookAnalyticsHelper = facebookAnalyticsHelper;
    }

    public static void injectAcgConfigurationRepository(IdentityWithThirdPartyLoginFragmentBase identityWithThirdPartyLoginFragmentBase, ACGConfigurationRepository aCGConfigurationRepository) {
        identityWithThirdPartyLoginFragmentBase.acgConfigurationRepository = aCGConfigurationRepository;
    }

    public static void injectAppsFlyerHelper(IdentityWithThirdPartyLoginFragmentBase identityWithThirdPartyLoginFragmentBase, AppsFlyerHelper appsFlyerHelper) {
        identityWithThirdPartyLoginFragmentBase.appsFlyerHelper = appsFlyerHelper;
    }

    public static void injectGlobalLoginLogoutHandler(IdentityWithThirdPartyLoginFragmentBase identityWithThirdPartyLoginFragmentBase, GlobalLoginLogoutHandler globalLoginLogoutHandler) {
        identityWithThirdPartyLoginFragmentBase.globalLoginLogoutHandler = globalLoginLogoutHandler;
    }
}
