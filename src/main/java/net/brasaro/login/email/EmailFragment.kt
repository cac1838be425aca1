/*
 * Drives an email login screen with three panels in one layout: email lookup, sign-in or sign-up
 * password entry, and one-time-code entry, sliding between them as EmailLoginViewModel moves
 * through its steps. Input flows one way: text watchers, editor actions and button clicks call
 * into the view model, which publishes EmailViewState through stateLiveData, and render pushes
 * that state back into every widget. viewState holds the last rendered state and is assigned only
 * after all render helpers have run, so each helper compares the new state with the previous one
 * to decide whether to animate, switch the password input type, show the email-sent dialog or
 * rewrite the error text. Dependencies are injected in onAttach, before the lazy view model is
 * first touched in onViewCreated.
 */
package net.brasaro.login.email

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import net.brasaro.backpack.button.BpkButton
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.login.R
import net.brasaro.login.animation.LoginAnimationDurations
import net.brasaro.login.di.LoginDependencies
import net.brasaro.login.listener.LoginFlowListener
import net.brasaro.login.email.viewmodel.EmailLoginViewModel
import net.brasaro.login.presentation.viewstate.EmailViewState
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView

/**
 * Also acts as a LoginFlowListener, so the hosting flow can forward back presses here, and they
 * reach the view model just as the toolbar arrow does.
 */
class EmailFragment : BaseAnalyticsFragment(), LoginFlowListener {
    /**
     * Last state passed to render, or null before the first render; the animation helpers treat
     * null as a first display and show panels without sliding.
     */
    private var viewState: EmailViewState? = null
    /**
     * Scoped to this fragment, so the same view model and its state survive configuration changes;
     * the first access reads the lateinit viewModelFactory and must therefore come after
     * injectDependencies.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(EmailLoginViewModel::class.java) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loginAnimationDurations: LoginAnimationDurations

    override fun getName(): String =
        "Email"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears any fullscreen window flags a previous screen may have set before this layout is
        // inflated.
        showSystemUi()

        return inflater.inflate(R.layout.fragment_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor()
        // Listeners are attached here, once per view; render only updates widget values and never
        // adds listeners.
        setupEmailField(view)
        setupOtpField(view)
        setupPasswordField(view)

        val nextButton = view.findViewById<GoBpkButton>(R.id.next_button)!!
        // The button's enabled state is set by renderNextButton, so taps can only reach submit
        // while the state is ENABLED.
        nextButton.setOnClickListener { viewModel.submit() }

        // Observed with viewLifecycleOwner so a recreated view gets the current state replayed and
        // a destroyed view stops receiving updates.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
            render(state)
        })
    }

    override fun pauseAnalyticsPage() {
        super.pauseAnalyticsPage()
        // Dismisses the soft keyboard whenever the analytics page is paused, for example when
        // another screen is pushed over this one.
        hideKeyboard()
    }

    private fun showSystemUi() {
        activity?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // Zero resets every system UI visibility flag, bringing back the status and navigation
            // bars.
            window.decorView.systemUiVisibility = 0
        }
    }

    /**
     * Loads a drawable, tints it with a colour resource and optionally marks it auto-mirrored so
     * it flips in right-to-left layouts; used for the toolbar arrow and the field icons.
     */
    private fun getTintedIcon(@DrawableRes drawableResource: Int, @ColorRes tintColor: Int, shouldMirror: Boolean = false): Drawable {
        val backDrawable = AppCompatResources.getDrawable(requireContext(), drawableResource)!!
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        val drawable = backDrawable.mutate()
        DrawableCompat.setAutoMirrored(drawable, shouldMirror)
        drawable.setTint(ContextCompat.getColor(requireContext(), tintColor))
        return drawable
    }


    /**
     * Runs from onAttach. It requires a LoginFlowFragment parent and a LoginNavigationParam
     * argument under the key written by newInstance; a missing argument or a different parent type
     * throws here.
     */
    private fun injectDependencies() {
        val builder = (ShellContract.fromFragment(this).appGraph as LoginDependencies).getEmailComponentBuilder()

        // The parent fragment's flow actions become the component's flow params.
        val flowParams: LoginFlowActions = (parentFragment as LoginFlowFragment).loginFlowActions

        builder.setFlowParams(flowParams)

        // Must use the same key string as newInstance in the companion object.
        val navigationParam = requireArguments().getParcelable<LoginNavigationParam>("KEY_NAVIGATION_PARAM")
        builder.setUserIdentity(navigationParam!!.origin)

        // The component is built and given this fragment through accept.
        builder
            .build()
            .accept(this)
    }

