/*
 * Fixed set of core error categories, where each getName returns a string equal to the constant's
 * own name, which ErrorEvent writes into its analytics map.
 */
package net.brasaro.shell.errorhandling;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;

public enum CoreErrorType implements ErrorType {
    GeneralError("GeneralError"),
    AnalyticsError("AnalyticsError"),
    AppLaunchError("AppLaunchError");

    private final String errorType;

    private CoreErrorType(String aErrorType) {
        errorType = aErrorType;
    }

    @Override
    public String getName() {
        return errorType;
    }
}
