package net.brasaro.identity.network2;

import net.brasaro.identity.utils.error.IdentityErrorType;

/** Ordinal lookup table used by switch statements over {@link IdentityErrorType}. */
public final class ErrorSwitchMap {

    /**
     * Indexed by IdentityErrorType ordinal and sized to values().length, so every constant has a
     * slot; an unassigned constant keeps 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType = new int[IdentityErrorType.values().length];

    static {
        // Values are case numbers, not ordinals: if ServerError had ordinal 0, slot 0 would hold
        // 2. Ordinals are read when the class loads, so the enum's declaration order may change.
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.UserNotAuthenticated.ordinal()] = 1;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.ServerError.ordinal()] = 2;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.JWTDecodingFailed.ordinal()] = 3;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.RefreshError.ordinal()] = 4;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.Unknown.ordinal()] = 5;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.NetworkError.ordinal()] = 6;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.UserAuthorizationFlowCancelled.ordinal()] = 7;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.InvalidCredentials.ordinal()] = 8;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.EmailNotVerified.ordinal()] = 9;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.UserAlreadyExists.ordinal()] = 10;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorType.PasswordStrength.ordinal()] = 11;
    }
}
