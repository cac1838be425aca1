/*
 * Shows the sign-in choice screen, passes taps to LoginSelectionViewModel and draws what it emits.
 * onAttach builds a Dagger subcomponent from the parent LoginFlowFragment and the navigation
 * parameter in the arguments. onCreateView chooses a layout, and onViewCreated sets up the window,
 * toolbar, legal text, click handlers and LiveData observers. View-model events start the Google
 * or Facebook intents, and their results return through onActivityResult to the view model. When a
 * view state asks for animation, the dialog jumps below the container, slides back in and the
 * flare images fade in. The injected fields must be set before the first read of viewModel.
 */
package net.brasaro.login.email

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.text.LineBreaker
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Inject
import net.brasaro.backpack.theme.ThemeColors
import net.brasaro.backpack.flare.BpkFlare
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.login.R
import net.brasaro.login.animation.LoginAnimationDurations
import net.brasaro.login.di.LoginDependencies
import net.brasaro.login.listener.LoginFlowListener
import net.brasaro.login.dialog.LinkClickableSpan
import net.brasaro.login.dialog.LoginErrorDialog
import net.brasaro.login.email.viewmodel.LoginSelectionViewModel
import net.brasaro.login.presentation.viewstate.LoginError
import net.brasaro.login.presentation.viewstate.LoginSelectionNavigationParam
import net.brasaro.login.presentation.viewstate.LoginSelectionViewState
import net.brasaro.login.social.SocialLoginProvider
import net.brasaro.solsania.presentation.SolsaNiaVideoView
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkButtonLink
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoConstraintLayout
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.viewmodel.ViewModelFactory

/**
 * Hosts the sign-in choice screen. It picks one of two layouts by viewModel.isSolsaNiaEnabled, so
 * every view lookup and window setting below depends on that flag.
 */
class LoginSelectionFragment : BaseAnalyticsFragment(), LoginFlowListener {

    /**
     * Used only by the lazy viewModel; reading viewModel before injectDependencies runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Handed to each LinkClickableSpan built in setupLegalText.
     */
    @Inject
    lateinit var navigationHelper: NavigationRouter

    /**
     * Builds the Google and Facebook sign-in intents and turns their returned data into results
     * for the view model.
     */
    @Inject
    lateinit var socialLoginIntentHandler: SocialLoginProvider

