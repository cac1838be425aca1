/*
 * Hosts a React Native home screen and pushes boolean app properties to its root view, which tell
 * the script side whether to show recent searches, watched flights and rails. Two presenters
 * report visibility. While the fragment is started, subscriptions combine each presenter's change
 * stream with the root view's attach state and re-push the properties on the main scheduler. A
 * view-scoped Dagger component, built from the flights platform component, injects the presenters,
 * and this fragment is then registered with the recent-search presenter. That presenter calls back
 * here to open the price alert dialog or the login screen, and the results of both are routed back
 * to it.
 */
package net.brasaro.go.newhome.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.profile.ProfileNavigationParam
import net.brasaro.app.presentation.rails.util.RailsCurrencyListUtil
import net.brasaro.app.presentation.reactnative.fragment.ReactNativeFragment
import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.localization.RtlManager
import net.brasaro.go.newhome.presenter.recentsearch.RecentSearchPresenter
import net.brasaro.go.newhome.presenter.watchedflights.WatchedFlightsPresenter
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent
import net.brasaro.go.platform.flights.fragment.dialog.PriceAlertConfirmationDialog
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.threading.rx.SchedulerProvider
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class NewHomeFragment : ReactNativeFragment(), RecentSearchPresenter.RecentSearchesHostFragment, PriceAlertConfirmationDialog.PriceAlertConfirmationCallback {

    @Inject
    lateinit var recentSearchesPresenter: RecentSearchPresenter

    @Inject
    lateinit var watchedFlightsPresenter: WatchedFlightsPresenter

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var acgConfigurationRepository: ACGConfigurationRepository

    /**
     * Starts at false, so subscribers get a value at once; the attach listener flips it as the
     * React root view enters or leaves a window.
     */
    private val viewAttached = BehaviorSubject.create<Boolean>(false)
    /**
     * Each holds the subscription made in onStartVirtual and is cleared in onStopVirtual, so at
     * most one is live per start/stop cycle.
     */
    private var recentSearchesVisibilityChangedSubscription: Subscription? = null
    private var watchedFlightsVisibilityChangedSubscription: Subscription? = null

    private val attachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            viewAttached.onNext(true)
        }

        override fun onViewDetachedFromWindow(v: View) {
            viewAttached.onNext(false)
        }
    }

    /**
     * Called by the price alert dialog; the user's choice is handed back to the presenter that
     * asked for the dialog.
     */
    override fun onPriceAlertRequested(isDirect: Boolean) {
        recentSearchesPresenter.onPriceAlertRequested(isDirect)
    }

    override fun onPriceAlertCancelled() {
        recentSearchesPresenter.onPriceAlertCancelled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Registered after super has created the root view; the !! throws if no root view was
        // created.
        reactRootView!!.addOnAttachStateChangeListener(attachStateChangeListener)
        return view
    }

    override fun onDestroyView() {
        // Removed before calling super, the reverse of the order used in onCreateView.
        reactRootView!!.removeOnAttachStateChangeListener(attachStateChangeListener)
        super.onDestroyView()
    }

    override fun onStartVirtual() {
        super.onStartVirtual()

        // Update the react-native app properties whenever the recent searches visibility changes
        // while the root view is attached.
        val recentSearchesAttached = viewAttached.filter { it == true }
        // combineLatest emits only after both sources have emitted. The attach stream is filtered
        // to true values, so nothing fires before the root view is first attached. After that,
        // each presenter emission triggers an update. Passing mainScheduler.scheduleDirect as an
        // executor lets this RxJava 1 chain deliver on that scheduler.
        recentSearchesVisibilityChangedSubscription = Observable.combineLatest(recentSearchesAttached, recentSearchesPresenter.recentSearchesVisiblityChanged, { _, _ -> })
                .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.mainScheduler::scheduleDirect))
                .subscribe { updateReactNativeAppProperties() }

        // Update the react-native app properties whenever the watched flights visibility changes
        // while the root view is attached.
        val watchedFlightsAttached = viewAttached.filter { it == true }
        watchedFlightsVisibilityChangedSubscription = Observable.combineLatest(watchedFlightsAttached, watchedFlightsPresenter.watchedFlightsVisibilityChanged, { _, _ -> })
                .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.mainScheduler::scheduleDirect))
                .subscribe { updateReactNativeAppProperties() }


        // The direct update below pushes the current visibility at once rather than waiting for
        // the first change emission.
        recentSearchesPresenter.loadRecentSearches()
        watchedFlightsPresenter.loadWatchedFlights()
        updateReactNativeAppProperties()
    }

    override fun onStopVirtual() {
        super.onStopVirtual()
        // Nulling after unsubscribing lets a repeated stop do nothing.
        recentSearchesVisibilityChangedSubscription?.unsubscribe()
        recentSearchesVisibilityChangedSubscription = null

        watchedFlightsVisibilityChangedSubscription?.unsubscribe()
        watchedFlightsVisibilityChangedSubscription = null
    }

    /**
     * Builds a fresh bundle on each call. shouldShowRails is only put when one of the rules below
     * sets it, so otherwise the key is absent.
     */
    private fun updateReactNativeAppProperties() {
        val rootView = reactRootView!!
        val props = Bundle()
        props.putBoolean("shouldShowRecentSearches", recentSearchesPresenter.isRecentSearchVisible())
        props.putBoolean("shouldShowWatchedFlights", watchedFlightsPresenter.isWatchedFlightsVisible())

        try {
            // Rails are shown for the UK market in English when the selected currency is supported
            val util = RailsCurrencyListUtil()
            // Example: a market code containing "UK", a default locale of "en-GB" and a currency
            // accepted by currencySupported put true. Any other market, such as one without "UK",
            // puts nothing.
            if (localizationManager.selectedMarket.code.contains("UK") && (localizationManager.selectedLanguage.defaultLocaleCode.contains("en-GB") || localizationManager.selectedLanguage.defaultLocaleCode.contains("en-US")) && util.currencySupported(localizationManager.selectedCurrency.code)) {
                props.putBoolean("shouldShowRails", true)
            }

            // Read after the market rule, so a true flag overwrites an earlier true with false. An
            // exception thrown in the market check skips this read, but the properties are still
            // pushed.
            val HideRailsKey =  acgConfigurationRepository.getBoolean(R.string.rail_android_hide_rail);
            if (HideRailsKey)
                props.putBoolean("shouldShowRails", false)

        } catch (ex: Exception) {

        }

        rootView.setAppProperties(props);
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code passed in navigateToLogin; only that code together with result
        // code 201 is treated as a successful login.
        if (requestCode == 10023 && resultCode == 201) {
            recentSearchesPresenter.onSuccessfulLogin()
        }
    }

    override fun showAddPriceAlertConfirmation() {
        // The tag lookup avoids opening a second dialog while one is already shown. Without a
        // context the request is dropped.
        if (childFragmentManager.findFragmentByTag("PriceAlertConfirmationDialog") == null) {
            val context = context ?: return
            PriceAlertConfirmationDialog
                    .newInstance(true, context.getString(R.string.analytics_name_price_alert_dialog))
                    .show(childFragmentManager, "PriceAlertConfirmationDialog")
        }
    }

    override fun navigateToLogin(profileNavigationParam: ProfileNavigationParam) {
        // This request code must equal the one checked in onActivityResult.
        navigationHelper.navigateToLoginForResult(this, profileNavigationParam, 10023)
    }

    override fun inject() {
        // Injection must come first, because recentSearchesPresenter is lateinit and unset until
        // component.inject runs.
        val component = getViewScopedComponent<NewHomeFragmentComponent>()
        component.inject(this)
        recentSearchesPresenter.takeFragment(this)
    }

    override fun <C, CApp : CoreComponent?, CActivity : ActivityComponentBase?> createViewScopedComponent(coreComponent: CApp?, activityComponentBase: CActivity?): C {
        // Only the core component is used; it must implement FlightsPlatformComponent or the cast
        // throws ClassCastException. The result is cast unchecked to the requested type C.
        return DaggerNewHomeFragment_NewHomeFragmentComponent
                .builder()
                .flightsPlatformComponent(coreComponent as FlightsPlatformComponent)
                .build() as C
    }

    override fun getNameId(): Int {
        return R.string.analytics_name_screen_home
    }

    /**
     * Exposes the presenters and helpers as provision members alongside the inject method that
     * inject() calls on it.
     */
    interface NewHomeFragmentComponent : FragmentComponent<NewHomeFragment> {

        val recentSearchPresenter: RecentSearchPresenter

        val watchedFlightsPresenter: WatchedFlightsPresenter

        val navigationHelper: NavigationHelper

        val rtlManager: RtlManager
    }

    /**
     * Builds a fragment whose arguments carry the given component and analytics names; build is
     * open, so a subclass can change how the fragment is made.
     */
    open class Builder(private val mainComponentName: String, private val analyticsName: String) {

        open fun build(): NewHomeFragment {
            return newInstance(mainComponentName, analyticsName)
        }
    }

    companion object
}
