/*
 * Decides whether the hotel results warning should appear, and records that it has been shown.
 * isCubanWarningShouldBeShown checks three things in order: the market code from
 * LocalizationManager must equal "US" ignoring case, the persisted Boolean flag must be false, and
 * the place country code must equal "CU". cubanWebviewDisplayed sets the flag to true, after which
 * the check returns false.
 */
package net.brasaro.go.attachments.hotels.results.util;

import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public class HotelsCubanWarningManager {
    private final Storage<Boolean> cubanWarningHotelsShownStorage;
    private final LocalizationManager localizationManager;

    public HotelsCubanWarningManager(LocalizationManager localizationManager, Storage<Boolean> cubanWarningHotelsShownStorage) {
        this.localizationManager = localizationManager;
        this.cubanWarningHotelsShownStorage = cubanWarningHotelsShownStorage;
    }

    public boolean isCubanWarningShouldBeShown(AccommodationConfig accommodationConfig) {

        //necessary condition => else, we don't do anything
        if (!localizationManager.getMarket().getCode().equalsIgnoreCase("US")) {
            return false;
        }

        // skip once the warning has already been shown
        boolean isCubanWarningDisplayedOnHotels;

        // If get() returns null, unboxing it into the primitive throws NullPointerException, and
        // the method then returns false.
        try {
            isCubanWarningDisplayedOnHotels = cubanWarningHotelsShownStorage.get();
        } catch (NullPointerException ex) {
            return false;
        }

        if (isCubanWarningDisplayedOnHotels) {
            return false;
        }

        return isCubanBook(accommodationConfig);
    }

    private boolean isCubanBook(AccommodationConfig accommodationConfig) {
        String countryCode = accommodationConfig.getPlaceCountryCode();

        //if country code is null then we assume its not cuban hotel
        if (countryCode == null) {
            return false;
        }

        // Unlike the market check this comparison is case-sensitive, so "cu" gives false.
        return countryCode.equals("CU");
    }

    /**
     * Once this runs, every later call to isCubanWarningShouldBeShown returns false.
     */
    public void cubanWebviewDisplayed() {
        cubanWarningHotelsShownStorage.set(true);
    }
}
