/*
 * Launches a React Native screen through an explicit intent; the three overrides return the same
 * string for the main component name, the module name and the navigation name.
 */
package net.brasaro.app.presentation.dbook.flights;

import android.content.Context;
import android.content.Intent;

import net.brasaro.app.presentation.reactnative.activity.ReactActivityBase;

public class FlightsDirectBookingWarpZoneActivity extends ReactActivityBase {
    public static void start(Context context) {
        Intent intent = new Intent(context, FlightsDirectBookingWarpZoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getMainComponentName() {
        return "WarpZoneContainer";
    }

    @Override
    public String getName() {
        return "WarpZoneContainer";
    }

    @Override
    protected String getNavigationName() {
        return "WarpZoneContainer";
    }
}
