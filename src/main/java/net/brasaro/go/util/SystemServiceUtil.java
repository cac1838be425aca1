/*
 * Looks up two app-specific managers by service name through the application context and casts
 * each to its manager type.
 */
package net.brasaro.go.util;

import android.content.Context;

import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Simple utility class for common system service getters
 */

public class SystemServiceUtil {

    public static PlaceNameManager getPlaceNameManager(Context context) {
        // The application context is used whatever context is passed in; the cast relies on that
        // context answering "placename_service" with a PlaceNameManager.
        return (PlaceNameManager) context.getApplicationContext().getSystemService("placename_service");
    }

    public static LocalizationManager getLocalizationManager(Context context) {
        return (LocalizationManager) context.getApplicationContext().getSystemService("localization_service");
    }
}
