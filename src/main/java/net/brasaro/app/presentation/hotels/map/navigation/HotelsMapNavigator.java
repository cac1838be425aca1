package net.brasaro.app.presentation.hotels.map.navigation;

import android.content.Context;

import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams;

/**
 * Opens the details of a hotel picked on the hotels map. It navigates only between attach and detach.
 */
public interface HotelsMapNavigator {

    void attach(Context context);

    void detach();

    void navigateToHotelsDetails(HotelsDetailsParams hotelsDetailsParams);
}
