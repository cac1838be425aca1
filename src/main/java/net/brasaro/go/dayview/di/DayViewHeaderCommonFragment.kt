/*
 * Runs the flight day-view search header: a toolbar with a collapsible search form, trip-type
 * tabs, a passenger and cabin summary, and a floating search button (FAB). The fragment forwards
 * user actions to an injected DayViewHeaderCommonPresenter and redraws itself from the presenter's
 * searchConfig through updateHeaderViews and bindSearchConfig. openSearchHeader and
 * animateSearchHeaderClose animate many child views in parallel and flip isHeaderOpened. They
 * share headerAnimatorSet, so a new run cancels the one still playing. isHeaderOpened and
 * isBeforeFirstSearch gate collapsing, back handling and the toolbar title, and both are saved
 * across recreation. The leg-editing fragments live in this fragment's child manager, while
 * auto-suggest and calendar screens go into the parent fragment's container.
 */
package net.brasaro.go.dayview.di

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.util.Property
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import net.brasaro.app.di.navigation.ExploreHomeNavigator
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.backpack.horisontalnav.BpkHorizontalNav
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies
import net.brasaro.flights.legacy.dayview.switchmaps.SearchConfigToHotelsMapper
import net.brasaro.go.common.datepicker.SelectionMode
import net.brasaro.go.dayview.animation.HeightAnimation
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository
import net.brasaro.go.dayview.factories2.PresenterModule
import net.brasaro.go.dayview.logging.DayViewEventLogger
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonPresenter
import net.brasaro.go.sortfilter.api.SortFilterProvider
import net.brasaro.go.dayview.view.Expandable
import net.brasaro.go.dayview.view.HasExpandable
import net.brasaro.go.dayview.view.MulticityLegsClickListener
import net.brasaro.go.dayview.view.SearchConfigChangedListener
import net.brasaro.go.dayview.view.SearchHeaderContainer
import net.brasaro.go.inspiration.search.request.InspirationRequest
import net.brasaro.go.platform.flights.enums.DateSelectorType
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams
import net.brasaro.go.platform.flights.parameter.CalendarOptions
import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.go.platform.flights.util.dates.LegDateFormatter
import net.brasaro.go.passengerdialog.callbacks.PassengerDialogListener
import net.brasaro.go.passengerdialog.callbacks.SearchConfigListener
import net.brasaro.go.passengerdialog.ui.PassengerInformationDialog
import net.brasaro.go.feature.flights.search.view.AutoSuggestFragment
import net.brasaro.go.autosuggest.view.CalendarFragment
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.wrapper.withPriority
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Marker
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.localization.PlaceNameTranslatorGateway
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.di.flags.FeatureFlags
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.viewutil.expandHitArea
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.appbar.setVisible
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.shell.ui.view.text.GoBpkFab
import net.brasaro.shell.util.device.DeviceUtils
import net.brasaro.shell.util.ui.CrossfadeDrawable
import net.brasaro.shell.util.ui.DebouncedClickListener
import net.brasaro.shell.util.ui.DrawableUtils
import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory
import net.brasaro.tripplanning.flow.calendarscroll.LayoutDirectionUtil
import java.text.MessageFormat
import java.util.Date

/**
 * Hosts the header UI and implements the view and callback interfaces that the presenter, child
 * fragments, dialogs and host activity call into. Several of these, such as getExpandable,
 * getSortFilter and backNavigator, only delegate to a host found at runtime.
 */
