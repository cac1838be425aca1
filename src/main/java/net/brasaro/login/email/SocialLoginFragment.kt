/*
 * Shows a screen that tells the user which social account they joined with and lets them continue
 * with it. newInstance stores a SocialLoginNavigationParameter in the arguments. onAttach reads
 * that parameter to build the injection component, and onViewCreated reads it again to fill in the
 * email and set up only the Facebook or the Google branch. A button tap goes to the view model,
 * whose request event starts the provider's activity; onActivityResult passes the returned intent
 * through the injected handler back to the view model. Back presses, the toolbar arrow and error
 * dialogs all go through the same view model.
 */
package net.brasaro.login.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import javax.inject.Inject
import net.brasaro.identity.Validatable
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.login.R
import net.brasaro.login.di.LoginDependencies
import net.brasaro.login.listener.LoginFlowListener
import net.brasaro.login.dialog.LoginErrorDialog
import net.brasaro.login.email.viewmodel.LoginSelectionViewModel2
import net.brasaro.login.presentation.viewstate.LoginError
import net.brasaro.login.presentation.viewstate.SocialLoginNavigationParameter
import net.brasaro.login.presentation.viewstate.SocialLoginNavigationParameter.SocialLoginProvider.FACEBOOK
import net.brasaro.login.presentation.viewstate.SocialLoginNavigationParameter.SocialLoginProvider.GOOGLE
import net.brasaro.login.social.SocialLoginProvider
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.GoBpkButton

/**
 * Fragment which prompts the user to continue with the social account (Facebook or Google) they joined with
 */
class SocialLoginFragment : BaseAnalyticsFragment(), LoginFlowListener {

	/**
	 * Set by the component in injectDependencies, and must be set before viewModel is first read
	 * in onViewCreated.
	 */
	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	/**
	 * Builds the two sign-in intents and turns the returned result intents into results for the
	 * view model.
	 */
	@Inject
	lateinit var socialLoginIntentHandler: SocialLoginProvider

	/**
	 * Checked on every sign-in request, not once at setup, so a change between taps is picked up.
	 */
	@Inject
	lateinit var socialLoginSupportChecker: Validatable

	/**
	 * Created on first access and scoped to this fragment through ViewModelProvider(this, ...).
	 */
	private val viewModel: LoginSelectionViewModel2 by lazy {
		ViewModelProvider(this, viewModelFactory).get(
            LoginSelectionViewModel2::class.java)
	}

	/**
	 * Read from the arguments on every access, with no caching; the !! throws if newInstance was
	 * bypassed and the key is absent, so the key must match the one written there.
	 */
	private val navigationParameter: SocialLoginNavigationParameter
		get() = requireArguments().getParcelable("KEY_NAVIGATION_PARAMETER")!!

	/**
	 * The when covers both provider values with no else branch, so GOOGLE gives "GoogleLogin" and
	 * FACEBOOK gives "FacebookLogin".
	 */
	override fun getName() = when (navigationParameter.type) {
		FACEBOOK -> "FacebookLogin"
		GOOGLE -> "GoogleLogin"
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// Runs before onCreateView, so the injected fields exist before any view setup. It needs
		// the arguments and the parent fragment at attach time.
		injectDependencies()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(
            R.layout.fragment_social_login, container, false)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view,
                            savedInstanceState)

		configureStatusBar()

		setupToolbar(view.findViewById(R.id.social_login_toolbar)!!)

		view.findViewById<TextView>(R.id.social_login_email)!!.text = navigationParameter.emailAddress

		// Only one branch runs, so only that provider's views are shown and only its request event
		// is observed.
		when (navigationParameter.type) {
			FACEBOOK -> setupFacebookLogin(view)
			GOOGLE -> setupGoogleLogin(view)
		}

		// Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
		// duplicate observers when the view is recreated.
		viewModel.errorDialogEvents.observe(viewLifecycleOwner) {
			showErrorDialog(it)
		}
	}

	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?
	) {
		super.onActivityResult(requestCode,
                               resultCode,
                               data)

		// Codes 103 and 104 must match those passed to startActivityForResult in setupGoogleLogin
		// and setupFacebookLogin. Any other code is ignored. A result without an intent is
		// ignored.
		when (requestCode) {
			// Google sign-in result
			103 -> {
				val socialLoginResult = socialLoginIntentHandler.handleGoogleResult(data ?: return)
				viewModel.handleGoogleResult(socialLoginResult)
			}
			// Facebook sign-in result
			104 -> {
				val socialLoginResult = socialLoginIntentHandler.handleFacebookResult(data ?: return)
				viewModel.handleFacebookResult(socialLoginResult)
			}
		}
	}

	private fun injectDependencies() {
		// Both casts throw ClassCastException if the app graph is not a LoginDependencies or the
		// parent is not a LoginFlowFragment.
		val builder = (ShellContract.fromFragment(this).appGraph as LoginDependencies).getSocialLoginComponentBuilder()
		builder.setParameter((parentFragment as LoginFlowFragment).loginFlowActions)
		// Binds the parent's loginFlowActions and the entry point origin as instances in the
		// graph. accept(this) then fills the @Inject fields above.
		builder.setIdentity(navigationParameter.origin)
		builder.build()
			.accept(this)
	}

	override fun onBackPressed() {
		viewModel.goBack()
	}

	private fun setupToolbar(toolbar: Toolbar) {
		// mutate() gives this drawable its own state, so the tint below does not change other uses
		// of the same back icon resource.
		val navigationIcon = AppCompatResources.getDrawable(requireContext(),
		                                                    R.drawable.bpk_native_android__back)!!.mutate()
		// Auto-mirroring flips the arrow in right-to-left layouts.
		DrawableCompat.setAutoMirrored(navigationIcon,
		                               true)
		navigationIcon.setTint(ContextCompat.getColor(requireContext(),
		                                              R.color.bpkPrimary))

		toolbar.navigationIcon = navigationIcon
		// The back icon does the same as onBackPressed, through the view model, rather than popping
		// the fragment itself.
		toolbar.setNavigationOnClickListener {
			viewModel.goBack()
		}
	}

	private fun setupFacebookLogin(view: View) {
		view.findViewById<GoBpkButton>(R.id.social_login_facebook_button)!!.setOnClickListener { viewModel.triggerFacebookLogin() }
		viewModel.facebookLoginRequests.observe(viewLifecycleOwner) { _ ->
			if (!socialLoginSupportChecker.isValid) {
				Toast.makeText(requireContext(),
				               R.string.key_browser_not_installed_error_message,
				               Toast.LENGTH_LONG

				).show()
			} else {
				// 104: Facebook sign-in request code
				startActivityForResult(socialLoginIntentHandler.getFacebookIntent(),
				                       104
				)
			}
		}

		// Only the Facebook hero image and button are made visible here; the Google views are left
		// as the layout defines them.
		view.findViewById<View>(R.id.facebook_social_login_hero_image_view)!!.visibility = View.VISIBLE
		view.findViewById<View>(R.id.social_login_facebook_button)!!.visibility = View.VISIBLE
		setupFacebookButton(view.findViewById(R.id.social_login_facebook_button)!!)
		(view.findViewById<TextView>(R.id.social_login_subtitle)!!).text = getString(R.string.key_login_you_joined_facebook_title)
	}

	private fun setupGoogleLogin(view: View) {
		view.findViewById<GoBpkButton>(R.id.social_login_google_button)!!.setOnClickListener { viewModel.triggerGoogleLogin() }
		viewModel.googleLoginRequests.observe(viewLifecycleOwner) { _ ->
			if (!socialLoginSupportChecker.isValid) {
				Toast.makeText(requireContext(),
				               R.string.key_browser_not_installed_error_message,
				               Toast.LENGTH_LONG

				).show()
			} else {
				// 103: Google sign-in request code
				startActivityForResult(socialLoginIntentHandler.getGoogleIntent(),
				                       103
				)
			}
		}

		// Only the Google hero image and button are made visible here.
		view.findViewById<View>(R.id.google_social_login_hero_image_view)!!.visibility = View.VISIBLE
		view.findViewById<View>(R.id.social_login_google_button)!!.visibility = View.VISIBLE
		setupGoogleButton(view.findViewById(R.id.social_login_google_button)!!)
		(view.findViewById<TextView>(R.id.social_login_subtitle)!!).text = getString(R.string.key_login_you_joined_google_title)
	}

	private fun setupFacebookButton(button: GoBpkButton) {
		button.setAnalyticsName(getString(R.string.analytics_facebook_button))
		// Passing null clears any tint list on the icon, so it draws in its own colours.
		DrawableCompat.setTintList(button.icon!!, null)
	}

	private fun setupGoogleButton(button: GoBpkButton) {
		button.setAnalyticsName(getString(R.string.analytics_google_button))
		DrawableCompat.setTintList(button.icon!!, null)
	}

	private fun configureStatusBar() {
		// Sets the status bar colour on the host activity's window, which affects the whole
		// activity and not just this fragment.
		requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),
		                                                                 R.color.status_bar_color)
	}

	private fun showErrorDialog(errorDialogType: LoginError) {
		// A new dialog is built and shown for each error event the view model emits.
		LoginErrorDialog(requireContext(),
		                 errorDialogType).show()
	}

	/**
	 * Listener<SocialLoginFragment> supplies the accept call that injectDependencies uses to
	 * inject this fragment.
	 */
	interface SocialLoginComponent : Listener<SocialLoginFragment> {

		interface Builder {

			@BindsInstance
			fun setParameter(parameter: LoginFlowActions): Builder

			@BindsInstance
			fun setIdentity(identity: LoginEntryPoint): Builder

			fun build(): SocialLoginComponent
		}
	}

	companion object {

		/**
		 * This is the only place the navigation parameter is stored under the key that
		 * navigationParameter reads.
		 */
		fun newInstance(navigationParameter: SocialLoginNavigationParameter): Fragment {
			val fragment: Fragment = SocialLoginFragment()
			fragment.arguments = Bundle().apply {
				putParcelable("KEY_NAVIGATION_PARAMETER", navigationParameter)
			}
			return fragment
		}
	}
}
