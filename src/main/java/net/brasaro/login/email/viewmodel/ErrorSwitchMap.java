/*
 * Keeps two lookup tables, one for Provider constants and one for IdentityErrorCode constants,
 * each turning an enum ordinal into a case number that a switch can branch on. Both are filled in
 * the static block when the class first loads. The second table is created inside that block,
 * after the first table has been filled, rather than at its declaration.
 */
package net.brasaro.login.email.viewmodel;

import net.brasaro.identity.utils.error.IdentityErrorCode;
import net.brasaro.login.data.dto.Provider;

// Maps Provider and IdentityErrorType ordinals to the case numbers of switches over them.
public final class ErrorSwitchMap {
    /**
     * Indexed by Provider ordinal: PASSWORDLESS_EMAIL gives 1 and FACEBOOK gives 4, and any
     * unlisted constant keeps 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$login$data$dto$Provider = new int[Provider.values().length];
    public static final int[] $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType;

    static {
        $SwitchMap$net$skyscanner$login$data$dto$Provider[Provider.PASSWORDLESS_EMAIL.ordinal()] = 1;
        $SwitchMap$net$skyscanner$login$data$dto$Provider[Provider.EMAIL.ordinal()] = 2;
        $SwitchMap$net$skyscanner$login$data$dto$Provider[Provider.GOOGLE.ordinal()] = 3;
        $SwitchMap$net$skyscanner$login$data$dto$Provider[Provider.FACEBOOK.ordinal()] = 4;
        // Sized from IdentityErrorCode; the eight constants listed below get 1 to 8, so None maps
        // to 1 and PasswordLeaked to 8.
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType = new int[IdentityErrorCode.values().length];
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.None.ordinal()] = 1;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.EmailNotVerified.ordinal()] = 2;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.InvalidCredentials.ordinal()] = 3;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.UsernameBlocked.ordinal()] = 4;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.MFACodeInvalid.ordinal()] = 5;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.MFAEnrollRequired.ordinal()] = 6;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.MFARequired.ordinal()] = 7;
        $SwitchMap$net$skyscanner$identity$utils$error$IdentityErrorType[IdentityErrorCode.PasswordLeaked.ordinal()] = 8;
    }
}