@SuppressLint("NoDateUsage")
class DayViewHeaderCommonFragment : BaseFragment(), DayviewView, AutoSuggestFragment.AutoSuggestLifecycleListener,
        FeatureFlags,
        SearchConfigListener,
        PassengerDialogListener,
        PassengerInformationDialog.OnPassengersChangedListener,
        MulticityLegsClickListener,
        SortFilterProvider,
        HasExpandable {

    companion object {
        @JvmField
        val TAG: String = DayViewHeaderCommonFragment::class.java.simpleName

        /**
         * Builds the fragment with its launch arguments. The search config is required later:
         * createComponent throws if it is missing.
         */
        @JvmStatic
        fun newInstance(searchConfig: SearchConfig, openInstantSearchForm: Boolean, launchMode: LaunchMode): DayViewHeaderCommonFragment {
            val args = Bundle().apply {
                putParcelable("bundle_key_searchconfig", searchConfig)
                putParcelable("LAUNCH_MODE", launchMode)
                putBoolean("BUNDLE_OPEN_INSTANT_SEARCH", openInstantSearchForm)
                // Evaluated once at creation from the launch config, so hasPlacesFilledOnLaunch
                // reflects the launch state and ignores any later edits to the route.
                putBoolean("BUNDLE_PLACES_FILLED_OUT_ON_LAUNCH", searchConfig.isSpecificRoute())
            }

            return DayViewHeaderCommonFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Its three flags select the layout variant (crosslink or flights-only), the compact
     * highlighted header, and back-arrow mode. These lateinit properties are never assigned in
     * this class, so reading one before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var dayViewACGConfigurationRepository: DayViewACGConfigurationRepository

    lateinit var shellNavigationHelper: NavigationRouter

    lateinit var mapper: SearchConfigToHotelsMapper

    lateinit var analyticsDispatcher: AnalyticsDispatcher

    lateinit var analyticsLogsCoordinator: DayViewEventLogger

    lateinit var tripPlanningContract: DestinationSelectionScreenFactory

    lateinit var schedulerProvider: SchedulerProvider

    /**
     * True only when the fragment was launched fresh with a config that is not a specific route.
     * While true, the header cannot be collapsed, the toolbar title stays blank and the navigation
     * icon is not rotated. Only resetBeforeFirstSearchAndClose clears it, and it survives
     * recreation through onSaveInstanceState.
     */
    private var isBeforeFirstSearch: Boolean = false

    /**
     * Set synchronously at the end of openSearchHeader and animateSearchHeaderClose, before their
     * animations finish. Code that runs during the 300 ms therefore already sees the target state.
     */
    internal var isHeaderOpened: Boolean = false

    /**
     * Holds at most one place-name translation subscription. bindSearchConfig disposes the
     * previous one before it subscribes again, and stopAnalytics disposes it as well.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Created in setupToolbar. animateRotation and updateNavigationIcon read it, so neither may
     * reach it before setupToolbar has run. updateNavigationIcon returns early while getView() is
     * still null, which keeps the call made during onCreateView from touching it.
     */
    private lateinit var rotateAnimation: CrossfadeDrawable
    /**
     * The open or close set that is currently playing. Each new run cancels it first, and the end
     * handlers reset it to null.
     */
    private var headerAnimatorSet: AnimatorSet? = null

    private lateinit var listener: SearchConfigChangedListener
    private lateinit var searchHeaderContainerListener: SearchHeaderContainer
    /**
     * Nullable host callback for up navigation. When it is null, the toolbar icon falls back to
     * the activity's back press or to notifyHostActivity.
     */
    private var backNavigator: FeatureFlags? = null
    /**
     * The update that postSearchConfigUpdate has posted but not yet run. It is kept so the next
     * call can remove it from the toolbar's queue.
     */
    private var pendingRunnable: Runnable? = null

    lateinit var presenter: DayViewHeaderCommonPresenter

    /**
     * Receives 1 when the header opens and 0 when it closes.
     */
    lateinit var showHideBehaviour: BehaviorSubject<Int>

    lateinit var exploreFunnelNavigator: ExploreHomeNavigator

    lateinit var placeNameTranslatorGateway: PlaceNameTranslatorGateway

    /**
     * onCreate obtains this component and passes the fragment to accept before it reads any
     * arguments.
     */
    interface HeaderComponent : Listener<DayViewHeaderCommonFragment>

    /**
     * Click handler for the FAB. It only asks the presenter to refresh its state.
     */
    private val presenterClickListener = View.OnClickListener {
        presenter.refreshState()
    }

    /**
     * Adds an ObjectAnimator that moves one property of the view with the given id to a target
     * value. An id that is absent from the current layout adds nothing, so the shared animation
     * lists work across layout variants.
     */
    private fun addPropertyAnimator(
            animators: ArrayList<Animator>,
            @IdRes id: Int,
            property: Property<View, Float>,
            value: Float) {
        view?.findViewById<View>(id)?.let {
            animators.add(ObjectAnimator.ofFloat(it, property, value))
        }
    }

    /**
     * Removes the header holder's background. openSearchHeader calls this so that no highlight
     * shows behind the opened form.
     */
    private fun clearHeaderBackground() {
        val headerHolder = view?.findViewById<View>(R.id.header_holder) ?: return
        headerHolder.setBackground(null)
    }

    /**
     * Puts the leg editor that matches the trip type into the header holder, but only when a
     * fragment with that tag is not already present. For example, switching from return to one-way
     * keeps the existing OneWayReturnFragment, while switching to multi-city replaces it. Each new
     * fragment receives a copy of the presenter's config, not the live object.
     */
    private fun showTripTypeFragment(tripType: TripType) {

        val sdkInt = Build.VERSION.SDK_INT
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        when (tripType) {
            TripType.ONE_WAY, TripType.RETURN -> {
                val oneWayFragment = fragmentManager.findFragmentByTag("OneWayReturnFragment")
                if (oneWayFragment == null) {
                    val config = presenter.searchConfig.copy()
                    val fragment = OneWayReturnFragment.newInstance(config)

                    // Fade enter and exit transitions are set only on API 22 and above; older
                    // devices swap the fragment without them.
                    if (sdkInt >= 22) {
                        fragment.enterTransition = Fade()
                        fragment.exitTransition = Fade()
                    }

                    transaction.replace(
                            R.id.dayviewHeaderFragmentHolder, fragment,
                            "OneWayReturnFragment")

                    // Starts the height animation in the same step as the replace. It does nothing
                    // while the header is closed.
                    animateOneWayHolder(
                            view?.findViewById<FrameLayout>(R.id.dayviewHeaderFragmentHolder),
                            false,
                            isHeaderOpened)
                }
            }
            TripType.MULTI_CITY -> {
                val multiCityHeaderFragment = fragmentManager.findFragmentByTag(MulticityHeaderFragment.TAG)
                if (multiCityHeaderFragment == null) {
                    val config = presenter.searchConfig.copy()
                    // The leg list is copied into a new ArrayList before it is handed to the
                    // fragment.
                    val fragment = MulticityHeaderFragment.newInstance(ArrayList(config.legs))

                    if (sdkInt >= 22) {
                        fragment.enterTransition = Fade()
                        fragment.exitTransition = Fade()
                    }

                    transaction.replace(
                            R.id.dayviewHeaderFragmentHolder,
                            fragment,
                            MulticityHeaderFragment.TAG)
                    animateMulticityHolder(
                            view?.findViewById<FrameLayout>(R.id.dayviewHeaderFragmentHolder),
                            false,
                            isHeaderOpened)
                }
            }
            else -> {
            }
        }

        // The transaction is committed even when no branch added anything, for example for an
        // unchanged trip type. In that case it is empty.
        transaction.commit()
        // Runs the transaction now, so onViewCreated's following call to updateFragmentsWithConfig
        // can already find the new fragment by its tag.
        fragmentManager.executePendingTransactions()
    }

    /**
     * Toggles the crossfade between the navigation icon's two drawables: 0 ms when instant,
     * otherwise 300 ms.
     */
    private fun animateRotation(isInstant: Boolean) {
        rotateAnimation.setDuration(if (isInstant) 0 else 300)
        rotateAnimation.toggle()
    }

    /**
     * Moves only the FAB, because both translation helpers target R.id.fab. Multi-city lifts it by
     * bpkSpacingLg, and other trip types return it to 0. The first tab selection passes isInstant
     * true, so the initial position is applied with 0 ms.
     */
    private fun slideHeaderAnimation(isUpWard: Boolean, isInstant: Boolean) {
        val view = view ?: return

        val duration = (if (isInstant) 0 else 300).toLong()

        val animatorSet = AnimatorSet()
        animatorSet.duration = duration
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        val animatorList = ArrayList<Animator>()

        if (isUpWard) {
            animatorList.add(createTranslationUpAnimator(view))
        } else {
            animatorList.add(createTranslationResetAnimator(view))
        }

        animatorSet.playTogether(animatorList)
        animatorSet.start()
    }

    /**
     * Highlighted uses bg_search_header_highlight. Otherwise the theme's selectableItemBackground
     * attribute is resolved to a drawable resource and used as the background.
     */
    private fun updateHeaderHighlight(isHighlighted: Boolean) {
        val view = view
        if (view != null) {
            val headerHolder = view.findViewById<View>(R.id.header_holder)
            if (headerHolder != null) {
                var background: Drawable?
                if (isHighlighted) {
                    background = AppCompatResources.getDrawable(
                            headerHolder.context,
                            R.drawable.bg_search_header_highlight)
                } else {
                    val outValue = TypedValue()
                    headerHolder.context.theme.resolveAttribute(
                            android.R.attr.selectableItemBackground,
                            outValue, true)
                    background = AppCompatResources.getDrawable(
                            headerHolder.context,
                            outValue.resourceId)
                }

                headerHolder.background = background
            }
        }
        // Runs even when the view is null, so callers always refresh the navigation icon drawable.
        updateNavigationIcon()
    }

    /**
     * Animates the multi-city holder to fill the space below the tabs. It does nothing when the
     * header is closed or when either the holder or the root view is null. The parameter view is
     * the holder, while rootView is this fragment's view.
     */
    internal fun animateMulticityHolder(view: View?, isInstant: Boolean, isHeaderOpened: Boolean) {
        val rootView = this.view

        if (!isHeaderOpened || view == null || rootView == null) {
            return
        }

        // The view's target height is the root view's height minus tab layout
        // minus single line cell minus toolbar plus an additional margin
        val tabLayoutHeight = rootView.findViewById<View>(R.id.tripTypeTab)!!.height
        val toolBarHeight = (rootView.findViewById<View>(R.id.activityToolbar) as Toolbar).height
        val singleLineCellHeight = rootView.resources.getDimension(R.dimen.single_line_cell_with_image_height)

        // Worked example: root 1920 px, tabs 144, single-line cell 168, toolbar 168, bpkSpacingSm
        // 24 gives 1920 − 144 − 168 − 168 + 24 = 1464 px.
        val target = (rootView.height
                - tabLayoutHeight
                - singleLineCellHeight
                - toolBarHeight
                + resources.getDimension(R.dimen.bpkSpacingSm))

        // The float target is truncated by toInt before it is passed to HeightAnimation.
        val legDegreeAnimation = HeightAnimation(view, target.toInt())

        legDegreeAnimation.duration = (if (isInstant) 0 else 300).toLong()

        view.startAnimation(legDegreeAnimation)
    }

    /**
     * Reapplies the holder height instantly, once the holder is about to draw. doOnPreDraw fires a
     * single time, after measurement, so the height-based targets are no longer zero.
     */
    private fun scheduleHolderAnimation() {
        val view = this.view ?: return
        val fragmentHolder = view.findViewById<FrameLayout>(R.id.dayviewHeaderFragmentHolder) ?: return

        // Re-run the holder animation once the layout is measured
        fragmentHolder.doOnPreDraw {
            // Chooses the multi-city or one-way formula from the config that is current when the
            // callback fires, not from the config at scheduling time.
            if (presenter.searchConfig.isMultiCity()) {
                animateMulticityHolder(fragmentHolder, true, isHeaderOpened)
            } else {
                animateOneWayHolder(fragmentHolder, true, isHeaderOpened)
            }
        }
    }

    /**
     * Sizes the one-way or return holder. Example: a 56 dp cell at density 3 is 168 px, so 3 × 168
     * + 6 px = 510 px. Unlike the multi-city variant it needs only a context, not the root view.
     */
    internal fun animateOneWayHolder(view: View?, instant: Boolean, headerOpened: Boolean) {
        if (!headerOpened || view == null) {
            return
        }

        // The view's target height is three times the height of the single line
        // cell plus 2dp for the margin between the header and the calendar
        val duration = (if (instant) 0 else 300).toLong()
        val context = context
        if (context != null) {
            val target = 3 * context.resources.getDimension(
                    R.dimen.single_line_cell_with_image_height) + LayoutUtils.dpToPx(2, context)

            val legDegreeAnimation = HeightAnimation(view, target.toInt())

            legDegreeAnimation.duration = duration

            view.startAnimation(legDegreeAnimation)
        }
    }

    private fun disableFab() {
        val fab = view?.findViewById<GoBpkFab>(R.id.fab) ?: return
        fab.setEnabled(false)
    }

    /**
     * Pops the parent's child back stack, where showAutoSuggestFragment added the auto-suggest
     * under a back-stack entry. It acts only while that fragment is present. An exception is
     * caught and ignored, and in that case the icon update is skipped.
     */
    private fun popAutoSuggestFragment() {
        try {
            if (isAutoSuggestShown()) {
                parentFragment?.childFragmentManager?.popBackStack()
                updateNavigationIcon()
            }
        } catch (e: Exception) {
        }
    }

    private fun enableFab() {
        val fab = view?.findViewById<GoBpkFab>(R.id.fab) ?: return
        fab.setEnabled(true)
    }

    /**
     * Right margin of the search icon: default_padding when the icon shares the row and the header
     * is not compact, otherwise vertical_padding. setupToolbar passes true for multi-city and the
     * close animation passes false.
     */
    private fun updateSearchIconMargin(alone: Boolean) {
        @DimenRes val resource = if (!alone && !isCompactHeader()) R.dimen.default_padding else R.dimen.vertical_padding
        val context = context ?: return
        val rootView = view ?: return
        val searchIcon = rootView.findViewById<View>(R.id.searchImage)!!
        val params = searchIcon.layoutParams as ConstraintLayout.LayoutParams
        params.marginEnd = context.resources.getDimension(resource).toInt()
        searchIcon.layoutParams = params
    }

    /**
     * The tab strip keeps side margins of bpkSpacingMd. It loses the bottom margin only for
     * multi-city, whose leg list sits directly below.
     */
    private fun updateTripTypeMargins(tripType: TripType) {
        val view = view ?: return
        val margin = view.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        val tabLayout = view.findViewById<View>(R.id.tripTypeTab) as TabLayout
        val params = tabLayout.layoutParams as ViewGroup.MarginLayoutParams

        if (tripType == TripType.MULTI_CITY) {
            // for multi-city there is no bottom margin
            params.setMargins(margin, 0, margin, 0)
        } else {
            // margin on left, right and bottom
            params.setMargins(margin, 0, margin, margin)
        }

        tabLayout.layoutParams = params
    }

    /**
     * Maps a cabin class to its label. Null, ECONOMY and any unlisted value all fall back to the
     * economy string.
     */
    @StringRes
    private fun getCabinClassLabelRes(cabinClass: CabinClass?): Int {
        var res = R.string.key_common_cabinclasseconomy
        if (cabinClass != null) {
            when (cabinClass) {
                CabinClass.PREMIUMECONOMY -> res = R.string.key_common_cabinclasspremiumeconomy
                CabinClass.BUSINESS -> res = R.string.key_common_cabinclassbusiness
                CabinClass.FIRST -> res = R.string.key_common_cabinclassfirst
                else -> {
                }
            }
        }

        return res
    }

    /**
     * Wires the toolbar: the navigation icon's click rules, the menu, the icon crossfade drawable,
     * compact-header padding and status-bar padding. It reads presenter.searchConfig, so the
     * presenter must already be injected, which onCreate does.
     */
    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<View>(R.id.activityToolbar) as Toolbar
        val backNavigation = backNavigator
        val navigationIcon = toolbar.findViewById<ImageView>(R.id.navigation_icon_image)
        navigationIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // In back-arrow mode the icon always acts as the activity's back press, whatever
                // the header state.
                if (isBackArrowMode()) {
                    val activity = activity
                    activity?.onBackPressed()
                } else {
                    if (isHeaderOpened) {
                        // An open header with a finished first search and a specific route
                        // collapses. Otherwise, for example before the first search, the tap
                        // leaves the screen through the host or the activity.
                        if (canCollapseHeader()) {
                            collapseHeader()
                            AnalyticsDispatcher.instance
                                    .logSpecial(
                                            CoreAnalyticsEvent.TAPPED, selfParentPicker,
                                            getString(R.string.analytics_name_dayview_close_header_button))
                        } else {
                            if (backNavigation != null) {
                                backNavigation.onUpNavigation()
                            } else {
                                // fallback to the default implementation
                                val activity = activity
                                activity?.onBackPressed()
                            }
                        }
                    } else {
                        // With the header closed the tap never collapses anything; it goes
                        // straight to up navigation.
                        if (backNavigation != null) {
                            backNavigation.onUpNavigation()
                        } else {
                            // fallback to the default implementation
                            notifyHostActivity()
                        }
                    }
                }
            }
        })


        toolbar.inflateMenu(R.menu.menu_dayview)
        // Menu taps go to the target fragment when one is set, otherwise to the activity. Without
        // either the tap reports false, meaning it was not handled.
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                val target = targetFragment
                return if (target != null) {
                    target.onOptionsItemSelected(item)
                } else {
                    activity?.onOptionsItemSelected(item) ?: false
                }
            }
        })

        val searchConfig = presenter.searchConfig
        // Multi-city has no price-alert item. The search icon is then given the narrower margin as
        // if it stood alone.
        if (searchConfig.isMultiCity()) {
            toolbar.findViewById<View>(R.id.menu_dayview_price_alert)!!.setVisibility(View.GONE)
            updateSearchIconMargin(true)
        }

        val backDrawable = R.drawable.bpk_native_android__back
        val closeDrawable = R.drawable.bpk_native_android__close
        // The first drawable is always the back arrow. The second is the close icon, except in
        // back-arrow mode where both ends are the back arrow.
        rotateAnimation = CrossfadeDrawable(requireContext(), backDrawable, if (isBackArrowMode()) backDrawable else closeDrawable, R.color.bpkWhite)

        val headerHolder = toolbar.findViewById<View>(R.id.header_holder)
        if (headerHolder != null) {
            val marginVertical: Int

            // Compact headers get bpkSpacingMd vertical padding and bpkSpacingBase start padding.
            // Otherwise there is no vertical padding and bpkSpacingMd start padding.
            if (isCompactHeader()) {
                marginVertical = headerHolder.context.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
            } else {
                marginVertical = 0
            }

            headerHolder.setPaddingRelative(
                    headerHolder.context.resources.getDimensionPixelSize(if (isCompactHeader()) R.dimen.bpkSpacingBase else R.dimen.bpkSpacingMd),
                    marginVertical,
                    headerHolder.paddingEnd,
                    marginVertical)
        }

        updateNavigationIcon()

        // Clears the toolbar's start padding while it keeps the other three sides.
        toolbar.setPaddingRelative(0, toolbar.paddingTop, toolbar.paddingEnd, toolbar.paddingBottom)
        searchHeaderContainerListener.reset()

        // Casts the activity to GoActivityBase, so the host activity must be of that type. When
        // system back is enabled, all toolbar padding is replaced by the status-bar height on top.
        if ((activity as GoActivityBase).isSystemBackEnabled()) {
            // the size of the status bar needs to be added as top padding
            toolbar.setPaddingRelative(0, LayoutUtils.getStatusBarHeight(context), 0, 0)
        }
    }

    /**
     * Builds one animator that scales the FAB's X and Y together to the same value: 0 shrinks it
     * and 1 restores it.
     */
    private fun createFabScaleAnimator(view: View, value: Float): ObjectAnimator {
        val fabScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, value)
        val fabScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, value)
        return ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.fab), fabScaleX, fabScaleY)
    }

    /**
     * The header starts open when the launch argument asks for instant search or whenever
     * back-arrow mode is on.
     */
    private fun shouldOpenInstantSearch(): Boolean {
        val openInstantSearch = arguments?.getBoolean("BUNDLE_OPEN_INSTANT_SEARCH", false)
                ?: false
        val isBackArrowMode = dayViewACGConfigurationRepository.isBackToPreviousScreenEnabled
        return openInstantSearch || isBackArrowMode
    }

    private fun createFabTranslationAnimator(view: View, value: Float): ObjectAnimator {
        val fabTranslationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, value)
        return ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.fab), fabTranslationY)
    }

    /**
     * Target fader alpha when the header opens. It is fully opaque only in back-arrow mode with no
     * route filled at launch, which matches the opaque fader background set in onCreateView; every
     * other case uses 0.5.
     */
    private val alphaEnabled: Float
        get() {
            return if (isBackArrowMode() && !hasPlacesFilledOnLaunch()) 1.0f else 0.5f
        }

    /**
     * Leg index 0 supplies the outbound date label and formatInboundLabel uses index 1.
     */
    private fun formatOutboundLabel(searchConfig: SearchConfig): String {
        return LegDateFormatter.formatLegDate(searchConfig.legs, 0, dateTimeFormatter, stringResources)
    }

    /**
     * Shows auto-suggest in the parent's container with request code 1, replacing what is there.
     * The back-stack name matches the tag that isAutoSuggestShown looks up.
     * commitAllowingStateLoss lets this run after state is saved, but such a transaction can be
     * lost if the activity is recreated.
     */
    private fun showAutoSuggestFragment(fragment: AutoSuggestFragment) {
        fragment.setTargetFragment(this, 1)

        val fragmentManager = requireParentFragment().childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
        transaction.replace(R.id.calendarAndAutosuggestFragmentContainer, fragment, "AutoSuggestFragment")
        transaction.addToBackStack("AutoSuggestFragment")
        transaction.commitAllowingStateLoss()
    }

    /**
     * Crosslink disabled selects the flights-only layout; otherwise the layout with the hotels
     * cross-link is used.
     */
    private fun getHeaderLayoutRes(): Int {
        return if (isFlightsOnlyLayout()) R.layout.fragment_phone_search_header_common else R.layout.fragment_phone_search_header_common_hotels_crosslink
    }

    private fun createFabShrinkAnimator(view: View): ObjectAnimator {
        return createFabScaleAnimator(view, 0.0f)
    }

    private fun createFabGrowAnimator(view: View): ObjectAnimator {
        return createFabScaleAnimator(view, 1.0f)
    }

    /**
     * Re-reads the crossfade's drawable into the icon view. It returns without effect until
     * getView() is non-null, which is after onCreateView returns.
     */
    private fun updateNavigationIcon() {
        val view = view ?: return
        view.findViewById<ImageView>(R.id.navigation_icon_image)?.setImageDrawable(rotateAnimation.getDrawable())
    }

    private fun createTranslationResetAnimator(view: View): ObjectAnimator {
        return createFabTranslationAnimator(view, 0.0f)
    }

    /**
     * Pushes a config into whichever leg editor is attached. The one-way fragment receives the
     * object itself, while the multi-city fragment receives the legs of a copy.
     */
    private fun updateFragmentsWithConfig(searchConfig: SearchConfig) {
        val oneWayReturnFragment = childFragmentManager.findFragmentByTag("OneWayReturnFragment")
        if (oneWayReturnFragment != null) {
            (oneWayReturnFragment as OneWayReturnFragment).setSearchConfig(searchConfig)
        }

        val multiCityHeaderFragment = childFragmentManager.findFragmentByTag(MulticityHeaderFragment.TAG)
        multiCityHeaderFragment?.let {
            (it as MulticityHeaderFragment).presentLegs(searchConfig.copy().legs)
        }
    }

    private fun createTranslationUpAnimator(view: View): ObjectAnimator {
        return createFabTranslationAnimator(view, -resources.getDimension(R.dimen.bpkSpacingLg))
    }

    private fun updateOneWayOrigin(origin: Place?) {
        val fragment = childFragmentManager.findFragmentByTag("OneWayReturnFragment")
        if (fragment != null) {
            (fragment as OneWayReturnFragment).setFromPlace(origin)
        }
    }

    private fun updateOneWayDestination(destination: Place?) {
        val fragment = childFragmentManager.findFragmentByTag("OneWayReturnFragment")
        if (fragment != null) {
            (fragment as OneWayReturnFragment).setToPlace(destination)
        }
    }

    /**
     * Returns the top of the view's visible rectangle in root coordinates, which is used as the
     * auto-suggest slide-in start. A null view gives 0.
     */
    private fun getViewTopOnScreen(view: View?): Int {
        if (view != null) {
            val screenRect = Rect()
            view.getGlobalVisibleRect(screenRect)
            return screenRect.top
        }
        return 0
    }

    private fun formatInboundLabel(searchConfig: SearchConfig): String {
        return LegDateFormatter.formatLegDate(searchConfig.legs, 1, dateTimeFormatter, stringResources)
    }

    /**
     * Shows the config at once with untranslated place names, then asynchronously replaces them
     * with translated names. Multi-city titles are set from place ids when all legs are valid and
     * the first search is done.
     */
    private fun bindSearchConfig(searchConfig: SearchConfig) {
        val firstLegDateLabel = formatOutboundLabel(searchConfig)
        val secondLegDateLabel = formatInboundLabel(searchConfig)
        val isReturn = searchConfig.isReturnTrip()
        val isMulticity = searchConfig.isMultiCity()

        // Collects each leg's non-null origin and destination in leg order. Duplicates are kept,
        // so A→B, B→C sends the ids A, B, B, C.
        var placesToTranslate = emptyList<Place>()
        for (leg in searchConfig.legs) {
            placesToTranslate = placesToTranslate.toMutableList()
            leg.origin?.let { placesToTranslate.add(it) }
            leg.destination?.let { placesToTranslate.add(it) }
        }

        // The untranslated places are shown first, so the views are filled while the translation
        // request runs.
        updateOneWayOrigin(searchConfig.originPlace)
        updateOneWayDestination(searchConfig.destinationPlace)
        if (!isMulticity) {
            updateToolbarDateAndPlaces(searchConfig.originPlace, searchConfig.destinationPlace, firstLegDateLabel,
                    secondLegDateLabel, isReturn)
        }
        searchDisposable?.dispose()
        // The lookup runs on the io scheduler and results arrive on the main scheduler. That
        // ordering is required because the callback touches views and fragments.
        searchDisposable = placeNameTranslatorGateway.translatePlaceNames(placesToTranslate.map { it.id })
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(object : Consumer<Map<String, String>> {
                    override fun accept(placeNames: Map<String, String>) {
                        // The translation may finish after the fragment was removed, in which case
                        // the result is dropped.
                        if (!isAdded) {
                            return
                        }
                        val translatedLegs = ArrayList<SearchConfigLeg>()
                        for (i in 0 until searchConfig.legs.size) {
                            val leg = searchConfig.legs[i]
                            var originWithTranslatedName = leg.origin
                            // A name is replaced only when the map has a non-empty entry for that
                            // id. A missing or empty entry keeps the original Place, including its
                            // name.
                            if (!placeNames[leg.origin?.id].isNullOrEmpty()) {
                                originWithTranslatedName = Place.Builder(leg.origin).setName(placeNames[leg.origin?.id]).build()
                            }
                            var destinationWithTranslatedName = leg.destination
                            if (!placeNames[leg.destination?.id].isNullOrEmpty()) {
                                destinationWithTranslatedName =
                                        Place.Builder(leg.destination).setName(placeNames[leg.destination?.id]).build()
                            }
                            // Only the first leg feeds the one-way editor and the toolbar title,
                            // matching the origin and destination used above.
                            if (i == 0) {
                                updateOneWayOrigin(originWithTranslatedName)
                                updateOneWayDestination(destinationWithTranslatedName)
                                if (!isMulticity) {
                                    updateToolbarDateAndPlaces(originWithTranslatedName, destinationWithTranslatedName,
                                            firstLegDateLabel, secondLegDateLabel, isReturn)
                                }
                            }
                            translatedLegs.add(
                                    leg.changeOrigin(originWithTranslatedName).changeDestination(destinationWithTranslatedName))
                        }
                        // Every translated leg is sent to the multi-city editor when that fragment
                        // is attached; otherwise the list is discarded.
                        val fragment = childFragmentManager.findFragmentByTag(MulticityHeaderFragment.TAG)
                        fragment?.let {
                            (it as MulticityHeaderFragment).presentLegs(translatedLegs)
                        }
                    }
                }, Consumer<Throwable> { })

        // Runs right after subscribing, not after translation, and reads leg ids rather than
        // names.
        if (isMulticity && areAllLegsValid() && !isBeforeFirstSearch) {
            updateMulticityTitles(searchConfig)
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments.
     */
    private fun hasPlacesFilledOnLaunch(): Boolean {
        return requireArguments().getBoolean("BUNDLE_PLACES_FILLED_OUT_ON_LAUNCH", false)
    }

    /**
     * Builds the multi-city title as routes "origin - destination" joined with ", " and dates
     * joined with " - ". In RTL each pair is swapped and both lists are reversed: legs A→B, B→C
     * give "C - B, B - A". A leg without an origin or destination id throws IllegalStateException,
     * which is why the caller checks areAllLegsValid first.
     */
    private fun updateMulticityTitles(searchConfig: SearchConfig) {
        val rtl = LayoutDirectionUtil.isRtl()
        val dates = ArrayList<String>()
        val routeLabels = ArrayList<String>()

        for (i in 0 until searchConfig.legs.size) {
            val leg = searchConfig.legs[i]

            val label = LegDateFormatter.formatLegDate(searchConfig.legs, i, dateTimeFormatter, stringResources)
            dates.add(label)

            val originId = leg.origin?.id?.let { it } ?: throw IllegalStateException("missing origin id")
            val destinationId = leg.destination?.id?.let { it } ?: throw IllegalStateException("missing destination id")

            val cityNames = if (rtl) {
                "$destinationId - $originId"
            } else {
                "$originId - $destinationId"
            }

            routeLabels.add(cityNames)
        }

        if (rtl) {
            dates.reverse()
            routeLabels.reverse()
        }

        val datesString = dates.joinToString(" - ")
        val routesString = routeLabels.joinToString(", ")

        view?.findViewById<TextView>(R.id.toolBarTitle)?.text = routesString
        view?.findViewById<GoBpkTextView>(R.id.toolBarTitleDate)?.text = datesString
    }

    /**
     * Closes with no completion callback. The result is true only when the close was animated
     * rather than instant.
     */
    private fun closeSearchHeader(instant: Boolean): Boolean {
        return animateSearchHeaderClose(instant, null)
    }

    /**
     * Fills the collapsed-toolbar title and date. Both are cleared unless a specific route is set
     * and the first search is done. In RTL the destination comes first, and return trips join both
     * date labels with the common separator pattern.
     */
    private fun updateToolbarDateAndPlaces(origin: Place?,
                                           destination: Place?,
                                           firstLegDateLabel: String,
                                           secondLegDateLabel: String,
                                           isReturn: Boolean) {
        val rootView = view ?: return
        val toolbarDateTextView = rootView.findViewById<GoBpkTextView>(R.id.toolBarTitleDate)!!
        if (isPlacesFilled() && !isBeforeFirstSearch) {
            val rtl = LayoutDirectionUtil.isRtl()
            val titleTextView = rootView.findViewById<TextView>(R.id.toolBarTitle)!!
            titleTextView.text = MessageFormat.format(getString(R.string.common_separator),
                    PlaceFormatter.formatPlaceWithRegion(if (rtl) destination else origin,
                            stringResources, commaProvider),
                    PlaceFormatter.formatPlaceWithRegion(if (rtl) origin else destination,
                            stringResources, commaProvider))

            if (isReturn) {
                toolbarDateTextView.text = MessageFormat.format(getString(R.string.common_separator),
                        firstLegDateLabel, secondLegDateLabel)
            } else {
                toolbarDateTextView.text = firstLegDateLabel
            }
        } else {
            val titleTextView = rootView.findViewById<TextView>(R.id.toolBarTitle)!!
            titleTextView.text = ""
            toolbarDateTextView.text = ""
        }
    }

    /**
     * Collapses the header. The duration is 0 when instant or when the header was not open, and
     * 300 ms otherwise. The return value is true only for the 300 ms case, and onBackNavigation
     * forwards it as the back-press result. The optional listener runs in the end handler, after
     * the views are restored.
     */
    private fun animateSearchHeaderClose(instant: Boolean, listener: Runnable?): Boolean {

        //only animate the close if it has already been opened once
        val animateClose = instant || !isHeaderOpened
        val animationDuration = (if (animateClose) 0 else 300).toLong()

        // Signals that the header is closing before any animation starts.
        showHideBehaviour.onNext(0)
        updateSearchIconMargin(false)

        val rootView = view
        rootView?.findViewById<View>(R.id.staticToolBarTitleNavBar)?.setLayerType(View.LAYER_TYPE_NONE, null)
        // The nav-bar title is hidden immediately instead of waiting for its fade to end.
        view?.findViewById<View>(R.id.staticToolBarTitleNavBar)?.setVisible(false)

        val animatorSet = AnimatorSet()
        animatorSet.duration = animationDuration

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                // A cancel runs the same end handling, so the listener and presenter.resetOverride
                // run even when a newer animation interrupts this one.
                onAnimationEnd(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                val activity = activity
                // When the activity is gone, finishing or recreating, the end handler does
                // nothing: no view reset, no listener and no resetOverride.
                if (activity == null || activity.isFinishing || activity.isChangingConfigurations) {
                    return
                }

                val rootView = view
                if (rootView != null) {
                    rootView.findViewById<TextView>(R.id.staticToolBarTitle)?.setLayerType(View.LAYER_TYPE_NONE, null)
                    // Makes the collapsed header tappable again; openSearchHeader disables it
                    // while the form is open.
                    rootView.findViewById<ConstraintLayout>(R.id.header_holder)?.setClickable(true)
                    rootView.findViewById<View>(R.id.fader)!!.visibility = View.INVISIBLE
                    rootView.findViewById<LinearLayout>(R.id.header_content)?.setLayerType(View.LAYER_TYPE_NONE, null)
                    rootView.findViewById<TextView>(R.id.toolBarTitle)!!.setLayerType(View.LAYER_TYPE_NONE, null)
                    rootView.findViewById<GoBpkTextView>(R.id.toolBarTitleDate)!!.setLayerType(View.LAYER_TYPE_NONE, null)
                    rootView.findViewById<GoBpkFab>(R.id.fab)?.hide()
                    // The compact header gets its highlight back once closed; otherwise the
                    // selectable background is restored.
                    updateHeaderHighlight(isCompactHeader())
                }
                headerAnimatorSet = null

                // resetBeforeFirstSearchAndClose uses this hook to commit the search config only
                // after the close completes.
                listener?.run()

                presenter.resetOverride()
            }

            override fun onAnimationStart(animation: Animator) {
                val rootView = view
                if (rootView != null) {
                    // The price alert is shown at the start of closing, except for multi-city,
                    // where setupToolbar hid that item.
                    if (!presenter.searchConfig.isMultiCity()) {
                        rootView.findViewById<View>(R.id.menu_dayview_price_alert)!!.setVisibility(View.VISIBLE)
                    }

                    presenter.toggleHighlight()

                    // Hardware layers are used only for the duration of the animation, and the end
                    // handler sets them back to none.
                    rootView.findViewById<TextView>(R.id.staticToolBarTitle)?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    rootView.findViewById<View>(R.id.staticToolBarTitleNavBar)?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    rootView.findViewById<LinearLayout>(R.id.header_content)!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    rootView.findViewById<TextView>(R.id.toolBarTitle)!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    rootView.findViewById<GoBpkTextView>(R.id.toolBarTitleDate)!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
            }
        })

        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        // header_content is slid up by its own height. A missing view gives 0, so it does not
        // move.
        val headerHeight = view?.findViewById<LinearLayout>(R.id.header_content)?.height?.toFloat() ?: 0f

        val headerAnimatorList = ArrayList<Animator>()

        // ------------------------------------------------------------------
        // Static list of transform animations
        // ------------------------------------------------------------------
        addPropertyAnimator(headerAnimatorList, R.id.header_content, View.TRANSLATION_Y, -headerHeight)
        addPropertyAnimator(headerAnimatorList, R.id.toolbarDropShadow, View.ALPHA, 0.0f)
        // The search icon is faded in only for non-compact headers.
        if (!isCompactHeader()) {
            addPropertyAnimator(headerAnimatorList, R.id.searchImage, View.ALPHA, 1.0f)
        }
        addPropertyAnimator(headerAnimatorList, R.id.staticToolBarTitle, View.ALPHA, 0.0f)
        addPropertyAnimator(headerAnimatorList, R.id.staticToolBarTitleNavBar, View.ALPHA, 0.0f)
        addPropertyAnimator(headerAnimatorList, R.id.toolBarTitle, View.ALPHA, 1.0f)
        addPropertyAnimator(headerAnimatorList, R.id.toolBarTitle, View.TRANSLATION_Y, 0.0f)
        addPropertyAnimator(headerAnimatorList, R.id.toolBarTitleDate, View.ALPHA, 1.0f)
        addPropertyAnimator(headerAnimatorList, R.id.toolBarTitleDate, View.TRANSLATION_Y, 0.0f)
        addPropertyAnimator(headerAnimatorList, R.id.fader, View.ALPHA, 0.0f)
        addPropertyAnimator(headerAnimatorList, R.id.menu_dayview_price_alert, View.ALPHA, 1.0f)

        // ------------------------------------------------------------------
        // Fab
        // ------------------------------------------------------------------
        view?.let {
            // The FAB shrinks only when a specific route is set; otherwise it keeps its scale, and
            // the end handler hides it.
            val view = if (isPlacesFilled()) it else null
            view?.let {
                headerAnimatorList.add(createFabShrinkAnimator(it))
            }
        }

        // ------------------------------------------------------------------
        // Start in parallel
        // ------------------------------------------------------------------
        animatorSet.playTogether(headerAnimatorList)
        // The old set is cancelled before the new one is stored. Its end handler sets
        // headerAnimatorSet to null first, so the new set is not overwritten.
        headerAnimatorSet?.cancel()
        headerAnimatorSet = animatorSet
        animatorSet.start()

        // While the flag says the first drawable shows, it is only set to the second, with no
        // animation. Otherwise, once the first search is done, the icon is toggled back to the
        // first using the close timing.
        if (!rotateAnimation.isShowingSecond()) {
            rotateAnimation.setShowingSecond(true)
        } else if (!isBeforeFirstSearch) {
            // animateClose is reused as the instant flag, so closing a header that was already
            // closed toggles the icon with 0 ms.
            animateRotation(animateClose)
        }

        // Marked closed right away, before the animation ends.
        isHeaderOpened = false

        return animationDuration != 0L
    }

    /**
     * The auto-suggest was cancelled, so it is popped from the parent's back stack.
     */
    override fun onCancelled() {
        popAutoSuggestFragment()
    }

    /**
     * Opens origin auto-suggest, sliding in from the tapped view's top. It is ignored while an
     * auto-suggest is already shown. The params are built from a copy of the config but prefilled
     * with the current origin place.
     */
    override fun showTooltip(v: View) {
        if (isAutoSuggestShown()) {
            return
        }
        val searchConfig = presenter.searchConfig.copy()
        val builder = AutoSuggestParams.createBuilder(searchConfig, AutoSuggestType.ORIGIN)
                .setIsOnlyCityAirportEnabled(false)
        val fragment = AutoSuggestFragment.newInstance(
                builder
                        .setPlace(presenter.searchConfig.originPlace)
                        .setIsInlineAutoSuggest(true)
                        .setAnimateIn(true)
                        .setAnimationStartY(getViewTopOnScreen(v))
                        .build())

        showAutoSuggestFragment(fragment)
    }

    fun setCabinClassSelected(cabinClass: CabinClass?) {
        view?.findViewById<GoBpkTextView>(R.id.cabin_class_text)?.text = getString(getCabinClassLabelRes(cabinClass))
    }

    /**
     * The passenger dialog is shown in this fragment's child manager, tagged "PassengerDialog",
     * starting from the given cabin class.
     */
    fun showPassengerDialog(initialCabinClass: CabinClass) {
        val dialog = PassengerInformationDialog.newInstanceForCabin(initialCabinClass)
        dialog.show(childFragmentManager, "PassengerDialog")
    }

    /**
     * Delegates to the SortFilterProvider found among the hosts of the activity. createComponent
     * calls it, so the activity must already be attached.
     */
    override fun getSortFilter(): SortFilterViewModel {
        val sortFilterMediatorProvider = findHostOf(activity, SortFilterProvider::class.java)
        return sortFilterMediatorProvider.sortFilter
    }

    /**
     * Finds a menu item's view inside the toolbar. It returns null when there is no view, no
     * toolbar, or no such item.
     */
    fun findMenuItem(@IdRes menuItem: Int): View? {
        val rootView = view ?: return null
        val menuView = rootView.findViewById<View>(R.id.activityToolbar) as Toolbar? ?: return null
        return menuView.findViewById<View>(menuItem)
    }

    /**
     * Reapplies the highlight state: on only for a compact header that is closed.
     */
    override fun onFragmentDestroy() {
        updateHeaderHighlight(isCompactHeader() && !isHeaderOpened)
    }

    /**
     * Opens the calendar for one leg, unless one is already shown. On tablets it appears as a
     * dialog in the manager holding this fragment. On phones it is added on top of the parent's
     * container with a back-stack entry, and without a parent nothing is shown. The target request
     * code is 0, while auto-suggest uses 1.
     */
    override fun openDateSelector(
            searchConfig: SearchConfig, initMonth: Date?, datePosition: DateSelectorType,
            isDirectOnly: Boolean, isReturnOnly: Boolean, legId: Int?) {
        if (isCalendarShown()) {
            return
        }

        val optionsBuilder = CalendarOptions.createBuilder(searchConfig)
                .setDatePosition(datePosition)
                .setSelectionMode(SelectionMode.EXACT_DATE)
                .setIsDirectOnly(isDirectOnly)
                .setIsRetourOnly(isReturnOnly)
                .setLegId(legId)

        if (initMonth != null) {
            optionsBuilder.setInitDate(initMonth)
        }

        val calendarOptions = optionsBuilder
                .build()

        val calendarFragment = CalendarFragment.newInstance(calendarOptions)
        calendarFragment.setTargetFragment(this, 0)

        if (DeviceUtils.isTablet(activity)) {
            val fragmentManager = requireFragmentManager()
            calendarFragment.show(fragmentManager, "CalendarFragment")
        } else {
            val parent = parentFragment

            if (parent != null) {
                val transaction = parent.childFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction.add(R.id.calendarAndAutosuggestFragmentContainer,
                        calendarFragment, "CalendarFragment")
                transaction.addToBackStack("CalendarFragment")
                transaction.commit()
            }
        }
    }

    override fun onFragmentCreate() {
        updateNavigationIconTint()
    }

    /**
     * Sets the navigation icon to the back drawable tinted with the transparent color.
     */
    private fun updateNavigationIconTint() {
        val icon = view?.findViewById<ImageView>(R.id.navigation_icon_image) ?: return
        icon.setImageDrawable(DrawableUtils.getTintedDrawable(icon.context,
                R.drawable.bpk_native_android__back, android.R.color.transparent))
    }

    /**
     * A layout value of -1 clears the item's action view; any other value inflates that layout as
     * the action view.
     */
    fun setMenuItemActionView(@IdRes menuItemId: Int, @LayoutRes layout: Int) {
        val rootView = view ?: return
        val menuView = rootView.findViewById<View>(R.id.activityToolbar) as Toolbar? ?: return
        val menu = menuView.menu ?: return
        val menuItem = menu.findItem(menuItemId) ?: return

        if (layout == -1) {
            menuItem.actionView = null
        } else {
            menuItem.setActionView(layout)
        }
    }

    override fun onLegsReceived(legs: List<SearchConfigLeg>) {
        presenter.setLegs(legs)
    }

    /**
     * Debounces header updates by 150 ms on the toolbar's queue. Each call removes the pending
     * update, so calls at 0, 50 and 100 ms produce one update at 250 ms using the last configs. It
     * does nothing when there is no view or toolbar.
     */
    fun postSearchConfigUpdate(newSearchConfig: SearchConfig, newPassengerConfig: PassengerConfig) {
        val rootView = view ?: return
        val menuView = rootView.findViewById<View>(R.id.activityToolbar) as Toolbar? ?: return
        menuView.removeCallbacks(pendingRunnable)

        pendingRunnable = Runnable { updateHeaderViews(newSearchConfig, newPassengerConfig) }
        menuView.postDelayed(pendingRunnable, 150)
    }

    /**
     * Like the other menu setters, it silently does nothing when the view, toolbar, menu or item
     * is missing.
     */
    fun setMenuItemIcon(@IdRes menuItemId: Int, drawable: Drawable) {
        val rootView = view ?: return
        val menuView = rootView.findViewById<View>(R.id.activityToolbar) as Toolbar? ?: return
        val menu = menuView.menu
        menu?.findItem(menuItemId)?.icon = drawable
    }

    fun setMenuItemTitle(@IdRes menuItemId: Int, text: String) {
        val rootView = view ?: return
        val menuView = rootView.findViewById<View>(R.id.activityToolbar) as Toolbar? ?: return
        val menu = menuView.menu
        menu?.findItem(menuItemId)?.title = text
    }

    fun setMenuItemVisible(@IdRes menuItemId: Int, isVisible: Boolean) {
        val rootView = view ?: return
        val menuView = rootView.findViewById<View>(R.id.activityToolbar) as Toolbar? ?: return
        val menu = menuView.menu
        menu?.findItem(menuItemId)?.isVisible = isVisible
    }

    /**
     * Unlike the menu setters, this one requires the view: getView() returning null throws at the
     * !! operator.
     */
    fun setSearchImageVisible(visible: Boolean) {
        val searchImageView = view?.findViewById<View>(R.id.searchImage)
        searchImageView!!.setVisible(visible)
    }

    /**
     * Opens auto-suggest with caller-built params, unless one is already shown.
     */
    fun showAutoSuggestParams(params: AutoSuggestParams) {

        if (isAutoSuggestShown()) {
            return
        }

        val autoSuggestFragment = AutoSuggestFragment.newInstance(params)
        showAutoSuggestFragment(autoSuggestFragment)
    }

    /**
     * The filter host view is not used; this always opens destination auto-suggest.
     */
    override fun showFilterView(filterHost: View) {
        showDestinationAutoSuggest()
    }

    /**
     * Opens destination auto-suggest prefilled with the current destination, unless that
     * destination is of type ANYWHERE or null. It slides in from this fragment's root view top,
     * and only when that view exists.
     */
    fun showDestinationAutoSuggest() {
        if (isAutoSuggestShown()) {
            return
        }

        val destination = if (presenter.searchConfig.destinationPlace != null &&
                presenter.searchConfig.destinationPlace?.type != PlaceType.ANYWHERE)
            presenter.searchConfig.destinationPlace
        else
            null

        val autoSuggestDestinationFragment = AutoSuggestFragment
                .newInstance(
                        AutoSuggestParams.createBuilder(presenter.searchConfig.copy(),
                                AutoSuggestType.DESTINATION)
                                .setIsOnlyCityAirportEnabled(false)
                                .setPlace(destination)
                                .setIsInlineAutoSuggest(true)
                                .setAnimateIn(view != null)
                                .setAnimationStartY(getViewTopOnScreen(view))
                                .build())

        showAutoSuggestFragment(autoSuggestDestinationFragment)
    }

    fun showDestinationError() {
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(context, getString(R.string.key_dayview_pleaseselectdestinationflights), Toast.LENGTH_SHORT).show()
    }

    fun showLegsError() {
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(context, getString(R.string.key_dayview_pleaseselectcorrectflightlegs), Toast.LENGTH_SHORT).show()
    }

    override fun onSearchConfigApplied(searchConfig: SearchConfig, isDirectOnly: Boolean) {
        presenter.updateSearchConfig(searchConfig, isDirectOnly)
    }

    fun showOriginError() {
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(context, getString(R.string.key_dayview_pleaseselectoriginflights), Toast.LENGTH_SHORT).show()
    }

    /**
     * Delegates to the HasExpandable host of the activity; createComponent also depends on it.
     */
    override fun getExpandable(): Expandable {
        val directOnlyHeaderMediatorProvider = findHostOf(activity, HasExpandable::class.java)
        return directOnlyHeaderMediatorProvider.expandable
    }

    /**
     * Selects the first nav-bar tab, which is flights because onCreateView adds it first. The safe
     * cast returns null in the flights-only layout, where this does nothing. TabLayout reports a
     * selection only when the tab changes, so presenter.onTabSelected is not called if that tab
     * was already selected.
     */
    @SuppressLint("WrongViewCast")
    override fun onVisible() {
        super.onVisible()
        val horizontalNav = view?.findViewById<View>(R.id.staticToolBarTitleNavBar) as? BpkHorizontalNav
        horizontalNav?.getTabAt(0)?.select()
    }

    override fun stopAnalytics() {
        super.stopAnalytics()
        searchDisposable?.dispose()
    }

    override fun getSearchConfig(): SearchConfig {
        return presenter.searchConfig
    }

    /**
     * Replaces the presenter's legs and then refreshes its state, in that order.
     */
    fun applyLegs(searchConfig: SearchConfig) {
        presenter.setLegs(searchConfig.legs)
        presenter.refreshState()
    }

    /**
     * Resolves the host callbacks from the activity. listener and searchHeaderContainerListener
     * are lateinit, so they must be resolved here before any use.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        listener = findHostOf(activity, SearchConfigChangedListener::class.java)
        searchHeaderContainerListener = findHostOf(activity, SearchHeaderContainer::class.java)
        resources.getColor(R.color.white_70)
        backNavigator = findHostOf(activity, FeatureFlags::class.java)
    }

    /**
     * Injection through HeaderComponent runs first because the rest of the lifecycle reads the
     * injected fields. On a fresh start, a non-specific route marks the first search as pending,
     * and the instant-search rule opens the header. On recreation, both flags come only from the
     * saved bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent<HeaderComponent>().accept(this)

        val args = arguments
        val searchConfig = args?.getParcelable<SearchConfig>("bundle_key_searchconfig")

        if (savedInstanceState == null) {

            // A missing config argument leaves isBeforeFirstSearch false.
            if (searchConfig != null && !searchConfig.isSpecificRoute()) {
                isBeforeFirstSearch = true
            }

            if (shouldOpenInstantSearch()) {
                isHeaderOpened = true
            }
        } else {
            isHeaderOpened = savedInstanceState.getBoolean("is_opened", false)
            isBeforeFirstSearch = savedInstanceState.getBoolean("KEY_IS_BEFORE_FIRST_SEARCH", false)
        }
    }

    /**
     * Inflates the layout variant and wires the fader, nav bar, FAB, header holder and passenger
     * row. It then sets up the toolbar, waits for layout to choose the initial open or closed
     * state, and builds the trip-type tabs. The presenter is attached to the view last, after
     * every listener exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getHeaderLayoutRes(), container, false)

        val fader = view.findViewById<View>(R.id.fader)!!
        // In back-arrow mode without a route at launch, the fader gets an opaque background;
        // alphaEnabled then animates it to full opacity.
        if (isBackArrowMode() && !hasPlacesFilledOnLaunch()) {
            fader.background = ColorDrawable(ContextCompat.getColor(fader.context, R.color.search_header_opaque_background))
        }

        // The fader is the area around the form; a tap may collapse the header, see
        // onFaderClicked.
        fader.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onFaderClicked()
            }
        })

        // The flights-only layout inflates a plain title stub. The crosslink layout inflates a nav
        // bar with flights and hotels tabs whose selections go to the presenter.
        if (isFlightsOnlyLayout()) {
            view.findViewById<ViewStub>(R.id.staticToolBarTitleNormal)?.inflate()
        } else {
            view.findViewById<ViewStub>(R.id.staticToolBarTitleNavBarStub)?.inflate()
            val horizontalNav = view.findViewById<BpkHorizontalNav>(R.id.staticToolBarTitleNavBar)
            horizontalNav?.let {
                it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab != null) {
                            presenter.onTabSelected(tab)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })

                it.addTab(it.newTab().setText(getString(R.string.key_home_flight)))
                it.addTab(it.newTab().setText(getString(R.string.key_home_hotels)))
            }
        }

        val goBpkFab = view.findViewById<View>(R.id.fab) as GoBpkFab
        // Enlarges the FAB's touch area by bpkSpacingLg. Its analytics context is filled from the
        // config current at logging time, with priority 2.
        goBpkFab.expandHitArea(resources.getDimensionPixelSize(R.dimen.bpkSpacingLg))
        goBpkFab.setOnClickListener(presenterClickListener)
        goBpkFab.setAnalyticsContextProvider(object : ExtensionDataProvider {
            override fun fillContext(context: MutableMap<String, Any>) {
                context.withPriority(2) {
                    presenter.searchConfig.fillContext(this)
                }
            }
        })

        view.findViewById<View>(R.id.header_holder)!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onHeaderClicked()
            }
        })

        // Called before setupToolbar has created rotateAnimation. This is only allowed because
        // updateNavigationIcon returns while getView() is still null during onCreateView.
        updateHeaderHighlight(isCompactHeader() && !isHeaderOpened)

        // A null cabin class opens the dialog with economy.
        view.findViewById<GoLinearLayout>(R.id.passenger_holder)!!.setOnClickListener { showPassengerDialog(presenter.searchConfig.cabinClass ?: CabinClass.ECONOMY) }

        setupToolbar(view)

        // wait until the header is laid out before trying to set up the animation states
        val headerContent = view.findViewById<View>(R.id.header_content) as LinearLayout

        // The callback runs once header_content has a height above 0, because the close animation
        // translates by that height. It is skipped when the activity is finishing.
        LayoutUtils.runWhenLayoutReady(headerContent, { headerContent.height > 0 }, Action {
            val a = activity
            if (a != null && a.isFinishing) {
                return@Action
            }

            // Every branch here is instant. The header closes only when it is not open, the first
            // search is done and the route is specific; every other combination opens it.
            if (!isHeaderOpened) {
                if (!isBeforeFirstSearch) {
                    if (presenter.searchConfig.isSpecificRoute()) {
                        closeSearchHeader(true)
                    } else {
                        openSearchHeader(true)
                    }
                } else {
                    openSearchHeader(true)
                }
            } else {
                openSearchHeader(true)
            }

            // disable the FAB if we don't have enough data
            if (presenter.searchConfig.isSpecificRoute()
                    && presenter.searchConfig.isMultiCity()) {
                // A specific multi-city search with invalid legs starts with the FAB disabled.
                if (!presenter.searchConfig.isMultiCityValid()) {
                    disableFab()
                }
            } else if (presenter.searchConfig.isSpecificRoute()) {
                // A specific single-route search leaves the FAB as it is.
                return@Action
            } else {
                // Without a specific route the FAB starts disabled until updateHeaderViews enables
                // it.
                disableFab()
            }
        })

        // ------------------------------------------------------------------
        // Tab handling
        // Initialize and handle updates from the tab layout
        // ------------------------------------------------------------------
        val tripTypeTab = view.findViewById<View>(R.id.tripTypeTab) as TabLayout

        // Tab order is return 0, one-way 1, multi-city 2. onTabSelected and updateHeaderViews both
        // rely on these indices.
        val returnTab = tripTypeTab.newTab()
        returnTab.setText(getString(R.string.key_dayview_headertabnamereturncaps))
        tripTypeTab.addTab(returnTab)

        val onewayTab = tripTypeTab.newTab()
        onewayTab.setText(getString(R.string.key_dayview_headertabnameonewaycaps))
        tripTypeTab.addTab(onewayTab)

        val multicityTab = tripTypeTab.newTab()
        multicityTab.setText(getString(R.string.key_dayview_headertabnamemulticitycaps))
        tripTypeTab.addTab(multicityTab)

        // The first reported selection moves the FAB instantly; later selections animate. The tabs
        // are added before the listener, so TabLayout's automatic selection of the first tab is
        // not reported here.
        var firstSelect = true
        tripTypeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val positionNewTab = tripTypeTab.selectedTabPosition
                // An unexpected position is treated as return.
                val tripType = when (positionNewTab) {
                    0 -> TripType.RETURN
                    1 -> TripType.ONE_WAY
                    2 -> TripType.MULTI_CITY
                    else -> TripType.RETURN
                }
                slideHeaderAnimation(tripType == TripType.MULTI_CITY, firstSelect)
                updateTripTypeMargins(tripType)

                // The old config is copied before the change so the analytics event can report the
                // previous trip type.
                val oldConfig = presenter.searchConfig.copy()
                presenter.setTripType(tripType)
                firstSelect = false
                logTripTypeChanged(oldConfig)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // The view is attached last so that presenter callbacks find a fully wired header.
        presenter.attachView(this)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones onCreate reads back.
        outState.putBoolean("is_opened", isHeaderOpened)
        outState.putBoolean("KEY_IS_BEFORE_FIRST_SEARCH", isBeforeFirstSearch)
    }

    /**
     * Shows the leg editor synchronously, schedules its height once measured, pushes the config
     * into it, then lets the presenter know the view is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = presenter.searchConfig.tripType
        showTripTypeFragment(type)

        scheduleHolderAnimation()
        updateFragmentsWithConfig(presenter.searchConfig)
        presenter.notifyViewUpdated()
    }

    /**
     * Delegates to presenter.swapPlaces.
     */
    override fun refreshPrices() {
        presenter.swapPlaces()
    }

    /**
     * Clears the pending-first-search flag before closing, so the close toggles the icon and later
     * collapses are allowed. The config is committed from the close animation's end handler, which
     * the activity guard may skip.
     */
    fun resetBeforeFirstSearchAndClose() {
        isBeforeFirstSearch = false
        animateSearchHeaderClose(false, object : Runnable {
            override fun run() {
                presenter.commitSearchConfig()
            }
        })
    }

    /**
     * Ignored in back-arrow mode without a launch route, where the fader is opaque. Otherwise it
     * collapses only when canCollapseHeader allows.
     */
    fun onFaderClicked() {
        if (isBackArrowMode() && !hasPlacesFilledOnLaunch()) {
            return
        }
        if (canCollapseHeader()) {
            collapseHeader()
        }
    }

    /**
     * In back-arrow mode it logs the tap, returns false when the header is already open, and
     * otherwise opens the header and returns true. Elsewhere it logs an exit event and returns
     * true only if it can collapse, no calendar or auto-suggest is shown, and the close was
     * animated. collapseHeader is last in the chain, so it runs only when the other checks pass.
     */
    override fun onBackNavigation(): Boolean {
        val isBackArrowMode = isBackArrowMode()

        if (isBackArrowMode) {
            analyticsDispatcher.logSpecial(CoreAnalyticsEvent.TAPPED,
                    selfParentPicker,
                    getString(R.string.analytics_name_back_button))

            if (isHeaderOpened) {
                return false
            }

            openSearchHeader(false)
            return true
        }

        logExitEvent()

        return canCollapseHeader() && !isCalendarShown() && !isAutoSuggestShown() && collapseHeader()
    }

    /**
     * The exit event's context is filled from the presenter's current config.
     */
    private fun logExitEvent() {
        AnalyticsDispatcher.instance.logSpecial(
                CoreAnalyticsEvent.EVENT, selfParentPicker,
                getString(R.string.analytics_name_event_exit),
                object : ExtensionDataProvider {
                    override fun fillContext(context: MutableMap<String, Any>) {
                        presenter.searchConfig.fillContext(context)
                    }
                })
    }

    /**
     * Copies the chosen legs into the presenter, then dismisses the auto-suggest.
     */
    override fun onSearchParamsChanged(result: AutoSuggestFragmentResult) {
        presenter.setLegs(result.config.legs)
        popAutoSuggestFragment()
    }

    /**
     * The context combines the current config with the trip type of the passed copy, stored under
     * "PreviousTripType".
     */
    private fun logTripTypeChanged(searchConfig: SearchConfig) {
        AnalyticsDispatcher.instance.logSpecial(
                CoreAnalyticsEvent.EVENT, selfParentPicker,
                getString(R.string.analytics_name_dayview_tab_changed),
                object : ExtensionDataProvider {
                    override fun fillContext(context: MutableMap<String, Any>) {
                        presenter.searchConfig.fillContext(context)
                        context.put("PreviousTripType", searchConfig.tripType)
                    }
                })
    }

    /**
     * For a non-return trip, the one-way editor is asked to hide its return field.
     */
    override fun onCloseRequested() {
        if (!presenter.searchConfig.isReturnTrip()) {
            val fragment = childFragmentManager.findFragmentByTag("OneWayReturnFragment")
            if (fragment != null) {
                (fragment as OneWayReturnFragment).hideReturnIfOneWay()
            }
        }
    }

    fun isFirstSearchPending(): Boolean {
        return isBeforeFirstSearch
    }

    /**
     * Checks the parent's child manager for the tag used in showAutoSuggestFragment; it returns
     * false without a parent.
     */
    private fun isAutoSuggestShown(): Boolean {
        return hasParentChildFragment("AutoSuggestFragment")
    }

    /**
     * Asks the activity, cast to GoActivityBase, whether a fragment tagged "CalendarFragment"
     * exists.
     */
    private fun isCalendarShown(): Boolean {
        return (activity as GoActivityBase).hasFragment("CalendarFragment")
    }

    /**
     * Collapsing needs a specific route and a finished first search.
     */
    private fun canCollapseHeader(): Boolean {
        return isPlacesFilled() && !isBeforeFirstSearch
    }

    private fun isFlightsOnlyLayout(): Boolean {
        return !dayViewACGConfigurationRepository.isCrosslinkEnabled
    }

    private fun hasParentChildFragment(tag: String): Boolean {
        val parent = parentFragment ?: return false
        return parent.childFragmentManager.findFragmentByTag(tag) != null
    }

    private fun isCompactHeader(): Boolean {
        return dayViewACGConfigurationRepository.isHeaderHighlightEnabled
    }

    private fun isBackArrowMode(): Boolean {
        return dayViewACGConfigurationRepository.isBackToPreviousScreenEnabled
    }

    /**
     * Asks the presenter to reload its config, then closes with animation. It returns
     * closeSearchHeader's result.
     */
    private fun collapseHeader(): Boolean {
        presenter.reloadSearchConfig()
        return closeSearchHeader(false)
    }

    /**
     * Does nothing unless the fragment is resumed and has a view, because the child fragment
     * transaction runs immediately.
     */
    fun refreshTripType() {
        if (isResumed && view != null) {
            val tripType = presenter.searchConfig.tripType
            showTripTypeFragment(tripType)
        }
    }

    override fun getNavigationName(): String? {
        return null
    }

    /**
     * Logs the hotels cross-link twice, once through each logger, then navigates with the current
     * config mapped to hotels parameters. It does nothing without a context.
     */
    fun navigateFlightsToHotels() {
        val context = context
        context?.let {
            analyticsLogsCoordinator.logHotelsShown()
            analyticsDispatcher.logSpecial(CoreAnalyticsEvent.TAPPED,
                    selfParentPicker,
                    getString(R.string.analytics_name_flights_to_hotels_navigation))
            shellNavigationHelper.navigateToHotelsDayView(it, mapper.invoke(getSearchConfig()), null, false)
        }
    }

    fun applySearchConfig(newSearchConfig: SearchConfig) {
        presenter.restoreSearchConfig(newSearchConfig)
    }

    /**
     * A closed header always opens. An open one closes only with a specific route and no pending
     * first search; otherwise the tap is ignored.
     */
    fun onHeaderClicked() {
        if (isHeaderOpened == false) {
            openSearchHeader(false)
        } else {
            if (isPlacesFilled() && !isFirstSearchPending()) {
                closeSearchHeader(false)
            }
        }
    }

    /**
     * Redraws counts, cabin, selected tab and leg editors from the given configs. It is skipped
     * when the fragment is not added, because postSearchConfigUpdate may run after removal.
     */
    fun updateHeaderViews(
            searchConfig: SearchConfig,
            passengerConfig: PassengerConfig) {

        if (!isAdded) {
            return
        }

        // Update toolbar label
        view?.findViewById<TextView>(R.id.staticToolBarTitle)?.text = getString(R.string.key_search_form_search_flights_label)

        // if it's multi-city, make sure we've got valid legs
        // or else disable the FAB
        if (searchConfig.isMultiCity()) {
            // Multi-city toggles the FAB by leg validity. Other trip types can only enable it, and
            // only when the route is complete and the header is open; they never disable it here.
            if (searchConfig.isMultiCityValid()) {
                enableFab()
            } else {
                disableFab()
            }
        } else {
            if (searchConfig.isRouteComplete() && isHeaderOpened) {
                enableFab()
            }
        }

        view?.let {
            // Counts are formatted with the locale from localeProvider, so digits follow that
            // locale.
            it.findViewById<GoBpkTextView>(R.id.adult_text)!!.text = String.format(localeProvider.locale, "%d", passengerConfig.adults)
            it.findViewById<GoBpkTextView>(R.id.child_text)!!.text = String.format(localeProvider.locale, "%d", passengerConfig.children)
            it.findViewById<GoBpkTextView>(R.id.infant_text)!!.text = String.format(localeProvider.locale, "%d", passengerConfig.infants)
            it.findViewById<GoBpkTextView>(R.id.cabin_class_text)!!.text = getString(getCabinClassLabelRes(searchConfig.cabinClass))

            val tripTypeTab = it.findViewById<View>(R.id.tripTypeTab) as TabLayout
            // One-way maps to tab 1 and other configs to 0, with multi-city moved to 2 when at
            // least three tabs exist. Selecting a different tab fires onTabSelected, which pushes
            // that trip type back to the presenter.
            var tripTypeTabIndex = if (searchConfig.isOneWay()) {
                1
            } else {
                0
            }

            if (searchConfig.isMultiCity()
                    && tripTypeTab.tabCount >= 3) {
                tripTypeTabIndex = 2
            }

            tripTypeTab.getTabAt(tripTypeTabIndex)?.select()
        }

        updateFragmentsWithConfig(searchConfig)
        bindSearchConfig(searchConfig)
    }

    override fun getName(): String? {
        return context?.getString(R.string.analytics_name_day_view_header_common)
    }

    override fun onDestinationClicked(view: View, position: Int) {
        // Destination taps go through the presenter with the tapped view's top, while origin taps
        // open auto-suggest here directly.
        presenter.openDestinationAutoSuggest(position, getViewTopOnScreen(view))
    }

    override fun onOriginClicked(view: View, position: Int) {
        // Reads the leg at the given position, so an index outside the legs throws.
        val leg = presenter.searchConfig.legs[position]
        openAutoSuggest(view, leg.origin, position, true)
    }

    override fun hasActiveSearch(): Boolean {
        // Reports the presenter's override state; onDateClicked passes it as the direct-only
        // calendar option.
        return presenter.isOverrideEnabled()
    }

    override fun onDateClicked(position: Int) {
        val searchConfig = getSearchConfig()
        val date = getSearchConfig().legs[position].date
        // Opens the calendar on that leg's date with the outbound selector, not return-only, using
        // the position as the leg id.
        openDateSelector(searchConfig, date?.date, DateSelectorType.OUTBOUND, hasActiveSearch(), false, position)
    }

    override fun onPassengersChanged(passengerInfoChanged: Boolean, cabinClass: CabinClass) {
        presenter.setCabinClass(passengerInfoChanged, cabinClass)
    }

    /**
     * Up presses are handled in this priority: dismiss the auto-suggest, then collapse the
     * header, then the rules in onBackNavigation.
     */
    override fun onUpNavigation(): Boolean {
        return if (isAutoSuggestShown()) {
            popAutoSuggestFragment()
            true
        } else if (canCollapseHeader() && !isCalendarShown() && !isBackArrowMode()) {
            // The collapse step is skipped in back-arrow mode, so there the rules in
            // onBackNavigation decide.
            collapseHeader()
        } else {
            onBackNavigation()
        }
    }

    /**
     * Builds the injection component from the launch arguments: the config is required, and the
     * launch mode defaults to NORMAL. getExpandable and getSortFilter are resolved from activity
     * hosts here, so this needs an attached activity. The app graph must implement
     * DayViewDependencies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <C, CApp : AppComponent, CActivity : Marker> createComponent(
            appComponent: CApp,
            activityComponent: CActivity): C {

        val searchConfig = arguments?.getParcelable<SearchConfig>("bundle_key_searchconfig")
                ?: throw RuntimeException("No search config")
        val launchMode: LaunchMode = arguments?.getParcelable("LAUNCH_MODE") ?: LaunchMode.NORMAL
        val module = PresenterModule(searchConfig, getExpandable(), getSortFilter(), launchMode)
        return (ShellContract.fromFragment(this).appGraph as DayViewDependencies).subcomponentBuilder(module) as C
    }

    fun notifyListener(searchConfig: SearchConfig) {
        // Forwards the config to the host's SearchConfigChangedListener resolved in onAttach.
        listener.setSearchConfig(searchConfig)
    }

    /**
     * Opens origin or destination auto-suggest for one leg, anchored at the tapped view, unless
     * one is already shown. Only multi-city restricts the choices to cities and airports.
     */
    private fun openAutoSuggest(autoSuggestStartView: View, lastOrigin: Place?, index: Int, isOrigin: Boolean) {
        if (isAutoSuggestShown()) {
            return
        }

        var autoSuggestType = AutoSuggestType.ORIGIN
        if (!isOrigin) {
            autoSuggestType = AutoSuggestType.DESTINATION
        }

        val isOnlyCityAirportEnabled = presenter.searchConfig.isMultiCity()
        val autoSuggestFragment = AutoSuggestFragment
                .newInstance(
                        AutoSuggestParams.createBuilder(presenter.searchConfig.copy(),
                                autoSuggestType)
                                .setIsOnlyCityAirportEnabled(isOnlyCityAirportEnabled)
                                .setPlace(lastOrigin)
                                .setIsInlineAutoSuggest(true)
                                .setLegId(index)
                                .setAnimateIn(true)
                                .setAnimationStartY(getViewTopOnScreen(autoSuggestStartView))
                                .build())
        showAutoSuggestFragment(autoSuggestFragment)
    }

    /**
     * Opens the form. The duration is 0 when instant or when the header is already open, and 300
     * ms otherwise. The leg holder is resized with headerOpened forced true, because
     * isHeaderOpened is only set at the end of this method.
     */
    fun openSearchHeader(instant: Boolean) {
        val animateOpen = instant || isHeaderOpened

        val duration = (if (animateOpen) 0 else 300).toLong()
        val isMulticity = presenter.searchConfig.isMultiCity()

        if (isMulticity) {
            animateMulticityHolder(getView()?.findViewById<FrameLayout>(R.id.dayviewHeaderFragmentHolder), instant, true)
        } else {
            animateOneWayHolder(getView()?.findViewById<FrameLayout>(R.id.dayviewHeaderFragmentHolder), instant, true)
        }

        // Hide the price alert icon and show the navigation bar
        getView()?.findViewById<View>(R.id.menu_dayview_price_alert)?.visibility = View.GONE
        // The price alert and nav bar switch immediately, while their alpha animations run
        // alongside.
        getView()?.findViewById<View>(R.id.staticToolBarTitleNavBar)?.visibility = View.VISIBLE

        clearHeaderBackground()

        // Signals that the header is opening before the animators start.
        showHideBehaviour.onNext(1)

        val animatorSet = AnimatorSet()
        animatorSet.duration = duration

        // remove unnecessary layers again
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                val activity = activity
                // Like the close handler, this does nothing if the activity is gone, finishing or
                // recreating.
                if (activity == null || activity.isFinishing || activity.isChangingConfigurations) {
                    return
                }
                view?.let {
                    it.findViewById<TextView>(R.id.staticToolBarTitle)?.setLayerType(View.LAYER_TYPE_NONE, null)
                    it.findViewById<View>(R.id.staticToolBarTitleNavBar)?.setLayerType(View.LAYER_TYPE_NONE, null)
                    it.findViewById<LinearLayout>(R.id.header_content)!!.setLayerType(View.LAYER_TYPE_NONE, null)
                    it.findViewById<TextView>(R.id.toolBarTitle)!!.setLayerType(View.LAYER_TYPE_NONE, null)
                    it.findViewById<GoBpkTextView>(R.id.toolBarTitleDate)!!.setLayerType(View.LAYER_TYPE_NONE, null)

                    // Reset only when a view exists, unlike the close handler, which always resets
                    // it.
                    headerAnimatorSet = null
                }
                // The highlight is turned off while the form is open.
                updateHeaderHighlight(false)
            }

            override fun onAnimationStart(animation: Animator) {
                view?.let {
                    it.findViewById<GoBpkFab>(R.id.fab)?.show()
                    // The collapsed header stops taking taps while open, and the fader becomes
                    // visible to catch taps around the form.
                    it.findViewById<ConstraintLayout>(R.id.header_holder)!!.isClickable = false

                    it.findViewById<View>(R.id.fader)!!.visibility = View.VISIBLE

                    it.findViewById<TextView>(R.id.staticToolBarTitle)?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    it.findViewById<View>(R.id.staticToolBarTitleNavBar)?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    it.findViewById<LinearLayout>(R.id.header_content)!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    it.findViewById<TextView>(R.id.toolBarTitle)!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    it.findViewById<GoBpkTextView>(R.id.toolBarTitleDate)!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
            }
        })

        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        val headerAnimatorList = ArrayList<Animator>()

        // ------------------------------------------------------------------
        // Static list of transform animations
        // ------------------------------------------------------------------
        addPropertyAnimator(headerAnimatorList, R.id.header_content, View.TRANSLATION_Y, 0.0f)
        addPropertyAnimator(headerAnimatorList, R.id.toolbarDropShadow, View.ALPHA, 1.0f)
        addPropertyAnimator(headerAnimatorList, R.id.searchImage, View.ALPHA, 0.0f)
        addPropertyAnimator(headerAnimatorList, R.id.staticToolBarTitle, View.ALPHA, 1.0f)
        addPropertyAnimator(headerAnimatorList, R.id.staticToolBarTitleNavBar, View.ALPHA, 1.0f)
        addPropertyAnimator(headerAnimatorList, R.id.toolBarTitle, View.ALPHA, 0.0f)
        addPropertyAnimator(headerAnimatorList, R.id.toolBarTitle, View.TRANSLATION_Y, resources.getDimension(R.dimen.vertical_padding))
        addPropertyAnimator(headerAnimatorList, R.id.toolBarTitleDate, View.ALPHA, 0.0f)
        addPropertyAnimator(headerAnimatorList, R.id.toolBarTitleDate, View.TRANSLATION_Y, resources.getDimension(R.dimen.vertical_padding))
        // The fader's target alpha is 1 or 0.5, chosen by alphaEnabled.
        addPropertyAnimator(headerAnimatorList, R.id.fader, View.ALPHA, alphaEnabled)
        addPropertyAnimator(headerAnimatorList, R.id.menu_dayview_price_alert, View.ALPHA, 0.0f)

        // ------------------------------------------------------------------
        // Fab
        // ------------------------------------------------------------------
        view?.let {
            // The FAB grows and is enabled only when all legs are valid; otherwise it keeps its
            // previous scale and enabled state.
            val view = if (areAllLegsValid()) it else null
            view?.let {
                headerAnimatorList.add(createFabGrowAnimator(it))
            }
        }

        // ------------------------------------------------------------------
        // Conditional property animations
        // ------------------------------------------------------------------
        // enable the FAB if all legs are valid
        if (areAllLegsValid()) {
            enableFab()
        }

        // ------------------------------------------------------------------
        // Start in parallel
        // ------------------------------------------------------------------

        animatorSet.playTogether(headerAnimatorList)
        // Cancelling first lets the previous set's end handler clear headerAnimatorSet before the
        // new set is stored.
        headerAnimatorSet?.cancel()
        headerAnimatorSet = animatorSet
        animatorSet.start()

        // Sets the flag to the first drawable, so the toggle goes to the second with the open
        // timing, unless the first search is still pending.
        if (rotateAnimation.isShowingSecond()) {
            rotateAnimation.setShowingSecond(false)
        }

        // While the first search is pending, the icon is not toggled and keeps the first (back)
        // drawable.
        if (!isBeforeFirstSearch) {
            animateRotation(animateOpen)
        }

        isHeaderOpened = true
    }

    private fun areAllLegsValid(): Boolean {
        // The FAB rules depend on every leg being valid, which the presenter's config decides.
        return presenter.searchConfig.allLegsValid()
    }

    private fun isPlacesFilled(): Boolean {
        // Here "places filled" means the config is a specific route.
        return presenter.searchConfig.isSpecificRoute()
    }

    /**
     * Opens inspiration or destination selection with the given config and direct-only flag; the
     * other request fields are null.
     */
    fun openExploreFunnel(activeConfig: SearchConfig, isDirectOnly: Boolean) {
        exploreFunnelNavigator.openInspirationOrDestination(this, null,
                InspirationRequest(activeConfig, isDirectOnly, null, null, null, null, null))
    }
}
