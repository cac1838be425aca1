/*
 * Shows the profile home screen and changes its layout depending on whether the user is signed in.
 * In onAttach, a component kept in a ViewModel injects the fragment's dependencies. Those
 * dependencies, including the factory used to build the HintViewModel, must exist before
 * onViewCreated uses them. Clicks only notify the HintViewModel, and the events it emits are
 * observed here and turned into NavigationRouter calls. Its state stream drives the loading,
 * signed-in and signed-out layouts, and each resume both records the deeplink and asks the view
 * model to reload the signed-in state.
 */
package net.brasaro.profile.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import net.brasaro.backpack.button.BpkButton
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.profile.R
import net.brasaro.profile.deeplink.ProfileHomeDeeplink
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.di.ProfileHomeComponent
import net.brasaro.profile.hint.HintViewModel
import net.brasaro.profile.hint.HintViewState
import net.brasaro.profile.widget.ProfileWidgetFragment
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.viewmodel.ViewModelFactory

/**
 * A [Fragment] subclass showing the Profile home screen.
 *
 */
class ProfileHomeFragment : BaseAnalyticsFragment(), DeeplinkContextHandler {

    override fun getName(): String = "ProfileHome"

    fun getScreenType(): Int = 2

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigationHelper: NavigationRouter

    @Inject
    lateinit var profileHomeDeeplinkGenerator: ProfileHomeDeeplink

    @Inject
    lateinit var deeplinkPageValidator: DeeplinkAnalyticsTracker

    @Inject
    lateinit var deeplinkUtils: DeeplinkUtils

