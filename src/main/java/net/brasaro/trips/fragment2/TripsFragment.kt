/*
 * Acts as the view for TripsPresenter2, which calls back through the TripsNavigationView methods
 * to swap child fragments inside R.id.fragmentContent. Every swap uses one string as both the
 * fragment tag and the back-stack entry name. currentFragment depends on this to find the top
 * child. Back and up presses go first to the top child when it implements FeatureFlags; otherwise
 * the child back stack is popped. hasInitialized limits trip loading to one run per fragment
 * instance and also decides whether onNavigationComplete shows an error. Injection happens in
 * onCreate from the navigation parameter held in the arguments.
 */
package net.brasaro.trips.fragment2

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import javax.inject.Inject
import mortar.MortarScope
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.inappcare.contract.TripsDeepLinkFragmentFactory
import net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.callbacks.Marker
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.di.flags.FeatureFlags
import net.brasaro.shell.navigation.di.ActivityCallback
import net.brasaro.shell.navigation.di.GlobalNavState
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.navigation.TripsContainerNavigationParam
import net.brasaro.trips.navigation.TripsErrorNavigationParam
import net.brasaro.trips.presentation.tripdetail.TripDetailFragment
import net.brasaro.trips.presentation.tripdetail.TripDetailLaunchData
import net.brasaro.trips.presentation.tripdetail.TripDetailNavigationParam
import net.brasaro.trips.presentation.util.AndroidVersion
import net.brasaro.trips.presentation.viewmodel.TripViewModel
import net.brasaro.trips.home.TripsPresenter2
import net.brasaro.trips.injection.singletons.Availability
import net.brasaro.trips.injection.singletons.TripsNavigationView
import java.util.UUID

/**
 * Hosts the trips screens in a child fragment container and handles navigation between them.
 */