    /**
     * The when covers every Step subtype, so a new step type will not compile until it gets a
     * label here.
     */
    private fun getButtonLabel(step: EmailViewState.Step): String {
        return when (step) {
            is EmailViewState.Step.InitialStep -> getString(R.string.key_onboard_nextbtncaps)
            is EmailViewState.Step.SignInStep -> getString(R.string.key_login_button_signin)
            is EmailViewState.Step.SignUpStep -> getString(R.string.key_login_button_signup)
            is EmailViewState.Step.OtpStep -> getString(R.string.key_login_passwordless_codeinput_submitcodebuttontitle)
        }
    }

    /**
     * Order matters: each helper reads viewState as the previous state, so viewState must be
     * assigned last; moving the assignment earlier would stop the animations, the dialog and the
     * password type switch from seeing the change.
     */
    private fun render(state: EmailViewState) {
        renderToolbar(state)
        renderTitles(state)
        renderEmailField(state)
        renderErrorMessage(state)
        renderNextButton(state)
        maybeShowEmailSentDialog(state)
        viewState = state
    }

    /**
     * Pushes the email into both the lookup field and the read-only copy on the sign-in and
     * sign-up panel, then picks the trailing icon and error look from emailIcon.
     */
    private fun renderEmailField(state: EmailViewState) {
        val root = requireView()
        val emailField = root.findViewById<EditText>(R.id.email_lookup_edit_text)!!
        emailField.isEnabled = state.nextButtonState != EmailViewState.ButtonState.LOADING
        // setTextIfChanged skips equal text, so a render triggered by typing does not reset the
        // field and move the cursor.
        emailField.setTextIfChanged(state.email)

        val otpEmailField = root.findViewById<EditText>(R.id.email_signin_signup_edittext)!!
        otpEmailField.setTextIfChanged(state.email)

        val textInputLayout = root.findViewById<TextInputLayout>(R.id.email_textInputLayout)!!
        val iconField = root.findViewById<ImageButton>(R.id.email_icon)!!

        // While loading, the icon is only disabled; its drawable and the error look from the last
        // non-loading render are kept.
        if (state.nextButtonState == EmailViewState.ButtonState.LOADING) {
            iconField.isEnabled = false
        } else {
            iconField.isEnabled = true
            when (state.emailIcon) {
                EmailViewState.EmailIcon.EMPTY -> {
                    iconField.clearIconDrawable()
                    textInputLayout.error = NO_ERROR
                    iconField.isClickable = false
                }
                EmailViewState.EmailIcon.TICK -> {
                    iconField.setTickIcon()
                    textInputLayout.error = NO_ERROR
                    iconField.isClickable = false
                }
                EmailViewState.EmailIcon.CLEAR -> {
                    iconField.setClearIcon()
                    textInputLayout.error = NO_ERROR
                    // Only the clear icon is clickable; a tap goes to onEmailCleared through the
                    // listener set in setupEmailField.
                    iconField.isClickable = true
                }
                EmailViewState.EmailIcon.ERROR -> {
                    iconField.setErrorIcon()
                    // A single space puts the layout into its error look while showing no visible
                    // message; the text of the error goes to the separate error container instead.
                    textInputLayout.error = " "
                    iconField.isClickable = false
                }
            }
        }
    }

    /**
     * Shows the dialog only when the flag turns from false to true. A null previous state counts
     * as false, so the first render with the flag set shows it, while later renders that still
     * carry true do not open a second dialog.
     */
    private fun maybeShowEmailSentDialog(state: EmailViewState) {
        val shouldShowEmailSentDialog = state.isEmailVerificationDialogVisible && !(viewState?.isEmailVerificationDialogVisible ?: false)
        if (shouldShowEmailSentDialog) {
            showEmailSentDialog()
        }
    }

