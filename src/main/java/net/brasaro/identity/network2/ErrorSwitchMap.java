/*
 * Assigns each listed IdentityErrorCode constant a case number from 1 to 11, indexed by its
 * ordinal, so a switch can branch on the int. The table is filled once in the static initializer,
 * and constants that are not listed read 0.
 */
package net.brasaro.identity.network2;

import net.brasaro.identity.utils.error.IdentityErrorCode;

/** Ordinal lookup table used by switch statements over {@link IdentityErrorType}. */
public final class ErrorSwitchMap {

    /**
     * The array is sized by IdentityErrorCode.values().length, so every constant's ordinal is a
     * valid index even if it gets no number below.
     */
    public static final int[] $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType = new int[IdentityErrorCode.values().length];

    static {
        // The assignment order sets the case numbers: UserNotAuthenticated reads 1, ServerError
        // reads 2, and so on to PasswordStrength at 11. Reordering these lines would renumber the
        // cases for every switch that reads this table.
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.UserNotAuthenticated.ordinal()] = 1;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.ServerError.ordinal()] = 2;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.JWTDecodingFailed.ordinal()] = 3;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.RefreshError.ordinal()] = 4;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.Unknown.ordinal()] = 5;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.NetworkError.ordinal()] = 6;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.UserAuthorizationFlowCancelled.ordinal()] = 7;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.InvalidCredentials.ordinal()] = 8;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.EmailNotVerified.ordinal()] = 9;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.UserAlreadyExists.ordinal()] = 10;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.PasswordStrength.ordinal()] = 11;
    }
}
