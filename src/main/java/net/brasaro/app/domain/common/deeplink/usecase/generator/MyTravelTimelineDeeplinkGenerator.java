/*
 * Produces the trip timeline deep link under the mytraveltimeline authority and also implements
 * the shell's TripsDeeplinkGenerator interface. No parameters are added beyond the base class's
 * creator marker.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam;

public class MyTravelTimelineDeeplinkGenerator extends BaseDeeplinkGenerator<MyTravelTimelineNavigationParam> implements net.brasaro.shell.deeplinking.domain.usecase.generator.TripsDeeplinkGenerator {

    private static final String MY_TRAVEL_TIMELINE_AUTHORITY = "mytraveltimeline";

    @Override
    void appendParams(Uri.Builder builder, MyTravelTimelineNavigationParam param) {
        // no params
    }

    @Override
    public String getName() {
        return MY_TRAVEL_TIMELINE_AUTHORITY;
    }
}
