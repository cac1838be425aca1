/*
 * Gathers into one interface the no-argument getters that hand out the app's collaborators, from
 * onboarding popups and login state to widgets, campaign tracking and fragment navigation. It also
 * folds in the booking details, day view and inspiration component contracts, so a single
 * implementing object can answer all of them. Callers fetch what they need through these getters
 * rather than building it themselves; the interface keeps no state and needs no call order.
 */
package net.brasaro.go.dagger;

import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.application.configurator.TravellerIdentityConfigurator;
import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.inspiration.di.InspirationComponent;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.go.tweak.TweakHandlerProvider;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.entity.NIDRelogin;

/**
 * Because it extends three other component interfaces, an implementation must also supply every
 * getter they declare; a parent getter with the same name but a clashing return type would stop
 * this from compiling.
 */
public interface AppBaseComponent extends BookingDetailsComponent, DayViewComponent, InspirationComponent {
    OnboardingHomePopupServant getOnboardingHomePopupServant();

    TravellerIdentityConfigurator getTravellerIdentityConfigurator();

    WidgetDataHandler getWidgetDataHandler();

    UpcomingFlightsRepository getUpcomingFlightsRepository();

    TweakHandlerProvider getTweakProvider();

    RememberMyFiltersProvider getSortFilterRememberMyFiltersProvider();

    SubscriptionClient getSubscriptionClient();

    PlayServicesUtil getPlayServicesUtil();

    NIDManager getNIDManager();

    NIDRelogin getNIDRelogin();

    /**
     * Hands out the object that fans out login and logout to other parts of the app;
     * GlobalLoginLogoutHandlerImpl is one implementation of that type.
     */
    GlobalLoginLogoutHandler getGlobalLoginLogoutHandler();

    /**
     * Redeclares a getter that one of the extended components already declares; the annotation
     * makes the compiler reject this line if no parent declares it.
     */
    @Override
    net.brasaro.travellerid.core.IsLoggedInProvider getIsLoggedInProvider();

    GDPROptInPopupServant getGDPROptInPopupServant();

    CustomOnboardingUseCase getCustomOnboardingUseCase();

    CampaignRepository getCampaignRepository();

    BranchHelper getBranchHelper();

    DeferredDeeplinkData getDeferredDeeplinkData();

    AppsFlyerConfigurator getAppsFlyerConfigurator();

    net.brasaro.app.domain.storage.DeleteLocalStorageUseCase getDeleteLocalStorageUseCase();

    net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator getFragmentNavigator();

    net.brasaro.app.presentation.smartlock.SmartLockPresenter smartLockPresenter();

    net.brasaro.app.presentation.globalnav.navigation.FragmentFactory getFragmentFactory();

    net.brasaro.go.widget.WidgetDataManager getWidgetDataManager();
}
