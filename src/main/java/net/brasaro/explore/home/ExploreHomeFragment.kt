/*
 * Shows the explore home screen as a vertical list of cards. On attach, the fragment builds or
 * reuses a feature object from the app graph, using the navigation param from its arguments, and
 * binds itself to it. Once the view exists, it sets up the list, observes the view model's state
 * and submits a fixed set of cards. Tapping the empty card opens settings when a tweak is enabled.
 */
package net.brasaro.explore.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.brasaro.explore.R
import net.brasaro.explore.di.ExploreComponent
import net.brasaro.explore.home.cards.ExploreCardAdapter
import net.brasaro.explore.palette.PaletteState
import net.brasaro.explore.cards.ExploreCard
import net.brasaro.explore.cards.ExploreCardsViewModel
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.app.presentation.explorehome.model.ExploreHomeNavigationParam
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

class ExploreHomeFragment : BaseAnalyticsFragment() {

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var acgTweakEnabledInteractor: ACGTweakEnabledInteractor

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access in onViewCreated, so viewModelFactory must be set by then or the
     * lateinit read throws.
     */
    private val exploreViewModel: ExploreCardsViewModel by viewModels { viewModelFactory }
    /**
     * Looked up on each access. It is null before the view is created and after the view is
     * destroyed.
     */
    private val recyclerView: RecyclerView?
        get() = view?.findViewById(R.id.explore_recycle_view)
    /**
     * Kept in the fragment's ViewModelStore, so the factory runs once and the same feature is
     * returned after configuration changes.
     */
    private val fragmentInjector: ExploreHomeFeature by viewModels<ExploreHomeFeature> {
        object : ViewModelProvider.Factory {
            /**
             * Throws ClassCastException if the app graph does not implement ExploreComponent.
             */
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // Builds the home feature from the app component with the navigation param from the arguments
                @Suppress("UNCHECKED_CAST")
                return ShellContract.fromFragment(this@ExploreHomeFragment).appGraph.let { appGraph ->
                    val homeComponent = (appGraph as ExploreComponent).getHomeComponent()
                    // newInstance stores the param under this same key. Missing arguments make
                    // requireArguments throw, and a missing key fails the !! check.
                    val param =
                        requireArguments().getParcelable<ExploreHomeNavigationParam>("EXPLORE_HOME_NAVIGATION_PARAM_KEY")!!
                    homeComponent.create(param)
                } as VM
            }
        }
    }
    private var adapter: ExploreCardAdapter? = null

    override val layoutResId: Int
        get() = 1

    override fun getName(): String = "ExploreHome"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // First access creates the feature here, before onViewCreated, so it is bound by the time
        // the lateinit fields are read in onViewCreated and on clicks.
        fragmentInjector.bindFeature(this)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first because it creates the adapter, and submitList below is skipped while
        // adapter is null.
        setUpRecyclerView()
        exploreViewModel.stateLiveData.observe(viewLifecycleOwner, Observer<PaletteState> { })
        // The list is fixed: an empty card, a sponsored card and three content cards. The first
        // content card is TOP and the other two are BOTTOM.
        adapter?.submitList(
            listOf(
                ExploreCard.EmptyCard,
                ExploreCard.SponsoredCardModel(
                    title = "This is a title",
                    subtitle = "This is a subtitle",
                    backgroundImageUrl = "https://cdn.pixabay.com/photo/2016/11/29/05/45/astronomy-1867616__340.jpg",
                    partnerLogoUrl = "https://partners.example/hs-fs/hubfs/Images/Asset+1@2x.png?width=1600&name=Asset+1@2x.png"
                ),
                ExploreCard.ContentCardModel(
                    title = "See where is open now",
                    subtitle = "COVID-19 travel",
                    backgroundImageUrl = "https://i.postimg.cc/1zJMjBmc/Map.png",
                    backgroundIsTransparent = true,
                    cardType = ExploreCard.CardPosition.TOP
                ),

                ExploreCard.ContentCardModel(
                    title = "Explore rich history of Greece",
                    subtitle = "Athens",
                    backgroundImageUrl = "https://i.pinimg.com/originals/19/10/8e/19108eb76cd1e01f210e3d5f8aa9615c.jpg",
                    backgroundIsTransparent = false,
                    cardType = ExploreCard.CardPosition.BOTTOM
                ),

                ExploreCard.ContentCardModel(
                    title = "Cyber Monday 2020",
                    subtitle = "Best travel deals",
                    backgroundImageUrl = "https://www.cybertalk.org/wp-content/uploads/2019/12/iStock-1057630078.jpg",
                    backgroundIsTransparent = false,
                    cardType = ExploreCard.CardPosition.BOTTOM
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explore_home, container, false)

    private fun setUpRecyclerView() {
        adapter = ExploreCardAdapter(::onItemClick)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
        // Nested scrolling is off, so the list does not pass its scrolls on to a scrolling parent.
        recyclerView?.isNestedScrollingEnabled = false
    }

    private fun onItemClick(model: ExploreCard) {
        // Only the empty card reacts, and only when the tweak is on and the fragment still has a
        // context. Other cards do nothing.
        when (model) {
            is ExploreCard.EmptyCard -> {
                if (acgTweakEnabledInteractor.isTweakEnabled()) {
                    context?.let { shellNavigationHelper.navigateToSettings(it) }
                }
            }
            else -> Unit
        }
    }

    companion object {

        fun newInstance(navigationParam: ExploreHomeNavigationParam): ExploreHomeFragment = ExploreHomeFragment().apply {
            // This key must match the one the feature factory reads from the arguments.
            arguments = bundleOf("EXPLORE_HOME_NAVIGATION_PARAM_KEY" to navigationParam)
        }
    }
}
