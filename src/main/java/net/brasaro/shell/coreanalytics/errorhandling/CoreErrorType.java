/*
 * Holds the core ErrorType constants, each reporting the string given to its constructor.
 */
package net.brasaro.shell.coreanalytics.errorhandling;

public enum CoreErrorType implements ErrorType {
    GeneralError("GeneralError"),
    /**
     * ErrorEvent.log passes false as the dispatcher's last argument only for this type.
     */
    AnalyticsError("AnalyticsError"),
    AppLaunchError("AppLaunchError");
    
    private final String errorType;

    private CoreErrorType(String errorType) {
        this.errorType = errorType;
    }

    @Override
    public String getName() {
        return this.errorType;
    }
}
