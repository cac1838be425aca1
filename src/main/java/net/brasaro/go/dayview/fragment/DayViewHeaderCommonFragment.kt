/*
 * Runs the collapsible flight search header at the top of the day view. It has a toolbar that
 * summarises the route and dates, and an expandable panel holding a return/one-way/multi-city tab
 * bar, a child form fragment, passenger and cabin counts and a search button. onCreateView binds
 * the views and attaches the presenter. The presenter then pushes the current search config back
 * through updateView, which refreshes the tabs, the child form, the counts and the toolbar text.
 * openContent and hideContent run the expand and collapse animations, keep isContentOpened, and
 * share runningAnimatorSet so that a new transition cancels the one in flight. Place pickers and
 * the calendar are added to the parent fragment's or activity's fragment manager with this
 * fragment as target, so their results return through the listener callbacks here and go on to the
 * presenter.
 */
package net.brasaro.go.dayview.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentTransaction
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import android.transition.Fade
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import java.util.Date

import javax.inject.Inject

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator
import net.brasaro.go.common.datepicker.SelectionMode
import net.brasaro.go.core.activity.base.GoActivityBase
import net.brasaro.go.core.animator.ImageChangeWithRotateAnimation
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator
import net.brasaro.shell.ui.view.GoFloatingActionButton
import net.brasaro.shell.ui.view.GoRelativeLayout
import net.brasaro.go.dayview.animation.HeightResizeAnimation
import net.brasaro.go.dayview.dagger.DayViewComponent
import net.brasaro.go.dayview.listener.SearchHeaderContainer
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.dayview.module.DayViewHeaderCommonModule
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonScreenPresenter
import net.brasaro.go.sortfilter.api.SortFilterProvider
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameTranslatorGateway
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.go.platform.flights.enums.CalendarMode
import net.brasaro.go.platform.flights.enums.DateSelectorType
import net.brasaro.go.platform.flights.fragment.SearchConfigurationChangedListener
import net.brasaro.go.platform.flights.fragment.callback.AutoSuggestFragmentListener
import net.brasaro.go.platform.flights.fragment.callback.CalendarPopper
import net.brasaro.go.platform.flights.fragment.dialog.PassengerInformationDialog
import net.brasaro.go.platform.flights.fragment.search.AutoSuggestFragment
import net.brasaro.go.platform.flights.fragment.search.CalendarFragment
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams
import net.brasaro.go.platform.flights.parameter.CalendarOptions
import net.brasaro.go.platform.flights.parameter.PassengerConfig
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter
import net.brasaro.go.platform.flights.parameter.SearchConfigLeg
import net.brasaro.go.platform.flights.parameter.TripType
import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.go.platform.flights.util.formatter.DateFormatter
import net.brasaro.go.dayview.view.Expandable
import net.brasaro.go.dayview.view.HasExpandable
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.utilities.SLOG
import net.brasaro.utilities.UiUtil
import net.brasaro.shell.util.ui.DebouncedClickListener

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func0
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

/**
 * The DayViewHeader Fragment.
 */
