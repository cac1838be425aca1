/*
 * Shows a bottom sheet menu of trip-addition items driven by TripAdditionViewModel. In onAttach a
 * component is built from the app graph, seeded with the navigation parameter stored in the
 * arguments, and it injects the factory and router. The view model is created lazily from that
 * factory, so it must not be touched before onAttach. onCreateView observes three streams: view
 * state rebuilds the list and title, navigation events run a Context-taking function and then
 * close the sheet, and create-trip requests open a nested dialog. Item taps are forwarded to the
 * view model by position.
 */
package net.brasaro.trips.fragment2

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam
import net.brasaro.trips.presentation.adapter.TripAdditionMenuAdapter
import net.brasaro.trips.injection.factories.TripAdditionViewModel

class TripAdditionBottomMenuFragment :
    BottomSheetDialogFragment(),
    AdapterView.OnItemClickListener {

    companion object {
        private const val TRIPS_ADDITION_BOTTOM_MENU_NAVIGATION_PARAM_KEY = "TRIPS_ADDITION_BOTTOM_MENU_NAVIGATION_PARAM_KEY"

        /**
         * Callers should build the sheet here, because getNavigationParam reads the parameter back
         * from these arguments during injection.
         */
        fun newInstance(navigationParameter: TripsTripAdditionBottomMenuNavigationParam): TripAdditionBottomMenuFragment {
            val fragment = TripAdditionBottomMenuFragment()

            val arguments = Bundle()
            arguments.putParcelable(
                TRIPS_ADDITION_BOTTOM_MENU_NAVIGATION_PARAM_KEY,
                navigationParameter
            )
            fragment.arguments = arguments

            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    /**
     * Created on first access, in onCreateView or onCancel, and this needs viewModelFactory to be
     * injected already. Because the provider is scoped to this fragment, it returns the same
     * instance across view recreation.
     */
    private val viewModel: TripAdditionViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(TripAdditionViewModel::class.java)
    }

    private fun injectDependencies(fragment: TripAdditionBottomMenuFragment) {
        // The cast throws ClassCastException if the host's app graph is not a TripsComponent.
        val appComponent = ShellContract.fromFragment(this).appGraph as TripsComponent
        val componentBuilder = appComponent.buildTripAdditionComponent()
        // The parameter goes into the builder before build so the built component can supply it to
        // what it injects.
        componentBuilder.withNavigationParam(getNavigationParam())
        componentBuilder
            .build()
            .accept(fragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, so every injected field is set before
        // onCreateView or onCancel can use the view model.
        injectDependencies(this)
    }

    /**
     * Only a user cancel (back or outside tap) is logged as a dismissal. dismiss() after navigation
     * does not call onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onCancelled()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_trip_addition_bottom_menu, container, false
        )

        // The title view is required and the !! fails fast if the layout lacks it. The list is
        // optional and is null-checked below.
        val title = view.findViewById<GoBpkTextView>(R.id.title)!!
        val itemList = view.findViewById<ListView>(R.id.item_list)
        itemList?.onItemClickListener = this

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            itemList?.apply {
                // Each emission replaces the adapter with a new one built from the emitted items.
                // Positions reported by onItemClick therefore index into the latest
                // viewState.items.
                adapter = TripAdditionMenuAdapter(
                    requireContext(),
                    viewState.items
                )
            }
            title.text = viewState.title
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) { function ->
            function.invoke(requireContext())
            dismiss()
        }

        viewModel.createTripRequested.observe(viewLifecycleOwner) {
            showCreateNewTripDialog()
        }

        return view
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the position is passed on, so the view model must resolve it against the same item
        // list it last emitted.
        viewModel.onItemClicked(position)
    }

    private fun showCreateNewTripDialog() {
        // The dialog is shown in the child fragment manager, which ties it to this sheet's
        // lifecycle.
        TripsNewTripBottomDialog.newInstance().show(
            childFragmentManager,
            "TripsCreateNewTripDialogFragment"
        )
    }

    private fun getNavigationParam(): TripsTripAdditionBottomMenuNavigationParam {
        // requireArguments throws if the sheet was not created through newInstance. The cast fails
        // if the stored value has another type.
        return requireArguments().get(
            TRIPS_ADDITION_BOTTOM_MENU_NAVIGATION_PARAM_KEY
        ) as TripsTripAdditionBottomMenuNavigationParam
    }

    /**
     * The builder takes the navigation parameter, and the built component's accept injects this
     * fragment.
     */
    interface Component : Listener<TripAdditionBottomMenuFragment> {
        interface Builder {
            fun withNavigationParam(navigationParam: TripsTripAdditionBottomMenuNavigationParam):
                    Builder

            fun build(): Component
        }
    }
}
