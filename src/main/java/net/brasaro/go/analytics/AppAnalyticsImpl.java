/*
 * Sends app-launch analytics: a Facebook event on the first session only, and an AppStarted
 * AppsFlyer event on every launch. Both go through helpers inherited from AppsFlyerAnalyticsBase.
 */
package net.brasaro.go.analytics;

import java.util.HashMap;

import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.platform.analytics.AppsFlyerAnalyticsBase;
import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public class AppAnalyticsImpl extends AppsFlyerAnalyticsBase implements AppAnalytics {


    public AppAnalyticsImpl(AppsFlyerHelper appsFlyerHelper,
                            FacebookAnalyticsHelper facebookAnalyticsHelper) {

        super(facebookAnalyticsHelper, appsFlyerHelper);
    }

    @Override
    public void onAppLaunch(boolean firstSession) {
        //Facebook event
        if (firstSession) {
            sendFacebookEvent("fb_mobile_content_view", null);
        }

        // A fresh map is made for each launch and passed to fillUtidParams before sending, so
        // whatever that call adds travels with AppStarted.
        HashMap<String, Object> afEventValues = new HashMap<>();
        appsFlyerHelper.fillUtidParams(afEventValues);
        sendAppsFlyerEvent("AppStarted", afEventValues);

    }

}