    /**
     * This is built lazily from the injected factory. The first access must come after onAttach
     * has run inject, or reading the lateinit viewModelFactory throws
     * UninitializedPropertyAccessException.
     */
    private val profileHomeViewModel: HintViewModel by viewModels { viewModelFactory }
    /**
     * The component is kept in the fragment's ViewModelStore, so it is created once and reused for
     * as long as that store lives, rather than rebuilt on every attach.
     */
    private val profileComponentViewModel: ProfileHomeComponent by viewModels {
        object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // The app graph from ShellContract is cast directly, so a graph that does not
                // implement ProfileComponentFactory fails here with a ClassCastException.
                val profileComponentFactory =
                    ShellContract.fromFragment(this@ProfileHomeFragment).appGraph as ProfileComponentFactory
                // The factory ignores modelClass and returns the component through an unchecked
                // cast, so it is only fit for requests of ProfileHomeComponent.
                return profileComponentFactory.getProfileHomeBuilder().create().let { it as VM }
            }
        }
    }

    /**
     * The deeplink is handled before the base class resumes its page, and the signed-in state is
     * reloaded on every resume. Returning from login therefore re-renders the screen through
     * stateLiveData.
     */
    override fun resumeAnalyticsPage() {
        handleDeeplink(this)
        super.resumeAnalyticsPage()
        profileHomeViewModel.loadAuthenticatedState()
    }

    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // Forwards the deeplink context, the injected tracker and this fragment to deeplinkUtils,
        // which does the tracking.
        deeplinkUtils.trackDeeplink(
            deeplinkPageValidator,
            deeplinkAnalyticsContext,
            this
        )
    }

    /**
     * The profile home deeplink takes no parameters, so the generator is converted with Unit.
     */
    override fun getDeeplink(): String = deeplinkUtils.convert(
        profileHomeDeeplinkGenerator,
        Unit
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must follow super.onAttach and come before any injected field is read, including
        // viewModelFactory inside the profileHomeViewModel delegate.
        profileComponentViewModel.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These helpers run before the listeners and observers are set up. addProfileWidget is the
        // first access to profileHomeViewModel, which creates it here.
        setupToolbar(view)
        applyTopInset(view)
        addProfileWidget()

        // Each findViewById uses !!, so a layout that lacks one of these ids crashes at this point
        // instead of failing quietly.
        view.findViewById<View>(R.id.profileSustainabilityTitle)!!.isSelected = true
        view.findViewById<View>(R.id.profileWhyUsTitle)!!.isSelected = true

        // Setup click listener for the login button
        view.findViewById<BpkButton>(R.id.profileLoginButton)!!.setOnClickListener {
            // Click handlers only report the action to the view model, and the matching navigation
            // happens in the event observers further down.
            profileHomeViewModel.onProfileClicked()
        }

        // Setup click listeners for the profile items
        view.findViewById<View>(R.id.profileYourDetailsItem)!!.setOnClickListener {
            profileHomeViewModel.onHintClicked()
        }

        view.findViewById<View>(R.id.profileSettingsItem)!!.setOnClickListener {
            // The settings item reports onDismissed, whose dismissEvent observer below opens the
            // welcome screen.
            profileHomeViewModel.onDismissed()
        }

        view.findViewById<View>(R.id.profileSupportItem)!!.setOnClickListener {
            profileHomeViewModel.onSustainabilityClicked()
        }

        view.findViewById<View>(R.id.profileTravelInsightsItem)!!.setOnClickListener {
            profileHomeViewModel.onWhyUsClicked()
        }

        // Setup click listeners for the Why us and Sustainability sections
        view.findViewById<View>(R.id.profileWhyUsContainer)!!.setOnClickListener {
            profileHomeViewModel.onWhyUsLinkClicked()
        }

        view.findViewById<View>(R.id.profileSustainabilityContainer)!!.setOnClickListener {
            profileHomeViewModel.onSustainabilityLinkClicked()
        }

        // Observe navigation events
        profileHomeViewModel.profileClickEvent.observe(viewLifecycleOwner) {
            // Starts login for a result with request code 111 on the host activity, so the result
            // is delivered to that activity and not to this fragment.
            navigationHelper.startLoginForResult(
                requireActivity(),
                111,
                LoginNavigationParam(LoginEntryPoint.PROFILE)
            )
        }

        profileHomeViewModel.hintClickEvent.observe(viewLifecycleOwner) {
            navigationHelper.navigateToSignIn(requireActivity())
        }

        profileHomeViewModel.dismissEvent.observe(viewLifecycleOwner) {
            navigationHelper.navigateToWelcome(requireActivity())
        }

        profileHomeViewModel.sustainabilityClickEvent.observe(viewLifecycleOwner) {
            navigationHelper.navigateToCalendar(requireActivity())
        }

        profileHomeViewModel.whyUsClickEvent.observe(viewLifecycleOwner) {
            navigationHelper.navigateToTravelInsights(requireActivity())
        }

        // The URL carried by the event is passed on unchanged, together with the flag value true.
        profileHomeViewModel.linkUrlEvent.observe(viewLifecycleOwner) { url ->
            navigationHelper.navigateToUrl(requireContext(), url, true)
        }

        // Observe view state changes
        profileHomeViewModel.stateLiveData.observe(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }
    }

    private fun renderViewState(viewState: HintViewState) {
        // Idle shows the loader. WithProfileImage is treated as signed in and passes along its
        // image URL. Hidden is treated as signed out.
        when (viewState) {
            is HintViewState.Idle -> {
                showLoadingState()
            }
            is HintViewState.WithProfileImage -> {
                // User is logged in
                showLoggedInState(viewState.profileImageUrl)
            }
            is HintViewState.Hidden -> {
                // User is logged out
                showLoggedOutState()
            }
        }
    }

    private fun showLoadingState() {
        // Show loading indicator, hide content
        requireView().findViewById<View>(R.id.profileLoadingView)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.profileMainContainer)!!.visibility = View.GONE
    }

    private fun showLoggedInState(profileImageURL: String?) {
        // Hide loading indicator, show content
        requireView().findViewById<View>(R.id.profileLoadingView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.profileMainContainer)!!.visibility = View.VISIBLE

        // Show logged in UI
        updateSetupViews(View.VISIBLE, isLoggedIn = true)
        requireView().findViewById<View>(R.id.profileLoginButton)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.profileLoginValueProposition)!!.visibility = View.GONE

        // When the URL is null, Glide is not called and the picture view keeps whatever it last
        // showed. centerCrop runs first, then CircleCrop clips the result to a circle.
        profileImageURL?.let { imageURL ->
            Glide.with(requireView())
                .load(imageURL)
                .apply(RequestOptions().centerCrop().transform(CircleCrop()))
                .into(requireView().findViewById<ImageView>(R.id.profilePicture)!!)
        }
    }

    private fun showLoggedOutState() {
        // Hide loading indicator, show content
        requireView().findViewById<View>(R.id.profileLoadingView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.profileMainContainer)!!.visibility = View.VISIBLE

        // Hide complete your profile and widget
        updateSetupViews(View.GONE, isLoggedIn = false)

        // Show login button and value proposition
        requireView().findViewById<View>(R.id.profileLoginButton)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.profileLoginValueProposition)!!.visibility = View.VISIBLE

        // Reset to default profile image
        requireView().findViewById<ImageView>(R.id.profilePicture)!!.setImageResource(R.drawable.ic_login_profile_pic)
    }

    /**
     * There are three outcomes. If the hint is enabled and the user is signed in, the setup text
     * and widget container take the given visibility. If the hint is disabled and the user is
     * signed in, only the signed-out header is hidden. If the user is signed out, the setup text
     * and widget container are hidden and the header is shown whatever visibility is passed;
     * showLoggedOutState passes GONE with false and lands in this branch.
     */
    private fun updateSetupViews(visibility: Int, isLoggedIn: Boolean) {
        if (profileHomeViewModel.isCompleteProfileHintEnabled() && isLoggedIn) {
            requireView().findViewById<View>(R.id.setupProfileText)!!.visibility = visibility
            requireView().findViewById<View>(R.id.profileWidgetContainer)!!.visibility = visibility
        } else {
            if (!profileHomeViewModel.isCompleteProfileHintEnabled() && isLoggedIn) {
                requireView().findViewById<View>(R.id.profileLoggedOutHeader)!!.visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.setupProfileText)!!.visibility = View.GONE
                requireView().findViewById<View>(R.id.profileWidgetContainer)!!.visibility = View.GONE
                requireView().findViewById<View>(R.id.profileLoggedOutHeader)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Apply top inset if system back is enabled. Resolves to no-op if it is not enabled.
     *
     * @param view The root view of the fragment.
     */
    private fun applyTopInset(view: View) {
        // The safe cast gives null for any activity that is not a GoActivityBase, so the check
        // below fails and no padding is applied.
        val activity = requireActivity() as? GoActivityBase

        if (activity?.isSystemBackEnabled == true) {
            // setPaddingRelative sets all four sides, so start, end and bottom padding become 0
            // and only the top takes the status bar height.
            val topInset = LayoutUtils.getStatusBarHeight(context)
            view.findViewById<View>(R.id.profileHomeContainer)!!.setPaddingRelative(
                0, topInset, 0, 0
            )
        }
    }

    /**
     * Set up the Toolbar for the Fragment - specifically this is setting the title of the Toolbar to the profile page title
     *
     * @param view The root view of the fragment, containing the Toolbar.
     */
    private fun setupToolbar(view: View) {
        val navigationBar = view.findViewById<Toolbar>(R.id.profileNavigationBar)!!
        navigationBar.title = getString(R.string.key_label_profile_pagetitle)
    }

    /**
     * Add the Profile Widget fragment into the UI
     */
    private fun addProfileWidget() {
        // The widget is only added when the complete-profile hint is enabled, which matches
        // updateSetupViews showing its container only in that case.
        if (profileHomeViewModel.isCompleteProfileHintEnabled()) {
            val profileWidgetInFragment =
                childFragmentManager.findFragmentById(R.id.profileWidgetContainer)

            // The child fragment manager restores its fragments after recreation, so this check
            // stops a second widget from being added on top of the restored one.
            if (profileWidgetInFragment == null) {
                // commit is asynchronous, so the widget fragment is not attached yet when
                // onViewCreated returns.
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.profileWidgetContainer,
                        ProfileWidgetFragment.newInstance()
                    )
                    .commit()
            }
        }
    }

    /**
     * Companion object that holds objects that are strongly tied to the [ProfileHomeFragment] class.
     */
    companion object {
        /**
         * Create a new instance of [ProfileHomeFragment].
         *
         * @return New instance.
         */
        fun create(): ProfileHomeFragment = ProfileHomeFragment()
    }
}
