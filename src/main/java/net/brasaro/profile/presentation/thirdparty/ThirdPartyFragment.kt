/*
 * Shows the list of third-party licenses and routes clicks on their links. Dependencies are
 * injected in onAttach, before the view model is first used. onViewCreated then wires the back
 * button, observes the view model state and asks it to load the licenses. Each state shows either
 * a shimmer placeholder or the loaded list through the shared adapter, which calls back into
 * onLinkClick. Links containing .txt go through the navigation router, and any other link opens in
 * an external ACTION_VIEW activity.
 */
package net.brasaro.profile.presentation.thirdparty

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import javax.inject.Inject
import net.brasaro.profile.R
import net.brasaro.profile.contract.view.ProfileNavbar
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.logging.ProfileEventLogger
import net.brasaro.profile.thirdparty.ThirdPartyLicenseState
import net.brasaro.profile.thirdparty.ThirdPartyLicenseViewModel
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter

class ThirdPartyFragment : BaseAnalyticsFragment(), ThirdPartyLinkListener {
    companion object {
        fun createFragment(): ThirdPartyFragment {
            return ThirdPartyFragment()
        }
    }

    /**
     * Created lazily on first access. The factory lambda reads viewModelFactory, so injection in
     * onAttach must run first or the lateinit access throws.
     */
    private val viewModel: ThirdPartyLicenseViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var navigator: ProfileEventLogger

    private var adapter = ThirdPartyLicenseAdapter(this)

    private fun injectDependencies() {
        // The cast throws ClassCastException if the shell's app graph is not a
        // ProfileComponentFactory.
        val app = ShellContract.fromFragment(this).appGraph as ProfileComponentFactory
        app.getPriceAlertBuilder().build().accept(this)
    }

    private fun renderViewState(viewState: ThirdPartyLicenseState, view: View) {
        // Only Loaded shows data; any other state shows the shimmer placeholder.
        when (viewState) {
            is ThirdPartyLicenseState.Loaded -> showLicenses(viewState.licenses, view)
            else -> showLoading(view)
        }
    }

    private fun showLicenses(license: List<ThirdPartyLicenseDto>, view: View) {
        adapter.setLicenses(license)
        // Layout manager and adapter are set again on each Loaded state. The adapter instance
        // stays the same, and only its list is replaced through setLicenses.
        view.findViewById<ShimmerRecyclerView>(R.id.thirdPartyList)!!.apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ThirdPartyFragment.adapter
        }
    }

    private fun showLoading(view: View) {
        // The shimmer adapter stands in until showLicenses sets the real adapter back on the list.
        view.findViewById<ShimmerRecyclerView>(R.id.thirdPartyList)!!.showShimmerAdapter()
    }

    private fun setupNavigation(view: View) {
        view.findViewById<ProfileNavbar>(R.id.thirdPartyNavBar)!!.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_thirdparty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigation(view)

        // Observing with viewLifecycleOwner ties the observer to the current view, so a recreated
        // view gets a fresh observer and the latest state.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer<ThirdPartyLicenseState> { viewState ->
            renderViewState(viewState, view)
        })

        // The opened stream is not passed on; the view model loads the licenses itself
        resources.openRawResource(R.raw.android_licenses)
        // Runs on every view creation, so a recreated view starts another load.
        viewModel.loadLicenses()
    }

    override fun onLinkClick(url: String) {
        // For example, a URL ending in LICENSE.txt goes to the router with false as the last
        // argument. A false return is only logged as an error through the view model.
        if (url.contains(".txt")) {
            if (!shellNavigationHelper.navigateToUrl(requireContext(), url, false)) {
                viewModel.logError("ThirdParty_Provider_Link_Not_Supported_Failure")
            }
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Starts the viewer in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
