/*
 * Shows the legs of a multi-city flight search as a list and sends the user's taps back to the
 * search. Search parameters come from the SearchViewModel in the parent fragment's store and go to
 * the LegListViewModel, which is scoped to this fragment, as UpdateWith commands. That view
 * model's state either refreshes the adapter's rows or pushes new parameters back to the
 * SearchViewModel. Row clicks arrive through LegClickListener and are dispatched as SearchEvents
 * that carry the row position. The fragment must sit inside a parent fragment, because both shared
 * view models are looked up in that parent's store.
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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import net.brasaro.hokkaido.binding.MulticityBinding
import net.brasaro.hokkaido.features.flights.searchbox.view.components.LegClickListener
import net.brasaro.hokkaido.search.host.SearchHost
import net.brasaro.hokkaido.features.compare.searchbox.LegListState
import net.brasaro.hokkaido.features.compare.searchbox.LegListViewModel
import net.brasaro.hokkaido.features.compare.searchbox.SearchBoxAction
import net.brasaro.hokkaido.features.compare.searchbox.SearchEvent
import net.brasaro.hokkaido.features.compare.searchbox.SearchViewModel
import net.brasaro.shell.viewmodel.ViewModelFactory

class MultiCityFragment : Fragment(), LegClickListener {

    /**
     * This is non-null only between onCreateView and onDestroyView, and requireBinding throws a
     * NullPointerException if it is read outside that window.
     */
    private var binding: MulticityBinding? = null
    private val requireBinding: MulticityBinding get() = binding!!

    private val injectionViewModel: SearchHost by createViewModelLazy(
        SearchHost::class,
        { requireParentFragment().viewModelStore },
        {
            // Creates nothing: the instance must already be held by the parent fragment's store
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = null as T
            }
        })
    /**
     * It is read from the parent fragment's store, so it is the same instance the parent uses for
     * the search parameters.
     */
    private val legsViewModel: SearchViewModel by createViewModelLazy(
        SearchViewModel::class,
        { requireParentFragment().viewModelStore })
    /**
     * Scoped to this fragment and built by the injected viewModelFactory, which must be set before
     * this property is first read in onViewCreated, or the lateinit access throws.
     */
    private val searchBoxViewModel: LegListViewModel by createViewModelLazy(
        LegListViewModel::class,
        { viewModelStore },
        { viewModelFactory }
    )


    companion object {
        private const val FRAGMENT_TAG = "MultiCityFragment"

        // The fade transitions are set only on API 22 and above, and older devices get no
        // transition from here.
        private fun createFragment(): MultiCityFragment {
            return MultiCityFragment().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    enterTransition = Fade()
                    exitTransition = Fade()
                }
            }
        }

        // Adds the fragment only when none with FRAGMENT_TAG is found, so repeated calls do not
        // stack copies, and replace removes whatever else is in the container.
        fun attachTo(containerViewId: Int, fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            if (fragment == null) {
                fragmentManager
                    .beginTransaction()
                    .apply {
                        replace(containerViewId, createFragment(), FRAGMENT_TAG)
                        commit()
                    }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectionViewModel.showCalendar(this)
    }

    /**
     * It is built once per fragment instance, so it outlives view recreation and is attached to
     * each new RecyclerView in onViewCreated.
     */
    private val legsAdapter =
        MultiCityLegsAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MulticityBinding.inflate(inflater, container, false)
        return requireBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.legList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = legsAdapter
        }

        // Both observers use viewLifecycleOwner, so they stop with the view, which matches the
        // binding's lifetime.
        legsViewModel.searchParams.observe(viewLifecycleOwner) {
            searchBoxViewModel.handleCommand(SearchBoxAction.UpdateWith(it))
        }

        searchBoxViewModel.state.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    /**
     * DisplayLegList replaces the adapter's rows, with ListAdapter diffing the old and new lists,
     * and SearchParamsUpdate hands the changed parameters back to the shared SearchViewModel.
     */
    private fun handleViewState(viewState: LegListState) {
        when (viewState) {
            is LegListState.DisplayLegList -> {
                legsAdapter.submitList(viewState.legs)
            }
            is LegListState.SearchParamsUpdate -> {

                legsViewModel.dispatch(SearchEvent.UpdateSearchParams(viewState.searchParams))
            }
        }
    }

    override fun onDateClicked(position: Int) {
        legsViewModel.dispatch(SearchEvent.DepartureTapped(position))
    }

    override fun onAddLegClicked() {
        legsViewModel.dispatch(SearchEvent.AddLeg)
    }

    override fun onRemoveLegClicked(position: Int) {
        legsViewModel.dispatch(SearchEvent.RemoveLeg(position))
    }

    override fun onOriginClicked(position: Int) {
        legsViewModel.dispatch(SearchEvent.OriginTapped(position))
    }

    override fun onDestinationClicked(position: Int) {
        legsViewModel.dispatch(SearchEvent.DestinationTapped(position))
    }
}
