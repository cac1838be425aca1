/*
 * Drives an email sign-in screen as a small step machine held in an immutable view state that is
 * replaced with copy on every change. The state starts in InitialStep, where submitting looks up
 * the email. The lookup result leads to sign-in, sign-up or OTP, or hands off to Google or
 * Facebook login through the navigator. submit dispatches on the current step and sets the button
 * to LOADING first, which blocks further submits and back presses until an async branch writes a
 * new button state. All network work runs in the injected scope, which onCleared cancels.
 */
package net.brasaro.login.email.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.brasaro.identity.nid.core.ChangePasswordUseCase
import net.brasaro.identity.travellerid.core.EmailValidator
import net.brasaro.identity.travellerid.core.LoginResult
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.login.R
import net.brasaro.login.auth.EmailAuthenticator
import net.brasaro.login.auth.EmailLookupUseCase
import net.brasaro.login.auth.OtpSender
import net.brasaro.login.auth.OtpVerifier
import net.brasaro.login.auth.PasswordValidator
import net.brasaro.login.data.dto.Provider
import net.brasaro.login.data.dto.ProviderState
import net.brasaro.login.data.dto.ProviderV2
import net.brasaro.login.email.LoginFlowActions
import net.brasaro.login.factory.LoginComponent
import net.brasaro.login.factory.LoginLogger
import net.brasaro.login.factory.logIdentityError
import net.brasaro.login.presentation.viewstate.EmailViewState
import net.brasaro.login.presentation.viewstate.EmailViewState.ButtonState
import net.brasaro.login.presentation.viewstate.EmailViewState.EmailIcon
import net.brasaro.login.presentation.viewstate.EmailViewState.ErrorTitle
import net.brasaro.login.presentation.viewstate.EmailViewState.PasswordIcon
import net.brasaro.login.presentation.viewstate.EmailViewState.Step.InitialStep
import net.brasaro.login.presentation.viewstate.EmailViewState.Step.OtpStep
import net.brasaro.login.presentation.viewstate.EmailViewState.Step.SignInStep
import net.brasaro.login.presentation.viewstate.EmailViewState.Step.SignUpStep
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.util.live.SingleLiveEvent
import retrofit2.HttpException

/**
 * The scope is passed in rather than created here, yet this class cancels it in onCleared, so it
 * must not be shared with anything that outlives this view model.
 */
