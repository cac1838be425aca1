/*
 * Shows the booking history screen as a RecyclerView list driven by the view model's state,
 * together with a "get help" bottom sheet. In onAttach the fragment builds its feature component
 * from the shell app graph and the navigation param in its arguments, then injects itself, so
 * viewModelFactory is set before the view model is first read. onCreateView inflates both
 * bindings, and onViewCreated wires the list, the sheet and two LiveData observers before it asks
 * the view model to load. Each state becomes a list of rows. A Success state carrying a help
 * dialog fills and shows the sheet, and every other state hides it.
 */
package net.brasaro.bookinghistory.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import net.brasaro.bookinghistory.binding.BookingHistoryBinding
import net.brasaro.bookinghistory.binding.GetHelpBottomSheetBinding
import net.brasaro.bookinghistory.factories.BookingHistoryDependencies
import net.brasaro.bookinghistory.model.BookingItem
import net.brasaro.bookinghistory.model.FlightBookingItem
import net.brasaro.bookinghistory.model.HotelBookingItem
import net.brasaro.bookinghistory.model.TravelInsuranceItem
import net.brasaro.bookinghistory.adapter.BookingHistoryAdapter
import net.brasaro.bookinghistory.adapter.DisplayItem
import net.brasaro.bookinghistory.adapter.EmptyItem
import net.brasaro.bookinghistory.adapter.FlightBookingItem as FlightBookingItemRow
import net.brasaro.bookinghistory.adapter.HotelBookingItem as HotelBookingItemRow
import net.brasaro.bookinghistory.adapter.InsuranceItem
import net.brasaro.bookinghistory.adapter.LoadingItem
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.bookinghistory.BookingHistoryNavigationParam
import net.brasaro.shell.viewmodel.ViewModelFactory

/**
 * Main Fragment for Booking History Screen
 */
class BookingHistoryFragment : Fragment() {
    /**
     * Set in onCreateView and read through requireBinding, which throws if it is used before the
     * view exists.
     */
    private var binding: BookingHistoryBinding? = null
    private var getHelpBinding: GetHelpBottomSheetBinding? = null

    /**
     * Filled in by featureComponent.inject in onAttach. The viewModels delegate reads it lazily,
     * so viewModel must not be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: BookingHistoryViewModel by viewModels { viewModelFactory }

    private val adapter = BookingHistoryAdapter()

    // Feature component kept in this fragment's ViewModelStore
    private val featureComponent: BookingHistoryComponent by viewModels {
        // Runs only on first access. It casts the app graph to BookingHistoryDependencies and
        // passes the param stored by newInstance. A fragment built without that argument fails on
        // the !!.
        object : ViewModelProvider.Factory {
            /**
             * The factory always returns a BookingHistoryComponent whatever modelClass is asked
             * for, so the cast is unchecked.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (ShellContract.fromFragment(this@BookingHistoryFragment).appGraph as BookingHistoryDependencies)
                    .getBookingHistoryComponentFactory().create(
                        requireArguments().getParcelable<BookingHistoryNavigationParam>(BOOKING_HISTORY_NAVIGATION_PARAM_KEY)!!
                    ) as T
        }
    }
    private val requireBinding get() = binding!!
    private val requireGetHelpBinding get() = getHelpBinding!!

    /**
     * Maps one domain item to an adapter row and binds view model handlers by method reference.
     * Flight and hotel rows get a row click and a button click, while insurance rows get one
     * click. Any other BookingItem subtype throws NotImplementedError while a Success state is
     * being rendered.
     */
    private fun createListItem(item: BookingItem): DisplayItem =
        when (item) {
            is FlightBookingItem -> FlightBookingItemRow(
                item,
                viewModel::onFlightBookingClicked,
                viewModel::onFlightButtonClicked
            )
            is HotelBookingItem -> HotelBookingItemRow(
                item,
                viewModel::onHotelBookingClicked,
                viewModel::onHotelButtonClicked
            )
            is TravelInsuranceItem -> InsuranceItem(
                item,
                viewModel::onInsuranceItemClicked
            )
            else -> {
                throw NotImplementedError()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Has to happen here, before onCreateView and onViewCreated read viewModel, because
        // viewModelFactory is lateinit.
        featureComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BookingHistoryBinding.inflate(inflater, container, false)
        // Inflated against the list root only for layout params and not attached. It becomes the
        // bottom sheet's content in onViewCreated.
        getHelpBinding =
            GetHelpBottomSheetBinding.inflate(layoutInflater, requireBinding.rootView, false)
        return requireBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.bookingItems.layoutManager = LinearLayoutManager(context)
        requireBinding.bookingItems.adapter = adapter

        requireBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Created once per view. Cancelling it, by back press or an outside tap, makes the view
        // model clear the get-help button.
        val bottomSheet = BottomSheetDialog(requireContext()).apply {
            setContentView(requireGetHelpBinding.rootView)
            setOnCancelListener { viewModel.clearGetHelpButton() }
        }
        // Dismisses the dialog when the view is destroyed, so the dialog does not outlive the view
        // it was built for.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) bottomSheet.dismiss()
        })

