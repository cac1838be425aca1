/*
 * Shows the account management screen, whose rows ask for confirmation, start actions on
 * PrivacySettingsViewModel and react to its results. Clear-history and delete-account rows open a
 * MessageDialogFragment; the confirming click comes back through onPositiveButtonClick, matched by
 * dialog tag, and only then calls the view model. The download row calls the view model directly.
 * One-shot events from the view model drive snackbars, the delete row's loading spinner and
 * leaving the screen, while stateLiveData decides which rows are shown. Injection in onAttach has
 * to finish before the lazily created viewModel is first read.
 */
package net.brasaro.profile.presentation.accountmanagement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import net.brasaro.backpack.snackbar.BpkSnackbar
import net.brasaro.profile.R
import net.brasaro.profile.contract.view.ProfileNavbar
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.presentation.view.profileitem.ProfileItemRow
import net.brasaro.profile.privacy.PrivacySettingsViewModel
import net.brasaro.profile.privacy.PrivacySettingsViewState
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.dialog.MessageDialogFragment
import net.brasaro.shell.dialog.alert.DialogFragmentListener
import net.brasaro.shell.viewmodel.ViewModelFactory

class AccountManagementFragment : BaseAnalyticsFragment(), DialogFragmentListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: NavigationRouter

    /**
     * The factory is read only on first access, so viewModelFactory must already be injected by
     * then or the lateinit read throws.
     */
    private val viewModel: PrivacySettingsViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Done here so both @Inject fields are set before onViewCreated touches viewModel.
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_account_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavbar(view)
        // Nothing is cleared on this click; the dialog's tag sends the confirmation to
        // onPositiveButtonClick, which calls clearSearchHistory.
        view.findViewById<View>(R.id.manageAccountClearHistory)!!.setOnClickListener {
            MessageDialogFragment.create(Dialogs.CLEAR_HISTORY_DIALOG)
                .title
                .withKeyId(R.string.key_pns_datasettings_button_clear)
                .message
                .withKeyId(R.string.key_settings_clearhistorydialogmessage)
                .positiveButton
                .withKeyId(R.string.key_pns_shared_button_delete)
                .negativeButton
                .withKeyId(R.string.key_common_cancelcaps)
                .showInFragment(this)
        }

        // As with clear history, deletion only starts once the dialog tagged DELETE_ACCOUNT_DIALOG
        // is confirmed.
        view.findViewById<View>(R.id.manageAccountDeleteAccount)!!.setOnClickListener {
            MessageDialogFragment.create(Dialogs.DELETE_ACCOUNT_DIALOG)
                .title
                .withKeyId(R.string.key_pns_preferences_title_delete_account)
                .message
                .withKeyId(R.string.key_pns_preferences_label_delete_account)
                .positiveButton
                .withKeyId(R.string.key_pns_shared_button_delete)
                .negativeButton
                .withKeyId(R.string.key_pns_shared_button_keep)
                .showInFragment(this)
        }

        view.findViewById<View>(R.id.manageAccountDownloadData)!!.setOnClickListener {
            viewModel.startDownloadUserData()
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so the
        // captured view is not used after that.
        viewModel.clearSearchHistoryEvent.observe(viewLifecycleOwner, Observer {
            BpkSnackbar.make(view, getString(R.string.key_pns_shared_label_cleared), Snackbar.LENGTH_SHORT).show()
        })

        viewModel.clearSearchHistoryFailedEvent.observe(viewLifecycleOwner, Observer {
            BpkSnackbar.make(view, getString(R.string.key_pns_shared_label_generic_error), Snackbar.LENGTH_SHORT).show()
        })

        // A delete request only turns on the row's spinner; it stays on until the failure event
        // turns it off or success leaves the screen.
        viewModel.deleteAccountRequestedEvent.observe(viewLifecycleOwner, LoadingStateObserver(
                view
        ))

        viewModel.deleteAccountSucceededEvent.observe(viewLifecycleOwner, Observer {
            // Success closes the screen through a back press instead of updating the rows.
            requireActivity().onBackPressed()
        })

        viewModel.deleteAccountFailedEvent.observe(viewLifecycleOwner, Observer {
            // Turns off the spinner that LoadingStateObserver turned on, so the row can be tapped
            // again.
            view.findViewById<ProfileItemRow>(R.id.manageAccountDeleteAccount)!!.setLoading(false)
            BpkSnackbar.make(view, getString(R.string.key_pns_shared_label_generic_error), Snackbar.LENGTH_SHORT).show()
        })

        // Runs on every state emission; a logged-out state hides the three account-only views and
        // leaves clear history visible.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            updateVisibility(it)
        })
    }

    /**
     * Both dialogs report their confirming button here by the tag they were created with; a tag
     * outside Dialogs falls through and does nothing.
     */
    override fun onPositiveButtonClick(tag: String) {
        when (tag) {
            Dialogs.CLEAR_HISTORY_DIALOG -> {
                viewModel.clearSearchHistory()
            }
            Dialogs.DELETE_ACCOUNT_DIALOG -> {
                viewModel.requestDeleteAccount()
            }
        }
    }

    override fun getName(): String {
        return "AccountManagement"
    }

    private fun injectDependencies() {
        // The app graph is cast to ProfileComponentFactory; a graph that does not implement it
        // fails here with ClassCastException during onAttach.
        ShellContract.fromFragment(this)
                .appGraph
                .let { it as ProfileComponentFactory }
                .getAccountManagementBuilder()
                .build()
                .accept(this)
    }

    private fun updateVisibility(viewState: PrivacySettingsViewState) {
        // View.GONE rather than INVISIBLE, so hidden rows leave no gap; for example, isLoggedIn()
        // false hides download, delete and its description together.
        requireView().findViewById<View>(R.id.manageAccountDownloadData)!!.visibility = if (viewState.isLoggedIn()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.manageAccountDeleteAccount)!!.visibility = if (viewState.isLoggedIn()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.manageAccountDeleteAccountDescription)!!.visibility = if (viewState.isLoggedIn()) View.VISIBLE else View.GONE
    }

    private fun setupNavbar(view: View) {
        view.findViewById<ProfileNavbar>(R.id.manageAccountTitle)!!.setNavigationOnClickListener {
            // Safe call on activity: the click does nothing if the fragment is no longer attached.
            activity?.onBackPressed()
        }
    }

    /**
     * These tags are both the ones passed to create and the ones matched in onPositiveButtonClick,
     * so changing one side alone breaks the routing.
     */
    private object Dialogs {
        const val CLEAR_HISTORY_DIALOG = "TAG_CLEAR_HISTORY_DIALOG"
        const val DELETE_ACCOUNT_DIALOG = "TAG_DELETE_ACCOUNT_DIALOG"
    }

    companion object {
        fun newInstance(): AccountManagementFragment {
            return AccountManagementFragment()
        }
    }
}