class DayViewHeaderCommonFragment : GoFragmentBase(), BackAndUpNavigator, DayViewHeaderCommonFragmentInteractionListener,
        MulticityHeaderFragmentInteractionInterface, SortFilterProvider,
        AutoSuggestFragmentListener, CalendarPopper, PassengerInformationDialog.PassengerInformationsCallback, AutoSuggestFragment.AutoSuggestFragmentLifecycleListener, HasExpandable, DayViewHeaderCommonScreenPresenter.View {
    /**
     * Filled by the inject call in onCreate. Nearly every method reads the current search config
     * from it, so no view or callback code may run before onCreate has finished.
     */
    @Inject
    lateinit var presenter: DayViewHeaderCommonScreenPresenter

    /**
     * Read once in onCreateView to decide whether the multi-city tab is added. That in turn
     * decides whether tab position 2 exists when updateView maps a config to a tab.
     */
    @Inject
    lateinit var acgConfigurationRepository: ACGConfigurationRepository

    /**
     * Turns place ids into localized names in updatePlacesTexts; the result arrives asynchronously
     * on the main thread.
     */
    @Inject
    lateinit var placeNameTranslatorGateway: PlaceNameTranslatorGateway

    /**
     * True while no search has been run from this header. On first creation it is set only when
     * the argument config's places are not filled out. It is restored from saved state and cleared
     * only by onDayViewSearch. While it is true, the toolbar summary stays blank and taps on the
     * title, fader and close icon do not collapse the panel.
     */
    var isBeforeFirstSearch: Boolean = false
        private set

    @Inject
    lateinit var exploreFunnelNavigator: ExploreFunnelNavigator

    /**
     * The views below are bound in onCreateView. Code that can run before the view exists checks
     * this::toolbar.isInitialized first, because reading an unbound lateinit throws.
     */
    private lateinit var staticToolbarTitle: TextView
    private lateinit var headerContent: LinearLayout
    private lateinit var titleHolder: View
    private lateinit var toolbarTitle: TextView
    private lateinit var toolbarTitleDate: TextView
    private lateinit var priceAlertIcon: View
    /**
     * Built in setToolbar from a back-arrow drawable and a close drawable. Its drawable is the
     * toolbar navigation icon, and rotateIcon toggles between the two images.
     */
    private lateinit var rotateAnimation: ImageChangeWithRotateAnimation
    /**
     * Dimming overlay shown behind the open panel. openContent fades it to half alpha and
     * hideContent hides it at the end, so it catches taps only while the panel is open.
     */
    private lateinit var fader: View
    private lateinit var toolbar: Toolbar
    private lateinit var headerRoot: View
    private lateinit var searchIcon: View

    private var subTitleColor: Int = 0


    /**
     * Host callback that receives each config the presenter reports through onUpdateSearchConfig.
     */
    private lateinit var listener: SearchConfigurationChangedListener
    /**
     * Optional up handler taken from the activity. setToolbar captures it once, and when it is
     * non-null it takes over up navigation from navigateUp and onBackPressed.
     */
    private var backAndUpNavigator: BackAndUpNavigator? = null
    /**
     * Container of the child form fragment. Its height is animated to fit the active trip type,
     * and only while the panel is open.
     */
    private lateinit var dayviewHeaderFragmentHolder: FrameLayout

    /**
     * Faded in on open and out on close.
     */
    private lateinit var toolbarDropShadow: View

    /**
     * Tapping it asks the presenter to open the passenger dialog; the presenter answers through
     * openPassengerInformationDialog.
     */
    private lateinit var passangerHolder: GoRelativeLayout
    private lateinit var adultText: TextView
    private lateinit var infantText: TextView
    private lateinit var childText: TextView
    private lateinit var cabinClassText: TextView

    /**
     * Injected subject. openContent always emits 1. hideContent emits 1 for multi-city configs and
     * 0 for the others.
     */
    @Inject
    lateinit var showHideBehaviour: BehaviorSubject<Int>
        internal set

    /**
     * Told through onSearchHeaderMenuLoaded once setToolbar has inflated the toolbar menu.
     */
    private lateinit var searchHeaderContainerListener: SearchHeaderContainer

    /**
     * Whether the panel is expanded. It is saved under "isopened" and set at the end of
     * openContent and hideContent, as soon as their animations start rather than when they finish.
     * The height animations receive it and do nothing when it is false.
     */
    internal var isContentOpened: Boolean = false

    private lateinit var fab: GoFloatingActionButton

    /**
     * The open or close animation in flight. It is cleared in that animation's end callback and
     * cancelled by the next open or close, so two transitions never drive the same view properties
     * at once.
     */
    private var runningAnimatorSet: AnimatorSet? = null

    /**
     * Last updateView posted by cancelParamsAndUpdateView. It is kept so a newer call can remove
     * it before it runs.
     */
    private var updateViewRunnable: Runnable? = null

    /**
     * Tabs in fixed order: return at 0, one-way at 1, and multi-city at 2 only when enabled. The
     * tab listener maps position to TripType, and updateView maps a config back to a position.
     */
    private lateinit var tripTypeTab: TabLayout

    /**
     * Subscription for the latest place-name translation. updatePlacesTexts replaces it,
     * unsubscribing the old one, and onStopVirtual drops it.
     */
    private var placeNameLocalizationSubscription: Subscription? = null
    private val placeChangeHandlers = ArrayList<PlaceNameManager.PlaceChangeHandler>()

    /**
     * Search button taps are handed to the presenter, which owns the decision of what a search
     * does.
     */
    private val searchFabOnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            presenter.onSearchFabClicked()
        }
    }

    /**
     * Delegates to the activity, which must implement HasExpandable. The result is passed into the
     * module in createViewScopedComponent.
     */
    override fun getExpandable(): Expandable {
        return getFragmentListener(activity, HasExpandable::class.java).expandable
    }

    /**
     * Delegates to the activity, which must implement SortFilterProvider. Like getExpandable, it
     * feeds the injected module.
     */
    override fun getSortFilter(): SortFilterViewModel {
        return getFragmentListener(activity, SortFilterProvider::class.java).sortFilter
    }

    /**
     * Stops the pending place-name translation, so its callback cannot write to views after the
     * fragment stops. The next updatePlacesTexts starts a new one.
     */
    override fun onStopVirtual() {
        super.onStopVirtual()
        if (placeNameLocalizationSubscription != null) {
            placeNameLocalizationSubscription!!.unsubscribe()
        }
        placeNameLocalizationSubscription = null
    }

    /**
     * Resolves the host callbacks as soon as a context exists. listener,
     * searchHeaderContainerListener and backAndUpNavigator are read later by the toolbar, search
     * updates and navigation, so they must be set here first.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)

        listener = getFragmentListener(activity, SearchConfigurationChangedListener::class.java)
        searchHeaderContainerListener = getFragmentListener(activity, SearchHeaderContainer::class.java)

        subTitleColor = resources.getColor(net.brasaro.go.R.color.white_70)

        this.backAndUpNavigator = getFragmentListener(activity, BackAndUpNavigator::class.java)
    }

    /**
     * Analytics screen name; null while detached, when there is no context to read the string
     * from.
     */
    override fun getName(): String? {
        val context = context
        return context?.getString(net.brasaro.go.R.string.analytics_name_day_view_header_common)
    }

    /**
     * Works out the two state flags, then injects. On a fresh start only a supplied config with
     * missing places marks the header as before-first-search; a missing argument leaves it false.
     * After recreation both flags come from the bundle written by onSaveInstanceState. Injection
     * happens after super.onCreate, so presenter and the other injected fields can be used only
     * after this method returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val searchConfig = if (arguments != null) arguments!!.getParcelable<SearchConfig>(BUNDLE_KEY_SEARCH_CONFIG) else null

        if (savedInstanceState == null) {
            if (searchConfig != null && !searchConfig.isPlacesFilledOut) {
                this.isBeforeFirstSearch = true
            }
        } else {
            isContentOpened = savedInstanceState.getBoolean("isopened", false)
            this.isBeforeFirstSearch = savedInstanceState.getBoolean(KEY_IS_BEFORE_FIRST_SEARCH, false)
        }
        super.onCreate(savedInstanceState)

        // Fills the @Inject fields of this fragment from the view-scoped component.
        @Suppress("DEPRECATION")
        getViewScopedComponent<DayViewHeaderCommonFragmentComponent>().inject(this)
    }

    /**
     * Binds the views, wires the clicks, sets up the toolbar and tabs, attaches the presenter and
     * adds the child form for the current trip type. Whether the panel starts open or closed is
     * decided later, once headerContent has been laid out.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parentView = inflater.inflate(net.brasaro.go.R.layout.fragment_phone_search_header_common, container, false)

        headerRoot = parentView.findViewById<View>(net.brasaro.go.R.id.dayviewHeaderRoot)!!
        toolbar = parentView.findViewById<View>(net.brasaro.go.R.id.activityToolbar) as Toolbar
        toolbarTitle = parentView.findViewById<View>(net.brasaro.go.R.id.toolBarTitle) as TextView
        toolbarTitleDate = parentView.findViewById<View>(net.brasaro.go.R.id.toolBarTitleDate) as TextView

        staticToolbarTitle = parentView.findViewById<View>(net.brasaro.go.R.id.staticToolBarTitle) as TextView

        headerContent = parentView.findViewById<LinearLayout>(net.brasaro.go.R.id.header_content)!!
        fader = parentView.findViewById<View>(net.brasaro.go.R.id.fader)!!
        fader.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onFaderClick()
            }
        })

        dayviewHeaderFragmentHolder = parentView.findViewById<View>(net.brasaro.go.R.id.dayviewHeaderFragmentHolder) as FrameLayout

        adultText = parentView.findViewById<TextView>(net.brasaro.go.R.id.adult_text)!!
        infantText = parentView.findViewById<TextView>(net.brasaro.go.R.id.infant_text)!!
        childText = parentView.findViewById<TextView>(net.brasaro.go.R.id.child_text)!!
        cabinClassText = parentView.findViewById<TextView>(net.brasaro.go.R.id.cabin_class_text)!!
        searchIcon = parentView.findViewById<View>(net.brasaro.go.R.id.searchImage)!!
        fab = parentView.findViewById<GoFloatingActionButton>(net.brasaro.go.R.id.fab)!!
        fab.setOnClickListener(searchFabOnClickListener)
        // Analytics sent with search button events carry the search config as it is when the event
        // fires, not as it was at bind time.
        fab.setAnalyticsContextProvider(ExtensionDataProvider { context -> presenter.getSearchConfig().fillContext(context) })

        titleHolder = parentView.findViewById<View>(net.brasaro.go.R.id.header_holder)!!
        titleHolder.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onSearch()
            }
        })

        passangerHolder = parentView.findViewById<GoRelativeLayout>(net.brasaro.go.R.id.passenger_holder)!!
        passangerHolder.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                presenter.onOpenPassengerInformation()
            }
        })

        // setToolbar reads the presenter's config, which works here because injection finished in
        // onCreate.
        setToolbar()

        // Casting the host to GoActivityBase means this fragment can only live in such an
        // activity.
        if ((activity as GoActivityBase).isFullBleed) {
            // fullbleed page, we're opening edge-to-edge, so we'd like the toolbar to fit within
            // the content section
            val sysBarSize = UiUtil.getSystemBarSize(context)
            toolbar.setPaddingRelative(0, sysBarSize, 0, 0)
        }
        // Waits until headerContent has a real height (more than 2 px), because hideContent slides
        // it up by exactly that height. It then picks the first state: closed when a search
        // already ran and places are filled out, open in every other case, including when the
        // saved state says it was open. Example: restored with isopened false, isBeforeFirstSearch
        // false and places filled leads to hideContent(true), an instant collapse. Last, the
        // search button is greyed out instantly unless places are filled and, for multi-city, the
        // legs form a valid config.
        UiUtil.conditionalGlobalLayoutListener(headerContent,
                object : Func0<Boolean> {
                    override fun call(): Boolean {
                        return headerContent.height > 2
                    }
                },
                object : Action0 {
                    override fun call() {
                        // Does nothing when the activity is already finishing, so no animation
                        // starts on a closing screen.
                        if (activity != null) {
                            if (activity!!.isFinishing) {
                                return
                            }
                        }
                        if (!isContentOpened) {
                            if (!isBeforeFirstSearch) {
                                val searchConfig = presenter.searchConfig as SearchConfig
                                if (searchConfig.isPlacesFilledOut) {
                                    hideContent(true)
                                } else {
                                    openContent(true)
                                }
                            } else {
                                openContent(true)
                            }
                        } else {
                            openContent(true)
                        }

                        val searchConfig = presenter.searchConfig as SearchConfig
                        // An empty branch: a complete config leaves the search button tint as it
                        // is.
                        if (searchConfig.isPlacesFilledOut && (!searchConfig.isMulticity || searchConfig.isValidMulticitySearchConfig)) {
                            // Don't disable Fab search button
                        } else {
                            disableFabSearchButtonWithAnimation(true)

                        }

                    }
                }
        )

        tripTypeTab = parentView.findViewById<TabLayout>(net.brasaro.go.R.id.tripTypeTab)!!
        tripTypeTab.addTab(tripTypeTab
                .newTab()
                .setCustomView(net.brasaro.go.R.layout.tab_custom_view)
                .setText(localizationManager!!.getLocalizedString(net.brasaro.go.R.string.dayview_headertabnamereturncaps)))
        tripTypeTab.addTab(tripTypeTab
                .newTab()
                .setCustomView(net.brasaro.go.R.layout.tab_custom_view)
                .setText(localizationManager!!.getLocalizedString(net.brasaro.go.R.string.dayview_headertabnameonewaycaps)))
        // The multi-city tab is added only when the flights_multicity configuration value is true.
        // Without it there are two tabs, and position 2 never occurs.
        if (acgConfigurationRepository.getBoolean(net.brasaro.go.R.string.flights_multicity)) {
            tripTypeTab.addTab(tripTypeTab
                    .newTab()
                    .setCustomView(net.brasaro.go.R.layout.tab_custom_view)
                    .setText(localizationManager!!.getLocalizedString(net.brasaro.go.R.string.dayview_headertabnamemulticitycaps)))
        }

        // Stays true until the first onTabSelected call, so the first search button slide runs
        // with zero duration and later ones animate over 300 ms.
        var isCreation = true
        tripTypeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            public override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position is mapped to a trip type; any position outside 0 to 2 falls back to
                // RETURN.
                val tripType = when (tripTypeTab.selectedTabPosition) {
                    0 -> TripType.RETURN
                    1 -> TripType.ONE_WAY
                    2 -> TripType.MULTI_CITY
                    else -> TripType.RETURN
                }

                // The search button slides up 24 dp for multi-city and back down for the other
                // types.
                animateFab(tripType === TripType.MULTI_CITY, isCreation)

                // The copy is taken before the presenter changes the trip type, so logTabChanged
                // can report the previous type next to the new config.
                val oldSearchConfig = presenter.getSearchConfig().deepCopy()
                presenter.onTripTypeChanged(tripType)
                isCreation = false
                logTabChanged(oldSearchConfig)
            }

            public override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        toolbarDropShadow = parentView.findViewById<View>(net.brasaro.go.R.id.toolbarDropShadow)!!

        // Attaches this fragment as the presenter's view only after all views are bound, because
        // the View methods the presenter may call write to them.
        presenter!!.takeView(this)

        val config = presenter
                .getSearchConfig() as SearchConfig

        val tripType = config.tripType
        // Adds the child form matching the config's trip type; addChildFragment skips this when
        // that child already exists.
        addChildFragment(tripType)

        return parentView
    }

    /**
     * Logs a tab-change event whose context is the presenter's current config plus
     * PreviousTripType taken from the copy made before the change.
     */
    private fun logTabChanged(oldSearchConfig: SearchConfig) {
        AnalyticsDispatcher.instance
                .logSpecial(
                        CoreAnalyticsEvent.EVENT,
                        selfParentPicker,
                        getString(net.brasaro.go.R.string.analytics_name_dayview_tab_changed),
                        ExtensionDataProvider { context ->
                            presenter.getSearchConfig().fillContext(context)
                            context.put("PreviousTripType", oldSearchConfig.tripType)
                        })
    }

    /**
     * Resizes the child fragment holder for the current trip type before it is drawn
     */
    private fun setHeightForCurrentTab() {
        // While headerRoot is still unmeasured (height 0), the listener returns true without
        // removing itself, so it runs again on a later frame; the multi-city height is derived
        // from headerRoot's height. The observer captured at registration may no longer be alive
        // by then, so removal falls back to the view's current observer. The resize animates over
        // 300 ms and is skipped when the panel is closed.
        val view = dayviewHeaderFragmentHolder
        val vto = view.viewTreeObserver
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (headerRoot.height == 0) {
                    return true
                }
                if (vto.isAlive) {
                    vto.removeOnPreDrawListener(this)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                }

                val config = presenter.getSearchConfig() as SearchConfig

                val currentTrip = config.tripType
                when (currentTrip) {
                    TripType.RETURN, TripType.ONE_WAY -> {
                        animateHeightForOneWayReturn(view, false, isContentOpened)
                    }
                    TripType.MULTI_CITY -> {
                        animateHeightForMultiCity(view, false, isContentOpened)
                    }
                    else -> {
                    }
                }

                return true
            }
        })
    }

    /**
     * Schedules the pre-draw resize, pushes the current config into the child form, and then tells
     * the presenter the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeightForCurrentTab()

        val config = presenter
                .getSearchConfig() as SearchConfig
        updateChild(config)

        presenter.onViewCreated()
    }

    /**
     * The presenter calls this after a trip type change. Return and one-way share one child, so
     * only a switch to or from multi-city swaps fragments.
     */
    override fun onTripTypeChange() {
        val config = presenter.getSearchConfig() as SearchConfig
        val tripType = config.getTripType()
        addChildFragment(tripType)

    }

    /**
     * Adds the child fragment for this trip type: the one way / return fragment or the multicity fragment
     *
     * @param tripType return/one way/multicity
     */
    private fun addChildFragment(tripType: TripType) {
        // Does nothing when the child for this family is already present. Example: switching from
        // RETURN to ONE_WAY finds "OneWayReturnFragment" and returns without a transaction,
        // leaving updateChild to refresh it. Switching to MULTI_CITY replaces it with a
        // MulticityHeaderFragment built from deepCopy() of the config's legs.
        val transaction = childFragmentManager.beginTransaction()
        when (tripType) {
            TripType.RETURN, TripType.ONE_WAY -> {
                if (childFragmentManager
                                .findFragmentByTag("OneWayReturnFragment") == null) {
                    val f = OneWayReturnFragment
                            .newInstance(presenter
                                    .getSearchConfig().deepCopy())
                    // Fade transitions are set only on API 22 and above; older devices swap the
                    // child without them.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        f.enterTransition = Fade()
                        f.exitTransition = Fade()
                    }
                    transaction.replace(
                            com.tianxun.android.zh.R.id.dayviewHeaderFragmentHolder,
                            f,
                            "OneWayReturnFragment")
                    // The height animation starts together with the transaction and has no effect
                    // while the panel is closed.
                    animateHeightForOneWayReturn(dayviewHeaderFragmentHolder, false, isContentOpened)
                } else {
                    return
                }
            }
            TripType.MULTI_CITY -> {
                if (childFragmentManager
                                .findFragmentByTag(MulticityHeaderFragment.TAG) == null) {
                    val newSearchConfig = this.presenter.getSearchConfig().deepCopy() as SearchConfig
                    val legs = newSearchConfig.legs
                    val multicityHeaderFragment = MulticityHeaderFragment.newInstance(ArrayList(legs))

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        multicityHeaderFragment.enterTransition = Fade()
                        multicityHeaderFragment.exitTransition = Fade()
                    }
                    transaction.replace(com.tianxun.android.zh.R.id.dayviewHeaderFragmentHolder, multicityHeaderFragment, MulticityHeaderFragment.TAG)
                    animateHeightForMultiCity(dayviewHeaderFragmentHolder, false, isContentOpened)
                } else {
                    return
                }
            }
            else -> {
            }
        }
        // executePendingTransactions runs the replace at once, so findFragmentByTag in updateChild
        // and the place-text helpers sees the new child right away.
        transaction.commit()
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Builds the view-scoped component from the search config argument, the activity's expandable
     * and its sort/filter model. The core component is cast to DayViewComponent, and a missing
     * argument or config throws RuntimeException. That is why the fragment has to be created
     * through newInstance.
     */
    protected override fun <C, CApp : CoreComponent?, CActivity : ActivityComponentBase?> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity): C? {
        if (arguments != null && null != arguments!!.getParcelable<SearchConfig>(BUNDLE_KEY_SEARCH_CONFIG)) {
            val module = DayViewHeaderCommonModule(
                    arguments!!.getParcelable<SearchConfig>(BUNDLE_KEY_SEARCH_CONFIG),
                    getExpandable(),
                    getSortFilter())
            return DaggerDayViewHeaderCommonFragment_DayViewHeaderCommonFragmentComponent.builder()
                    .dayViewComponent(coreComponent as DayViewComponent).dayViewHeaderCommonModule(module).build() as C
        }
        throw RuntimeException("No search config")
    }

    /**
     * Entry point for the host to replace the search config; the presenter decides how the view
     * reflects it.
     */
    fun onNewSearchConfig(newSearchConfig: SearchConfig) {
        presenter.onSearchConfigUpdate(newSearchConfig)
    }

    /**
     * Each menu helper tolerates a missing menu or item and logs instead of throwing. This
     * includes a call made before onCreateView, where reading the unbound toolbar throws and the
     * catch logs it.
     */
    fun setMenuItemIcon(menuItemId: Int, drawableId: Int) {
        try {
            val menu = toolbar?.menu
            if (menu != null) {
                val item = menu.findItem(menuItemId)
                item?.setIcon(drawableId)
            }
        } catch (e: Exception) {
            SLOG.e(TAG, "Unable to setMenuItemIcon to $drawableId")
        }

    }

    /**
     * A layoutId of -1 clears the item's action view; any other value inflates that layout as the
     * action view.
     */
    fun setMenuActionView(menuItemId: Int, layoutId: Int) {
        try {
            if (layoutId == -1) {
                val menu = toolbar?.menu
                if (menu != null) {
                    val item = menu.findItem(menuItemId)
                    item?.actionView = null
                }
            } else {
                val menu = toolbar?.menu
                if (menu != null) {
                    val item = menu.findItem(menuItemId)
                    item?.setActionView(layoutId)
                }
            }
        } catch (e: Exception) {
            SLOG.e(TAG, "Unable to setMenuActionView to $layoutId")
        }

    }

    fun setMenuItemVisibility(menuItemId: Int, isVisible: Boolean) {
        try {
            val menu = toolbar?.menu
            if (menu != null) {
                val item = menu.findItem(menuItemId)
                item?.isVisible = isVisible
            }
        } catch (e: Exception) {
            SLOG.e(TAG, "Unable to setMenuItemVisibility to $isVisible")
        }

    }

    fun setMenuItemText(menuItemId: Int, text: String) {
        try {
            val menu = toolbar?.menu
            if (menu != null) {
                val item = menu.findItem(menuItemId)
                item?.title = text
            }
        } catch (e: Exception) {
            SLOG.e(TAG, "Unable to setMenuItemText to $text")
        }

    }

    /**
     * Returns null until onCreateView has bound the toolbar. After that it looks the id up
     * anywhere in the toolbar's view tree.
     */
    fun getMenuView(menuItem: Int): View? {
        return if (this::toolbar.isInitialized) {
            toolbar
                    .findViewById<View>(menuItem)
        } else null
    }

    /**
     * Check if the multicity searchconfig has enough info for a multicity search
     *
     * @return true if OD params are filled out
     */
    private val isMulticityPlacesFilledOut: Boolean get() = presenter
            .getSearchConfig().isMulticityPlacesFilledOut

    /**
     * Always reads the presenter's live config, so the result changes as the user edits the form.
     */
    private val isPlacesFilledOut: Boolean get() = presenter
            .getSearchConfig().isPlacesFilledOut

    /**
     * Checks that the searchform is filled out and that the user has already performed a search
     */
    private val isFilledOutSearchFormThatNotInitState: Boolean get() {
        return isPlacesFilledOut && !isBeforeFirstSearch
    }

    /**
     * Saves both flags so that onCreate restores them instead of working them out again from the
     * arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isopened", isContentOpened)
        outState.putBoolean(KEY_IS_BEFORE_FIRST_SEARCH, isBeforeFirstSearch)
    }

    /**
     * Leaves both lines blank until a search has run and places are filled out. In RTL the origin
     * and destination swap places, so with from A and to B the title shows B, the separator, then
     * A. Return trips show the two dates around the same separator, with a null date shown as
     * empty. One-way trips show only the outbound date.
     */
    private fun updateToolbarText(from: Place?, to: Place?, fromDate: String?, toDate: String?, isRetour: Boolean) {
        if (isPlacesFilledOut && !isBeforeFirstSearch) {
            val isRtl = rtlManager.isRtl

            val fromText = PlaceFormatter.formatIdWithRegion(if (isRtl) to else from, localizationManager)

            val toText = PlaceFormatter.formatIdWithRegion(if (!isRtl) to else from, localizationManager)

            toolbarTitle.text = localizationManager
                    .getComplexString(net.brasaro.go.R.string.common_separator, fromText, toText)

            if (isRetour) {
                toolbarTitleDate.text = localizationManager
                        .getComplexString(net.brasaro.go.R.string.common_separator, fromDate.orEmpty(), toDate.orEmpty())
            } else {
                toolbarTitleDate.text = fromDate
            }
        } else {
            toolbarTitle.text = ""
            toolbarTitleDate.text = ""
        }
    }

    /**
     * Toggles the navigation icon between its two images, instantly or over 300 ms.
     */
    private fun rotateIcon(isInstant: Boolean) {
        rotateAnimation!!.setAnimationDuration(if (isInstant) 0 else 300)
        rotateAnimation!!.toggle()
    }

    /**
     * Animates the search button tint from its current default colour, or gray_100 when it has no
     * tint, to the enabled colour. It takes 300 ms or 0 when instant, and is set directly below
     * Lollipop. It does nothing while detached, because the colours need a context.
     */
    @SuppressLint("NewApi")
    private fun enableFabSearchButtonWithAnimation(isInstant: Boolean) {
        val animationDuration = if (isInstant) 0 else 300
        val context = context
        if (context != null) {
            val fromColorInt = fab!!.backgroundTintList?.defaultColor
            val toColor = ContextCompat.getColor(context, net.brasaro.go.R.color.gray_100)
            val finalColor = ContextCompat.getColor(context, net.brasaro.go.R.color.select_button_background_color_selector)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val animation = ValueAnimator.ofArgb(fromColorInt ?: toColor, finalColor)
                animation.duration = animationDuration.toLong()
                animation.setEvaluator(ArgbEvaluator())
                animation.interpolator = DecelerateInterpolator()
                animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        val color = animator.animatedValue as Int
                        fab!!.backgroundTintList = ColorStateList.valueOf(color)
                    }
                })
                animation.start()
            } else {
                fab!!.backgroundTintList = ColorStateList.valueOf(finalColor)
            }
        }
    }

    /**
     * The reverse of enableFabSearchButtonWithAnimation: it animates the tint from the current
     * colour, or the enabled colour when there is none, to gray_100.
     */
    @SuppressLint("NewApi")
    private fun disableFabSearchButtonWithAnimation(isInstant: Boolean) {
        val animationDuration = if (isInstant) 0 else 300
        val context = context
        if (context != null) {
            val fromColorInt = fab!!.backgroundTintList?.defaultColor
            val toColor = ContextCompat.getColor(context, net.brasaro.go.R.color.select_button_background_color_selector)
            val finalColor = ContextCompat.getColor(context, net.brasaro.go.R.color.gray_100)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val animation = ValueAnimator.ofArgb(fromColorInt ?: toColor, finalColor)
                animation.duration = animationDuration.toLong()
                animation.setEvaluator(ArgbEvaluator())
                animation.interpolator = DecelerateInterpolator()
                animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        val color = animator.animatedValue as Int
                        fab!!.backgroundTintList = ColorStateList.valueOf(color)
                    }
                })
                animation.start()
            } else {
                fab!!.backgroundTintList = ColorStateList.valueOf(finalColor)
            }
        }
    }


    /**
     * Scales X and Y together to the given value; 1 shows the button at full size and 0 shrinks it
     * to nothing.
     */
    private fun getFabObjectScaleAnimator(value: Float): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat(View.SCALE_X, value),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, value))
    }

    /**
     * Moves the button vertically by translation, leaving its layout position unchanged.
     */
    private fun getFabObjectSlideAnimator(value: Float): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, value))
    }

    private fun getSearchFABScaleUpAnimator(): ObjectAnimator {
        return getFabObjectScaleAnimator(1f)
    }

    private fun getSearchFABScaleDownAnimator(): ObjectAnimator {
        return getFabObjectScaleAnimator(0f)
    }

    /**
     * A negative translation moves the button up, here by 24 dp converted to pixels.
     */
    private fun getSearchFABSlideUpAnimator(): ObjectAnimator {
        return getFabObjectSlideAnimator(-UiUtil.dpToPx(24, context).toFloat())
    }

    private fun getSearchFABSlideDownAnimator(): ObjectAnimator {
        return getFabObjectSlideAnimator(0f)
    }

    /**
     * Before the first search, swaps the navigation icon for ic_empty_navigation while the
     * autosuggest is showing. onDestroyAutosuggest puts the rotating drawable back. Both skip the
     * change when the toolbar is not bound yet.
     */
    override fun onCreateAutosuggest() {
        if (isBeforeFirstSearch && this::toolbar.isInitialized) {
            val context = context
            if (context != null) {
                toolbar!!.navigationIcon = AppCompatResources
                        .getDrawable(context, net.brasaro.go.R.drawable.ic_empty_navigation)
            }
        }
    }

    override fun onDestroyAutosuggest() {
        if (this::toolbar.isInitialized) {
            toolbar!!.navigationIcon = rotateAnimation!!.drawable
        }
    }


    /**
     * Call this method once toolbar is created to set the proper callbacks and adjust rotating animation
     */
    private fun setToolbar() {
        // Must run after injection and after the toolbar is bound. On a navigation tap while open:
        // if a search ran and places are filled, the panel closes, pending edits are discarded and
        // a tap is logged; otherwise the tap goes up through the host navigator or back press.
        // While closed, it always navigates up.
        val toUpNav = backAndUpNavigator

        toolbar!!.setNavigationOnClickListener {
            if (isContentOpened) {
                if (isFilledOutSearchFormThatNotInitState) {
                    hideContentWithSearchFormCancellation()

                    AnalyticsDispatcher.instance.logSpecial(
                            CoreAnalyticsEvent.TAPPED,
                            selfParentPicker,
                            getString(net.brasaro.go.R.string.analytics_name_dayview_close_header_button)
                    )
                } else if (toUpNav != null) {
                    toUpNav.onUpNavigation()
                } else {
                    if (activity != null) {
                        activity!!.onBackPressed()
                    }
                }
            } else {
                if (toUpNav != null) {
                    toUpNav.onUpNavigation()
                } else {
                    navigateUp()
                }
            }
        }
        // Menu taps go to the target fragment when one is set, else to the activity, and are
        // reported as unhandled when detached.
        toolbar!!.inflateMenu(net.brasaro.go.R.menu.menu_dayview)
        toolbar!!.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                return if (targetFragment != null) {
                    targetFragment!!.onOptionsItemSelected(item)
                } else if (activity != null) {
                    activity!!.onOptionsItemSelected(item)
                } else false
            }
        })
        // The !! requires menu_dayview to contain the price alert item.
        priceAlertIcon = toolbar!!
                .findViewById<View>(net.brasaro.go.R.id.menu_dayview_price_alert)!!

        val config = presenter.getSearchConfig() as SearchConfig
        // A multi-city config starts with the price alert hidden and the search icon given the
        // margin it uses when alone.
        if (config.isMulticity) {
            priceAlertIcon.visibility = View.GONE
            setSearchIconPadding(true)
        }

        val item = toolbar!!.menu
                .findItem(net.brasaro.go.R.id.share)
        item?.title = localizationManager!!
                .getLocalizedString(net.brasaro.go.R.string.dayview_sharesearch)


        // Created from the activity, and set as the navigation icon straight away, so later swaps
        // in onDestroyAutosuggest and openContent reuse the same drawable.
        rotateAnimation = ImageChangeWithRotateAnimation(
                activity, net.brasaro.go.R.drawable.ic_navigation_back_light_24dp, net.brasaro.go.R.drawable.ic_close_white_24dp)

        toolbar!!.navigationIcon = rotateAnimation!!.drawable

        searchHeaderContainerListener.onSearchHeaderMenuLoaded()
    }

    /**
     * Closes and discards edits only when a search has already run with filled places; otherwise
     * fader taps do nothing.
     */
    fun onFaderClick() {
        if (isFilledOutSearchFormThatNotInitState) {
            hideContentWithSearchFormCancellation()
        }
    }

    /**
     * Title tap toggles the panel. It opens when closed, and closes only when places are filled
     * and a search has run. Unlike the fader and the close icon, it keeps pending edits.
     */
    fun onSearch() {
        if (!isContentOpened) {
            openContent(false)
        } else {
            if (isPlacesFilledOut && !isBeforeFirstSearch) {
                hideContent(false)
            }
        }
    }

    private fun logBackNavigation() {
        AnalyticsDispatcher.instance
                .logSpecial(
                        CoreAnalyticsEvent.EVENT,
                        selfParentPicker,
                        getString(net.brasaro.go.R.string.analytics_name_event_exit),
                        ExtensionDataProvider { context -> presenter.getSearchConfig().fillContext(context) })
    }

    /**
     * Always logs an exit event. It then consumes back only when a search has run with filled
     * places, no calendar or autosuggest is showing, and the collapse actually animated. Example:
     * with the panel already closed, hideContent runs at zero duration and returns false, so the
     * host handles back. The conditions short-circuit, so edits are discarded only when every
     * earlier check passes.
     */
    override fun onBackNavigation(): Boolean {
        logBackNavigation()
        return isFilledOutSearchFormThatNotInitState && !isCalendarDialogOpen && !isAutosuggestDialogOpen && hideContentWithSearchFormCancellation()
    }

    /**
     * The autosuggest lives in the parent fragment's child manager under "AutoSuggestFragment",
     * where showAutoSuggestFragment puts it; without a parent this is false.
     */
    private val isAutosuggestDialogOpen: Boolean
        get() = if (parentFragment != null) {
            parentFragment!!
                    .childFragmentManager.findFragmentByTag("AutoSuggestFragment") != null
        } else false

    /**
     * Asks the activity whether a fragment tagged "CalendarFragment" exists; the cast requires the
     * host to be a GoActivityBase.
     */
    private val isCalendarDialogOpen: Boolean
        get() = (activity as GoActivityBase)
                .hasFragmentWithTag("CalendarFragment")

    /**
     * Pops the parent's back stack synchronously, which removes the autosuggest that was added
     * with addToBackStack.
     */
    private fun dismissAutoSuggest() {
        try {
            if (isAutosuggestDialogOpen) {
                if (parentFragment != null) {
                    parentFragment!!
                            .childFragmentManager.popBackStackImmediate()
                }
            }
        } catch (e: Exception) {
            // A failed pop leaves the autosuggest open
        }
    }

    /**
     * Order matters. An open autosuggest is closed first and always consumes the event. Next, a
     * searched, filled form is collapsed and its edits discarded. Anything else goes to
     * onBackNavigation, which also logs an exit.
     */
    override fun onUpNavigation(): Boolean {
        if (isAutosuggestDialogOpen) {
            dismissAutoSuggest()
            return true
        }
        return if (isFilledOutSearchFormThatNotInitState) {
            hideContentWithSearchFormCancellation()
        } else onBackNavigation()
    }

    /**
     * Pushes the config into whichever child form is attached; the multi-city child receives
     * deepCopy() of the legs.
     */
    private fun updateChild(searchConfig: SearchConfig) {
        val oneWayFragment = childFragmentManager
                .findFragmentByTag("OneWayReturnFragment")
        if (oneWayFragment != null) {
            (oneWayFragment as OneWayReturnFragment)
                    .updateView(searchConfig)
        }
        val multicityFragment = childFragmentManager
                .findFragmentByTag(MulticityHeaderFragment.TAG)
        if (multicityFragment != null) {
            (multicityFragment as MulticityHeaderFragment)
                    .setSearchConfigLegs(searchConfig.deepCopy().legs)
        }
    }

    /**
     * Applies the legs from the picker's result to the presenter first, then closes the picker.
     */
    override fun onAutosuggestSelected(result: AutoSuggestFragmentResult) {
        presenter.onSearchConfigLegsUpdated(result.config.legs)
        dismissAutoSuggest()
    }

    override fun onAutosuggestUpNavigationPressed() {
        dismissAutoSuggest()
    }

    /**
     * Calendar result from the CalendarFragment this fragment targets, passed straight to the
     * presenter.
     */
    override fun onCalendarSearchConfigChanged(searchConfig: SearchConfig, isDirectOnly: Boolean) {
        presenter.onCalendarDatesSelected(searchConfig, isDirectOnly)
    }

    /**
     * Passenger dialog result, forwarded as is to the presenter.
     */
    override fun onPassengerInformationsDialogApplied(passengerInfoChanged: Boolean, cabinClass: CabinClass) {
        presenter.onPassengerInformationsDialogApplied(passengerInfoChanged, cabinClass)
    }

    /**
     * Ignored while detached. For multi-city, the search button tint follows whether the legs are
     * valid. For other types it is only ever enabled here, when places are filled and the panel is
     * open. Counts use the native locale for digits. The tab is 1 for one-way, 2 for multi-city
     * when a third tab exists, else 0. Selecting a different tab fires onTabSelected, which
     * reports the trip type to the presenter.
     */
    override fun updateView(searchConfig: SearchConfig, passengerConfig: PassengerConfig) {
        // ensure that the fragment is attached to an activity
        if (!isAdded) {
            return
        }

        staticToolbarTitle!!.text = localizationManager!!
                .getLocalizedString(net.brasaro.go.R.string.search_form_search_flights_label)


        if (searchConfig.isMulticity) {
            if (searchConfig.isValidMulticitySearchConfig) {
                enableFabSearchButtonWithAnimation(false)
            } else {
                disableFabSearchButtonWithAnimation(false)
            }
        } else if (searchConfig.isPlacesFilledOut && isContentOpened) {
            enableFabSearchButtonWithAnimation(false)
        }


        val locale = localizationManager!!.nativeLocale

        adultText.text = String.format(locale, "%d", passengerConfig.adults)
        childText.text = String.format(locale, "%d", passengerConfig.children)
        infantText.text = String.format(locale, "%d", passengerConfig.infants)
        val cabinClass = searchConfig.cabinClass
        cabinClassText
                .text = localizationManager!!
                .getLocalizedString(getCabinClassResId(cabinClass))

        // Example: a multi-city config with the multi-city flag off finds two tabs, so tabNumber
        // stays 0 and the return tab is selected.
        var tabNumber = if (searchConfig.isOneWay) 1 else 0

        if (searchConfig.isMulticity) {
            if (tripTypeTab.tabCount >= 3) {
                tabNumber = 2
            }
        }

        tripTypeTab
                .getTabAt(tabNumber)?.select()

        updateChild(searchConfig)
        updatePlacesTexts(searchConfig)
    }

    /**
     * Shows the raw place names first, then requests localized names for every leg's origin and
     * destination on the io scheduler. When the result arrives, if still added, the legs are
     * rebuilt with those names, the first leg's texts and the toolbar are refreshed, and the new
     * legs go to the multi-city child. The previous request is unsubscribed so an older result
     * cannot overwrite a newer config. Errors are ignored, which leaves the raw names shown.
     */
    private fun updatePlacesTexts(searchConfig: SearchConfig) {
        val fromDate = getFromDateText(searchConfig, false)
        val toDate = getToDateText(searchConfig, false)
        val isReturn = searchConfig.isReturn
        val isMulticity = searchConfig.isMulticity

        val legs = searchConfig.legs
        var places: MutableList<Place> = ArrayList()
        for (leg in legs) {
            leg.origin?.let { places.add(it) }
            leg.destination?.let { places.add(it) }
        }

        updateFromPlaceText(searchConfig.originPlace)
        updateToPlaceText(searchConfig.destinationPlace)
        if (!isMulticity) {
            updateToolbarText(searchConfig.originPlace, searchConfig.destinationPlace, fromDate, toDate, isReturn)
        }

        if (placeNameLocalizationSubscription != null) {
            placeNameLocalizationSubscription!!.unsubscribe()
        }
        placeNameLocalizationSubscription = placeNameTranslatorGateway.getLocalizedPlaceNames(places)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Map<String, String>> {
                    override fun call(localizedNames: Map<String, String>) {
                        if (!isAdded) return

                        // A place is rebuilt only when a localized name exists for its id. Only
                        // leg 0 drives the from/to texts and the one-way/return toolbar.
                        val newLegs = ArrayList<SearchConfigLeg>()
                        for (n in legs.indices) {
                            val leg = legs[n]
                            var origin: Place? = leg.origin
                            if (localizedNames[leg.origin?.id] != null) {
                                origin = Place.Builder(leg.origin)
                                        .setName(localizedNames[leg.origin?.id]).build()
                            }
                            var destination: Place? = leg.destination
                            if (localizedNames[leg.destination?.id] != null) {
                                destination = Place.Builder(leg.destination)
                                        .setName(localizedNames[leg.destination?.id]).build()
                            }
                            if (n == 0) {
                                updateFromPlaceText(origin)
                                updateToPlaceText(destination)
                                if (!isMulticity) {
                                    updateToolbarText(origin, destination, fromDate, toDate, isReturn)
                                }
                            }
                            newLegs.add(leg.changeOrigin(origin).changeDestination(destination))
                        }
                        val multicityFragment = childFragmentManager
                                .findFragmentByTag(MulticityHeaderFragment.TAG)
                        if (multicityFragment != null) {
                            (multicityFragment as MulticityHeaderFragment)
                                    .setSearchConfigLegs(newLegs)
                        }
                    }
                },
                Action1<Throwable> { }
        )
        // The multi-city toolbar is written synchronously from place ids, and only after a search
        // has run with every leg filled.
        if (isMulticity && isMulticityPlacesFilledOut && !isBeforeFirstSearch) {
            updateToolbarMulticity(searchConfig)
        }
    }


    /**
     * Each leg becomes "origin - destination" by id, and the legs are joined with ", ". Dates are
     * joined with " - ". In RTL each pair is reversed and so is the list. Example: legs A→B and
     * B→C give "A - B, B - C" in LTR and "C - B, B - A" in RTL. A leg without origin, destination
     * or id throws IllegalStateException.
     */
    private fun updateToolbarMulticity(searchConfig: SearchConfig) {
        val isRtl = rtlManager.isRtl

        val legDatesText = ArrayList<String>()
        val legPlacesText = ArrayList<String>()
        val legs = searchConfig.legs
        for ((index, leg) in legs.withIndex()) {
            legDatesText.add(DateFormatter.getLegDateText(legs, index, false, localizationManager))
            val origin = leg.origin ?: throw IllegalStateException("missing origin id")
            val originId = origin.id ?: throw IllegalStateException("missing origin id")
            val destination: Place? = leg.destination ?: throw IllegalStateException("missing destination id")
            val destinationId = destination!!.id ?: throw IllegalStateException("missing destination id")
            val placesTo: String = if (isRtl) "$destinationId - $originId" else "$originId - $destinationId"
            legPlacesText.add(placesTo)
        }
        if (isRtl) {
            legDatesText.reverse()
            legPlacesText.reverse()
        }
        val datesText = legDatesText.joinToString(separator = " - ")
        val placesText = legPlacesText.joinToString(separator = ", ")
        toolbarTitle.text = placesText
        toolbarTitleDate.text = datesText
    }

    /**
     * Only the one-way/return child shows place texts, so this does nothing while the multi-city
     * child is attached.
     */
    private fun updateToPlaceText(place: Place?) {
        val oneWayFragment = childFragmentManager
                .findFragmentByTag("OneWayReturnFragment")
        if (oneWayFragment != null) {
            (oneWayFragment as OneWayReturnFragment)
                    .updateToPlaceText(place)
        }
    }

    private fun updateFromPlaceText(place: Place?) {
        val oneWayFragment = childFragmentManager
                .findFragmentByTag("OneWayReturnFragment")
        if (oneWayFragment != null) {
            (oneWayFragment as OneWayReturnFragment)
                    .updateFromPlaceText(place)
        }
    }

    /**
     * Ignored while a calendar is already showing. The calendar always uses exact-date selection
     * and targets this fragment so its result and cancel callbacks return here. On tablets it is
     * shown as a dialog in this fragment's manager. On phones it is added over the parent's
     * overFragmentHolder with a back stack entry, so back removes it, and nothing is shown when
     * there is no parent.
     */
    override fun openCalendar(searchConfig: SearchConfig, initMonth: Date?, datePosition: DateSelectorType,
                              calendarMode: CalendarMode, isDirectOnly: Boolean, isRetourOnly: Boolean, legId: Int?) {
        if (isCalendarDialogOpen) {
            return
        }
        val options = CalendarOptions.createBuilder(SearchConfigContractConverter.toContract(searchConfig))
                .setDatePosition(datePosition)
                .setSelectionMode(SelectionMode.EXACT_DATE)
                .setIsDirectOnly(isDirectOnly)
                .setIsRetourOnly(isRetourOnly)
                .setLegId(legId)

        if (initMonth != null) {
            options.setInitDate(initMonth)
        }

        val calendarFragment = CalendarFragment.newInstance(options.build().changeCalendarMode(calendarMode))
        calendarFragment.setTargetFragment(this@DayViewHeaderCommonFragment, 0)
        val isTabletLayout = UiUtil.isTabletLayout(activity)
        if (isTabletLayout) {
            calendarFragment
                    .show(fragmentManager!!, "CalendarFragment")
        } else {
            if (parentFragment != null) {
                val transaction = parentFragment!!
                        .childFragmentManager.beginTransaction()
                transaction
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction.add(net.brasaro.go.R.id.overFragmentHolder, calendarFragment, "CalendarFragment").addToBackStack("CalendarFragment")
                        .commit()
            }
        }
    }

    /**
     * Only non-return configs notify the one-way child of the cancel; return trips ignore it here.
     */
    override fun onCalendarCancelled() {
        val config = presenter.getSearchConfig() as SearchConfig
        if (!config.isReturn) {
            val oneWayFragment = childFragmentManager
                    .findFragmentByTag("OneWayReturnFragment")
            if (oneWayFragment != null) {
                (oneWayFragment as OneWayReturnFragment)
                        .onCalendarCancelled()
            }
        }
    }

    /**
     * Debounces view refreshes. Each call removes the pending runnable and posts a new one 150 ms
     * later on the toolbar, so of several quick calls only the last config is applied. Nothing is
     * scheduled before the toolbar is bound.
     */
    override fun cancelParamsAndUpdateView(newSearchConfig: SearchConfig, newPassengerConfig: PassengerConfig) {
        if (this::toolbar.isInitialized) {
            toolbar!!.removeCallbacks(updateViewRunnable)
            updateViewRunnable = object : Runnable {
                override fun run() {
                    updateView(newSearchConfig, newPassengerConfig)
                }
            }
            toolbar!!.postDelayed(updateViewRunnable, 150)
        }
    }

    /**
     * Clears the first-search flag before collapsing, so hideContent may rotate the icon and later
     * taps can collapse the panel. The presenter confirms the changes only in the collapse's end
     * callback, which is skipped when the activity is finishing or changing configurations.
     */
    override fun onDayViewSearch() {
        isBeforeFirstSearch = false
        hideContent(false, Runnable { presenter!!.confirmSearchConfigChanges() })
    }

    /**
     * The alone margin is vertical_padding and the other is default_padding; the margin is applied
     * only while a context exists.
     */
    fun setSearchIconPadding(alone: Boolean) {
        val resourceId = if (alone) net.brasaro.go.R.dimen.vertical_padding else net.brasaro.go.R.dimen.default_padding

        val context = context
        if (context != null) {
            val lp = searchIcon!!.layoutParams as RelativeLayout.LayoutParams
            lp.marginEnd = context.resources.getDimension(resourceId).toInt()
            searchIcon.layoutParams = lp
        }
    }

    /**
     * Duration is 0 when instant or already open, so opening an open panel just snaps everything
     * into place. The child holder grows, the rotating navigation icon is restored and 1 is
     * emitted. headerContent slides to translation 0 while the shadow, static title and fader show
     * and the summary texts fade and drop by vertical_padding. The search button scales in and
     * turns enabled only when places are filled.
     */
    fun openContent(isInstant: Boolean) {
        val doInstantAnimation = isInstant || isContentOpened
        val animationDuration = if (doInstantAnimation) 0 else 300


        val searchConfig = presenter.getSearchConfig() as SearchConfig

        if (searchConfig.isMulticity) {
            animateHeightForMultiCity(dayviewHeaderFragmentHolder, isInstant, true)
        } else {
            animateHeightForOneWayReturn(dayviewHeaderFragmentHolder, isInstant, true)
        }

        toolbar!!.navigationIcon = rotateAnimation!!.drawable

        showHideBehaviour!!.onNext(1)

        val duration = animationDuration
        val animatorSet = AnimatorSet()
        animatorSet.duration = duration.toLong()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // The button becomes visible and title clicks are turned off while the panel is open;
            // the fader becomes visible so it can catch taps.
            override fun onAnimationStart(animation: Animator) {
                fab.visibility = View.VISIBLE
                titleHolder!!.isClickable = false
                fader!!.visibility = View.VISIBLE

                staticToolbarTitle!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                headerContent!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                toolbarTitle!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                toolbarTitleDate!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            // A cancel is treated as an end, so layers are reset and runningAnimatorSet is cleared
            // when the next transition cancels this one.
            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                // View cleanup is skipped when the activity is gone, finishing or being recreated.
                if (activity == null || activity!!.isFinishing || activity!!.isChangingConfigurations) {
                    return
                }
                staticToolbarTitle!!.setLayerType(View.LAYER_TYPE_NONE, null)
                // The price alert is removed from layout once the panel is open; hideContent shows
                // it again for non-multi-city configs.
                priceAlertIcon!!.visibility = View.GONE

                headerContent!!.setLayerType(View.LAYER_TYPE_NONE, null)
                toolbarTitle!!.setLayerType(View.LAYER_TYPE_NONE, null)
                toolbarTitleDate!!.setLayerType(View.LAYER_TYPE_NONE, null)

                runningAnimatorSet = null
            }
        })
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        val animatorList = ArrayList<Animator>()
        animatorList.add(ObjectAnimator.ofFloat(headerContent, View.TRANSLATION_Y, 0f))
        animatorList.add(ObjectAnimator.ofFloat(toolbarDropShadow, View.ALPHA, 1f))
        animatorList.add(ObjectAnimator.ofFloat(searchIcon, View.ALPHA, 0f))
        animatorList.add(ObjectAnimator.ofFloat(staticToolbarTitle, View.ALPHA, 1f))
        animatorList.add(ObjectAnimator.ofFloat(priceAlertIcon, View.ALPHA, 0f))
        if (isPlacesFilledOut) {
            animatorList.add(getSearchFABScaleUpAnimator())
        }

        // Dayview detail toolbar texts
        animatorList.add(ObjectAnimator.ofFloat(toolbarTitle, View.ALPHA, 0f))
        // The route title fades out while sliding down by vertical_padding; hideContent moves it
        // back to 0.
        animatorList
                .add(
                        ObjectAnimator
                                .ofFloat(
                                        toolbarTitle,
                                        View.TRANSLATION_Y,
                                        resources
                                                .getDimension(net.brasaro.go.R.dimen.vertical_padding)))

        animatorList.add(ObjectAnimator.ofFloat(toolbarTitleDate, View.ALPHA, 0f))
        animatorList
                .add(
                        ObjectAnimator
                                .ofFloat(
                                        toolbarTitleDate,
                                        View.TRANSLATION_Y,
                                        resources
                                                .getDimension(net.brasaro.go.R.dimen.vertical_padding)))

        animatorList.add(ObjectAnimator.ofFloat(fader, View.ALPHA, 0.5f))

        // The tint change runs as its own animator alongside the set, so cancelling the set does
        // not stop it.
        if (isPlacesFilledOut) {
            enableFabSearchButtonWithAnimation(false)
        }
        animatorSet.playTogether(animatorList)

        // Cancelling the previous set runs its end callback, which clears runningAnimatorSet
        // before the new set is stored. This order keeps the field pointing at the new animation.
        if (runningAnimatorSet != null) {
            runningAnimatorSet!!.cancel()
        }
        runningAnimatorSet = animatorSet
        animatorSet.start()
        if (!rotateAnimation!!.isFirstShown) {
            rotateAnimation!!.isFirstShown = true
        }
        // Before the first search the icon is never toggled on open.
        if (!isBeforeFirstSearch) {
            rotateIcon(doInstantAnimation)
        }

        // Set immediately, before the animation finishes, so taps during the animation already see
        // the open state.
        isContentOpened = true
    }

    /**
     * Will return true iff an animation was launched
     */
    private fun hideContentWithSearchFormCancellation(): Boolean {
        // Tells the presenter to drop unconfirmed edits before collapsing; the returned value is
        // hideContent's.
        presenter.cancelSearchConfigChanges()
        return hideContent(false)
    }

    /**
     * Collapses with no end action.
     */
    private fun hideContent(isInstant: Boolean): Boolean {
        return hideContent(isInstant, null)
    }

    /**
     * Duration is 0 when instant or already closed, and the return value is true only when the
     * duration is not 0. Multi-city emits 1 and keeps the alone icon margin; other types emit 0
     * and use the default margin. headerContent slides up by its full measured height. Example: a
     * height of 480 px gives translationY −480. Because a cancel runs the end callback, a hide cut
     * short by openContent still runs endAction and presenter.onHideContent.
     */
    private fun hideContent(isInstant: Boolean, endAction: Runnable?): Boolean {
        val doInstantAnimation = isInstant || !isContentOpened
        val animationDuration = if (doInstantAnimation) 0 else 300

        val searchConfig = presenter.getSearchConfig() as SearchConfig

        if (searchConfig.isMulticity) {
            showHideBehaviour!!.onNext(1)
            setSearchIconPadding(true)
        } else {
            showHideBehaviour!!.onNext(0)
            setSearchIconPadding(false)
        }

        val duration = animationDuration
        val animatorSet = AnimatorSet()
        animatorSet.duration = duration.toLong()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // The price alert reappears only for non-multi-city configs, and becomes visible
            // before it fades in.
            override fun onAnimationStart(animation: Animator) {
                if (!presenter.getSearchConfig().isMulticity) {
                    priceAlertIcon!!.visibility = View.VISIBLE
                }

                staticToolbarTitle!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                headerContent!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                toolbarTitle!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                toolbarTitleDate!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }

            // Title clicks come back, the fader stops catching taps and the search button leaves
            // layout. Then endAction and presenter.onHideContent run, in that order. All of this
            // is skipped when the activity is gone or recreating.
            override fun onAnimationEnd(animation: Animator) {
                if (activity == null || activity!!.isFinishing || activity!!.isChangingConfigurations) {
                    return
                }
                staticToolbarTitle!!.setLayerType(View.LAYER_TYPE_NONE, null)
                titleHolder!!.isClickable = true
                fader!!.visibility = View.INVISIBLE

                headerContent!!.setLayerType(View.LAYER_TYPE_NONE, null)
                toolbarTitle!!.setLayerType(View.LAYER_TYPE_NONE, null)
                toolbarTitleDate!!.setLayerType(View.LAYER_TYPE_NONE, null)

                runningAnimatorSet = null

                fab.visibility = View.GONE
                endAction?.run()
                presenter.onHideContent()
            }
        })
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // Read at call time, which is why the first call waits in the layout listener until the
        // height is real.
        val distance = headerContent!!.height.toFloat()
        val animatorList = ArrayList<Animator>()
        animatorList.add(ObjectAnimator.ofFloat(headerContent, View.TRANSLATION_Y, -distance))
        animatorList.add(ObjectAnimator.ofFloat(toolbarDropShadow, View.ALPHA, 0f))
        animatorList.add(ObjectAnimator.ofFloat(searchIcon, View.ALPHA, 1f))
        animatorList.add(ObjectAnimator.ofFloat(staticToolbarTitle, View.ALPHA, 0f))
        animatorList.add(ObjectAnimator.ofFloat(priceAlertIcon, View.ALPHA, 1f))

        // Dayview detail toolbar texts
        animatorList.add(ObjectAnimator.ofFloat(toolbarTitle, View.ALPHA, 1f))
        animatorList.add(ObjectAnimator.ofFloat(toolbarTitle, View.TRANSLATION_Y, 0f))

        animatorList.add(ObjectAnimator.ofFloat(toolbarTitleDate, View.ALPHA, 1f))
        animatorList.add(ObjectAnimator.ofFloat(toolbarTitleDate, View.TRANSLATION_Y, 0f))

        animatorList.add(ObjectAnimator.ofFloat(fader, View.ALPHA, 0f))
        // The button scales out only when places are filled; it is removed from layout at the end
        // in any case.
        if (isPlacesFilledOut) {
            animatorList.add(getSearchFABScaleDownAnimator())
        }
        animatorSet.playTogether(animatorList)

        if (runningAnimatorSet != null) {
            runningAnimatorSet!!.cancel()
        }
        runningAnimatorSet = animatorSet
        animatorSet.start()
        if (rotateAnimation!!.isFirstShown) {
            rotateAnimation!!.isFirstShown = false
        } else if (!isBeforeFirstSearch) {
            rotateIcon(doInstantAnimation)
        }

        isContentOpened = false

        // Example: hideContent(false) while open returns true; the same call while closed, or any
        // instant call, returns false.
        return animationDuration != 0
    }

    /**
     * Leg edits from the multi-city child are handed to the presenter.
     */
    override fun searchConfigLegsChanged(legs: List<SearchConfigLeg>) {
        presenter!!.onSearchConfigLegsUpdated(legs)
    }

    /**
     * Opens the picker for one multi-city leg, and is ignored while a picker is already open. In
     * multi-city mode only city and airport results are enabled. It animates in from the top
     * screen edge of the tapped view.
     */
    fun openAutoSuggestForPlace(v: View, place: Place?, legNumber: Int, isOrigin: Boolean) {
        if (isAutosuggestDialogOpen) {
            return
        }
        val type = if (isOrigin) AutoSuggestType.ORIGIN else AutoSuggestType.DESTINATION
        val config = presenter.getSearchConfig() as SearchConfig
        val multicity = config.isMulticity
        val params = AutoSuggestParams.createBuilder(SearchConfigContractConverter.toContract(presenter.getSearchConfig().deepCopy()), type)
                .setIsOnlyCityAirportEnabled(multicity)
                .setPlace(SearchConfigContractConverter.toContract(place))
                .setIsInlineAutoSuggest(true)
                .setLegId(legNumber)
                .setAnimateIn(true)
                .setAnimationStartY(getYLocationFromView(v))
                .build()
        showAutoSuggestFragment(AutoSuggestFragment.newInstance(params))
    }

    /**
     * Origin picker for one-way and return, pre-filled with the current origin and allowing every
     * place type.
     */
    override fun openAutoSuggest(v: View) {
        if (isAutosuggestDialogOpen) {
            return
        }
        val builder = AutoSuggestParams.createBuilder(SearchConfigContractConverter.toContract(presenter.getSearchConfig().deepCopy()), AutoSuggestType.ORIGIN)
                .setIsOnlyCityAirportEnabled(false)

        val config = presenter.getSearchConfig() as SearchConfig
        val params = builder
                .setPlace(SearchConfigContractConverter.toContract(config.originPlace))
                .setIsInlineAutoSuggest(true)
                .setAnimateIn(true)
                .setAnimationStartY(getYLocationFromView(v))
                .build()
        showAutoSuggestFragment(AutoSuggestFragment.newInstance(params))
    }

    /**
     * The passenger dialog goes into this fragment's own child manager under "PassengerDialog";
     * its result returns through onPassengerInformationsDialogApplied.
     */
    override fun openPassengerInformationDialog(initialCabinClass: CabinClass) {
        PassengerInformationDialog.newInstanceWithPendingStateVersion(initialCabinClass)
                .show(this@DayViewHeaderCommonFragment.childFragmentManager, "PassengerDialog")
    }

    /**
     * The picker is pre-filled with the current destination unless there is none or it is of type
     * ANYWHERE, in which case it starts empty.
     */
    override fun onDestinationClicked(view: View) {
        if (isAutosuggestDialogOpen) {
            return
        }
        var oldPlace: Place? = null

        val config = presenter.getSearchConfig() as SearchConfig

        if (!(config.destinationPlace == null || config
                        .destinationPlace.type == PlaceType.ANYWHERE)) {
            val updatedConfig = presenter.getSearchConfig() as SearchConfig

            oldPlace = updatedConfig.destinationPlace
        }

        val params = AutoSuggestParams.createBuilder(SearchConfigContractConverter.toContract(presenter.getSearchConfig().deepCopy()),
                AutoSuggestType.DESTINATION)
                .setIsOnlyCityAirportEnabled(false)
                .setPlace(SearchConfigContractConverter.toContract(oldPlace))
                .setIsInlineAutoSuggest(true)
                .setAnimateIn(view != null)
                .setAnimationStartY(getYLocationFromView(view))
                .build()
        showAutoSuggestFragment(AutoSuggestFragment.newInstance(params))
    }

    /**
     * Sets this fragment as target with request code 1. The picker replaces whatever is in the
     * parent's overFragmentHolder, fading in and out, on a back stack entry that
     * dismissAutoSuggest and back navigation pop. Committing with state loss allowed means the
     * call does not throw after state has been saved. Nothing is shown without a parent fragment.
     */
    private fun showAutoSuggestFragment(autoSuggestFragment: AutoSuggestFragment) {
        autoSuggestFragment.setTargetFragment(this@DayViewHeaderCommonFragment, 1)

        if (parentFragment != null) {
            parentFragment!!
                    .childFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(net.brasaro.go.R.anim.fade_in_fast, net.brasaro.go.R.anim.fade_out_fast,
                            net.brasaro.go.R.anim.fade_in_fast, net.brasaro.go.R.anim.fade_out_fast)
                    .replace(net.brasaro.go.R.id.overFragmentHolder, autoSuggestFragment, "AutoSuggestFragment")
                    .addToBackStack("AutoSuggestFragment")
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Returns the top of the view's visible rectangle in window coordinates, or 0 for a null view.
     */
    private fun getYLocationFromView(v: View?): Int {
        if (v == null) return 0

        val r = Rect()
        v.getGlobalVisibleRect(r)
        return r.top
    }

    /**
     * Date text for leg 0; leg 1 below gives the return date.
     */
    private fun getFromDateText(searchConfig: SearchConfig, withDays: Boolean): String {
        val legList = searchConfig.legs
        return DateFormatter.getLegDateText(legList, 0, withDays, localizationManager)
    }

    private fun getToDateText(searchConfig: SearchConfig, withDays: Boolean): String {
        val legList = searchConfig.legs
        return DateFormatter.getLegDateText(legList, 1, withDays, localizationManager)
    }

    /**
     * Forwards the presenter's new config to the host callback taken in onAttach.
     */
    override fun onUpdateSearchConfig(searchConfig: SearchConfig) {
        listener.onNewSearchConfiguration(searchConfig)
    }

    /**
     * Opens an outbound calendar for one multi-city leg; legId indexes legs directly, so it must
     * be a valid position.
     */
    override fun onCalendarClicked(legId: Int) {
        val config = searchConfig
        val leg = searchConfig.legs[legId]
        openCalendar(config, leg.date?.date, DateSelectorType.OUTBOUND, CalendarMode.CALENDAR, isDirectOnly(), false, legId)
    }

    /**
     * position indexes the config's legs and is also passed on as the leg number.
     */
    override fun onOriginClicked(view: View, position: Int) {
        val config = presenter.getSearchConfig() as SearchConfig
        openAutoSuggestForPlace(
                view,
                config.legs[position].origin,
                position, true)
    }

    override fun onDestinationClicked(view: View, position: Int) {
        val config = presenter.getSearchConfig() as SearchConfig
        openAutoSuggestForPlace(
                view,
                config.legs[position].destination,
                position,
                false)
    }

    /**
     * Does nothing when closed. Target height = headerRoot height − tab bar −
     * single_line_cell_with_image_height − toolbar − 4 dp. Example: 1800 − 120 − 168 − 168 − 8 =
     * 1336 px. It relies on measured heights, which is why the first call waits for headerRoot in
     * setHeightForCurrentTab.
     */
    internal fun animateHeightForMultiCity(view: View, isInstant: Boolean, isOpened: Boolean) {
        if (!isOpened) return
        val animationDuration = if (isInstant) 0 else 300
        val context = context
        if (context != null) {
            val heightScreen = headerRoot.height
            val tabBarHeight = tripTypeTab.height.toFloat()
            val bottomnavigationHeight = context.resources.getDimension(net.brasaro.go.R.dimen.single_line_cell_with_image_height)
            val toolBarHeight = toolbar.height.toFloat()
            val paddingWithActionBarHeight = UiUtil.dpToPx(ACTIONBAR_PADDING, context).toFloat()
            val heightExpandedHeader = heightScreen - tabBarHeight - bottomnavigationHeight - toolBarHeight - paddingWithActionBarHeight
            val animHeightOpen = HeightResizeAnimation(view, heightExpandedHeader.toInt())
            animHeightOpen.duration = animationDuration.toLong()
            view.startAnimation(animHeightOpen)
        }
    }

    /**
     * Does nothing when closed. Target height = 3 × single_line_cell_with_image_height + 2 dp,
     * truncated by toInt. Example: 3 × 168 + 4 = 508 px.
     */
    internal fun animateHeightForOneWayReturn(view: View, isInstant: Boolean, isOpened: Boolean) {
        if (!isOpened) return

        val animationDuration = if (isInstant) 0 else 300

        val context = context
        if (context != null) {
            val heightExpandedWOneWayReturnHeader = (3 * context.resources.getDimension(net.brasaro.go.R.dimen.single_line_cell_with_image_height) + UiUtil.dpToPx(ONE_WAY_RETURN_PADDING, context))
            val animHeightOpen = HeightResizeAnimation(view, heightExpandedWOneWayReturnHeader.toInt())
            animHeightOpen.duration = animationDuration.toLong()
            view.startAnimation(animHeightOpen)
        }
    }

    /**
     * Not stored in runningAnimatorSet, so it runs alongside an open or close without cancelling
     * it.
     */
    private fun animateFab(isUpWardAnimation: Boolean, isInstant: Boolean) {
        val animationDuration = if (isInstant) 0 else 300
        val duration = animationDuration

        val animatorSet = AnimatorSet()
        animatorSet.duration = duration.toLong()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        val animatorList = ArrayList<Animator>()

        if (isUpWardAnimation) {
            animatorList.add(getSearchFABSlideUpAnimator())
        } else {
            animatorList.add(getSearchFABSlideDownAnimator())
        }

        animatorSet.playTogether(animatorList)
        animatorSet.start()
    }

    /**
     * Hands the active config and the direct-only flag to the explore navigator; every other
     * request field is null.
     */
    override fun onFlexibleSearch(activeConfig: SearchConfig, isDirectOnly: Boolean) {
        exploreFunnelNavigator.navigateBasedOnConfig(this, null,
                ComputeNextExploreScreenRequest(activeConfig, isDirectOnly, null, null, null, null, null))
    }

    /**
     * These messages are shown as short toasts with localized text; each needs a context.
     */
    override fun showOriginNotFilledMessage() {
        Toast.makeText(context,
                localizationManager!!.getLocalizedString(net.brasaro.go.R.string.dayview_pleaseselectoriginflights),
                Toast.LENGTH_SHORT).show()
    }

    override fun showMulticityInvalidChainMessage() {
        Toast.makeText(context,
                localizationManager!!.getLocalizedString(net.brasaro.go.R.string.dayview_pleaseselectcorrectflightlegs),
                Toast.LENGTH_SHORT).show()
    }

    override fun showDestinationNotFilledMessage() {
        Toast.makeText(context,
                localizationManager!!.getLocalizedString(net.brasaro.go.R.string.dayview_pleaseselectdestinationflights),
                Toast.LENGTH_SHORT).show()
    }


    override fun isDirectOnly(): Boolean{
        return presenter.isDirectOnly
    }

    override fun onSwapClicked() {
        presenter.onSwapClicked()
    }

    /**
     * Read through the presenter on every access, never cached.
     */
    override val searchConfig: SearchConfig
        get() = presenter.getSearchConfig()


    override fun getNavigationName(): String? {
        return null
    }

    /**
     * Economy is the default for a null cabin class and for any value not mapped below.
     */
    private fun getCabinClassResId(cabinclass: CabinClass?): Int {
        var resId = net.brasaro.go.R.string.common_cabinclasseconomy
        if (cabinclass != null) {
            when (cabinclass) {
                CabinClass.BUSINESS -> resId = net.brasaro.go.R.string.common_cabinclassbusiness
                CabinClass.FIRST -> resId = net.brasaro.go.R.string.common_cabinclassfirst
                CabinClass.PREMIUMECONOMY -> resId = net.brasaro.go.R.string.common_cabinclasspremiumeconomy
                else -> {
                }
            }
        }
        return resId
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * View-scoped component; it depends on the DayViewComponent that createViewScopedComponent
     * casts to.
     */
    @net.brasaro.go.core.dagger.ViewScope
    @dagger.Component(dependencies = [(DayViewComponent::class)], modules = [(DayViewHeaderCommonModule::class)])
    interface DayViewHeaderCommonFragmentComponent : FragmentComponent<DayViewHeaderCommonFragment> {
        override fun inject(fragment: DayViewHeaderCommonFragment)
    }

    companion object {
        @JvmField
        val TAG = "DayViewHeaderCommonFragment"
        private val BUNDLE_KEY_SEARCH_CONFIG = "bundle_key_searchconfig"
        /**
         * dp subtracted in the multi-city height calculation.
         */
        private val ACTIONBAR_PADDING = 4
        /**
         * dp added to the one-way/return height.
         */
        private val ONE_WAY_RETURN_PADDING = 2
        private val KEY_IS_BEFORE_FIRST_SEARCH = "KEY_IS_BEFORE_FIRST_SEARCH"

        /**
         * The only way to supply the config argument that createViewScopedComponent requires.
         */
        @JvmStatic
        fun newInstance(searchConfig: SearchConfig): DayViewHeaderCommonFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_SEARCH_CONFIG, searchConfig)

            val dayViewHeaderCommonFragment = DayViewHeaderCommonFragment()
            dayViewHeaderCommonFragment.arguments = bundle
            return dayViewHeaderCommonFragment
        }
    }
}