    /**
     * NONE hides the shared error container; every other value goes through showMessage. Some
     * values share a string, e.g. NOT_VERIFIED and UNCONFIRMED.
     */
    private fun renderErrorMessage(state: EmailViewState) {
        when (state.errorTitle) {
            EmailViewState.ErrorTitle.NONE -> {
                val errorContainerView = requireView().findViewById<View>(R.id.error_info_view)!!
                errorContainerView.visibility = View.GONE
            }
            EmailViewState.ErrorTitle.BAD_CREDENTIALS -> showMessage(R.string.key_msg_emailpasswordmismatch)
            EmailViewState.ErrorTitle.NETWORK_ERROR -> showMessage(R.string.key_common_error_nonetworkdialogmessage)
            EmailViewState.ErrorTitle.NOT_VERIFIED -> showMessage(R.string.key_tid_error_noresendverifydialogmessage)
            EmailViewState.ErrorTitle.MAIL_NOT_VALID -> showMessage(R.string.key_tid_error_mailnotvaliddialogmessage)
            EmailViewState.ErrorTitle.UNCONFIRMED -> showMessage(R.string.key_tid_error_noresendverifydialogmessage)
            EmailViewState.ErrorTitle.USER_NAME_BLOCKED -> showMessage(R.string.key_msg_emailblockedsignup)
            EmailViewState.ErrorTitle.PASSWORD_BLACKLISTED -> showMessage(R.string.key_msg_passwordblacklisted)
            EmailViewState.ErrorTitle.PASSWORD_INVALID -> showMessage(R.string.key_msg_passwordtooweak_fairrule)
            EmailViewState.ErrorTitle.TEMP_PASSWORD -> showMessage(R.string.key_login_setpasswordnotification)
            EmailViewState.ErrorTitle.INVALID_PASSCODE -> showMessage(R.string.key_login_passwordless_codeinput_error_incorrectcode)
            EmailViewState.ErrorTitle.OTP_SEND_FAILED -> showMessage(R.string.key_login_passwordless_codeinput_resendcode_errormessage)
            EmailViewState.ErrorTitle.USER_EXISTS -> showMessage(R.string.key_tid_error_alreadyregistereddialogmessage)
            EmailViewState.ErrorTitle.USER_BLOCKED -> showMessage(R.string.key_msg_emailblockedsignup)
            EmailViewState.ErrorTitle.PASSWORD_LEAKED -> showMessage(R.string.key_msg_passwordleaked)
            EmailViewState.ErrorTitle.MFA_INVALID -> showMessage(R.string.key_msg_mfacodeinvalid)
            EmailViewState.ErrorTitle.MFA_ENROLL -> showMessage(R.string.key_msg_mfaenrollrequired)
            EmailViewState.ErrorTitle.MFA_REQUIRED -> showMessage(R.string.key_msg_mfarequired)
        }
    }

