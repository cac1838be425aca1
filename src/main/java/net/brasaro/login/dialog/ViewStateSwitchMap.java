/*
 * Holds a table that turns each LoginError ordinal into a switch case number, 1 to 4, filled once
 * when the class loads.
 */
package net.brasaro.login.dialog;

import net.brasaro.login.presentation.viewstate.LoginError;

// Maps LoginErrorType ordinals to the case numbers of switches over it.
public final class ViewStateSwitchMap {
    /**
     * One slot per constant; a constant not assigned below keeps 0, which is none of the case
     * numbers 1 to 4.
     */
    public static final int[] $SwitchMap$net$skyscanner$login$presentation$viewstate$LoginErrorType = new int[LoginError.values().length];

    static {
        $SwitchMap$net$skyscanner$login$presentation$viewstate$LoginErrorType[LoginError.EmailNotVerified.ordinal()] = 1;
        $SwitchMap$net$skyscanner$login$presentation$viewstate$LoginErrorType[LoginError.InvalidCredentials.ordinal()] = 2;
        $SwitchMap$net$skyscanner$login$presentation$viewstate$LoginErrorType[LoginError.NetworkError.ordinal()] = 3;
        $SwitchMap$net$skyscanner$login$presentation$viewstate$LoginErrorType[LoginError.ServerError.ordinal()] = 4;
    }
}