class TripsFragment :
    BaseFragment(),
    TripsNavigationView,
    ActivityCallback,
    FeatureFlags,
    GlobalNavState {

    /**
     * Resolved lazily because resources are only available once the fragment is attached. The
     * value is the platform's short animation time.
     */
    private val animationDuration: Long by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

    /**
     * Set after the first onViewCreated and cleared in onDestroy. A recreated view therefore does
     * not reload trips.
     */
    private var hasInitialized = false

    @Inject
    lateinit var presenter: TripsPresenter2

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var offlineState: OfflineSnackbarController

    @Inject
    lateinit var acgConfigurationRepository: ACGConfigurationRepository

    @Inject
    lateinit var tripsDeepLinkFragmentFactory: TripsDeepLinkFragmentFactory

    override fun <C, CApp : AppComponent, CActivity : Marker> createComponent(appComponent: CApp, activityComponent: CActivity): C {
        // The !! throws unless the arguments were set by newInstance. The final cast to C is
        // unchecked.
        return (appComponent as TripsComponent).buildTripsFragmentComponent()
            .withNavigationParam(
                requireArguments().getParcelable<Parcelable>(ARGUMENTS_NAVIGATION_PARAM)!! as TripsNavigationParam
            ) as C
    }

    fun getNavigationItemIndex(): Int {
        return 4
    }

    override fun openTrips(tripsNavigationParam: TripsNavigationParam) {
        // Only replaces the stored parameter, and does nothing if arguments is null. No
        // transaction runs here; the new value is read later by onTripsEmpty.
        arguments?.putParcelable(ARGUMENTS_NAVIGATION_PARAM, tripsNavigationParam)
    }

    override fun openDeepLink(param: TripsDeepLinkNavigationParam) {
        val currentFragment = this.currentFragment
        // Skips the call when a deep-link fragment is already on top, so repeated deep links do
        // not stack duplicates.
        if (currentFragment == null || FRAGMENT_DEEPLINK != currentFragment.tag) {
            val deepLinkFragment = tripsDeepLinkFragmentFactory.createFragment(param)
            showFragment(deepLinkFragment, FRAGMENT_DEEPLINK, false)
        }
    }

    override fun onVisible() {
        super.onVisible()
        presenter.onSavedHotelsVisible()
    }

    override fun onTripsEmpty() {
        // The wrapped parameter may be null if none is stored. Passing true clears the child back
        // stack first, which leaves the container as the only entry.
        val containerNavigationParam = TripsContainerNavigationParam(arguments?.getParcelable<TripsNavigationParam?>(ARGUMENTS_NAVIGATION_PARAM))
        showFragment(TripsContainerFragment.newInstance(containerNavigationParam), FRAGMENT_CONTAINER, true)
    }

    override fun stopAnalytics() {
        super.stopAnalytics()
        presenter.onStop()
    }

    override fun onDismiss() {
        // Dismissal is handled exactly like a back press.
        onBackNavigation()
    }

    override fun onTripError(throwable: Throwable) {
        // The back stack is kept, so back from the error screen returns to the previous child.
        showFragment(TripsErrorFragment.newInstance(TripsErrorNavigationParam(throwable)), FRAGMENT_ERROR, false)
    }

    override fun displayTripDetail(
        tripId: UUID,
        viewModel: TripViewModel?,
        sharedView: View?,
        tripType: TripType2?,
        isFromExternalDeeplink: Boolean,
    ) {
        // Only the preview data comes from viewModel, with empty-string fallbacks. A null
        // viewModel gives ("", "", ""), while navigation still uses tripId.
        val tripDetailLaunchData = TripDetailLaunchData(
            viewModel?.headerImages?.firstOrNull() ?: "",
            viewModel?.tripId?.toString() ?: "",
            viewModel?.name ?: ""
        )
        val navigationParam =
            TripDetailNavigationParam(tripId, tripDetailLaunchData, isFromExternalDeeplink)
        showSharedElementFragment(
            TripDetailFragment.newInstance(navigationParam),
            FRAGMENT_TRIP_DETAIL, sharedView
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 3303 calls handleLoginResult(true) for every result code except 301. Request 307
        // triggers refreshUtid. Every other request code goes to super.
        if (requestCode == 3303) {
            presenter.handleLoginResult(resultCode != 301)
        } else if (requestCode == 307) {
            presenter.refreshUtid()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before restoreState because the presenter is an injected field.
        // offlineState is registered with recursive false, so it only observes direct children.
        getComponent<Component>().accept(this)
        presenter.restoreState(savedInstanceState)
        childFragmentManager.registerFragmentLifecycleCallbacks(offlineState, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trips, container, false)
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate. Clearing the flag lets a later instance state
        // start fresh.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(offlineState)
        hasInitialized = false
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show.
        presenter.onRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
        // Loads only on a fresh start, with no saved state and no earlier view. After a restore,
        // presenter state comes from restoreState instead.
        if (savedInstanceState == null && !hasInitialized) {
            presenter.loadTrips()
        }
        hasInitialized = true
    }

    override fun onUserResolved(requestCode: Int, entryPoint: LoginEntryPoint) {
        // Login starts from the parent fragment when this one is nested, and from this fragment
        // otherwise.
        val fragment: Fragment = parentFragment ?: this
        shellNavigationHelper.startLoginFromFragment(
            fragment,
            requestCode, LoginNavigationParam(
                entryPoint,
                LoginNavigationParam.SkipOption.BACK_BUTTON
            )
        )
    }

    override fun onBackNavigation(): Boolean {
        val fragment = currentFragment
        // The top child gets the first chance to consume the press; only if it declines is the
        // stack popped.
        if (fragment is FeatureFlags && fragment.onBackNavigation()) {
            return true
        }
        return popBackStackIfNeeded()
    }

    override fun onNavigationComplete() {
        // Before the first view creation there is no view to show an error in, so the call is
        // ignored.
        if (hasInitialized) {
            presenter.showError()
        }
    }

    override fun onUpNavigation(): Boolean {
        val fragment = currentFragment
        if (fragment is FeatureFlags && fragment.onUpNavigation()) {
            return true
        }
        return popBackStackIfNeeded()
    }

    private fun popToRoot() {
        val fm = safeChildFragmentManager
        // Popping after state is saved throws IllegalStateException, so the pop is skipped in that
        // case.
        if (fm != null && fm.backStackEntryCount > 0 && !fm.isStateSaved) {
            val stackEntry = fm.getBackStackEntryAt(0)
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the first entry is removed
            // too and the stack empties. executePendingTransactions makes this synchronous, so the
            // following replace sees the empty stack.
            fm.popBackStack(stackEntry.id, 1)
            fm.executePendingTransactions()
        }
    }

    private fun showFragment(fragment: Fragment, tag: String, clearBackStack: Boolean) {
        if (clearBackStack) {
            popToRoot()
        }

        // Both paths replace the content and push an entry under tag. The commit falls back to
        // commitAllowingStateLoss after state is saved instead of throwing.
        if (hasFragment(tag)) {
            commitFragment(fragment, tag, true)
        } else {
            this.safeChildFragmentManager?.let { fm ->
                fm.beginTransaction()
                    .replace(R.id.fragmentContent, fragment, tag)
                    .addToBackStack(tag)
                    .apply {
                        if (!fm.isStateSaved) {
                            this.commit()
                        } else {
                            this.commitAllowingStateLoss()
                        }
                    }
            }
        }
    }

    private val currentFragment: Fragment?
        get() {
            // Looks up the top entry's name as a tag, which works only because every transaction
            // uses the tag as the entry name. Returns null when the fragment is detached or the
            // stack is empty.
            val fm = safeChildFragmentManager
            if (fm != null) {
                if (fm.backStackEntryCount > 0) {
                    val stackEntry = fm.getBackStackEntryAt(fm.backStackEntryCount - 1)
                    return fm.findFragmentByTag(stackEntry.name)
                }
            }
            return null
        }

    private val safeChildFragmentManager: FragmentManager?
        get() = if (!isAdded) null else childFragmentManager

    private fun hasFragment(tag: String): Boolean {
        val fm = safeChildFragmentManager
        return fm?.findFragmentByTag(tag) != null
    }

    private fun commitFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val fm = safeChildFragmentManager
        if (fm != null) {
            val trans = fm.beginTransaction()
            trans.replace(R.id.fragmentContent, fragment, tag)
            if (addToBackStack) {
                trans.addToBackStack(tag)
            }
            if (!fm.isStateSaved) {
                trans.commit()
            } else {
                trans.commitAllowingStateLoss()
            }
        }
    }

    private val animationDurationMillis: Long
        get() = animationDuration

    private fun showSharedElementFragment(fragment: Fragment, tag: String, sharedView: View?) {
        val duration = animationDurationMillis
        val context = context
        // Does nothing when the context's Mortar scope is destroyed or the fragment is detached.
        // Because of that guard, context!! below cannot be null.
        if (!MortarScope.isDestroyed(context) && this.isAdded) {
            if (AndroidVersion.isMarshmallowOrLater()) {
                val moveTransition = TransitionSet()
                moveTransition.addTransition(TransitionInflater.from(context!!).inflateTransition(android.R.transition.move))
                moveTransition.setDuration(duration)
                fragment.sharedElementEnterTransition = moveTransition
                // The shared element is matched by its transitionName. Without a shared view, or
                // below Marshmallow, the fragment opens with a plain replace and the stack is left
                // intact.
                if (sharedView != null) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContent, fragment, tag)
                        .addToBackStack(tag)
                        .addSharedElement(sharedView, sharedView.transitionName)
                        .apply {
                            if (!childFragmentManager.isStateSaved) {
                                this.commit()
                            } else {
                                this.commitAllowingStateLoss()
                            }
                        }
                } else {
                    showFragment(fragment, tag, false)
                }
            } else {
                showFragment(fragment, tag, false)
            }
        }
    }

    private fun popBackStackIfNeeded(): Boolean {
        val currentFragment = this.currentFragment

        if (currentFragment is Availability) {
            // A top child that implements Availability and reports unavailable blocks the pop.
            // Returning false then tells the caller the press was not handled.
            if (!currentFragment.isAvailable) return false
        }

        val fm = safeChildFragmentManager
        // This check uses this fragment's isStateSaved. The method still returns true when nothing
        // was popped.
        if (fm != null && fm.backStackEntryCount > 0 && !isStateSaved) {
            fm.popBackStack()
        }
        return true
    }

    companion object {
        /**
         * The tag constants double as back-stack entry names.
         */
        private const val ARGUMENTS_NAVIGATION_PARAM = "TripsNavigationParam"
        private const val FRAGMENT_DEEPLINK = "TripsDeepLinkFragment"
        private const val FRAGMENT_CONTAINER = "TripsContainerFragment"
        private const val FRAGMENT_ERROR = "TripsErrorFragment"
        private const val FRAGMENT_TRIP_DETAIL = "TripsTripDetailFragment"

        /**
         * createComponent requires the parameter stored here and fails with !! if it is missing.
         */
        fun newInstance(navigationParam: TripsNavigationParam): TripsFragment {
            val fragment = TripsFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARGUMENTS_NAVIGATION_PARAM, navigationParam)
            fragment.arguments = arguments
            return fragment
        }
    }

    interface Component : Listener<TripsFragment> {
        interface Builder {
            /**
             * The builder goes straight to the component from a nullable parameter, with no
             * separate build step.
             */
            fun withNavigationParam(tripsNavigationParam: TripsNavigationParam?): Component
        }
    }
}
