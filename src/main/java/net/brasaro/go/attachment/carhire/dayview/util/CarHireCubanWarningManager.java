/*
 * Decides whether the one-time Cuba warning should be shown for a car hire search, and records
 * that it was displayed. The check passes only in the US market, only while the stored shown flag
 * is false, and only when the pick-up or drop-off country code is CU. cubanWebviewDisplayed sets
 * the flag, so every later check returns false.
 */
package net.brasaro.go.attachment.carhire.dayview.util;

import net.brasaro.go.attachment.carhire.platform.core.viewmodel.CarHireLocation;
import net.brasaro.go.attachment.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class CarHireCubanWarningManager {

    private final LocalizationManager localizationManager;
    private final Storage<Boolean> cubanWarningCarHireShownStorage;

    public CarHireCubanWarningManager(LocalizationManager localizationManager,
                                     Storage<Boolean> cubanWarningCarHireShownStorage) {
        this.localizationManager = localizationManager;
        this.cubanWarningCarHireShownStorage = cubanWarningCarHireShownStorage;
    }

    public boolean isCubanWarningShouldBeShown(CarHireSearchFormData searchParams) {
        // The market code is compared ignoring case, while the country codes below must match CU
        // exactly.
        if (!localizationManager.getSelectedMarket().getCode().equalsIgnoreCase("US")) {
            return false;
        }

        // Show only if didn't show
        try {
            // A null stored value makes unboxing throw NullPointerException, which is caught below
            // and treated as do not show.
            boolean shown = cubanWarningCarHireShownStorage.load();

            if (shown) {
                return false;
            }
        } catch (NullPointerException ex) {
            return false;
        }

        return isCubanHire(searchParams);
    }

    private boolean isCubanHire(CarHireSearchFormData searchParams) {
        String country = searchParams.getPickUpPlace().getCountryCode();

        if (country != null && country.equals("CU")) {
            return true;
        }

        // The drop-off place may be absent, so it is null-checked; the pick-up place is not.
        CarHireLocation dropOffPlace = searchParams.getDropOffPlace();

        if (dropOffPlace != null) {
            country = dropOffPlace.getCountryCode();

            if (country != null && country.equals("CU")) {
                return true;
            }

        }

        return false;
    }

    public void cubanWebviewDisplayed() {
        cubanWarningCarHireShownStorage.save(true);
    }
}