internal class EmailLoginViewModel(
    private val navigator: LoginFlowActions,
    private val emailValidator: EmailValidator,
    private val emailLookupUseCase: EmailLookupUseCase,
    private val emailLoginUseCase: EmailAuthenticator,
    private val passwordValidationUseCase: PasswordValidator,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val logger: LoginLogger,
    private val appBuildInfo: AppBuildInfo,
    private val sendOtpUseCase: OtpSender,
    private val loginOtpUseCase: OtpVerifier,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val viewModelScope: CoroutineScope
) : ViewStateModel<EmailViewState>(INITIAL_STATE) {

    /**
     * Written false when sendOtp starts and true 5000 ms after the OTP request finishes.
     * loadingVisibleValue returns this same object, so a write through either name reaches the
     * same observers.
     */
    private val loadingVisible = SingleLiveEvent<Boolean>()
    val loadingVisibleValue: SingleLiveEvent<Boolean> get() = loadingVisible

    private companion object {
        /**
         * The starting state has an empty email, the EMPTY icon, a DISABLED button, no error
         * title, the verification dialog hidden and InitialStep; JvmField exposes it as a plain
         * static field.
         */
        @JvmField
        val INITIAL_STATE = EmailViewState(
            "",
            EmailIcon.EMPTY,
            ButtonState.DISABLED,
            ErrorTitle.NONE,
            false,
            InitialStep
        )
    }

    /**
     * Keeps the original order, so lookupEmail's firstOrNull picks the first survivor. APPLE is
     * always dropped, FACEBOOK and GOOGLE are dropped in debuggable builds, and PASSWORDLESS_EMAIL
     * is dropped when the config flag is false. For example, [GOOGLE, EMAIL] in a debuggable build
     * becomes [EMAIL], which leads to the sign-in step.
     */
    private fun filterAvailableProviders(providers: List<ProviderV2>): List<ProviderV2> =
        providers.filter {
            val unsupportedTestProvider = appBuildInfo.isDebuggable && (it.provider == Provider.FACEBOOK || it.provider == Provider.GOOGLE)
            val unimplemented = it.provider == Provider.APPLE
            val passwordlessEnabled = when (it.provider) {
                Provider.PASSWORDLESS_EMAIL -> acgConfigurationRepository.getBoolean(R.string.config_passwordless_enabled)
                else -> true
            }
            !unimplemented && !unsupportedTestProvider && passwordlessEnabled
        }

    /**
     * Maps a lookup failure onto the screen. A 404 is treated as an unknown address and opens
     * SignUpStep with the button disabled until a password is typed. A 422 marks the email invalid
     * and re-enables the button. Any other code, and any non-HTTP throwable, shows a network error
     * with the button enabled.
     */
    private fun applyThrowableState(throwable: Throwable) {
        val newState = when (throwable) {
            is HttpException -> when (val code = throwable.code()) {
                404 -> viewState.copy(
                    emailIcon = EmailIcon.TICK,
                    nextButtonState = ButtonState.DISABLED,
                    step = SignUpStep("", PasswordIcon.SHOW)
                )
                422 -> viewState.copy(
                    emailIcon = EmailIcon.ERROR,
                    nextButtonState = ButtonState.ENABLED,
                    errorTitle = ErrorTitle.MAIL_NOT_VALID
                )
                else -> viewState.copy(
                    nextButtonState = ButtonState.ENABLED,
                    errorTitle = ErrorTitle.NETWORK_ERROR
                )
            }
            else -> viewState.copy(
                nextButtonState = ButtonState.ENABLED,
                errorTitle = ErrorTitle.NETWORK_ERROR
            )
        }
        viewState = newState
    }

    /**
     * Logs first, then maps the code to a title. IdentityErrorCode.None counts as success and
     * navigates on. Codes not listed fall back to NETWORK_ERROR. The button state is not touched
     * here; loginWithPassword re-enables it after this returns.
     */
    private fun handleLoginError(throwable: IdentityException) {
        logger.logIdentityError(throwable, LoginComponent.EMAIL_LOGIN)
        when (throwable.code) {
            IdentityErrorCode.None -> navigateToNextScreen()
            IdentityErrorCode.EmailNotVerified -> viewState = viewState.copy(errorTitle = ErrorTitle.NOT_VERIFIED)
            IdentityErrorCode.InvalidCredentials -> {
                // Also switches the password icon to ERROR, but only while the step is SignInStep
                // or SignUpStep; see showPasswordError.
                showPasswordError(ErrorTitle.BAD_CREDENTIALS)
            }
            IdentityErrorCode.UsernameBlocked -> viewState = viewState.copy(errorTitle = ErrorTitle.USER_BLOCKED)
            IdentityErrorCode.MFAEnrollRequired -> viewState = viewState.copy(errorTitle = ErrorTitle.MFA_ENROLL)
            IdentityErrorCode.MFARequired -> viewState = viewState.copy(errorTitle = ErrorTitle.MFA_REQUIRED)
            IdentityErrorCode.MFACodeInvalid -> viewState = viewState.copy(errorTitle = ErrorTitle.MFA_INVALID)
            IdentityErrorCode.PasswordLeaked -> viewState = viewState.copy(errorTitle = ErrorTitle.PASSWORD_LEAKED)
            else -> viewState = viewState.copy(errorTitle = ErrorTitle.NETWORK_ERROR)
        }
    }

    private fun isEmailFilled(email: String): Boolean = email.isNotEmpty()

    /**
     * On success the button stays LOADING, because navigation leaves the screen.
     */
    private fun loginWithPassword(email: String, password: String) {
        viewModelScope.launch {
            try {
                emailLoginUseCase.signInWithEmail(email, password)
                logger.onEmailLogin()
                // A throw from the logger or the navigator is caught by the same catch below and
                // treated as a failed login.
                navigateToNextScreen()
            } catch (throwable: Throwable) {
                // An HttpException is logged and shown as a network error title. The button is
                // re-enabled in every case.
                when (throwable) {
                    is IdentityException -> handleLoginError(throwable)
                    is HttpException -> {
                        logger.logError(throwable, component = LoginComponent.EMAIL_LOGIN)
                        viewState = viewState.copy(errorTitle = ErrorTitle.NETWORK_ERROR)
                    }
                    else -> logger.logError(throwable, component = LoginComponent.EMAIL_LOGIN, severity = ErrorSeverity.Critical)
                }
                viewState = viewState.copy(nextButtonState = ButtonState.ENABLED)
            }
        }
    }

    /**
     * Logged at Info severity because this is a local validation rejection made before any request
     * is sent.
     */
    private fun reportPasswordStrengthError() {
        logger.logIdentityError(
            IdentityException(IdentityErrorCode.PasswordStrength),
            LoginComponent.EMAIL_REGISTER,
            severity = ErrorSeverity.Info
        )
    }

    /**
     * The exception is built only to carry the code into the log; nothing is thrown.
     */
    private fun reportRegisterError(code: IdentityErrorCode) =
        logger.logIdentityError(IdentityException(code), LoginComponent.EMAIL_REGISTER)

    private fun navigateToSignedUp() = navigator.onSignedUp()

    /**
     * Two catch layers. The inner one handles only IllegalStateException from the lookup: it logs,
     * re-enables the button, clears the title and stays on InitialStep. Every other failure,
     * including ones raised while handling the providers, reaches the outer catch.
     */
    private fun lookupEmail(email: String) {
        viewModelScope.launch {
            try {
                val providers = try {
                    emailLookupUseCase.lookUpEmail(email).providers
                } catch (throwable: IllegalStateException) {
                    logger.logError(throwable, component = LoginComponent.EMAIL_LOOKUP)
                    viewState = viewState.copy(nextButtonState = ButtonState.ENABLED, errorTitle = ErrorTitle.NONE)
                    return@launch
                }
                val filteredProviders = filterAvailableProviders(providers)
                // Only the first remaining provider decides the route. An empty list gives null
                // and falls into the else branch, so the email is treated as new and sign-up
                // opens.
                val firstProvider = filteredProviders.firstOrNull()
                when (firstProvider?.provider) {
                    Provider.EMAIL -> {
                        // A DEFERRED_PASSWORD state shows the TEMP_PASSWORD title on the sign-in
                        // step. The state is written before changePassword runs, so the title is
                        // visible even if that call fails.
                        val temporaryPasswordIsGiven =
                            firstProvider.state == ProviderState.DEFERRED_PASSWORD
                        viewState =
                            viewState.copy(
                                emailIcon = EmailIcon.TICK,
                                nextButtonState = ButtonState.DISABLED,
                                errorTitle = if (temporaryPasswordIsGiven) ErrorTitle.TEMP_PASSWORD else ErrorTitle.NONE,
                                step = SignInStep("", PasswordIcon.SHOW)
                            )
                        if (temporaryPasswordIsGiven) {
                            try {
                                changePasswordUseCase.changePassword(email)
                            } catch (throwable: Throwable) {
                                // A failed password change is only logged. The screen stays on
                                // SignInStep with the title already set and the button DISABLED
                                // until a password is typed.
                                logger.logError(throwable, component = LoginComponent.EMAIL_LOOKUP)
                                return@launch
                            }
                        }
                    }
                    Provider.GOOGLE -> {
                        // The Google and Facebook hand-offs leave the button in LOADING, so back
                        // and submit stay blocked on this screen.
                        navigateToGoogleLogin(email)
                    }
                    Provider.FACEBOOK -> {
                        navigateToFacebookLogin(email)
                    }
                    // The button stays LOADING until sendOtp's coroutine writes DISABLED together
                    // with OtpStep.
                    Provider.PASSWORDLESS_EMAIL -> sendOtp()
                    else -> {
                        viewState =
                            viewState.copy(
                                emailIcon = EmailIcon.TICK,
                                nextButtonState = ButtonState.DISABLED,
                                step = SignUpStep("", PasswordIcon.SHOW)
                            )
                    }
                }
            } catch (throwable: Throwable) {
                // HTTP errors are not logged here because applyThrowableState turns them into a
                // visible state; other throwables are logged and then shown as a network error.
                if (throwable !is HttpException) {
                    logger.logError(throwable, component = LoginComponent.EMAIL_LOOKUP)
                }
                applyThrowableState(throwable)
            }
        }
    }

    /**
     * Used when going back from any step past the first. The email text is kept, and the button is
     * set ENABLED without checking the email against the validator again.
     */
    private fun clearInputState() {
        viewState = viewState.copy(
            emailIcon = EmailIcon.CLEAR,
            nextButtonState = ButtonState.ENABLED,
            errorTitle = ErrorTitle.NONE,
            step = InitialStep
        )
    }

    private fun emailButtonState(email: String): ButtonState =
        if (emailValidator.isValid(email)) ButtonState.ENABLED else ButtonState.DISABLED

    /**
     * Used only for OtpStep; passwordButtonStateOnChange applies the same non-empty rule to the
     * sign-in and sign-up steps.
     */
    private fun passwordButtonState(password: String): ButtonState =
        if (password.isNotEmpty()) ButtonState.ENABLED else ButtonState.DISABLED

    private fun passwordButtonStateOnChange(password: String): ButtonState =
        if (password.isNotEmpty()) ButtonState.ENABLED else ButtonState.DISABLED

    private fun navigateToGoogleLogin(email: String) =
        navigator.openGoogleLogin(email)

    private fun navigateToFacebookLogin(email: String) =
        navigator.openFacebookLogin(email)

    private fun navigateToNextScreen() =
        navigator.onLoggedIn()

    /**
     * Only IdentityException is caught. InvalidCredentials resets OtpStep to an empty code and
     * shows INVALID_PASSCODE. Any other code keeps the typed code and shows a network error. Both
     * cases leave the button DISABLED until onPasswordChanged receives different, non-empty input.
     */
    private fun loginWithOtp(email: String, otp: String) {
        viewModelScope.launch {
            try {
                loginOtpUseCase.verifyOtp(email, otp)
                logger.onOtpLogin(true)
                navigateToNextScreen()
            } catch (identityException: IdentityException) {
                logger.onOtpLogin(false)
                logger.logError(identityException, component = LoginComponent.OTP_LOGIN)
                val newState = when (identityException.code) {
                    IdentityErrorCode.InvalidCredentials -> viewState.copy(
                        nextButtonState = ButtonState.DISABLED,
                        errorTitle = ErrorTitle.INVALID_PASSCODE,
                        step = OtpStep("")
                    )
                    else -> viewState.copy(
                        nextButtonState = ButtonState.DISABLED,
                        errorTitle = ErrorTitle.NETWORK_ERROR
                    )
                }
                viewState = newState
            }
        }
    }

    /**
     * The password is checked locally first. An invalid password makes no request, logs at Info
     * severity, flags the password field and re-enables the button at once. A valid one is
     * registered in a coroutine, and the result is compared against the LoginResult factory
     * values.
     */
    private fun registerWithEmail(email: String, password: String) {
        if (passwordValidationUseCase.isValid(password)) {
            viewModelScope.launch {
                val result = emailLoginUseCase.registerWithEmail(email, password)
                // Both success results log the sign-up and the login and open the verification
                // dialog. The button is left LOADING, and navigation waits for
                // onVerificationDialogDismissed.
                if (result == LoginResult.success() || result == LoginResult.successAndAuthenticated()) {
                    logger.onEmailSignUp(isAuthenticated = result == LoginResult.successAndAuthenticated())
                    logger.onEmailLogin()
                    viewState = viewState.copy(isEmailVerificationDialogVisible = true)
                } else {
                    when {
                        result == LoginResult.alreadyRegistered() -> {
                            reportRegisterError(IdentityErrorCode.UserAlreadyExists)
                            viewState = viewState.copy(errorTitle = ErrorTitle.USER_EXISTS)
                        }
                        result == LoginResult.unconfirmedRegistration() -> {
                            reportRegisterError(IdentityErrorCode.EmailNotVerified)
                            viewState = viewState.copy(errorTitle = ErrorTitle.UNCONFIRMED)
                        }
                        result == LoginResult.usernameBlocked() -> {
                            reportRegisterError(IdentityErrorCode.UsernameBlocked)
                            viewState = viewState.copy(errorTitle = ErrorTitle.USER_NAME_BLOCKED)
                        }
                        result == LoginResult.passwordBlacklisted() -> {
                            reportRegisterError(IdentityErrorCode.PasswordBlacklisted)
                            viewState = viewState.copy(errorTitle = ErrorTitle.PASSWORD_BLACKLISTED)
                        }
                        result == LoginResult.passwordWeak() -> {
                            reportRegisterError(IdentityErrorCode.PasswordStrength)
                            showPasswordError(ErrorTitle.PASSWORD_INVALID)
                        }
                        // These three results show a network error without calling
                        // reportRegisterError.
                        result == LoginResult.noConnection() ||
                            result == LoginResult.badRequest() ||
                            result == LoginResult.serverError() ->
                            viewState = viewState.copy(errorTitle = ErrorTitle.NETWORK_ERROR)
                        result == LoginResult.unspecifiedFailure() -> {
                            reportRegisterError(IdentityErrorCode.Unknown)
                            viewState = viewState.copy(errorTitle = ErrorTitle.NETWORK_ERROR)
                        }
                    }
                    // Runs for every non-success result, including one that matches no branch
                    // above. That case keeps the NONE title set by submit, so only the button
                    // changes.
                    viewState = viewState.copy(nextButtonState = ButtonState.ENABLED)
                }
            }
        } else {
            reportPasswordStrengthError()
            showPasswordError(ErrorTitle.PASSWORD_INVALID)
            viewState = viewState.copy(nextButtonState = ButtonState.ENABLED)
        }
    }

    /**
     * After an error, the next keystroke turns the ERROR icon back to SHOW; HIDE is left as it is.
     */
    private fun resetErrorIcon(passwordIcon: PasswordIcon): PasswordIcon =
        if (passwordIcon == PasswordIcon.ERROR) PasswordIcon.SHOW else passwordIcon

    /**
     * Only the sign-in and sign-up steps carry a password icon. In any other step the state is
     * left unchanged, so the title is not shown either.
     */
    private fun showPasswordError(title: ErrorTitle) {
        val newState = when (val step = viewState.step) {
            is SignInStep -> viewState.copy(
                errorTitle = title,
                step = step.copy(passwordIcon = PasswordIcon.ERROR)
            )
            is SignUpStep -> viewState.copy(
                errorTitle = title,
                step = step.copy(passwordIcon = PasswordIcon.ERROR)
            )
            else -> viewState
        }
        viewState = newState
    }

    /**
     * SHOW becomes HIDE; HIDE and ERROR both become SHOW.
     */
    private fun toggleIcon(icon: PasswordIcon): PasswordIcon =
        when (icon) {
            PasswordIcon.SHOW -> PasswordIcon.HIDE
            else -> PasswordIcon.SHOW
        }

    fun onBackPressed() {
        // Ignored while a request is in flight, so a late result cannot land on a reset screen.
        if (viewState.nextButtonState == ButtonState.LOADING) return
        // From InitialStep back leaves the flow; from any other step it returns to InitialStep
        // through clearInputState.
        when (viewState.step) {
            InitialStep -> navigator.goBack()
            else -> clearInputState()
        }
    }

    /**
     * Clears any error title and recomputes the button from the validator. For example, "a@" fails
     * validation and gives DISABLED. The current step is kept as it is.
     */
    fun onEmailChanged(email: String) {
        val newEmailIcon = if (isEmailFilled(email)) EmailIcon.CLEAR else EmailIcon.EMPTY
        viewState =
            viewState.copy(
                email = email,
                emailIcon = newEmailIcon,
                nextButtonState = emailButtonState(email),
                errorTitle = ErrorTitle.NONE
            )
    }

    fun onEmailCleared() {
        // Acts only when the icon shows CLEAR, which onEmailChanged sets for non-empty text; TICK,
        // ERROR and EMPTY icons ignore the tap.
        if (viewState.emailIcon == EmailIcon.CLEAR) {
            viewState =
                viewState.copy(
                    email = "",
                    emailIcon = EmailIcon.EMPTY,
                    nextButtonState = ButtonState.DISABLED
                )
        }
    }

    /**
     * The dialog opens only after a successful registration; closing it hides it and continues to
     * the signed-up route.
     */
    fun onVerificationDialogDismissed() {
        viewState = viewState.copy(isEmailVerificationDialogVisible = false)
        navigateToSignedUp()
    }

    fun onForgotPasswordClicked() {
        navigator.onForgotPassword(viewState.email)
    }

    fun onSubmitClicked() {
        // Only this entry point checks the button. submit itself has no guard, so calling it
        // directly can start a second request while one is running.
        if (viewState.nextButtonState == ButtonState.ENABLED) submit()
    }

    fun submit() {
        // LOADING is written before dispatch so onBackPressed and onSubmitClicked ignore input
        // while the chosen branch runs. The error title from the previous attempt is also cleared.
        viewState = viewState.copy(nextButtonState = ButtonState.LOADING, errorTitle = ErrorTitle.NONE)
        when (val step = viewState.step) {
            InitialStep -> lookupEmail(viewState.email)
            is SignInStep -> loginWithPassword(viewState.email, step.password)
            is SignUpStep -> registerWithEmail(viewState.email, step.password)
            is OtpStep -> loginWithOtp(viewState.email, step.password)
        }
    }

    /**
     * The equality checks skip re-emitting an identical state. In InitialStep typing is ignored,
     * since the email has its own handler.
     */
    fun onPasswordChanged(password: String) {
        when (val step = viewState.step) {
            is SignInStep -> {
                if (step.password != password) {
                    val newStep = step.copy(password = password, passwordIcon = resetErrorIcon(step.passwordIcon))
                    viewState =
                        viewState.copy(
                            nextButtonState = passwordButtonStateOnChange(password),
                            errorTitle = ErrorTitle.NONE,
                            step = newStep
                        )
                }
            }
            is SignUpStep -> {
                if (step.password != password) {
                    val newStep = step.copy(password = password, passwordIcon = resetErrorIcon(step.passwordIcon))
                    viewState =
                        viewState.copy(
                            nextButtonState = passwordButtonStateOnChange(password),
                            errorTitle = ErrorTitle.NONE,
                            step = newStep
                        )
                }
            }
            is OtpStep -> {
                // In OtpStep the password field holds the one-time code, and submit passes it to
                // loginWithOtp.
                if (step.password != password) {
                    viewState =
                        viewState.copy(
                            nextButtonState = passwordButtonState(password),
                            errorTitle = ErrorTitle.NONE,
                            step = step.copy(password = password)
                        )
                }
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Only the sign-in and sign-up steps have a visibility icon to toggle.
     */
    fun onPasswordIconToggled() {
        when (val step = viewState.step) {
            is SignInStep -> viewState = viewState.copy(step = step.copy(passwordIcon = toggleIcon(step.passwordIcon)))
            is SignUpStep -> viewState = viewState.copy(step = step.copy(passwordIcon = toggleIcon(step.passwordIcon)))
            else -> { /* no-op */ }
        }
    }

    /**
     * Public, so it can be called again after the lookup. It reads the email from the current
     * state at the moment it runs. Both outcomes move to OtpStep with an empty code and a DISABLED
     * button; a failure also sets OTP_SEND_FAILED and logs the server's error fields.
     */
    fun sendOtp() {
        loadingVisible.value = false
        viewModelScope.launch {
            val response = sendOtpUseCase.sendOtp(viewState.email)
            if (response.error == null) {
                logger.onOtpSent(true)
                viewState =
                    viewState.copy(
                        nextButtonState = ButtonState.DISABLED,
                        step = OtpStep("")
                    )
            } else {
                logger.onOtpSent(false)
                logger.logError(
                    IdentityException(IdentityErrorCode.Unknown),
                    LoginComponent.SEND_OTP,
                    response.error?.value,
                    response.error_description
                )
                viewState =
                    viewState.copy(
                        nextButtonState = ButtonState.DISABLED,
                        errorTitle = ErrorTitle.OTP_SEND_FAILED,
                        step = OtpStep("")
                    )
            }
            // A child of the outer coroutine in the same scope: it sets the loading flag 5000 ms
            // after the send finishes, and cancelling the scope in onCleared stops it.
            launch {
                delay(5000)
                loadingVisibleValue.value = true
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every pending lookup, login, registration and OTP coroutine and the delayed
        // loading flag, so none of them writes state after the view model is cleared.
        viewModelScope.cancel()
    }
}
