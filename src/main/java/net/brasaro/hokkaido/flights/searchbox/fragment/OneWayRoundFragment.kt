/*
 * Shows the origin, destination and travel dates of a one-way or round-trip search, and sends taps
 * on those fields to a search view model shared with the parent fragment. The companion adds the
 * fragment to a container at most once, keyed by a tag. onAttach passes the fragment to the host
 * view model. onViewCreated wires the click listeners, then observes the search params and rebinds
 * the texts and accessibility descriptions on each new value. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package net.brasaro.hokkaido.flights.searchbox.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.binding.OneWayRoundBinding
import net.brasaro.hokkaido.search.host.SearchHost
import net.brasaro.hokkaido.features.compare.searchbox.SearchEvent
import net.brasaro.hokkaido.features.compare.searchbox.SearchViewModel
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class OneWayRoundFragment : Fragment() {

    private var _binding: OneWayRoundBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * view-lifecycle code may touch it.
     */
    private val binding: OneWayRoundBinding get() = _binding!!
    /**
     * The owner is the parent fragment, so this fragment shares one view model instance with its
     * parent. requireParentFragment throws if the fragment was not added through a parent
     * fragment's child manager.
     */
    private val viewModel by viewModels<SearchViewModel>({ requireParentFragment() })
    private val hostViewModel by viewModels<SearchHost>({ requireParentFragment() }) {
        // No creator is supplied, so the factory only hands back null
        val creator: (() -> SearchHost)? = null
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = creator?.invoke() as T
        }
    }

    companion object {

        private const val TAG = "OneWayRoundFragment"

        fun addTo(containerId: Int, fragmentManager: FragmentManager) {
            // If a fragment with this tag is already registered, nothing is added. Repeated calls
            // therefore keep the existing instance and its state.
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }

            val fragment = createFragment()
            val transaction = fragmentManager.beginTransaction()
            // replace removes whatever fragment currently sits in the container. commit only
            // schedules the transaction, so the fragment is added later, not during this call.
            transaction.replace(containerId, fragment, TAG)
            transaction.commit()
        }

        private fun createFragment(): OneWayRoundFragment {
            return OneWayRoundFragment().apply {
                // The fade transitions are set only on API 22 and above. Older devices switch the
                // fragment with no transition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    enterTransition = Fade()
                    exitTransition = Fade()
                }
            }
        }
    }

    /**
     * Reads the place texts that bindSearchParams has just written, so it must run after it, as
     * the observer does. A null or blank place falls back to the "empty" description.
     */
    private fun setContentDescriptions(params: SearchParams) {
        // The long pattern gives text such as "Friday, 3 March". The fixed English locale keeps
        // day and month names the same whatever the device locale is.
        val dateFormatter = DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.ENGLISH)
        binding.origin.contentDescription =
            if (!binding.origin.placeText.text.isNullOrBlank()) {
                resources.getString(R.string.source_city_description, binding.origin.placeText.text)
            } else {
                resources.getString(R.string.source_city_description_empty)
            }
        binding.destination.contentDescription =
            if (!binding.destination.placeText.text.isNullOrBlank()) {
                resources.getString(R.string.destination_city_description, binding.destination.placeText.text)
            } else {
                resources.getString(R.string.destination_city_description_empty)
            }
        // Only Round sets the return-date description. A one-way search keeps the old one, but
        // that view is hidden then. Any other trip type changes no date descriptions.
        when (val tripType = params.tripType) {
            is Round -> {
                binding.departureDate.dateContainer.contentDescription =
                    resources.getString(R.string.departure_date_description, tripType.routeDate.departureDate.format(dateFormatter))
                binding.arrivalDate.dateContainer.contentDescription =
                    resources.getString(R.string.return_date_description, tripType.routeDate.arrivalDate.format(dateFormatter))
            }
            is OneWay -> {
                binding.departureDate.dateContainer.contentDescription =
                    resources.getString(R.string.departure_date_description, tripType.departureDate.format(dateFormatter))
            }
            else -> Unit
        }
    }

    private fun bindSearchParams(params: SearchParams) {
        // The short pattern gives text such as "Fri, 3 Mar" for the visible labels.
        val dateFormatter = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH)
        binding.origin.placeText.hint = requireContext().getString(R.string.key_home_departingfrom)
        binding.destination.placeText.hint = requireContext().getString(R.string.key_home_flyingto)
        when (val tripType = params.tripType) {
            is Round -> {
                binding.origin.placeText.text = tripType.route.origin.localizedName
                binding.destination.placeText.text = tripType.route.destination.localizedName
                binding.departureDate.dateText.text = tripType.routeDate.departureDate.format(dateFormatter)
                binding.arrivalDate.dateText.text = tripType.routeDate.arrivalDate.format(dateFormatter)
                binding.arrivalDate.root.visibility = View.VISIBLE
            }
            is OneWay -> {
                binding.origin.placeText.text = tripType.route.origin.localizedName
                binding.destination.placeText.text = tripType.route.destination.localizedName
                binding.departureDate.dateText.text = tripType.departureDate.format(dateFormatter)
                // GONE, unlike INVISIBLE, also frees the layout space of the return-date field.
                binding.arrivalDate.root.visibility = View.GONE
            }
            else -> Unit
        }
    }

    /**
     * The listeners only dispatch events. This fragment never edits the params itself: changed
     * params come back through the observer in onViewCreated.
     */
    private fun setUpClickListeners() {
        binding.origin.setOnClickListener {
            viewModel.dispatch(SearchEvent.OriginTapped())
        }
        binding.origin.placeText.hint = requireContext().getString(R.string.key_home_departingfrom)
        binding.destination.setOnClickListener { viewModel.dispatch(SearchEvent.DestinationTapped()) }
        binding.destination.placeText.hint = requireContext().getString(R.string.key_home_flyingto)
        binding.departureDate.dateContainer.setOnClickListener { viewModel.dispatch(SearchEvent.DepartureTapped()) }
        binding.arrivalDate.dateContainer.setOnClickListener { viewModel.dispatch(SearchEvent.ArrivalTapped()) }
        binding.swapRouteButton.setOnClickListener { viewModel.dispatch(SearchEvent.SwapTapped) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, before any view exists. The host view model is resolved through the
        // parent fragment here, so the parent must already be set.
        hostViewModel.showPassengers(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        _binding = OneWayRoundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to views that were destroyed while the fragment
        // instance itself may still be alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListeners()
        // Listeners are set before observing, so the views are interactive from the first bind.
        // The observer is tied to the view lifecycle, so it stops before the binding is cleared.
        viewModel.searchParams.observe(viewLifecycleOwner) { params ->
            bindSearchParams(params)
            setContentDescriptions(params)
        }
    }
}
