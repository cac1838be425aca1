/*
 * Shows a traveller statistics screen. A feature DI component is built from the app graph plus the
 * navigation parameter stored in the fragment arguments, and that component injects the fragment
 * in onAttach. The view model comes from the injected factory, and a flag on it picks one of two
 * layouts. Once the view exists, state emissions toggle the loading, info and stats panels and
 * fill in the stats fields, while navigation events go to the injected router. Injection must
 * finish before viewModel is first read, because the view model's factory is an injected field.
 */
package net.brasaro.travellerstats

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam
import net.brasaro.shell.ui.view.text.LocalisationAttributor
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.travellerstats.di.TravellerStatsComponent
import net.brasaro.travellerstats.di.TravellerStatsComponentProvider

class TravellerStatsFragment : BaseAnalyticsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigationHelper: NavigationRouter

    @Inject
    lateinit var resourceLocaleProvider: ResourceLocaleProvider

    /**
     * Lazy delegate: the factory lambda runs on first access, which is the layoutRes read in
     * onCreateView, after onAttach has injected viewModelFactory.
     */
    private val viewModel: TravellerStatsViewModel by viewModels { viewModelFactory }

    // The feature component is kept as a ViewModel so it survives configuration changes
    private val component by viewModels<TravellerStatsComponent> {
        // The factory ignores modelClass and casts the built component to T, which only works
        // because this delegate asks for TravellerStatsComponent.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The app graph must implement TravellerStatsComponentProvider, or the cast throws
                // ClassCastException.
                val appGraph = ShellContract.fromFragment(this@TravellerStatsFragment).appGraph
                val builder = (appGraph as TravellerStatsComponentProvider).travellerStatsBuilder()
                // The parameter must have been stored by newInstance; a fragment created without
                // that argument fails here on the !! with a NullPointerException.
                builder.navigationParam(
                    requireArguments().getParcelable<TravellerStatsNavigationParam>(TRAVELLER_STATS_NAVIGATION_PARAM_KEY)!!
                )
                return builder.build() as T
            }
        }
    }

    /**
     * Constant screen name that this fragment reports through BaseAnalyticsFragment.
     */
    override fun getName(): String {
        return "TravellerStatsPage"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so the injected factory and router are ready before viewModel
        // or navigationHelper are touched.
        component.inject(this)
    }

    /**
     * The getter is re-evaluated on every read; it is read once per view, in onCreateView.
     */
    private val layoutRes: Int
        get() = if (viewModel.isReplatformEnabled) R.layout.fragment_traveller_stats else R.layout.fragment_traveller_stats_old

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTopInset(view)
        setupToolbar(view)
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again for each new view.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            navigationHelper.navigateToDestination(requireContext(), it, null)
        }
        // Both layouts must contain findoutMoreCta, otherwise the !! throws when the view is set
        // up.
        view.findViewById<View>(R.id.findoutMoreCta)!!.setOnClickListener { viewModel.onLearnMoreClicked() }
    }

    /**
     * Every state updates all three panels. IdleState shows only loading, ErrorState or EmptyState
     * shows only the info panel, ContentState shows only the stats, and any other state hides all
     * three.
     */
    private fun renderState(state: TravellerStatsState) {
        updateLoadingView(state)
        updateInfoView(state)
        updateStatsView(state)
    }

    private fun showEmptyState() {
        // The view?. calls turn into no-ops when the fragment currently has no view.
        view?.findViewById<ImageView>(R.id.infoIllustration)?.setImageResource(R.drawable.ic_luggage)
        view?.findViewById<TextView>(R.id.infoTitle)?.text = getString(R.string.key_tf_travel_footprint_none_header)
        view?.findViewById<TextView>(R.id.infoDesc)?.text = getString(R.string.key_tf_travel_footprint_none_body)
    }

    private fun showErrorState() {
        view?.findViewById<ImageView>(R.id.infoIllustration)?.setImageResource(R.drawable.ic_error_loading_stats)
        view?.findViewById<TextView>(R.id.infoTitle)?.text = getString(R.string.key_tf_travel_footprint_error_header)
        view?.findViewById<TextView>(R.id.infoDesc)?.text = getString(R.string.key_tf_travel_footprint_error_body)
    }

    /**
     * Error and empty share one infoView, so the illustration and texts are rewritten every time
     * either state arrives.
     */
    private fun updateInfoView(state: TravellerStatsState) {
        when (state) {
            is TravellerStatsState.ErrorState -> {
                showErrorState()
                view?.findViewById<View>(R.id.infoView)?.visibility = View.VISIBLE
            }

            is TravellerStatsState.EmptyState -> {
                showEmptyState()
                view?.findViewById<View>(R.id.infoView)?.visibility = View.VISIBLE
            }

            else -> view?.findViewById<View>(R.id.infoView)?.visibility = View.GONE
        }
    }

    private fun updateLoadingView(state: TravellerStatsState) {
        view?.findViewById<View>(R.id.loadingView)?.visibility = if (state is TravellerStatsState.IdleState) View.VISIBLE else View.GONE
    }

    private fun updateStatsView(state: TravellerStatsState) {
        view?.findViewById<View>(R.id.statsView)?.visibility = if (state is TravellerStatsState.ContentState) View.VISIBLE else View.GONE
        // Each nullable section fills its fields when present; when null, only its container is
        // set to GONE.
        if (state is TravellerStatsState.ContentState) {
            state.places?.let {
                view?.findViewById<TextView>(R.id.continentCount)?.text = it.continentCount.toString()
                view?.findViewById<TextView>(R.id.labelContinents)?.text = continentLabel(it.continentCount)
                view?.findViewById<TextView>(R.id.countryCount)?.text = it.countryCount.toString()
                view?.findViewById<TextView>(R.id.labelCountries)?.text = countryLabel(it.countryCount)
                view?.findViewById<TextView>(R.id.cityCount)?.text = it.cityCount.toString()
                view?.findViewById<TextView>(R.id.labelCities)?.text = cityLabel(it.cityCount)
                // The coverage is formatted with one decimal in the provider locale. For example,
                // 12.345 becomes "12.3", or "12,3" in a comma-decimal locale. It is then put into
                // key_footprint_percentage, and the style0 placeholder is made bold.
                view?.findViewById<TextView>(R.id.visitedPlacesGlobalCoverage)?.text = getString(
                    R.string.key_footprint_percentage,
                    String.format(resourceLocaleProvider.locale, "%.1f", it.globalCoveragePercentage),
                ).highlightPlaceholder("style0")
            } ?: run { view?.findViewById<View>(R.id.visitedPlacesContainer)?.visibility = View.GONE }
            state.poi?.let {
                view?.findViewById<TextView>(R.id.northPoleCity)?.text = it.northPole
                view?.findViewById<TextView>(R.id.equatorCity)?.text = it.equator
                view?.findViewById<TextView>(R.id.southPoleCity)?.text = it.southPole
            } ?: run { view?.findViewById<View>(R.id.poiContainer)?.visibility = View.GONE }
            state.distance?.let {
                view?.findViewById<TextView>(R.id.distanceLength)?.text = it.amount.toString()
                view?.findViewById<TextView>(R.id.distanceUnit)?.text = it.unit
                view?.findViewById<TextView>(R.id.distanceMessage)?.text = it.message.highlightPlaceholder("style0")
            } ?: run { view?.findViewById<View>(R.id.distanceContainer)?.visibility = View.GONE }
            state.emission?.let {
                view?.findViewById<TextView>(R.id.emissionAmount)?.text = it.amount.toString()
                view?.findViewById<TextView>(R.id.emissionUnit)?.text = it.unit
                view?.findViewById<TextView>(R.id.emissionMessage)?.text = it.message.highlightPlaceholder("style0")
            } ?: run { view?.findViewById<View>(R.id.emissionsContainer)?.visibility = View.GONE }
            view?.findViewById<TextView>(R.id.footerDesc)?.text = getString(R.string.key_tf_travel_footprint_lower_footprint).highlightPlaceholder("style0")
        }
    }

    /**
     * The string goes to LocalisationAttributor with a bold style for the named placeholder; how
     * that placeholder is marked in the text is decided by LocalisationAttributor.
     */
    private fun String.highlightPlaceholder(placeholder: String): CharSequence {
        val attributor = LocalisationAttributor.create(this)
        attributor.addStyle(
            LocalisationAttributor.SpanStyle.of(placeholder).apply { setToBold() },
        )
        return attributor.build()
    }

    /**
     * Only a count of exactly 1 picks the singular key; 0 and 2 or more use the plural. For
     * example, 0 gives key_footprint_cities.
     */
    private fun cityLabel(cityCount: Int): String =
        getString(if (cityCount == 1) R.string.key_footprint_city_singular else R.string.key_footprint_cities)

    private fun continentLabel(continentCount: Int): String =
        getString(if (continentCount == 1) R.string.key_fooprint_continent_singular else R.string.key_footprint_continents)

    private fun countryLabel(countryCount: Int): String =
        getString(if (countryCount == 1) R.string.key_footprint_country_si else R.string.key_footprint_countries)

    private fun applyTopInset(view: View) {
        // Sets top padding to the status bar height and the other three sides to 0, which replaces
        // any padding the layout declared.
        view.setPadding(0, LayoutUtils.getStatusBarHeight(context), 0, 0)
    }

    private fun setupToolbar(view: View) {
        // Both layouts must contain travellerStatsNavbar; its navigation icon hands off to the
        // activity's back handling.
        view.findViewById<Toolbar>(R.id.travellerStatsNavbar)!!
            .setNavigationOnClickListener { activity?.onBackPressed() }
    }

    companion object {

        /**
         * The key is private, so newInstance is the only code here that writes the argument the
         * component factory reads.
         */
        private const val TRAVELLER_STATS_NAVIGATION_PARAM_KEY = "TRAVELLER_STATS_NAVIGATION_PARAM_KEY"

        @JvmStatic
        fun newInstance(navigationParam: TravellerStatsNavigationParam): TravellerStatsFragment {
            return TravellerStatsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        TRAVELLER_STATS_NAVIGATION_PARAM_KEY,
                        navigationParam,
                    )
                }
            }
        }
    }
}
