/*
 * Maps each registration failure from the authentication core to Android string resource ids for
 * an error dialog's title and message. As in the login mapping, the static block fills two
 * parallel maps once at class load. The two lookups then read them by the same error value and
 * return 0 for anything unmapped. Here the lookups return a primitive int, so the stored boxed id
 * is unboxed on the way out.
 */
package net.brasaro.go.error;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.travellerid.core.errors.AuthenticationRegistrationError;

public class RegistrationPageErrors {
    /**
     * Title resource id for each registration error, read by getErrorTitle.
     */
    private static Map<AuthenticationRegistrationError, Integer> ERROR_TITLES = new HashMap<>();
    /**
     * Message resource id for each registration error, with the same key set as ERROR_TITLES.
     */
    private static Map<AuthenticationRegistrationError, Integer> ERROR_LABELS = new HashMap<>();

    static {
        // NoConnection, BadRequestPleaseTryAgain, ServerError and Unrecognised share the
        // no-network title and message, so all four produce one generic dialog.
        ERROR_TITLES.put(AuthenticationRegistrationError.NoConnection, R.string.common_error_nonetworkdialogtitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.NoConnection, R.string.common_error_nonetworkdialogmessage);

        ERROR_TITLES.put(AuthenticationRegistrationError.PasswordMismatch, R.string.tid_error_passwordmismatchdialogtitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.PasswordMismatch, R.string.tid_error_passwordmismatchdialogmessage);

        ERROR_TITLES.put(AuthenticationRegistrationError.InvalidEmail, R.string.tid_error_mailnotvaliddialogtitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.InvalidEmail, R.string.tid_error_mailnotvaliddialogmessage);

        ERROR_TITLES.put(AuthenticationRegistrationError.PasswordTooShort, R.string.tid_error_passwordtooshortdialogtitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.PasswordTooShort, R.string.tid_error_passwordtooshortdialogmessage);

        // InvalidPassword reuses the invalid-credentials strings that the login mapping uses for
        // InvalidCredentials, not a registration-specific pair.
        ERROR_TITLES.put(AuthenticationRegistrationError.InvalidPassword, R.string.tid_error_invalidcredentialstitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.InvalidPassword, R.string.tid_error_invalidcredentialsmessage);

        // UnconfirmedEmail reuses the no-resend-verify strings that the login mapping assigns to
        // RegisteredValidEmail.
        ERROR_TITLES.put(AuthenticationRegistrationError.UnconfirmedEmail, R.string.tid_error_noresendverifydialogtitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.UnconfirmedEmail, R.string.tid_error_noresendverifydialogmessage);


        ERROR_TITLES.put(AuthenticationRegistrationError.UserAlreadyExists, R.string.tid_error_alreadyregistereddialogtitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.UserAlreadyExists, R.string.tid_error_alreadyregistereddialogmessage);

        ERROR_TITLES.put(AuthenticationRegistrationError.BadRequestPleaseTryAgain, R.string.common_error_nonetworkdialogtitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.BadRequestPleaseTryAgain, R.string.common_error_nonetworkdialogmessage);

        ERROR_TITLES.put(AuthenticationRegistrationError.ServerError, R.string.common_error_nonetworkdialogtitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.ServerError, R.string.common_error_nonetworkdialogmessage);

        ERROR_TITLES.put(AuthenticationRegistrationError.Unrecognised, R.string.common_error_nonetworkdialogtitle);
        ERROR_LABELS.put(AuthenticationRegistrationError.Unrecognised, R.string.common_error_nonetworkdialogmessage);

        ERROR_TITLES.put(AuthenticationRegistrationError.PasswordBlacklisted, R.string.msg_passwordblacklisted_title);
        ERROR_LABELS.put(AuthenticationRegistrationError.PasswordBlacklisted, R.string.msg_passwordblacklisted);

        ERROR_TITLES.put(AuthenticationRegistrationError.UsernameBlocked, R.string.msg_emailblockedsignup_title);
        ERROR_LABELS.put(AuthenticationRegistrationError.UsernameBlocked, R.string.msg_emailblockedsignup);

        ERROR_TITLES.put(AuthenticationRegistrationError.PasswordWeak, R.string.msg_passwordtooweak_title);
        ERROR_LABELS.put(AuthenticationRegistrationError.PasswordWeak, R.string.msg_passwordtooweak_fairrule);
    }

    /**
     * The containsKey guard matters because the return type is int. Calling get on a missing key
     * would return null, and unboxing that null would throw NullPointerException. With the guard,
     * a missing or null errorType gives 0.
     */
    public static int getErrorTitle(AuthenticationRegistrationError errorType) {
        if (ERROR_TITLES.containsKey(errorType)) {
            return ERROR_TITLES.get(errorType);
        }
        return 0;
    }

    /**
     * Works the same way as getErrorTitle but reads ERROR_LABELS, returning 0 when there is no
     * message for errorType.
     */
    public static int getErrorString(AuthenticationRegistrationError errorType) {
        if (ERROR_LABELS.containsKey(errorType)) {
            return ERROR_LABELS.get(errorType);
        }
        return 0;
    }
}
