/*
 * Hosts the space travel search screen, drawing the departure date, an itinerary list and a count
 * or error message from SpaceTravelSearchViewModel state. Its dependencies come from an injector
 * ViewModel built from the app graph with the navigation parameter and bound in onAttach, before
 * onViewCreated first reads the injected factory. User actions go to the view model, which answers
 * through LiveData. Tapping the date card leads to a date picker whose result returns through
 * onActivityResult under request code 1000. Tapping an itinerary leads to navigation to details.
 */
package net.brasaro.spacetravel.datepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelDetailsNavigationParams
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelNavigationParam
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.spacetravel.R
import net.brasaro.spacetravel.databinding.SearchBinding
import net.brasaro.spacetravel.di.SpaceTravelDependencies
import net.brasaro.spacetravel.itinerarylist.ItineraryAdapter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class SpaceTravelSearchFragment : BaseAnalyticsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigationHelper: NavigationRouter

    private var _binding: SearchBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so viewModelFactory is first read when onViewCreated touches the view model, after
     * onAttach has run.
     */
    private val searchViewModel by viewModels<SpaceTravelSearchViewModel> { viewModelFactory }
    private lateinit var recyclerViewAdapter: ItineraryAdapter
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    override fun getName(): String = "SpaceTravel"

    companion object {
        /**
         * The parameter is stored under the same key that the injector factory reads back, so
         * fragments must be created here to have it.
         */
        fun newInstance(navigationParam: SpaceTravelNavigationParam): SpaceTravelSearchFragment {
            val fragment = SpaceTravelSearchFragment()
            val args = Bundle()
            args.putParcelable("SPACE_TRAVEL_NAVIGATION_PARAM_KEY", navigationParam)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Held as a ViewModel, so create runs once per ViewModelStore and the injector survives
     * configuration changes.
     */
    private val injector by viewModels<SpaceTravelSearchInjector> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The search injector is built from the app component with the navigation argument
                val component = (ShellContract.fromFragment(this@SpaceTravelSearchFragment).appGraph as SpaceTravelDependencies).getSpaceTravelSearchInjectorFactory()
                // requireArguments and the non-null assertion throw if the fragment was built
                // without newInstance's argument.
                val param: SpaceTravelNavigationParam = requireArguments().getParcelable("SPACE_TRAVEL_NAVIGATION_PARAM_KEY")!!
                // The cast assumes the requested class is SpaceTravelSearchInjector, the only type
                // this factory is used for.
                return component.create(param) as T
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory and navigationHelper are lateinit, so they must be set before
        // onViewCreated reads them; onAttach runs earlier in the lifecycle.
        injector.bindFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference so the fragment does not keep it after the view is
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStatusBarPadding(view)
        setupToolbar(view)

        // The date is not opened directly; the view model answers through departureDateEvent
        // below.
        binding.departureDateCard.setOnClickListener { searchViewModel.publishDepartureDate() }
        // The click lambda passes nothing about the clicked itinerary; details navigation comes
        // back through detailsNavigationEvent.
        recyclerViewAdapter = ItineraryAdapter({ searchViewModel.onDetailsClicked() }, R.layout.results_list_item)
        binding.results.adapter = recyclerViewAdapter

        // Observing on viewLifecycleOwner stops delivery once the view is destroyed, so render
        // never runs against a null binding.
        searchViewModel.stateLiveData.observe(viewLifecycleOwner, Observer<SpaceTravelSearchViewState> {
            render(it)
        })

        searchViewModel.detailsNavigationEvent.observe(viewLifecycleOwner, Observer<SpaceTravelDetailsNavigationParams> {
            navigationHelper.navigateToSpaceTravelDetails(requireContext(), it)
        })

        searchViewModel.departureDateEvent.observe(viewLifecycleOwner, Observer<LocalDate> {
            // The request code 1000 must match the check in onActivityResult for the chosen date
            // to reach the view model.
            DatePickerFragment.newInstance(1000, it).show(childFragmentManager, null)
        })

        // Called once all observers are attached, on every view creation.
        searchViewModel.searchIfIdle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // The picker must return the date under EXTRA_DATE; a null intent or missing extra
            // makes the non-null cast throw.
            val date: LocalDate = data?.extras?.get("EXTRA_DATE") as LocalDate
            searchViewModel.onDepartureDateChanged(date)
        }
    }

    /**
     * Counts 0 to 9 each have their own string; anything else, such as 12 or a negative value,
     * uses the formatted string with the number as text.
     */
    private fun formatResultCount(resultCount: Int) =
        when (resultCount) {
            0 -> getString(R.string.key_spacetravel_searchresultcount_noresults)
            1 -> getString(R.string.key_spacetravel_searchresultcount_1)
            2 -> getString(R.string.key_spacetravel_searchresultcount_2)
            3 -> getString(R.string.key_spacetravel_searchresultcount_3)
            4 -> getString(R.string.key_spacetravel_searchresultcount_4)
            5 -> getString(R.string.key_spacetravel_searchresultcount_5)
            6 -> getString(R.string.key_spacetravel_searchresultcount_6)
            7 -> getString(R.string.key_spacetravel_searchresultcount_7)
            8 -> getString(R.string.key_spacetravel_searchresultcount_8)
            9 -> getString(R.string.key_spacetravel_searchresultcount_9)
            else -> getString(R.string.key_spacetravel_searchresultcount, resultCount.toString())
        }

    private fun render(state: SpaceTravelSearchViewState) = with(binding) {
        // Uses the localized MEDIUM date style.
        departureDateText.text = dateFormatter.format(state.departureDate)

        // Loading and Empty are treated alike, showing only the progress indicator.
        when (val result = state.result) {
            is SearchResult.Loading, SearchResult.Empty -> {
                loadingIndicator.visibility = View.VISIBLE
                results.visibility = View.GONE
                resultCountText.visibility = View.GONE
                errorMessage.visibility = View.GONE
            }
            is SearchResult.Success -> {
                loadingIndicator.visibility = View.GONE
                recyclerViewAdapter.submitList(result.itineraries)
                results.visibility = View.VISIBLE
                resultCountText.visibility = View.VISIBLE
                // The text uses resultCount, not the size of the submitted list.
                resultCountText.text = formatResultCount(result.resultCount)
                errorMessage.visibility = View.GONE
            }
            is SearchResult.Error -> {
                loadingIndicator.visibility = View.GONE
                results.visibility = View.GONE
                resultCountText.visibility = View.GONE
                // Only the PAST_SEARCH reason maps to a localized message; any other reason is
                // shown as raw text.
                errorMessage.text = when (result.reason) {
                    "PAST_SEARCH" -> getString(R.string.spacetravelsearch_error_past_search)
                    else -> result.reason
                }
                errorMessage.visibility = View.VISIBLE
            }
        }
        // Makes the with block, and so render, return Unit explicitly.
        Unit
    }

    private fun applyStatusBarPadding(view: View) {
        val statusBarHeight = LayoutUtils.getStatusBarHeight(context)
        // Sets top padding to the status bar height so content sits below it, and zeroes the other
        // three sides.
        view.setPadding(0, statusBarHeight, 0, 0)
    }

    private fun setupToolbar(view: View) = with(binding.toolbar) {
        // mutate gives this toolbar its own drawable state, so setting auto-mirroring does not
        // change other users of the same resource.
        val navigationDrawable = AppCompatResources.getDrawable(view.context, R.drawable.bpk_native_android__back)!!.mutate()
        DrawableCompat.setAutoMirrored(navigationDrawable, true)
        navigationIcon = navigationDrawable
        // Does nothing if the fragment is no longer attached to an activity.
        setNavigationOnClickListener { activity?.onBackPressed() }
    }
}
