/*
 * Hosts the trips menu as a bottom-sheet dialog fragment and forwards its result to a target
 * fragment. onAttach builds a component from the navigation params in the arguments and hands the
 * fragment to it. onCreateView then binds the views through the binder and observes the view
 * model's state. A Login state starts the login screen, whose outcome comes back through
 * onActivityResult to the view model. A Terminate state sends the selection to the target fragment
 * and dismisses. If the fragment detaches without a sent result and not for a configuration
 * change, onDetach sends a cancelled result instead.
 */
package net.brasaro.trips.detailsmenu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam

class TripsDetailsBottomMenuFragment : BottomSheetDialogFragment() {

    /**
     * This field and the other public lateinit fields must be set before onCreateView. onAttach
     * passes the fragment to the built component for that.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is created lazily so the factory is read only after onAttach has run.
     */
    private val viewModel: TripsMenuViewModel by lazy { ViewModelProvider(this, viewModelFactory)[TripsMenuViewModel::class.java] }

    lateinit var tripBinderSetup: TripsBottomMenuView.TripsBottomMenuBinder

    lateinit var shellNavigationHelper: NavigationRouter

    private lateinit var rootLayout: View

    /**
     * Set only when returnResult delivered RESULT_OK. onDetach reads it to avoid sending a second,
     * cancelled result.
     */
    private var resultSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootLayout = LayoutInflater.from(context).inflate(R.layout.fragment_trips_details_bottom_menu, null)
        val builder = tripBinderSetup.bind(rootLayout, viewModel)
        // Observing with viewLifecycleOwner ties updates to the view's lifetime. Each state is
        // rendered first, and only then is the fragment-level action taken.
        viewModel.getState().observe(viewLifecycleOwner, Observer { state ->
            builder.render(state)

            if (state is TripsMenuViewModel.TripsMenuState.Login) {
                openLogin()
            }
            if (state is TripsMenuViewModel.TripsMenuState.Terminate) {
                returnResult(state.result)
            }

        })

        return rootLayout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the one passed to startLoginFromFragment in openLogin.
        if (requestCode == 1) {
            // Only result code 301 ends the flow. Every other code, including RESULT_CANCELED,
            // calls onLoginSucceeded.
            if (resultCode == 301) {
                viewModel.onLoginTerminated()
            } else {
                viewModel.onLoginSucceeded()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val graph = ShellContract.fromFragment(this).appGraph as TripsComponent
        val builder = graph.buildTripDetailsComponent()
        // The key must match the one used in newInstance. A missing bundle or parcelable throws
        // here.
        builder.navigationParams(requireArguments().getParcelable<TripsDetailsBottomMenuNavigationParam>("TripsDetailsBottomMenuNavigationParam")!!)
        val component = builder.build()
        component.accept(this)
    }

    override fun onDetach() {
        // Read before super.onDetach runs.
        val changingConfigurations = activity?.isChangingConfigurations == true
        super.onDetach()
        // The target gets a cancelled result when this fragment detaches without having sent a result,
        // unless it is only being recreated for a configuration change.
        if (!resultSent && !changingConfigurations) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent())
        }
    }

    private fun returnResult(result: TripsMenuViewModel.TripSelectionResult?) {
        // A null result sends nothing and leaves resultSent false, so onDetach later sends
        // RESULT_CANCELED. The fragment is dismissed in both cases.
        if (result != null) {
            val targetFragment = targetFragment
            if (targetFragment != null) {
                val requestCode = targetRequestCode
                val resultIntent = Intent()
                // The target reads these extra keys from the intent.
                resultIntent.putExtra("EXTRA_TRIP_ID", result.tripId)
                resultIntent.putExtra("EXTRA_TRIPS_COUNT", result.tripsCount)
                resultIntent.putExtra("EXTRA_ITEM_DATA", result.itemData)
                resultIntent.putExtra("EXTRA_PRICE_TRACKED", result.priceTracked)
                resultIntent.putExtra("EXTRA_TRIP_NAME", result.tripName)
                targetFragment.onActivityResult(requestCode, Activity.RESULT_OK, resultIntent)
                resultSent = true
            }
        }
        dismiss()
    }

    private fun openLogin() {
        shellNavigationHelper.startLoginFromFragment(this, 1, LoginNavigationParam(LoginEntryPoint.PRICE_ALERTS_FLIGHTS))
    }

    /**
     * The builder needs navigationParams before build; onAttach follows that order.
     */
    interface TripsDetailsComponent : Listener<TripsDetailsBottomMenuFragment> {
        interface TripsDetailsComponentBuilder {
            fun navigationParams(navigationParams: TripsDetailsBottomMenuNavigationParam): TripsDetailsComponentBuilder
            fun build(): TripsDetailsComponent
        }
    }

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun newInstance(params: TripsDetailsBottomMenuNavigationParam): TripsDetailsBottomMenuFragment {
            val fragment = TripsDetailsBottomMenuFragment()
            val arguments = bundleOf("TripsDetailsBottomMenuNavigationParam" to params)
            fragment.arguments = arguments
            return fragment
        }
    }

}
