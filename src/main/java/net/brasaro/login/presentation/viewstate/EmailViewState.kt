/*
 * Holds one immutable snapshot of the email login screen. It combines the typed email, icon,
 * button and error indicators with the current step, and a new state is made with the data class
 * copy.
 */
package net.brasaro.login.presentation.viewstate

data class EmailViewState(
    val email: String,
    val emailIcon: EmailIcon,
    val nextButtonState: ButtonState,
    val errorTitle: ErrorTitle,
    val isEmailVerificationDialogVisible: Boolean,
    val step: Step
) {
    enum class ErrorTitle {
        NONE,
        NETWORK_ERROR,
        MAIL_NOT_VALID,
        NOT_VERIFIED,
        BAD_CREDENTIALS,
        USER_BLOCKED,
        MFA_INVALID,
        MFA_ENROLL,
        MFA_REQUIRED,
        PASSWORD_LEAKED,
        USER_EXISTS,
        UNCONFIRMED,
        USER_NAME_BLOCKED,
        PASSWORD_BLACKLISTED,
        PASSWORD_INVALID,
        TEMP_PASSWORD,
        INVALID_PASSCODE,
        OTP_SEND_FAILED
    }

    enum class ButtonState {
        ENABLED,
        LOADING,
        DISABLED
    }

    enum class EmailIcon {
        CLEAR,
        TICK,
        ERROR,
        EMPTY
    }

    /**
     * InitialStep carries no password; the sign-in and sign-up steps keep a password and its icon,
     * while OtpStep keeps only a password.
     */
    sealed class Step {
        object InitialStep : Step()
        data class SignInStep(val password: String, val passwordIcon: PasswordIcon) : Step()
        data class SignUpStep(val password: String, val passwordIcon: PasswordIcon) : Step()
        data class OtpStep(val password: String) : Step()
    }

    enum class PasswordIcon {
        SHOW,
        HIDE,
        ERROR
    }
}
