/*
 * Reacts to a user logging in or out by notifying each account-sensitive collaborator in a fixed
 * order, then publishing the matching event through the GlobalLoginLogout events stream. On login
 * it tells the kahuna, AppsFlyer and referral collaborators and the recent searches store that the
 * user changed, and it migrates upcoming flights. On logout it clears the price alert and recent
 * search history, notifies the same configurators and cleans up upcoming flights. All
 * collaborators come in through the constructor and are never swapped afterwards.
 */
package net.brasaro.go.datahandler;

import android.content.Context;

import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.application.configurator.KahunaConfigurator;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.upcomingflights.UpcomingFlightsMigration;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.utilities.SLOG;

public class GlobalLoginLogoutHandlerImpl implements GlobalLoginLogoutHandler {

    private static final String TAG = "GlobalLoginLogoutHandlerImpl";
    private final KahunaConfigurator kahunaConfigurator;
    private final Context context;
    private final RecentSearchesDataHandler recentSearchesDataHandler;
    private final AppsFlyerConfigurator appsFlyerConfigurator;
    private final PriceAlertsDataHandler priceAlertsDataHandler;
    private final SaaSquatchReferralManager saaSquatchReferralManager;
    private final UpcomingFlightsMigration upcomingFlightsMigration;
    private final GlobalLoginLogout globalLoginLogout;

    public GlobalLoginLogoutHandlerImpl(KahunaConfigurator kahunaConfigurator,
                                        Context context,
                                        RecentSearchesDataHandler recentSearchesDataHandler,
                                        AppsFlyerConfigurator appsFlyerConfigurator,
                                        PriceAlertsDataHandler priceAlertsDataHandler,
                                        SaaSquatchReferralManager saaSquatchReferralManager,
                                        UpcomingFlightsMigration upcomingFlightsMigration,
                                        GlobalLoginLogout globalLoginLogout) {
        this.kahunaConfigurator = kahunaConfigurator;
        this.context = context;
        this.recentSearchesDataHandler = recentSearchesDataHandler;
        this.appsFlyerConfigurator = appsFlyerConfigurator;
        this.priceAlertsDataHandler = priceAlertsDataHandler;
        this.saaSquatchReferralManager = saaSquatchReferralManager;
        this.upcomingFlightsMigration = upcomingFlightsMigration;
        this.globalLoginLogout = globalLoginLogout;
    }

    /**
     * The event is pushed last, so subscribers hear LOGIN only after the migration and every
     * notice above have returned; if any earlier call throws, the remaining calls and the event
     * are skipped.
     */
    @Override
    public void onLogin() {
        SLOG.d(TAG, "onLogin");
        kahunaConfigurator.onLogin();
        recentSearchesDataHandler.onUserChanged();
        appsFlyerConfigurator.onNewUser();
        saaSquatchReferralManager.onLogin();
        upcomingFlightsMigration.migrate();
        globalLoginLogout.getEvents().onNext(GlobalLoginLogout.Event.LOGIN);
    }

    @Override
    public void onLogout() {
        SLOG.d(TAG, "onLogout");
        kahunaConfigurator.onLogout();
        // Both histories are cleared before recentSearchesDataHandler is told the user changed, so
        // that notice follows an already emptied recent-searches cache.
        priceAlertsDataHandler.clearCacheHistory();
        recentSearchesDataHandler.clearCacheHistory();
        recentSearchesDataHandler.onUserChanged();
        // The AppsFlyer configurator gets the same onNewUser notice on logout as on login.
        appsFlyerConfigurator.onNewUser();
        upcomingFlightsMigration.cleanUp();
        globalLoginLogout.getEvents().onNext(GlobalLoginLogout.Event.LOGOUT);
    }
}
