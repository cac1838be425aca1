/*
 * Maps each login failure reported by the authentication core to a pair of Android string resource
 * ids, one for a dialog title and one for its message, so a login screen can show a dialog for
 * each outcome. Two static maps are filled once when the class loads and are then only read,
 * through the two lookup methods. A caller asks for the title and the message separately, passing
 * the same error value to both. An error with no entry yields 0 from either lookup rather than an
 * exception.
 */
package net.brasaro.go.error;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;

public class LoginPageErrors {
    /**
     * Title resource id for each login error, filled in the static block and read only by
     * getErrorTitle.
     */
    private static Map<AuthenticationLoginError, Integer> ERROR_TITLES = new HashMap<>();
    /**
     * Message resource id for each login error, keyed by the same values as ERROR_TITLES so a
     * title lookup and a message lookup for one error stay in step.
     */
    private static Map<AuthenticationLoginError, Integer> ERROR_LABELS = new HashMap<>();

    static {
        // Entries go in as title and message pairs on the same key. If you add an error, add both,
        // or one lookup will fall back to 0 while the other succeeds. NoConnection, ServerError
        // and Unrecognised all point at the same no-network title and message, so the user sees
        // the same dialog for all three.
        ERROR_TITLES.put(AuthenticationLoginError.NoConnection, R.string.common_error_nonetworkdialogtitle);
        ERROR_LABELS.put(AuthenticationLoginError.NoConnection, R.string.common_error_nonetworkdialogmessage);

        ERROR_TITLES.put(AuthenticationLoginError.InvalidEmail, R.string.tid_error_mailnotvaliddialogtitle);
        ERROR_LABELS.put(AuthenticationLoginError.InvalidEmail, R.string.tid_error_mailnotvaliddialogmessage);

        ERROR_TITLES.put(AuthenticationLoginError.InvalidCredentials, R.string.tid_error_invalidcredentialstitle);
        ERROR_LABELS.put(AuthenticationLoginError.InvalidCredentials, R.string.tid_error_invalidcredentialsmessage);

        ERROR_TITLES.put(AuthenticationLoginError.Blocked, R.string.tid_error_blockedlogindialogtitle);
        ERROR_LABELS.put(AuthenticationLoginError.Blocked, R.string.tid_error_blockedlogindialogmessage);

        // EmailNotYetVerified does not get an error pair of its own. It uses the
        // msg_verifyemailresent title and message resources.
        ERROR_TITLES.put(AuthenticationLoginError.EmailNotYetVerified, R.string.msg_verifyemailresent_title);
        ERROR_LABELS.put(AuthenticationLoginError.EmailNotYetVerified, R.string.msg_verifyemailresent);

        ERROR_TITLES.put(AuthenticationLoginError.ServerError, R.string.common_error_nonetworkdialogtitle);
        ERROR_LABELS.put(AuthenticationLoginError.ServerError, R.string.common_error_nonetworkdialogmessage);

        ERROR_TITLES.put(AuthenticationLoginError.Conflict, R.string.tid_error_thirdpartynativeconflictdialogtitle);
        ERROR_LABELS.put(AuthenticationLoginError.Conflict, R.string.tid_error_thirdpartynativeconflictdialogmessage);

        ERROR_TITLES.put(AuthenticationLoginError.RegisteredValidEmail, R.string.tid_error_noresendverifydialogtitle);
        ERROR_LABELS.put(AuthenticationLoginError.RegisteredValidEmail, R.string.tid_error_noresendverifydialogmessage);

        ERROR_TITLES.put(AuthenticationLoginError.EmailSent, R.string.tid_emailsentdialogtitle);
        ERROR_LABELS.put(AuthenticationLoginError.EmailSent, R.string.tid_emailsentdialogmessage);

        ERROR_TITLES.put(AuthenticationLoginError.Unrecognised, R.string.common_error_nonetworkdialogtitle);
        ERROR_LABELS.put(AuthenticationLoginError.Unrecognised, R.string.common_error_nonetworkdialogmessage);

        ERROR_TITLES.put(AuthenticationLoginError.BlockedLoginPermanently, R.string.msg_blockedloginpermanently_title);
        ERROR_LABELS.put(AuthenticationLoginError.BlockedLoginPermanently, R.string.msg_blockedloginpermanently);

        ERROR_TITLES.put(AuthenticationLoginError.MFARequired, R.string.msg_mfarequired_title);
        ERROR_LABELS.put(AuthenticationLoginError.MFARequired, R.string.msg_mfarequired);

        ERROR_TITLES.put(AuthenticationLoginError.MFAEnrollRequired, R.string.msg_mfaenrollrequired_title);
        ERROR_LABELS.put(AuthenticationLoginError.MFAEnrollRequired, R.string.msg_mfaenrollrequired);

        ERROR_TITLES.put(AuthenticationLoginError.MFACodeInvalid, R.string.msg_mfacodeinvalid_title);
        ERROR_LABELS.put(AuthenticationLoginError.MFACodeInvalid, R.string.msg_mfacodeinvalid);

        ERROR_TITLES.put(AuthenticationLoginError.PasswordLeaked, R.string.msg_passwordleaked_title);
        ERROR_LABELS.put(AuthenticationLoginError.PasswordLeaked, R.string.msg_passwordleaked);
    }

    /**
     * Returns the title id for errorType, or 0 when the map has no entry. A null argument also
     * gives 0, because the HashMap here was never given a null key, so containsKey(null) is false.
     * For example, InvalidCredentials returns R.string.tid_error_invalidcredentialstitle, while
     * any enum value left out of the static block returns 0, which callers should treat as "no
     * title" before resolving it as a string.
     */
    public static Integer getErrorTitle(AuthenticationLoginError errorType) {
        if (ERROR_TITLES.containsKey(errorType)) {
            return ERROR_TITLES.get(errorType);
        }
        return 0;
    }

    /**
     * Performs the same lookup against ERROR_LABELS for the dialog message, with the same 0 result
     * for a missing key or null.
     */
    public static Integer getErrorString(AuthenticationLoginError errorType) {
        if (ERROR_LABELS.containsKey(errorType)) {
            return ERROR_LABELS.get(errorType);
        }
        return 0;
    }
}