    /**
     * While loading, the label is blanked and the spinner is shown in its place. The button is
     * enabled only in ENABLED, so every other state, loading included, disables it.
     */
    private fun renderNextButton(state: EmailViewState) {
        val root = requireView()
        val isLoading = state.nextButtonState == EmailViewState.ButtonState.LOADING

        val nextButton = root.findViewById<BpkButton>(R.id.next_button)!!
        nextButton.text = if (isLoading) "" else getButtonLabel(state.step)
        nextButton.isEnabled = state.nextButtonState == EmailViewState.ButtonState.ENABLED

        val loadingProgressSpinner = root.findViewById<View>(R.id.next_button_spinner)!!
        loadingProgressSpinner.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The email is formatted into the subtitle string and the result is parsed as HTML, so markup
     * in the resource shows as styled text.
     */
    private fun renderOtpSubtitle(state: EmailViewState) {
        val root = requireView()
        val otpSubtitleView = root.findViewById<GoBpkTextView>(R.id.otp_entry_subtitle)!!
        otpSubtitleView.text = HtmlCompat.fromHtml(getString(R.string.key_login_passwordless_codeinput_subtitle, state.email), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Only the sign-in and sign-up steps carry a password and a password icon; for the other steps
     * the field keeps whatever it held and only its enabled state is updated.
     */
    private fun renderPasswordField(state: EmailViewState) {
        val root = requireView()
        val isEnabled = state.nextButtonState != EmailViewState.ButtonState.LOADING
        val passwordField = root.findViewById<EditText>(R.id.password_edittext)!!
        passwordField.isEnabled = isEnabled
        when (state.step) {
            is EmailViewState.Step.SignInStep -> passwordField.setTextIfChanged(state.step.password)
            is EmailViewState.Step.SignUpStep -> passwordField.setTextIfChanged(state.step.password)
            else -> {}
        }
        when (state.step) {
            is EmailViewState.Step.SignInStep -> renderPasswordIcon(state.step.passwordIcon, isEnabled)
            is EmailViewState.Step.SignUpStep -> renderPasswordIcon(state.step.passwordIcon, isEnabled)
            else -> {}
        }
    }

    /**
     * While disabled only the enabled flag changes; the icon, the error look and the input type
     * stay as they were.
     */
    private fun renderPasswordIcon(passwordIcon: EmailViewState.PasswordIcon, isEnabled: Boolean) {
        val root = requireView()
        val textInputLayout = root.findViewById<TextInputLayout>(R.id.password_textInputLayout)!!
        val iconField = root.findViewById<ImageButton>(R.id.password_icon)!!
        if (isEnabled) {
            iconField.isEnabled = true
            when (passwordIcon) {
                EmailViewState.PasswordIcon.ERROR -> {
                    iconField.setErrorIcon()
                    textInputLayout.error = " "
                    iconField.isClickable = false
                }
                EmailViewState.PasswordIcon.SHOW -> {
                    iconField.setShowIcon()
                    textInputLayout.error = NO_ERROR
                    // showPassword and hidePassword compare against the previous state's icon, so
                    // the input type changes only on a render where the icon differs from the last
                    // one.
                    showPassword()
                    iconField.isClickable = true
                }
                EmailViewState.PasswordIcon.HIDE -> {
                    iconField.setHideIcon()
                    textInputLayout.error = NO_ERROR
                    hidePassword()
                    iconField.isClickable = true
                }
            }
        } else {
            iconField.isEnabled = false
        }
    }

    /**
     * Chooses the panel for the current step. For sign-in and sign-up the password field is
     * rendered before the slide, so it already holds its state when it comes into view.
     */
    private fun renderTitles(state: EmailViewState) {
        val root = requireView()
        when (state.step) {
            is EmailViewState.Step.InitialStep -> {
                animateScreens()
            }
            is EmailViewState.Step.SignInStep -> {
                renderPasswordField(state)
                animateToSignInSignUp(state)
                val emailInputTitle = root.findViewById<TextView>(R.id.signin_signup_title)!!
                // Sign-in and sign-up share this title and subtitle, and only the text differs.
                emailInputTitle?.text = getString(R.string.key_login_youre_back_title)
                val emailInputSubTitle = root.findViewById<TextView>(R.id.signin_signup_subtitle)!!
                emailInputSubTitle?.text = getString(R.string.key_login_youre_back_subtitle)
                val passwordTitleHelper = root.findViewById<Button>(R.id.forgot_password_button)!!
                passwordTitleHelper.visibility = View.VISIBLE
                // Forgot password shows only on the sign-in step and is disabled while a request
                // is loading.
                passwordTitleHelper.isEnabled = state.nextButtonState != EmailViewState.ButtonState.LOADING
            }
            is EmailViewState.Step.SignUpStep -> {
                renderPasswordField(state)
                animateToSignInSignUp(state)
                val emailInputTitle = root.findViewById<TextView>(R.id.signin_signup_title)!!
                emailInputTitle?.text = getString(R.string.key_login_welcome_title)
                val emailInputSubTitle = root.findViewById<TextView>(R.id.signin_signup_subtitle)!!
                emailInputSubTitle?.text = getString(R.string.key_login_welcome_subtitle)
                val passwordTitleHelper = root.findViewById<View>(R.id.forgot_password_button)!!
                passwordTitleHelper.visibility = View.GONE
            }
            is EmailViewState.Step.OtpStep -> {
                renderOtpSubtitle(state)
                animateToOtp()
            }
        }
    }

    /**
     * Rebuilt on every render: the back arrow is tinted grey and its click listener removed while
     * loading, so back cannot be pressed mid-request from the toolbar.
     */
    private fun renderToolbar(state: EmailViewState) {
        val root = requireView()
        val toolbar = root.findViewById<Toolbar>(R.id.email_toolbar)!!
        val isEnabled = state.nextButtonState != EmailViewState.ButtonState.LOADING
        val color = if (isEnabled) R.color.bpkTextPrimary else R.color.bpkTextSecondary
        val backDrawable: Drawable = getTintedIcon(R.drawable.bpk_native_android__back, color, true)
        toolbar.navigationIcon = backDrawable
        toolbar.setNavigationOnClickListener(
            if (isEnabled) object : View.OnClickListener {
                override fun onClick(view: View?) {
                    viewModel.onBackPressed()
                }
            } else {
                null
            }
        )
    }

    /**
     * Posted so the scroll runs after the pending layout pass, when a newly shown error container
     * already has its height.
     */
    private fun scrollToBottom() {
        val scrollView = requireView().findViewById<ScrollView>(R.id.scroll_view)!!
        scrollView.apply {
            post {
                fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    private fun ImageButton.setIcon(@DrawableRes iconResource: Int, @ColorRes tintId: Int) {
        this.setImageDrawable(getTintedIcon(iconResource, tintId))
    }

    /**
     * Reads the selection before changing the input type and restores it after, so the cursor
     * stays at the same offsets when the password is shown or hidden.
     */
    private fun setPasswordInputType(inputType: Int) {
        val root = requireView()
        val passwordField = root.findViewById<EditText>(R.id.password_edittext)!!
        val selectionStart = passwordField.selectionStart
        val selectionEnd = passwordField.selectionEnd
        passwordField.setInputType(inputType)
        passwordField.setSelection(selectionStart, selectionEnd)
    }

    /**
     * Besides keeping the cursor, this avoids firing the field's TextWatcher for equal text, which
     * would otherwise send the same value back to the view model.
     */
    private fun EditText.setTextIfChanged(newText: String?) {
        if (text.toString() != newText) {
            setText(newText)
        }
    }

    /**
     * Wires the email lookup field: typing, the keyboard Next action, the clear icon, autofill and
     * initial focus.
     */
    private fun setupEmailField(view: View) {
        val emailField = view.findViewById<EditText>(R.id.email_lookup_edit_text)!!

        emailField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Only edits made while the field has focus are forwarded, so text written in by
                // render does not loop back into the view model.
                if (emailField.hasFocus()) {
                    viewModel.onEmailChanged(charSequence.toString())
                }
            }
        })

        emailField.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_NEXT) {
                // The keyboard Next action submits the email instead of moving focus; returning
                // true marks the action as handled.
                viewModel.onSubmitClicked()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val iconField = view.findViewById<ImageButton>(R.id.email_icon)!!
        iconField.setOnClickListener {
            viewModel.onEmailCleared()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Autofill hints exist only from API 26.
            emailField.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
        }

        // Focuses the field and asks for the soft keyboard as soon as the screen opens.
        emailField.requestKeyboardFocus()
    }

    /**
     * Wires the one-time-code panel. Typed codes go to the view model through onPasswordChanged,
     * the same entry the password field uses.
     */
    private fun setupOtpField(view: View) {
        val otpField = view.findViewById<EditText>(R.id.otp_edit_text)!!

        otpField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (otpField.hasFocus()) {
                    viewModel.onPasswordChanged(charSequence.toString())
                }
            }
        })

        val codeNotReceivedButton = view.findViewById<GoBpkTextView>(R.id.otp_code_not_received)!!
        codeNotReceivedButton.setOnClickListener {
            // The success toast is shown right after sendOtp is called, without waiting for the
            // outcome; a send failure comes back as OTP_SEND_FAILED in the error message.
            viewModel.sendOtp()
            net.brasaro.backpack.toast.BpkToasts.makeToast(context, R.string.key_login_passwordless_codeinput_resendcode_successmessage, Toast.LENGTH_LONG).show()
        }

        // true enables the "code not received" button, false disables it, and null is ignored.
        // This observer uses the view, not the fragment, as its lifecycle owner.
        viewModel.loadingVisibleValue.observe(viewLifecycleOwner, Observer { visible ->
            if (visible == true) {
                // Colour changes together with the enabled flag, so a disabled button also looks
                // disabled.
                codeNotReceivedButton.let {
                    it.isEnabled = true
                    codeNotReceivedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.bpkPrimary))
                }
            } else if (visible == false) {
                codeNotReceivedButton.let {
                    it.isEnabled = false
                    codeNotReceivedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.bpkSkyGrayTint04))
                }
            }
        })
    }

    /**
     * Wires the password panel: typing, the keyboard Done action, the show/hide icon, autofill and
     * forgot password.
     */
    private fun setupPasswordField(view: View) {
        val passwordField = view.findViewById<EditText>(R.id.password_edittext)!!

        passwordField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (passwordField.hasFocus()) {
                    viewModel.onPasswordChanged(charSequence.toString())
                }
            }
        })

        passwordField.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                // The keyboard Done action submits the same way the next button does.
                viewModel.onSubmitClicked()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        val iconField = view.findViewById<ImageButton>(R.id.password_icon)!!
        iconField.setOnClickListener {
            // The view model flips the icon state, and the new input type follows through the next
            // render.
            viewModel.onPasswordIconToggled()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            passwordField.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
        }

        val forgotHelper = view.findViewById<Button>(R.id.forgot_password_button)!!
        forgotHelper.setOnClickListener {
            viewModel.onForgotPasswordClicked()
        }
    }

    private fun applyStatusBarColor() {
        val window = requireActivity().window
        // Set on the activity window, so the colour stays for the activity after this fragment is
        // gone unless another screen changes it.
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar_color)
    }

    private fun ImageButton.setTickIcon() {
        this.setIcon(R.drawable.bpk_tick, R.color.bpkMonteverde)
    }

    private fun ImageButton.setClearIcon() {
        this.setIcon(R.drawable.bpk_close_circle, R.color.bpkSkyGrayTint04)
    }

    /**
     * Shows the email lookup panel. When the previous step was a later one, it slides the email
     * panel in from the left and slides the previous panel out to the right.
     */
    private fun animateScreens() {
        // Also stops repeated renders on the initial step, such as each keystroke, from restarting
        // the animation.
        if (viewState?.step is EmailViewState.Step.InitialStep) {
            // Already on the initial step, nothing to animate
            return
        }

        val emailInputView: View = requireView().findViewById(R.id.email_lookup_view)!!
        val otpView: View = requireView().findViewById(R.id.otp_entry_view)!!
        val passwordView: View = requireView().findViewById(R.id.signin_signup_view)!!
        val fragmentFrame: View = requireView().findViewById(R.id.fragment_container_frame)!!

        if (viewState != null) {
            //Returning to the email entry, slide it in from the left
            emailInputView.translationX = -fragmentFrame.width.toFloat()
            // Slides from minus the frame width to 0. For a frame 1080 px wide, the email panel
            // moves from -1080 to 0 while the password or code panel moves from 0 to 1080 and is
            // hidden at the end.
            animateTranslationX(emailInputView, 0)
            when (viewState?.step) {
                is EmailViewState.Step.SignInStep,
                is EmailViewState.Step.SignUpStep -> animateTranslationX(passwordView, fragmentFrame.width)
                is EmailViewState.Step.OtpStep -> animateTranslationX(otpView, fragmentFrame.width)
                else -> {}
            }
        } else {
            //This is the initial email entry screen, do not animate, just display it.
            emailInputView.visibility = View.VISIBLE
            otpView.visibility = View.GONE
            passwordView.visibility = View.GONE
        }
    }

    /**
     * Builds an alert overlay that confirms the email was sent, with a tick icon and a single OK
     * button.
     */
    private fun showEmailSentDialog() {
        val dialog = net.brasaro.backpack.overlay.BpkOverlay(requireContext(), net.brasaro.backpack.overlay.BpkOverlay.OverlayType.ALERT)
        dialog.setTitle(getString(R.string.key_msg_tid_mailsent_title))
        dialog.setDescription(getString(R.string.key_msg_tid_mailsent))
        dialog.setIcon(
            net.brasaro.backpack.overlay.BpkOverlay.IconStyle(
                R.drawable.bpk_tick,
                R.color.bpkMonteverde
            )
        )

        val negativeButton = BpkButton(
            context = dialog.context
        ).apply {
            text = getString(R.string.key_common_okcaps)
            setOnClickListener { dialog.dismiss() }
        }

        // The OK button only dismisses the dialog, which in turn fires the dismiss listener below.
        dialog.addActionButton(negativeButton)
        // However the dialog closes, including through the OK button, the view model gets
        // onVerificationDialogDismissed.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            viewModel.onVerificationDialogDismissed()
        })

        dialog.show()
    }

    /**
     * Always makes the error container visible, but writes the text only when the previous state
     * had no error. Example: going from NONE to BAD_CREDENTIALS sets the text and scrolls down; a
     * later render that is still in error only keeps the container shown.
     */
    private fun showMessage(@StringRes resId: Int) {
        val message = getString(resId)
        // Uses the nullable view, so a call without a view does nothing.
        val errorText = view?.findViewById<GoBpkTextView>(R.id.login_error_title)
        view?.findViewById<View>(R.id.error_info_view)?.isVisible = true

        // Only update the text when no error was shown before
        if (viewState == null || viewState?.errorTitle == EmailViewState.ErrorTitle.NONE) {
            errorText?.text = message
            scrollToBottom()
        }
    }

    private fun ImageButton.setHideIcon() {
        setIcon(R.drawable.bpk_hide, R.color.bpkSkyGrayTint04)
    }

    private fun ImageButton.setShowIcon() {
        setIcon(R.drawable.bpk_view, R.color.bpkSkyGrayTint04)
    }

    private fun ImageButton.setErrorIcon() {
        setIcon(R.drawable.bpk_exclamation_circle, R.color.bpkPanjin)
    }

    private fun ImageButton.clearIconDrawable() {
        // With no drawable the icon takes no space in its layout but keeps its bounds.
        this.setImageDrawable(null)
    }

    /**
     * Shows the soft keyboard only when focus was actually granted; SHOW_IMPLICIT lets the system
     * decline if the user dismissed the keyboard on purpose.
     */
    private fun View.requestKeyboardFocus() {
        if (this.requestFocus()) {
            val systemService = this@EmailFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            systemService?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun animateToOtp() {
        // Slides or shows the OTP view unless already on the OTP step. Renders while already on
        // the OTP step leave the views as they are.
        if (viewState?.step !is EmailViewState.Step.OtpStep) {
            val fragmentFrame = requireView().findViewById<View>(R.id.fragment_container_frame)!!
            val emailView = requireView().findViewById<View>(R.id.email_lookup_view)!!
            val otpView = requireView().findViewById<View>(R.id.otp_entry_view)!!

            if (viewState != null) {
                //This is the next screen after the email entry, slide it in from the right
                otpView.translationX = fragmentFrame.width.toFloat()
                animateTranslationX(otpView, 0)
                animateTranslationX(emailView, -fragmentFrame.width)
            } else {
                //This is the initial screen, do not animate, just display it.
                otpView.visibility = View.VISIBLE
                emailView.visibility = View.GONE
            }
        }
    }

    /**
     * Slides the password panel in from the right, unless the previous step was already sign-in or
     * sign-up; in that case it returns early, so moving between those two steps neither animates
     * nor refocuses.
     */
    private fun animateToSignInSignUp(state: EmailViewState) {
        val isSignInStep = viewState?.step is EmailViewState.Step.SignInStep
        val isSignupStep = viewState?.step is EmailViewState.Step.SignUpStep

        // Decided from the new state, because the error container has to move in with the panel
        // rather than stay behind at the old position.
        val displayError = state.errorTitle != EmailViewState.ErrorTitle.NONE

        if (isSignInStep || isSignupStep) {
            return
        }

        val emailView = requireView().findViewById<View>(R.id.email_lookup_view)!!
        val singInAndSignUpView = requireView().findViewById<View>(R.id.signin_signup_view)!!
        val fragmentFrame = requireView().findViewById<View>(R.id.fragment_container_frame)!!
        val errorContainerView = requireView().findViewById<View>(R.id.error_info_view)!!

        if (viewState != null) {
            //This is the next screen after the email entry, slide it in from the right
            singInAndSignUpView.translationX = fragmentFrame.width.toFloat()
            animateTranslationX(singInAndSignUpView, 0)
            animateTranslationX(emailView, -fragmentFrame.width)
            if (displayError) {
                errorContainerView.translationX = fragmentFrame.width.toFloat()
                animateTranslationX(errorContainerView, 0)
            }
        } else {
            //This is the password screen, do not animate, just display it.
            emailView.visibility = View.GONE
            singInAndSignUpView.visibility = View.VISIBLE
            if (displayError) {
                errorContainerView.visibility = View.VISIBLE
            }
        }

        // With an error shown, focus is left alone so the keyboard does not cover the message.
        if (!displayError) { // When error is not visible, auto focus on the password field
            val passwordView = requireView().findViewById<View>(R.id.password_edittext)!!
            passwordView.requestKeyboardFocus()
        }

    }

    /**
     * Animates only horizontal translation, with the duration from LoginAnimationDurations. A
     * target of 0 means the view slides in and is made visible at the start; any other target
     * means it slides out and is set GONE at the end.
     */
    private fun animateTranslationX(view: View, toX: Int) {
        val animator = view.animate()
            .translationX(toX.toFloat())

        animator.apply {
            setDuration(loginAnimationDurations.emailFragmentSlidingTransitionInMillis)
            interpolator = AccelerateDecelerateInterpolator()
            // Setting a listener replaces any earlier listener on the same view's animator, so the
            // latest call decides the visibility at the end.
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    if (toX == 0) {
                        view.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animator: Animator) {
                    if (toX != 0) {
                        view.visibility = View.GONE
                    }
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView and onViewCreated, which guarantees the injected fields are set
        // before the lazy view model reads them.
        injectDependencies()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun hideKeyboard() {
        val systemService = (context?.getSystemService(Context.INPUT_METHOD_SERVICE))
        if (systemService is InputMethodManager) {
            // Uses the current view's window token; with no view the token is null.
            systemService.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * Called when the icon state is HIDE. It sets the visible-password type, but only if the
     * previous state's icon was not already HIDE; before the first render the previous icon is
     * null, so the type is always set.
     */
    private fun hidePassword() {
        if (getPasswordIconState() != EmailViewState.PasswordIcon.HIDE) {
            setPasswordInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        }
    }

    /**
     * Called when the icon state is SHOW. It sets the masked password type, but only if the
     * previous icon was not already SHOW.
     */
    private fun showPassword() {
        if (getPasswordIconState() != EmailViewState.PasswordIcon.SHOW) {
            setPasswordInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
    }

    /**
     * Reads the password icon from the previous state, not the one being rendered; it is null for
     * the initial and code steps and before any render.
     */
    private fun getPasswordIconState(): EmailViewState.PasswordIcon? = when (viewState?.step) {
        is EmailViewState.Step.SignInStep -> (viewState?.step as? EmailViewState.Step.SignInStep)?.passwordIcon
        is EmailViewState.Step.SignUpStep -> (viewState?.step as? EmailViewState.Step.SignUpStep)?.passwordIcon
        else -> null
    }

    /**
     * The component contract for this screen: the builder takes the flow actions and the login
     * entry point, and the built component accepts this fragment.
     */
    interface EmailFragmentComponent : Listener<EmailFragment> {
        interface EmailComponentBuilder {
            fun setFlowParams(flowParams: LoginFlowActions): EmailComponentBuilder
            fun setUserIdentity(identity: LoginEntryPoint): EmailComponentBuilder
            fun build(): EmailFragmentComponent
        }
    }

    companion object {
        /**
         * Null clears a TextInputLayout error, as opposed to the single-space error look used for
         * invalid input.
         */
        private val NO_ERROR: String? = null

        /**
         * Stores the navigation parameter under the key that injectDependencies reads back in
         * onAttach; creating the fragment any other way makes that lookup fail.
         */
        fun newInstance(navigationParam: LoginNavigationParam): Fragment {
            val fragment = EmailFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_NAVIGATION_PARAM", navigationParam)
            fragment.arguments = bundle
            return fragment
        }
    }
}