    /**
     * Supplies the dialog slide duration and each flare's fade duration and start delay.
     */
    @Inject
    lateinit var loginAnimationDurations: LoginAnimationDurations

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so the same instance comes
     * back after a configuration change while the fragment's store lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(LoginSelectionViewModel::class.java)
    }

    companion object {
        /**
         * Written by newInstance and read twice in injectDependencies.
         */
        private const val KEY_NAVIGATION_PARAM = "KEY_NAVIGATION_PARAM"
        /**
         * These codes tell the two sign-in results apart in onActivityResult; any other code is
         * ignored there.
         */
        private const val GOOGLE_REQUEST_CODE = 101
        private const val FACEBOOK_REQUEST_CODE = 102

        /**
         * injectDependencies asserts this argument with !!, so a fragment created without it fails
         * in onAttach.
         */
        fun newInstance(navigationParam: LoginSelectionNavigationParam) =
            LoginSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_NAVIGATION_PARAM, navigationParam)
                }
            }

        @JvmField
        val termsLinkRegex = "<link0>(.*?)</link0>".toRegex()

        @JvmField
        val privacyLinkRegex = "<link1>(.*?)</link1>".toRegex()
    }

    override fun getName(): String = "LoginSelection"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreateView reads viewModel.isSolsaNiaEnabled.
        injectDependencies()
    }

    /**
     * resetState is called first, then post defers the constraint change until after the pending
     * layout pass, so the offscreen position from moveDialogOffscreen is laid out before
     * beginDelayedTransition records the start. Pinning the dialog's top and bottom to the
     * container centres it, and the transition animates the move upward.
     */
    private fun animateDialogIn() {
        val containerView = requireView().findViewById<GoConstraintLayout>(R.id.login_selection_container)!!
        viewModel.resetState()
        containerView.post {
            TransitionManager.beginDelayedTransition(containerView, createTransition())
            val constraintSet = ConstraintSet()
            constraintSet.clone(containerView)
            constraintSet.connect(
                R.id.login_selection_dialog,
                ConstraintSet.TOP,
                R.id.login_selection_container,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                R.id.login_selection_dialog,
                ConstraintSet.BOTTOM,
                R.id.login_selection_container,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(containerView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both layouts must contain every id that onViewCreated looks up with !! outside the flag
        // checks, or those lookups throw.
        return inflater.inflate(if (viewModel.isSolsaNiaEnabled) R.layout.fragment_login_selection_video else R.layout.fragment_login_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is configured before any view work, so flags and bar colours match the chosen
        // layout.
        configureWindow()
        setupToolbar(view.findViewById(R.id.login_selection_toolbar)!!)
        hideSubtitleOnTablet(view.findViewById(R.id.login_selection_subtitle)!!)
        setupLegalLinks(view.findViewById(R.id.login_selection_legal)!!)
        // The tint removal and the flare only apply to the non-video layout.
        if (!viewModel.isSolsaNiaEnabled) {
            removeGoogleIconTint(view.findViewById(R.id.login_selection_google_button)!!)
            hideFlare(view.findViewById(R.id.login_selection_flare)!!)
            removeFacebookIconTint(view.findViewById(R.id.login_selection_facebook_button)!!)
        }
        // The Google and Facebook taps go through the view model first. googleLoginEvent and
        // facebookLoginEvent below then start the matching sign-in intent.
        view.findViewById<GoBpkButton>(R.id.login_selection_google_button)!!.setOnClickListener { viewModel.onGoogleLoginClicked() }
        view.findViewById<GoBpkButton>(R.id.login_selection_facebook_button)!!.setOnClickListener { viewModel.onFacebookLoginClicked() }
        view.findViewById<GoBpkButton>(R.id.login_selection_email_button)!!.setOnClickListener { viewModel.onEmailLoginClicked() }
        view.findViewById<GoBpkButtonLink>(R.id.login_selection_skip_button)!!.setOnClickListener { viewModel.onSkipClicked() }
        // Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again when the view is recreated.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { viewState -> renderViewState(viewState) }
        viewModel.googleLoginEvent.observe(viewLifecycleOwner) { startActivityForResult(socialLoginIntentHandler.getGoogleIntent(), GOOGLE_REQUEST_CODE) }
        viewModel.facebookLoginEvent.observe(viewLifecycleOwner) { startActivityForResult(socialLoginIntentHandler.getFacebookIntent(), FACEBOOK_REQUEST_CODE) }
        viewModel.errorDialogEvent.observe(viewLifecycleOwner) { errorDialogType -> showErrorDialog(errorDialogType) }

        // videoPathEvent delivers the video URL. It is only observed when the video layout was
        // inflated.
        if (viewModel.isSolsaNiaEnabled) {
            viewModel.videoPathEvent.observe(viewLifecycleOwner) { videoUrl ->
                val videoView = view.findViewById<SolsaNiaVideoView>(R.id.videoView)!!
                val videoPlaceholder = view.findViewById<View>(R.id.videoPlaceholder)!!
                playVideo(videoView, videoPlaceholder, videoUrl)
            }
            viewModel.observeSolsaNiaVideo()
        }
    }

    /**
     * resultCode is never checked here. Missing data returns early, so the view model gets no
     * result for that attempt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GOOGLE_REQUEST_CODE -> viewModel.onGoogleLoginResult(socialLoginIntentHandler.handleGoogleResult(data ?: return))
            FACEBOOK_REQUEST_CODE -> viewModel.onFacebookLoginResult(socialLoginIntentHandler.handleFacebookResult(data ?: return))
        }
    }

    /**
     * Same path as the toolbar navigation tap in setupToolbar.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    /**
     * The foreground and background flares each use their own duration and start delay, so they
     * can appear one after the other.
     */
    private fun startFlareAnimations() {
        val primaryFlare = requireView().findViewById<GoImageView>(R.id.login_selection_flare_foreground)!!
        primaryFlare.fadeInImage(
            loginAnimationDurations.flareForegroundFadeInInMillis,
            loginAnimationDurations.flareForegroundFadeInDelayInMillis
        )

        val backgroundFlare = requireView().findViewById<GoImageView>(R.id.login_selection_flare_background)!!
        backgroundFlare.fadeInImage(
            loginAnimationDurations.flareBackgroundFadeInInMillis,
            loginAnimationDurations.flareBackgroundFadeInDelayInMillis
        )
    }

    /**
     * The view is made INVISIBLE first so it stays hidden during startDelay.
     * VisibilityAnimatorListener shows it only when the animator starts, and alpha then rises to
     * 255.
     */
    private fun GoImageView.fadeInImage(animationDurationInMillis: Long, animationStartDelayInMillis: Long) {
        this.visibility = View.INVISIBLE
        val fadeInAnimation = ObjectAnimator.ofInt(this, "alpha", 255).apply {
            duration = animationDurationInMillis
            startDelay = animationStartDelayInMillis
            addListener(VisibilityAnimatorListener(animationDurationInMillis, animationStartDelayInMillis, this@fadeInImage))
        }
        fadeInAnimation.start()
    }

    /**
     * appGraph must be a LoginDependencies and parentFragment must be a LoginFlowFragment;
     * otherwise the casts fail. The navigation parameter is bound whole, and its origin is bound
     * separately as the LoginEntryPoint. accept(this) then hands this fragment to the built
     * component.
     */
    private fun injectDependencies() {
        val loginAppComponent = ShellContract
            .fromFragment(this)
            .appGraph as LoginDependencies
        val loginSelectionComponentBuilder = loginAppComponent.getLoginSelectionComponentBuilder()
        loginSelectionComponentBuilder
            .setParentComponent((parentFragment as LoginFlowFragment).loginFlowActions)
            .setNavigationParam(requireArguments().getParcelable<LoginSelectionNavigationParam>(KEY_NAVIGATION_PARAM)!!)
            .setIdentityDependency(requireArguments().getParcelable<LoginSelectionNavigationParam>(KEY_NAVIGATION_PARAM)!!.origin)
            .build()
            .accept(this)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    /**
     * Example: a 411dp-wide phone turned to landscape gives 411 < 600 and landscape, so true. A
     * 720dp device gives false in any orientation.
     */
    private val isTabletLandscape: Boolean
        get() {
            val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val tablet = resources.configuration.smallestScreenWidthDp < 600
            return tablet && landscape
        }

    /**
     * A null tint list clears the button's tint so the icon keeps its own colours. The button must
     * already carry an icon, or !! throws.
     */
    private fun removeGoogleIconTint(button: GoBpkButton) {
        val googlePlusIcon = button.icon!!
        DrawableCompat.setTintList(googlePlusIcon, null)
    }

    /**
     * The flag is set on the activity's window, and nothing in this class clears it again.
     */
    private fun enterFullscreen() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun removeFacebookIconTint(button: GoBpkButton) {
        val facebookIcon = button.icon!!
        DrawableCompat.setTintList(facebookIcon, null)
    }

    /**
     * The flags and colours are set on the whole activity window, not just this fragment's views.
     */
    private fun configureWindow() {
        if (viewModel.isSolsaNiaEnabled) {
            // lay out behind transparent system bars
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // LAYOUT_STABLE with LAYOUT_HIDE_NAVIGATION lets content draw under the navigation bar
            // while the insets stay fixed as the bars show or hide.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        } else {
            // The plain layout keeps normal system bars and only recolours the status bar.
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bpkSkyGray)
        }
    }

    private fun hideSubtitleOnTablet(subtitleTextView: GoBpkTextView) {
        // Hidden on small screens in landscape.
        if (isTabletLandscape) {
            subtitleTextView.visibility = View.GONE
        }
    }

    /**
     * API 29 and up use the LineBreaker constant, API 23 to 28 use the Layout constant, and older
     * versions keep the default strategy. The lint suppression covers the constant type check on
     * these assignments.
     */
    @SuppressLint("WrongConstant")
    private fun setLineBreakStrategy(textView: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView.breakStrategy = LineBreaker.BREAK_STRATEGY_BALANCED
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED)
        }
    }

    /**
     * Example: "Accept our <link0>Terms</link0> and <link1>Privacy</link1>." gives termsLinkText
     * "Terms" and privacyLinkText "Privacy". The "$1" replacement keeps only the group text, so
     * the result is "Accept our Terms and Privacy.". If a marker is missing, find returns null and
     * no span is added for it.
     */
    private fun setupLegalText(textView: TextView) {
        val termsAndPrivacyTextToLink = getString(R.string.key_login_method_selection_tos_and_privacy_policy)
        val termsLinkText = termsLinkRegex.find(termsAndPrivacyTextToLink)?.groupValues?.get(1)
        val privacyLinkText = privacyLinkRegex.find(termsAndPrivacyTextToLink)?.groupValues?.get(1)
        val textWithoutLinkMarkers = termsAndPrivacyTextToLink
            .replace(termsLinkRegex, "$1").replace(privacyLinkRegex, "$1")

        val legalPrivacySpannable = SpannableString(textWithoutLinkMarkers)

        // The video layout uses a fixed light tint; the plain layout follows the theme's primary
        // colour.
        val spanColor = if (viewModel.isSolsaNiaEnabled) {
            ContextCompat.getColor(requireContext(), R.color.bpkSkyBlueTint01)
        } else {
            ThemeColors.getPrimaryColor(requireContext())
        }

        // Each span opens its URL resource through navigationHelper and reports the tap to the
        // view model through the trailing lambda.
        termsLinkText?.let {
            val termsAndConditionsSpan = LinkClickableSpan(R.string.about_terms_url, navigationHelper, requireContext(), spanColor) { viewModel.onTermsOfServiceTapped() }
            legalPrivacySpannable.setSpanAroundSubstring(it, termsAndConditionsSpan)
        }
        privacyLinkText?.let {
            val privacyPolicySpan = LinkClickableSpan(R.string.about_privacy_url, navigationHelper, requireContext(), spanColor) { viewModel.onPrivacyPolicyTapped() }
            legalPrivacySpannable.setSpanAroundSubstring(it, privacyPolicySpan)
        }
        textView.text = legalPrivacySpannable
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so the
        // links would not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupLegalLinks(textView: TextView) {
        setupLegalText(textView)
        setLineBreakStrategy(textView)
    }

    /**
     * Called only for the plain layout, since only that layout is shown to hold a flare.
     */
    private fun hideFlare(flareView: BpkFlare) {
        // Hidden on small screens in landscape, like the subtitle.
        if (isTabletLandscape) {
            flareView.visibility = View.GONE
        }
    }

    /**
     * mutate gives this drawable its own state, so the tint does not spread to other users of the
     * same resource. Auto-mirroring flips the arrow in right-to-left layouts.
     */
    private fun createNavigationIcon(): Drawable {
        val navIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.bpk_native_android__back)!!.mutate()
        DrawableCompat.setAutoMirrored(navIcon, true)
        navIcon.setTint(ContextCompat.getColor(requireContext(), R.color.navigationIconColor))
        return navIcon
    }

    /**
     * The bottom constraint is cleared and the dialog's top is tied to the container's bottom, so
     * the dialog sits just below the visible area. The change is applied without a transition, so
     * the jump is instant.
     */
    private fun moveDialogOffscreen() {
        val containerView = requireView().findViewById<GoConstraintLayout>(R.id.login_selection_container)!!
        val constraintSet = ConstraintSet()
        constraintSet.clone(containerView)
        constraintSet.clear(R.id.login_selection_dialog, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.login_selection_dialog,
            ConstraintSet.TOP,
            R.id.login_selection_container,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(containerView)
    }

    /**
     * A factor of 3 makes the curve 1 − (1 − t)^6. At half the duration the dialog has covered 1 −
     * 0.5^6 ≈ 98.4% of its path.
     */
    private fun createTransition(): Transition = AutoTransition().apply {
        interpolator = DecelerateInterpolator(3f)
        duration = loginAnimationDurations.showLoginSelectionInMillis
    }

    /**
     * The visibility updates are skipped while the fragment has no view. The animation branch
     * below does not check for a view.
     */
    private fun renderViewState(viewState: LoginSelectionViewState) {
        view?.let { view ->
            view.findViewById<View>(R.id.login_selection_google_button)!!.visibility = if (viewState.isGoogleButtonVisible) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.login_selection_facebook_button)!!.visibility = if (viewState.isFacebookButtonVisible) View.VISIBLE else View.GONE
            // A fresh tinted drawable is made on every render that shows the back button; null
            // removes the icon.
            view.findViewById<Toolbar>(R.id.login_selection_toolbar)!!.navigationIcon = if (viewState.isBackButtonVisible) createNavigationIcon() else null
            view.findViewById<View>(R.id.login_selection_skip_button)!!.visibility = if (viewState.isSkipButtonVisible) View.VISIBLE else View.GONE
        }
        // The order matters: moveDialogOffscreen must run before animateDialogIn posts its
        // transition, so the slide starts from below the container.
        if (viewState.shouldAnimateLoginSelection) {
            enterFullscreen()
            moveDialogOffscreen()
            animateDialogIn()
            startFlareAnimations()
        }
    }

    /**
     * A new dialog is built and shown for each error event.
     */
    private fun showErrorDialog(errorDialogType: LoginError) {
        LoginErrorDialog(requireContext(), errorDialogType).show()
    }

    private fun playVideo(videoView: SolsaNiaVideoView, placeholder: View, videoUrl: String) {
        // Playback follows the fragment's lifecycle. The placeholder stays until the first frame
        // renders. A playback error is logged through onVideoPlaybackError.
        videoView.observeLifecycle(lifecycle)
        videoView.videoRenderingStartedEvent.observe(viewLifecycleOwner) { placeholder.visibility = View.GONE }
        videoView.videoPlaybackErrorEvent.observe(viewLifecycleOwner) { viewModel.onVideoPlaybackError() }
        videoView.setUpVideo(videoUrl)
    }

    @Subcomponent
    interface LoginSelectionComponent : Listener<LoginSelectionFragment> {

        @Subcomponent.Builder
        interface LoginSelectionComponentBuilder {
            fun setParentComponent(@BindsInstance flowActions: LoginFlowActions): LoginSelectionComponentBuilder
            fun setIdentityDependency(@BindsInstance entryPoint: LoginEntryPoint): LoginSelectionComponentBuilder
            fun build(): LoginSelectionComponent
            fun setNavigationParam(@BindsInstance navigationParam: LoginSelectionNavigationParam): LoginSelectionComponentBuilder
        }
    }
}