        // Rebuilds the whole list on each emission: IdleState gives one loading row, EmptyState
        // gives one empty row wired to onEmptyItemButtonClick, and Success gives one row per item
        // in order.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            val items = when (state) {
                is BookingHistoryState.IdleState -> listOf(LoadingItem)
                is BookingHistoryState.EmptyState -> listOf(
                    EmptyItem(
                        state.title,
                        state.subtitle,
                        state.button,
                        viewModel::onEmptyItemButtonClick
                    )
                )
                is BookingHistoryState.Success -> state.items.map { createListItem(it) }
            }

            adapter.submitList(items)

            // Ties the sheet to the state. For example, an EmptyState arriving while the sheet is
            // open dismisses it.
            if (state is BookingHistoryState.Success
                && state.getHelpDialog != null
            ) {
                // The local value lets the listeners below capture this emission's dialog rather
                // than a later one.
                val help = state.getHelpDialog!!
                requireGetHelpBinding.title.setText(help.dialogTitle)
                requireGetHelpBinding.faqsTitle.setText(help.faqsTitle)
                requireGetHelpBinding.faqsDescription.setText(help.faqsDescription)
                requireGetHelpBinding.callTitle.setText(help.callTitle)
                requireGetHelpBinding.callDescription.setText(help.callDescription)
                requireGetHelpBinding.emailTitle.setText(help.emailUsTitle)
                requireGetHelpBinding.emailDescription.setText(help.emailUsDescription)
                // The listeners are set again on each qualifying emission, so each click passes
                // the latest help object to the view model.
                requireGetHelpBinding.faqsContainer.setOnClickListener { viewModel.onFaqsClicked(help) }
                requireGetHelpBinding.callContainer.setOnClickListener {
                    viewModel.onCallClicked(help)
                }
                requireGetHelpBinding.emailContainer.setOnClickListener {
                    viewModel.onEmailClicked(
                        help
                    )
                }
                bottomSheet.show()
            } else {
                bottomSheet.dismiss()
            }
        }

        // Each emitted value is a function of Context, and it is run with the fragment's current
        // context.
        viewModel.navigation.observe(viewLifecycleOwner) {
            it(requireContext())
        }

        // Runs every time a view is created, including after rotation or a return from the back
        // stack.
        viewModel.loadBookingHistory()
    }

    companion object {
        /**
         * The same key is written by newInstance and read by the featureComponent factory.
         */
        private const val BOOKING_HISTORY_NAVIGATION_PARAM_KEY = "BOOKING_HISTORY_NAVIGATION_PARAM_KEY"

        /**
         * The factory needs the navigation param from the arguments, so the fragment must be
         * created through this method.
         */
        fun newInstance(
            navigationParam: BookingHistoryNavigationParam
        ): BookingHistoryFragment {
            val fragment = BookingHistoryFragment()
            fragment.arguments = bundleOf(BOOKING_HISTORY_NAVIGATION_PARAM_KEY to navigationParam)
            return fragment
        }
    }
}
