/*
 * Decides whether the Cuba warning belongs on a route, checking the cheap flags before the place
 * hierarchy. It answers false when the counterpart flag passed at construction is set, when the
 * selected market code is not US in any letter case, or when storage says the warning was already
 * seen or cannot be loaded. Otherwise it reports whether the origin or the destination sits in the
 * country with id CU. Storage is only read here, never written.
 */
package net.brasaro.go.dayview.util;

import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Class responsible for business logic around displaying or not the Cuba Warning.
 * Notably all conditions regarding Storage shall be done here.
 */
public class CubanWarningVisibilityUtil {

    private LocalizationManager localizationManager;
    private Storage<Boolean> cubanWarningStorage;
    /**
     * Fixed at construction; when true, every route is answered false whatever the market or
     * storage says.
     */
    private boolean isTameCounterpartOn;

    public CubanWarningVisibilityUtil(LocalizationManager localizationManager, Storage<Boolean> cubanWarningStorage, boolean isTameCounterpartOn) {
        this.localizationManager = localizationManager;
        this.cubanWarningStorage = cubanWarningStorage;
        this.isTameCounterpartOn = isTameCounterpartOn;
    }

    public boolean isCubanWarningDisplayed(Place originPlace, Place destinationPlace) {
        if (isTameCounterpartOn) {
            //Do not show the Cuban warning in TAME routes.
            return false;
        }
        if (!localizationManager.getSelectedMarket().getCode().equalsIgnoreCase("US")) {
            //we do not care for warnings in non-US markets
            return false;
        }
        boolean wasAlreadySeen;
        // A null Boolean from load() throws a NullPointerException when unboxed, so an empty store
        // also lands in this catch and hides the warning.
        try {
            wasAlreadySeen = cubanWarningStorage.load();
        } catch (NullPointerException e) {
            return false;
        }
        if (wasAlreadySeen) {
            return false;
        }
        return isCubanRoute(originPlace, destinationPlace);
    }

    /**
     * Resolves each end to a country id: a CITY uses its parent's id, an AIRPORT uses its
     * grandparent's id, and any other place type leaves that end not Cuban. A broken hierarchy
     * creates a low-severity flights error event and counts that end as not Cuban. For example, a
     * destination airport whose grandparent id is cu makes the route Cuban even when the origin is
     * elsewhere.
     */
    private boolean isCubanRoute(Place originPlace, Place destinationPlace) {
        boolean isRouteCuban = false;
        if (originPlace == null || destinationPlace == null) {
            // to avoid NPs while there's no data
            return false;
        }

        boolean isOriginCountryCuban = false;
        if (originPlace.getType() == PlaceType.CITY) {
            if (originPlace.getParent() != null && originPlace.getParent().getId() != null) {
                isOriginCountryCuban = isCubanCountryId(originPlace.getParent().getId());
            } else {
                FlightsErrorEvent.create(new IllegalArgumentException("Invalid origin CITY parent."), AppErrorType.FlightsVerticalError, "CubanWarningUtil").withSeverity(ErrorSeverity.Low);
            }
        }

        if (originPlace.getType() == PlaceType.AIRPORT) {
            if (originPlace.getParent() != null && originPlace.getParent().getParent() != null && originPlace.getParent().getParent().getId() != null) {
                isOriginCountryCuban = isCubanCountryId(originPlace.getParent().getParent().getId());
            } else {
                FlightsErrorEvent.create(new IllegalArgumentException("Invalid origin AIRPORT parent."), AppErrorType.FlightsVerticalError, "CubanWarningUtil").withSeverity(ErrorSeverity.Low);
            }
        }

        boolean isDestinationCuban = false;
        if (destinationPlace.getType() == PlaceType.CITY) {
            if (destinationPlace.getParent() != null && destinationPlace.getParent().getId() != null) {
                isDestinationCuban = isCubanCountryId(destinationPlace.getParent().getId());
            } else {
                FlightsErrorEvent.create(new IllegalArgumentException("Invalid destination CITY parent."), AppErrorType.FlightsVerticalError, "CubanWarningUtil").withSeverity(ErrorSeverity.Low);
            }
        }

        if (destinationPlace.getType() == PlaceType.AIRPORT) {
            if (destinationPlace.getParent() != null && destinationPlace.getParent().getParent() != null && destinationPlace.getParent().getParent().getId() != null) {
                isDestinationCuban = isCubanCountryId(destinationPlace.getParent().getParent().getId());
            } else {
                FlightsErrorEvent.create(new IllegalArgumentException("Invalid destination AIRPORT parent."), AppErrorType.FlightsVerticalError, "CubanWarningUtil").withSeverity(ErrorSeverity.Low);
            }
        }

        if (isOriginCountryCuban || isDestinationCuban) {
            isRouteCuban = true;
        }
        return isRouteCuban;
    }

    /**
     * The check ignores case and handles null, so cu, Cu and CU all match while null yields false.
     */
    private boolean isCubanCountryId(String placeId) {
        return placeId != null && placeId.equalsIgnoreCase("CU");
    }
}
