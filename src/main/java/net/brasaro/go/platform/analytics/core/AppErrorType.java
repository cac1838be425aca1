/*
 * Lists the error categories the app reports through the shared ErrorType interface, each constant
 * carrying the string that getName returns.
 */
package net.brasaro.go.platform.analytics.core;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;

public enum AppErrorType implements ErrorType {

    FlightsSDKError("FlightsSDKError"),
    HotelsSDKError("HotelsSDKError"),
    HotelsMapSDKError("HotelsMapSDKError"),
    CarHireSDKError("CarHireSDKError"),
    LegacyHotelsSDKError("LegacyHotelsSDKError"),
    NetworkError("NetworkError"),
    ArgumentError("ArgumentError"),
    PushError("PushError"),
    AuthenticationError("AuthenticationError"),
    FlightsVerticalError("FlightsVerticalError"),
    HotelsVerticalError("HotelsVerticalError"),
    CarHireVerticalError("CarHireVerticalError"),
    AppInvitesError("AppInvitesError"),
    SmartLockError("SmartLockError"),
    ExploreError("ExploreError"),
    /**
     * For IdentityError and PerimeterX the reported name ("Identity", "PerimeterXError") differs
     * from the constant's name(); for every other constant the two are equal.
     */
    IdentityError("Identity"),
    HTTP("HTTP"),
    BranchIO("BranchIO"),
    MyTravelError("MyTravelError"),
    PerimeterX("PerimeterXError");

    /**
     * Returned as-is by getName, so changing it changes the category name the error is reported
     * under.
     */
    private final String errorType;

    AppErrorType(String errorType) {
        this.errorType = errorType;
    }

    @Override
    public String getName() {
        return errorType;
    }
}
