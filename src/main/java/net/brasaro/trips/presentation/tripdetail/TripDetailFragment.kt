/*
 * Shows the detail screen for one trip. On attach it builds a Dagger subcomponent seeded with the
 * trip id and a source mode taken from the "params" argument, then injects its own fields.
 * onCreateView inflates the layout, sets up the toolbar, creates a TripDetailView binder over the
 * view and the view model, and subscribes to the view model's LiveData streams, which drive
 * rendering, dialogs, bottom menus and the re-own screen. The binder exists only between
 * onCreateView and onDestroyView. onResume passes the activity intent to the deeplink handler, and
 * onStop runs the binder's cross-sell callbacks.
 */
package net.brasaro.trips.presentation.tripdetail

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import dagger.BindsInstance
import dagger.Subcomponent
import java.util.UUID
import javax.inject.Inject
import net.brasaro.inappcare.contract.TripsReOwnFragmentFactory
import net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam
import net.brasaro.shell.appbar.ToolbarTitleFader
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripDeeplinkSourceType
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.fragment2.TripAdditionBottomMenuFragment
import net.brasaro.trips.fragment2.TripsMenuFragment
import net.brasaro.trips.injection.singletons.TripDetailView as TripsNavigationHandler
import net.brasaro.trips.navigation.TripsErrorHandler
import net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam

class TripDetailFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var tripBinderSetup: TripDetailView.TripDetailViewFactory

    @Inject
    lateinit var deeplinkCheckpointHandler: TripDetailDeeplinkHandler

    @Inject
    lateinit var tripsReOwnFragmentFactory: TripsReOwnFragmentFactory

    @Inject
    lateinit var tripsErrorLauncher: TripsErrorHandler

    @Inject
    lateinit var deeplinkUtils: DeeplinkUtils

    /**
     * Created lazily on first access, so it must not be read before onAttach has injected
     * viewModelFactory. Because ViewModelProvider is scoped to this fragment, it returns the same
     * instance across configuration changes.
     */
    private val viewModel: TripDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TripDetailViewModel::class.java)
    }

    /**
     * Read again from the arguments on every access. requireArguments throws if newInstance was
     * bypassed and no arguments were set, and the cast throws if "params" holds another type.
     */
    private val navigationParam get() = requireArguments().get("params") as TripDetailNavigationParam

    /**
     * Non-null only while a view exists. It is cleared in onDestroyView so the binder, which was
     * given the inflated view, is not kept beyond it.
     */
    private var tripBinder: TripDetailView? = null

    /**
     * Calling accept on this subcomponent injects the fragment. The trip id and source mode bound
     * through the builder can then be injected into the objects the subcomponent provides.
     */
    @Subcomponent
    interface TripDetailComponent : Listener<TripDetailFragment> {
        @Subcomponent.Builder
        interface Builder {
            @BindsInstance
            fun setTripId(tripId: UUID): Builder

            @BindsInstance
            fun setMode(mode: TripDeeplinkSourceType): Builder

            fun build(): TripDetailComponent
        }
    }

    private fun injectDependencies(tripDetailFragment: TripDetailFragment) {
        // The app graph must be a TripsComponent, or the cast throws. For example,
        // fromExternalDeeplink = true binds PRICE_NOTIFICATION, and false binds
        // INTERNAL_NAVIGATION.
        val tripDetailComponentBuilder = ((ShellContract.fromFragment(this).appGraph as TripsComponent)
            .buildTripDetailComponent()
            .setTripId(navigationParam.tripId)
            .setMode(if (navigationParam.fromExternalDeeplink) {
                                                                       TripDeeplinkSourceType.PRICE_NOTIFICATION
                                                                   } else {
                                                                       TripDeeplinkSourceType.INTERNAL_NAVIGATION
                                                                   }))


        val tripDetailComponent =  tripDetailComponentBuilder.build()

        tripDetailComponent.accept(tripDetailFragment)
    }

    private fun showReOwnFragment(param: TripsReOwnNavigationParam) {
        val fragmentManager = parentFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Adds the re-own screen into the shared content container through the parent manager and
        // puts it on the back stack, so pressing back returns to this screen.
        transaction.add(R.id.fragmentContent, tripsReOwnFragmentFactory.createFragment(param), "TripsReOwnFragment")
        transaction.addToBackStack(tag)
        // Once state has been saved, a plain commit throws IllegalStateException. In that case the
        // code falls back to commitAllowingStateLoss, and the transaction may be lost if state is
        // later restored.
        if (!fragmentManager.isStateSaved)
            transaction.commit()
        else
            transaction.commitAllowingStateLoss()
    }

    private fun setupToolbar(
        view: View
    ) {
        // The !! makes a missing view id in the layout fail immediately here rather than as a null
        // later.
        val toolbar = view.findViewById<Toolbar>(R.id.trip_detail_toolbar)!!
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.trip_detail_app_bar)!!

        // The host must be an AppCompatActivity. The toolbar becomes its action bar, with an up
        // arrow and no built-in title, because the custom title view is faded separately below.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)

        // Up navigation is handed to the parent fragment, which must implement
        // TripsNavigationHandler or the cast throws.
        toolbar.setNavigationOnClickListener {
            (parentFragment as TripsNavigationHandler).onDismiss()
        }

        setHasOptionsMenu(true)

        // Any menu item click, whatever its id, opens the view model's bottom menu and is reported
        // as handled.
        toolbar.setOnMenuItemClickListener {
            viewModel.openBottomMenu()
            return@setOnMenuItemClickListener true
        }

        val titleView = appBarLayout.findViewById<View>(R.id.trip_detail_toolbar_title)!!
        // The fader receives the app bar's offset changes and applies them to the custom title
        // view.
        appBarLayout.addOnOffsetChangedListener(ToolbarTitleFader(titleView))
    }

    /**
     * Each button passes the same dialog object back to the view model: the positive button
     * confirms it, and the negative button calls checkAlertDialog.
     */
    private fun showErrorDialog(alertDialog: TripDetailViewModel.ConfirmationDialog) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTrips)
        builder.setMessage(alertDialog.dialogData.message)
        builder.setPositiveButton(alertDialog.dialogData.positiveButtonText) { _, _ ->
            viewModel.confirmAlertDialog(alertDialog)
        }
        builder.setNegativeButton(alertDialog.dialogData.negativeButtonText) { _, _ ->
            viewModel.checkAlertDialog(alertDialog)
        }
        builder.create().show()
    }

    private fun showTripAdditionMenu(param: TripsTripAdditionBottomMenuNavigationParam) {
        // Shown with the child fragment manager, so the sheet is tied to this fragment rather than
        // to its parent.
        TripAdditionBottomMenuFragment.newInstance(param).show(childFragmentManager, "TripsTripAdditionBottomMenuFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreateView, so all @Inject fields and the lazy
        // viewModel are ready by the time the view is built.
        injectDependencies(this)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_trip_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragment = inflater.inflate(R.layout.fragment_trips_trip_detail, container, false)
        setupToolbar(fragment)

        // A new binder is created for each view. Launch data, when the navigation param carries
        // any, is bound before the observers below are registered.
        tripBinder = tripBinderSetup.create(fragment, viewModel)
        navigationParam.tripDetailLaunchData?.apply {
            tripBinder?.bindLaunchData(this)
        }

        // Every observer uses viewLifecycleOwner, so it stops with the view and is not registered
        // twice when the view is recreated.
        viewModel.contextActions.observe(viewLifecycleOwner) { action ->
            action.invoke(requireContext())
        }

        // CompletedState closes the screen through the parent. ErrorState passes the error to the
        // error handler, with the parent used for navigation. Any other state is rendered by the
        // binder, if one is present.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
               is TripDetailViewModel.TripDetailState.CompletedState -> (parentFragment as TripsNavigationHandler).onDismiss()
               is TripDetailViewModel.TripDetailState.ErrorState -> tripsErrorLauncher.handleErrorWithNavigation(parentFragment as TripsNavigationHandler, state.error)
               else -> tripBinder?.render(state)
            }
        }

        // The trips menu is shown on the fragment manager that holds this fragment, not on the
        // child manager used for the addition menu.
        viewModel.bottomMenuNavigation.observe(viewLifecycleOwner) { param ->
            TripsMenuFragment.newInstance(param).show(requireFragmentManager(), null)
        }

        viewModel.alertDialogs.observe(viewLifecycleOwner) { param ->
            showErrorDialog(param)
        }

        viewModel.reOwnNavigation.observe(viewLifecycleOwner) { param ->
            showReOwnFragment(param)
        }

        viewModel.tripAdditionMenuNavigation.observe(viewLifecycleOwner) { param ->
            showTripAdditionMenu(param)
        }

        return fragment
    }

    override fun onDestroyView() {
        // onStop comes before onDestroyView during teardown, so the binder is still present when
        // its cross-sell callbacks run.
        tripBinder = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the same activity intent is passed to the deeplink handler each
        // time the screen returns to the foreground.
        deeplinkUtils.handleIntent(requireActivity().intent, deeplinkCheckpointHandler)
    }

    override fun onStop() {
        tripBinder?.runCrossSellCallbacks()
        super.onStop()
    }

    companion object {
        fun newInstance(params: TripDetailNavigationParam): TripDetailFragment {
            val fragment = TripDetailFragment()
            // Stored under "params", the key navigationParam reads, so the param survives when the
            // fragment is recreated.
            fragment.arguments = bundleOf("params" to params)
            return fragment
        }
    }
}
