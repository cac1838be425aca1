/*
 * Shows the user's profile picture, email and login provider, and offers email and password change
 * actions backed by ChangePasswordViewModel. Injection runs in onAttach, so viewModelFactory is
 * set before the lazy viewModel is first read in onViewCreated. Loaded values from stateLiveData
 * drive renderState and the per-provider visibility helpers, while values from events open
 * dialogs. Changing the password takes two steps: the button opens a confirmation dialog, and that
 * dialog's positive click comes back through onPositiveButtonClick by tag and calls resetPassword.
 */
package net.brasaro.profile.presentation.logininfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import net.brasaro.identity.LoginType
import net.brasaro.profile.R
import net.brasaro.profile.contract.view.ProfileNavbar
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.changepassword.ChangePasswordState
import net.brasaro.profile.changepassword.ChangePasswordState.ChangePasswordEvent
import net.brasaro.profile.changepassword.ChangePasswordViewModel
import net.brasaro.shell.dialog.MessageDialogFragment
import net.brasaro.shell.dialog.alert.DialogFragmentListener
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.ui.view.GoEditText

class LoginInfoFragment : BaseAnalyticsFragment(), DialogFragmentListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModels is lazy and runs the factory lambda on first access, so reading viewModel before
     * injectDependencies has run would throw UninitializedPropertyAccessException on the lateinit
     * viewModelFactory.
     */
    private val viewModel by viewModels<ChangePasswordViewModel> { viewModelFactory }

    private fun injectDependencies() {
        // If the app graph is not a ProfileComponentFactory, this cast throws ClassCastException
        // during onAttach.
        val component = ShellContract.fromFragment(this).appGraph as ProfileComponentFactory
        component.getLoginInfoBuilder().build().accept(this)
    }

    private fun renderState(viewState: ChangePasswordState.Loaded) {
        // A null profileUrl skips loading and leaves the picture view as it already is.
        viewState.profileUrl?.let { loadProfilePicture(it) }

        // When shouldShow is false, the email and password rows and their dividers are hidden and
        // the provider is never checked.
        if (!viewState.emailCellUIModel.shouldShow) {
            requireView().findViewById<View>(R.id.loginInfoEmailContainer)!!.visibility = View.GONE
            requireView()
                .findViewById<View>(R.id.loginInfoEmailDivider)!!.visibility = View.GONE
            requireView()
                .findViewById<View>(R.id.loginInfoPasswordContainer)!!.visibility = View.GONE
            requireView()
                .findViewById<View>(R.id.loginInfoPasswordDivider)!!.visibility = View.GONE
        } else {
            // All four views are reset to VISIBLE first, because an earlier render may have hidden
            // them; the provider helper below then hides what its login type does not use.
            requireView().findViewById<View>(R.id.loginInfoEmailContainer)!!.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.loginInfoEmailDivider)!!.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.loginInfoPasswordContainer)!!.visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.loginInfoPasswordDivider)!!.visibility = View.VISIBLE

            requireView().findViewById<GoEditText>(R.id.loginInfoEmailEditText)!!.setText(
                viewState.emailCellUIModel.email
            )
            // A provider other than these three leaves the icon and the change-email button as the
            // layout or the previous render left them.
            when (viewState.emailCellUIModel.provider) {
                LoginType.EMAIL -> showEmailLoginState()
                LoginType.FACEBOOK -> showFacebookLoginState()
                LoginType.GOOGLE -> showGoogleLoginState()
                else -> Unit
            }
        }
    }

    /**
     * For an email login there is no provider icon, and both the password row and the change-email
     * button are shown.
     */
    private fun showEmailLoginState() {
        requireView().findViewById<ImageView>(R.id.loginInfoProviderIcon)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.loginInfoPasswordContainer)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.loginInfoChangeEmailButton)!!.visibility = View.VISIBLE
    }

    /**
     * For a Facebook login, the change-email button and both password views are hidden and the
     * icon shows the Facebook drawable; the Google variant below differs only in its drawable.
     */
    private fun showFacebookLoginState() {
        requireView().findViewById<View>(R.id.loginInfoChangeEmailButton)!!.visibility = View.GONE

        requireView().findViewById<ImageView>(R.id.loginInfoProviderIcon)!!.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_social_facebook)
        }
        requireView().findViewById<View>(R.id.loginInfoPasswordContainer)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.loginInfoPasswordDivider)!!.visibility = View.GONE
    }

    private fun showGoogleLoginState() {
        requireView().findViewById<View>(R.id.loginInfoChangeEmailButton)!!.visibility = View.GONE

        requireView().findViewById<ImageView>(R.id.loginInfoProviderIcon)!!.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_social_google)
        }
        requireView().findViewById<View>(R.id.loginInfoPasswordContainer)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.loginInfoPasswordDivider)!!.visibility = View.GONE
    }

    private fun loadProfilePicture(profilePictureUrl: String) {
        // centerCrop followed by CircleCrop turns the loaded picture into a circle that fills the
        // ImageView.
        Glide.with(requireView())
            .load(profilePictureUrl)
            .apply(RequestOptions().centerCrop().transform(CircleCrop()))
            .into(requireView().findViewById<ImageView>(R.id.loginInfoPicture)!!)
    }

    private fun setupNavbar(view: View) {
        view.findViewById<ProfileNavbar>(R.id.loginInfoNavbar)!!.setNavigationOnClickListener {
            // When the fragment is detached, activity is null and the click does nothing.
            activity?.onBackPressed()
        }
    }

    private fun showEmailChangeUnavailableDialog() {
        MessageDialogFragment.create("TAG_EMAIL_CHANGE_NOT_AVAILABLE_DIALOG")
            .title
            .withKeyId(R.string.key_pns_profile_title_email_change)
            .message
            .withKeyId(R.string.key_pns_profile_label_email_change)
            .positiveButton
            .withKeyId(R.string.key_pns_shared_button_ok)
            .showInFragment(this)
    }

    private fun showPasswordChangeConfirmationDialog() {
        MessageDialogFragment.create("TAG_PASSWORD_CHANGE_CONFIRMATION_DIALOG")
            .title
            .withKeyId(R.string.key_pns_profile_title_password_change)
            .message
            .withKeyId(R.string.key_pns_profile_body_password_change)
            .positiveButton
            .withKeyId(R.string.key_pns_shared_button_change)
            .negativeButton
            .withKeyId(R.string.key_pns_shared_button_keep)
            .showInFragment(this)
    }

    /**
     * Opened for the PASSWORD_CHANGE_SUCCESS event, and it uses the email-sent title and message
     * keys.
     */
    private fun showPasswordChangeSuccessDialog() {
        MessageDialogFragment.create("TAG_PASSWORD_CHANGE_SUCCESS_DIALOG")
            .title
            .withKeyId(R.string.key_pns_profile_title_email_sent)
            .message
            .withKeyId(R.string.key_pns_profile_label_email_sent)
            .positiveButton
            .withKeyId(R.string.key_pns_shared_button_ok)
            .showInFragment(this)
    }

    /**
     * Dialogs are matched by the tag string passed to their builder, so it must equal the one used
     * in showPasswordChangeConfirmationDialog. Confirming that dialog calls resetPassword; the
     * other dialogs are ignored.
     */
    override fun onPositiveButtonClick(tag: String) {
        when (tag) {
            "TAG_PASSWORD_CHANGE_CONFIRMATION_DIALOG" -> viewModel.resetPassword()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavbar(view)

        view.findViewById<View>(R.id.loginInfoChangeEmailButton)!!.setOnClickListener {
            viewModel.onChangeEmailClicked()
        }
        view.findViewById<View>(R.id.loginInfoChangePasswordButton)!!.setOnClickListener {
            showPasswordChangeConfirmationDialog()
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // dialog helpers run only while a view exists. Null events and any value other than the
        // two handled ones are ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event?.let {
                when (event) {
                    ChangePasswordEvent.PASSWORD_CHANGE_SUCCESS -> showPasswordChangeSuccessDialog()
                    ChangePasswordEvent.EMAIL_CHANGE_UNAVAILABLE_ERROR -> showEmailChangeUnavailableDialog()
                    else -> Unit
                }
            }
        }

        // Any state that is not Loaded leaves the views unchanged.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ChangePasswordState.Loaded -> renderState(viewState)
                else -> Unit
            }
        }
    }

    companion object {

        /**
         * Returns a fresh instance with no arguments bundle, because the fragment reads all of its
         * data from the view model.
         */
        fun createFragment(): LoginInfoFragment {
            return LoginInfoFragment()
        }
    }

    /**
     * This name matches the activity's getName, which the activity also uses as this fragment's
     * transaction tag.
     */
    override fun getName() = "LoginDetails"
}
