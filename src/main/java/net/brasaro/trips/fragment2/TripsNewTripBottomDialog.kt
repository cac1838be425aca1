/*
 * Collects a trip name in a bottom sheet and asks CreateTripPresenter, obtained from
 * ViewModelProvider with the injected factory, to create the trip. Dependencies are injected in
 * onAttach, before the lazy viewModel is first read in onCreateView. State updates drive the UI.
 * Loading shows the button's spinner. Success opens the new trip's detail through the
 * TripsContainerFragment two parents up. Both success and error dismiss this sheet together with
 * its parent TripAdditionBottomMenuFragment, and an error also shows a toast. Cancelling the sheet
 * tells the presenter to dismiss.
 */
package net.brasaro.trips.fragment2

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoEditText
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.domain.Trip
import net.brasaro.trips.navigation.ErrorToastNavigator
import net.brasaro.trips.injection.factories.CreateTripState
import net.brasaro.trips.injection.factories.CreateTripPresenter
import net.brasaro.trips.presentation.viewmodel.TripViewModel
import java.util.UUID
import javax.inject.Inject

/**
 *  Bottom dialog for creating a new trip
 */
class TripsNewTripBottomDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): TripsNewTripBottomDialog {
            return TripsNewTripBottomDialog()
        }
    }

    @Inject
    @Suppress("LateinitUsage")
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    @Suppress("LateinitUsage")
    lateinit var tripsErrorLauncher: ErrorToastNavigator

    /**
     * The lookup is lazy because viewModelFactory is only injected in onAttach. The presenter is
     * scoped to this fragment as its ViewModelStoreOwner.
     */
    private val viewModel: CreateTripPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateTripPresenter::class.java)
    }

    @Suppress("LateinitUsage")
    private lateinit var createButton: GoBpkButton

    /**
     * The parent cast assumes this sheet was shown from a TripAdditionBottomMenuFragment. Any
     * other parent, or none, makes it throw before this sheet is dismissed.
     */
    private fun dismissSelf() {
        (parentFragment as TripAdditionBottomMenuFragment).dismiss()
        dismiss()
    }

    private fun injectDependencies(fragment: TripsNewTripBottomDialog) {
        val appComponent = ShellContract.fromFragment(this).appGraph
        (appComponent as TripsComponent).inject(fragment)
    }

    /**
     * message is a string resource id passed on to the toast navigator.
     */
    private fun showError(message: Int, throwable: Throwable) {
        tripsErrorLauncher.showErrorToast(requireContext(), throwable, message)
        dismissSelf()
    }

    private fun showLoading() {
        createButton.loading = true
    }

    /**
     * trip.tripId must be a valid UUID string, or UUID.fromString throws IllegalArgumentException.
     * The two false arguments are passed positionally into TripViewModel.
     */
    private fun onTripCreated(trip: Trip) {
        createButton.loading = false
        (this.parentFragment?.parentFragment as TripsContainerFragment).parentContainer?.apply {
            displayTripDetail(
                UUID.fromString(trip.tripId),
                TripViewModel(
                    UUID.fromString(trip.tripId),
                    trip.isCurrent,
                    trip.isPast,
                    trip.name,
                    trip.startTime,
                    trip.startDateLocal,
                    trip.endTime,
                    trip.endDateLocal,
                    trip.timeToDeparture,
                    trip.images.map { tripImage ->
                        tripImage.url
                    },
                    false,
                    false,
                    trip.isNewTrip,
                    trip.isTripAlertsEnabled
                )
            )
        }
        dismissSelf()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate and onCreateView, so both injected fields are set before the
        // presenter is created.
        injectDependencies(this)
    }

    @Suppress("ReturnCount")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_trip_bottom_dialog, container, false)

        createButton = view.findViewById<GoBpkButton>(R.id.create_button)!!
        val tripNameInput = view.findViewById<GoEditText>(R.id.trip_name_input)!!
        tripNameInput.also {
            // LengthFilter caps the trip name at 64 characters.
            it.filters = arrayOf(
                InputFilter.LengthFilter(64)
            )
            it.requestFocus()
            it.setOnEditorActionListener(TripNameEditorActionListener)
        }
        createButton.setOnClickListener {
            // The text is sent as typed, so an empty name reaches the presenter unchanged.
            viewModel.createTrip(tripNameInput?.text.toString())
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The Idle
        // state is ignored.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CreateTripState.Idle -> return@Observer
                is CreateTripState.Loading -> showLoading()
                is CreateTripState.Success -> onTripCreated(it.trip)
                is CreateTripState.Error -> showError(it.errorMessageId, it.throwable)
            }
        })

        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Lets the presenter react when the user cancels the sheet without creating a trip.
        viewModel.dismiss()
    }

    private object TripNameEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // The Done action only clears focus. Returning false leaves the action unconsumed, so
            // the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus()
            }
            return false
        }
    }

}
