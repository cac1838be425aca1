/*
 * Reports each app launch as an AppStarted event whose parameters are only those the helper adds
 * through fillUtidParams.
 */
package net.brasaro.shell.coreanalytics.appsflyer;

import java.util.HashMap;

public class AppAnalyticsImpl extends AppsFlyerAnalyticsBase implements AppAnalytics {

    public AppAnalyticsImpl(AppsFlyerHelper appsFlyerHelper) {
        super(appsFlyerHelper);
    }

    @Override
    public void onAppLaunch(boolean isAttributed) {
        // A fresh map on each call keeps parameters from earlier launches out of this event.
        HashMap<String, Object> eventValues = new HashMap<>();
        appsFlyerHelper.fillUtidParams(eventValues);
        String eventName = AppsFlyerEventNames.APPSFLYER_EVENT_NAME_APPSTARTED;
        sendAppsFlyerEvent(eventName, eventValues);
    }
}
