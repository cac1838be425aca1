/*
 * Shows a searchable list for choosing either a currency or a country/region, depending on a
 * SelectorType passed in the launch intent. onCreate restores the selector type, builds the
 * toolbar, search field and list, then observes the view model's results and initializes it with
 * the matching preference kind. Search text, on every edit and on resume, goes to the view model,
 * and row taps go to selectModel. The save item and the navigation icon call saveSelection or
 * clearSelection, and the SelectionSaved or Cleared state that follows closes the screen.
 */
package net.brasaro.app.presentation.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import net.brasaro.app.navigation.NavigationComponent
import net.brasaro.app.presentation.settings.adapter.SettingsAdapter
import net.brasaro.backpack.text.BpkTextField
import net.brasaro.settings.R
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.navigation.param.settings.SelectorType
import net.brasaro.shell.settings.kinds.PreferenceKind
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.viewmodel.ViewModelFactory

class RegionalSettingsSelectionActivity : GoActivityBase() {

    private lateinit var searchBar: BpkTextField

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var culturePreferencesRepository: CulturePreferencesRepository

    @Inject
    internal lateinit var analyticsDispatcher: AnalyticsDispatcher

    /**
     * Null until onCreate; the title and analytics getters fall back to -1 or null for any value
     * other than currency or country.
     */
    private var selectorType: SelectorType? = null
    /**
     * Created on first use, which must come after viewModelFactory is injected, since reading an
     * unset lateinit property throws.
     */
    private val viewModel: RegionalSelectorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RegionalSelectorViewModel::class.java)
    }

    override fun getRootView(): View = window.decorView
    /**
     * Throws when screenTitleAnalyticsName is null, which happens for any selector type other than
     * currency or country.
     */
    override fun getNavigationName(): String = screenTitleAnalyticsName!!

    override fun initialize() {
        (getComponent<Any>() as RegionalSettingsSelectionComponent).accept(this)
    }

    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        return (appComponent as NavigationComponent).regionalSettingsSelectionComponent as C
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh launch reads the extra set by createIntent, and a recreation reads the value
        // saved in onSaveInstanceState. The non-null cast throws if neither holds it. Setting it
        // before super.onCreate means it is already available to getters the base class may call.
        selectorType = if (savedInstanceState == null) {
            intent.getSerializableExtra(SELECTOR_TYPE_BUNDLE_KEY) as SelectorType
        } else {
            savedInstanceState.getSerializable(SELECTOR_TYPE_BUNDLE_KEY) as SelectorType
        }

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_regional_settings_selection)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        val toolbar = findViewById<Toolbar>(R.id.activitySelectorPageTitle)!!
        setupToolbar(toolbar)
        searchBar = findViewById<BpkTextField>(R.id.activitySelectorSearchBar)!!
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Ignore
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Forwards the whole current text, not just the changed range, on every edit.
                viewModel.onSearchQueryChanged(s)
            }
        })
        val recyclerView = findViewById<RecyclerView>(R.id.contentRecyclerView)!!
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, layoutManager.orientation))

        // Replaces the list's layout params with full-size LinearLayout params that add a
        // bpkSpacingBase start margin.
        if (viewModel.isReplatformEnabled) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.setMarginStart(resources.getDimension(R.dimen.bpkSpacingBase).toInt())
            recyclerView.layoutParams = params
        }

        // Passes selectModel as a function reference, so row selections go straight to the view
        // model.
        val adapter = SettingsAdapter(viewModel::selectModel, viewModel.isReplatformEnabled)
        recyclerView.adapter = adapter

        bindTexts(toolbar, searchBar)

        viewModel.results.observe(this, Observer<SelectorViewState> { state -> handleState(state, adapter, layoutManager) })
        // Only CURRENCY_SELECTOR maps to CURRENCY; every other type, including COUNTRY_SELECTOR,
        // maps to MARKET.
        viewModel.initialize(if (selectorType == SelectorType.CURRENCY_SELECTOR) PreferenceKind.CURRENCY else PreferenceKind.MARKET, parentPicker)
    }

    override fun onResume() {
        super.onResume()
        // Refilters the list with whatever text the field holds on return, including text the
        // field restored after recreation.
        viewModel.onSearchQueryChanged(searchBar.text?.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the restore branch in onCreate find the selector type after the activity is
        // recreated.
        outState.putSerializable(SELECTOR_TYPE_BUNDLE_KEY, selectorType)
        outState.putString(CURRENT_SEARCH_BUNDLE_KEY, searchBar.text?.toString())
        fragmentFactory.logBundleSize(RegionalSettingsSelectionActivity::class.java.simpleName, outState)
    }

    private fun setupToolbar(titleView: Toolbar) {
        // Clears instead of finishing directly; the resulting Cleared state then calls
        // onBackPressed.
        titleView.setNavigationOnClickListener { viewModel.clearSelection() }
        titleView.inflateMenu(R.menu.menu_regional_settings)
        // Only the save item is consumed; returning false leaves other items unhandled here.
        titleView.setOnMenuItemClickListener { item: MenuItem ->
            val isHandled: Boolean = if (item.itemId == R.id.menu_save) {
                viewModel.saveSelection()
                true
            } else {
                false
            }
            isHandled
        }
        titleView.menu.findItem(R.id.menu_save).setTitle(getString(R.string.key_pns_shared_button_save))

        // Looks up the menu item's view by its id to tint its text. The safe call skips tinting
        // when that view is not found.
        val textView: TextView? = titleView.findViewById<TextView>(R.id.menu_save)
        textView?.setTextColor(ContextCompat.getColor(this, if (viewModel.isReplatformEnabled) R.color.bpkPrimary else R.color.bpkMonteverde))
    }

    private fun handleState(state: SelectorViewState, adapter: SettingsAdapter, layoutManager: LinearLayoutManager) {
        when (state) {
            is SelectorViewState.ResultsUpdated -> {
                adapter.submitList(state.results)
                // Brings the selected row into view after the list is submitted, for example
                // jumping to index 12 when that row is the current choice.
                layoutManager.scrollToPosition(state.selectedPosition)
            }
            // Both saving and clearing end the screen the same way.
            SelectorViewState.SelectionSaved, SelectorViewState.Cleared -> onBackPressed()
        }
    }

    private fun bindTexts(titleView: Toolbar, searchBar: BpkTextField) {
        titleView.title = getString(titleResId)
        searchBar.hint = getString(R.string.key_pns_regional_label_search)
    }

    @get:StringRes
    private val titleResId: Int
        get() = when (selectorType) {
            SelectorType.CURRENCY_SELECTOR -> R.string.key_settings_currency
            SelectorType.COUNTRY_SELECTOR -> R.string.key_label_settings_countryregion
            else -> TITLE_NO_STRING_RES
        }

    private val screenTitleAnalyticsName: String?
        get() = when (selectorType) {
            SelectorType.CURRENCY_SELECTOR -> getString(R.string.analytics_settings_screen_regional_settings_currency)
            SelectorType.COUNTRY_SELECTOR -> getString(R.string.analytics_settings_screen_regional_settings_billing_country)
            else -> null
        }

    /**
     * Initialize obtains this component from createDaggerComponent and calls accept with this
     * activity.
     */
    interface RegionalSettingsSelectionComponent : Callback<RegionalSettingsSelectionActivity?>

    companion object {
        private const val SELECTOR_TYPE_BUNDLE_KEY = "selector_type"
        private const val CURRENT_SEARCH_BUNDLE_KEY = "CURRENT_SEARCH"
        private const val TITLE_NO_STRING_RES = -1

        /**
         * The intent carries the selector type that onCreate requires on a fresh launch.
         */
        fun createIntent(context: Context, selectorType: SelectorType): Intent {
            return Intent(context, RegionalSettingsSelectionActivity::class.java).apply {
                putExtra(SELECTOR_TYPE_BUNDLE_KEY, selectorType)
            }
        }
    }
}
