/*
 * Contract for logging booking step entries and back navigation, with saved-state hooks and an
 * init call that supplies data.
 */
package net.brasaro.app.presentation.rails.util;

import android.os.Bundle;

public interface RailsDBookingAnalyticsManager {

    void onCreate(Bundle savedInstanceState);

    void init(RailDBookingAnalyticsDataProvider dataProvider);

    void onSaveInstanceState(Bundle outState);

    void logStep1();

    void logStep2();

    void logStep3();

    void logNavigationBack(int fromPage);

}
