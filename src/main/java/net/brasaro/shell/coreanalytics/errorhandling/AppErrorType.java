/*
 * Lists app-level ErrorType constants. getName returns the string passed to each constructor, and
 * ErrorEvent reports that string as the error type; renaming a constant leaves the reported string
 * unchanged.
 */
package net.brasaro.shell.coreanalytics.errorhandling;

public enum AppErrorType implements ErrorType {
    FlightsSDKError("FlightsSDKError"),
    HotelsSDKError("HotelsSDKError"),
    HotelsMapSDKError("HotelsMapSDKError"),
    CarHireSDKError("CarHireSDKError"),
    LegacyHotelsSDKError("LegacyHotelsSDKError"),
    /**
     * getName and name() differ here: TrippyError reports "TripApiError". IdentityError below
     * reports "Identity", and several later constants add an "Error" suffix, so the reported
     * strings cannot be derived from constant names.
     */
    TrippyError("TripApiError"),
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
    IdentityError("Identity"),
    HTTP("HTTP"),
    BranchIO("BranchIO"),
    MyTravelError("MyTravelError"),
    PerimeterX("PerimeterXError"),
    UpcomingFlightsError("UpcomingFlightsError"),
    AnonymousIdentityError("AnonymousIdentityError"),
    CombinedSearch("CombinedSearch"),
    RecentSearch("RecentSearchError"),
    Login("Login"),
    CovidFlexibleFare("CovidFlexibleFareError");
    
    private final String errorType;

    private AppErrorType(String errorType) {
        this.errorType = errorType;
    }

    @Override
    public String getName() {
        return this.errorType;
    }
}
