/*
 * Hosts a React Native hotel booking screen in an Android activity and acts as its own deeplink
 * context. The companion builds the launch intent from a ReactNativeNavigationParam. initialize
 * injects the four lateinit fields through the HotelsDbookInjector component, which
 * createDaggerComponent builds. Those fields must be injected before the deeplink getters or the
 * resume and pause callbacks read them. enrichInitialParams nests the navigation params under a
 * prevState bundle. onCreate strips the start timestamp from both the top level and that nested
 * appState when the activity is recreated.
 */
package net.brasaro.app.presentation.dbook.hotels

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import javax.inject.Inject
import net.brasaro.go.R
import net.brasaro.reactnative.contract.presentation.ReactNativeNavigationContext as DeeplinkProvider
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityConfig
import net.brasaro.shell.config.local.BuildConfig
import net.brasaro.reactnative.features.contract.di.ReactNativeFeaturesComponent
import net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker as DeeplinkUseCase
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.di.injection.Injector
import net.brasaro.shell.navigation.param.hotels.toHotelDbookParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler

/**
 * The deeplink getters are exposed as properties backed directly by the injected fields, so this
 * class returns them rather than holding any deeplink state of its own.
 */
@Suppress("TooManyFunctions")
class HotelsDbookActivity : ReactNativeScreenActivity(), DeeplinkProvider {

    @Inject
    lateinit var customTabsHandler: CustomTabsHandler

    @Inject
    lateinit var deeplinkPageValidator: DeeplinkUseCase

    @Inject
    lateinit var hotelDetailsDeeplinkGenerator: HotelDetailsDeeplinkGenerator

    @Inject
    lateinit var deeplinkUtils: DeeplinkUtils

    companion object {

        /**
         * The screen's main component name and initial params both come from the navigation param,
         * and the launched class is fixed to this activity.
         */
        fun createIntent(context: Context, navigationParams: ReactNativeNavigationParam): Intent {
            return ReactNativeScreenActivity.createIntent(
                context,
                navigationParams.mainComponentName,
                HotelsDbookActivity::class.java,
                navigationParams.initialParams,
                ReactNativeScreenActivityConfig(true, true)
            )
        }
    }

    interface HotelsDbookInjector : Injector<HotelsDbookActivity>

    private fun setupStatusBar() {
        val window = window
        val decor = window.decorView
        /**
         * LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content draw under the status
         * bar, which is then tinted with the app's status bar colour resource.
         */
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decor.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
    }

    private fun setWindowBackground() {
        window.decorView.setBackgroundColor(Color.WHITE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(component: CApp): C {
        // The cast requires the app component to be a ReactNativeFeaturesComponent; any other AppComponent
        // fails with ClassCastException.
        val hotelDbookComponent = DaggerHotelsDbookTableActivityComponent.builder().appComponent(component as ReactNativeFeaturesComponent).build()
        return hotelDbookComponent as C
    }

    /**
     * This is null when there is no navigation param or no initial params. Otherwise the params
     * are turned into a hotel dbook param and converted to a link string through deeplinkUtils
     * with the hotel details generator.
     */
    override val deeplink: String?
        get() = navigationParam?.initialParams?.let {
            deeplinkUtils.convert(hotelDetailsDeeplinkGenerator, it.toHotelDbookParam())
        }

    override val deeplinkRouter: DeeplinkUtils
        get() = deeplinkUtils

    override val deeplinkAnalyticsTracker: DeeplinkUseCase
        get() = deeplinkPageValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null savedInstanceState means the activity is being recreated, so the original
        // navigation start time is dropped at both places enrichInitialParams puts it. Doing this
        // before super.onCreate means anything super.onCreate reads from these bundles already
        // lacks the key.
        if (savedInstanceState != null) {
            navigationParam?.initialParams?.remove("navigationStartTimestamp")
            navigationParam?.initialParams?.getBundle("prevState")?.getBundle("appState")?.remove("navigationStartTimestamp")
        }

        super.onCreate(savedInstanceState)

        setupStatusBar()
        setWindowBackground()
    }

    override fun onPause() {
        // Unbinding before super.onPause mirrors binding after super.onResume, so each resume bind
        // is matched by one pause unbind.
        customTabsHandler.unbind(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        customTabsHandler.bind(this)
    }

    /**
     * This is null when the activity was started without a navigation param.
     */
    override fun getNavigationName(): String? {
        return navigationParam?.mainComponentName
    }

    override fun initialize() {
        getComponent<HotelsDbookInjector>().inject(this)
    }

    /**
     * Builds the initial props with a previous store state made of the query parameters,
     * the app state and the config.
     */
    override fun enrichInitialParams(initialParams: Bundle): Bundle {
        // queryParams is a full copy of the incoming params, not a filtered subset.
        val queryParams = Bundle().apply {
            putAll(initialParams)
        }

        val appState = Bundle().apply {
            // appState stays empty unless the timestamp key is present, so the long is never read
            // with a missing key.
            if (initialParams.containsKey("navigationStartTimestamp")) {
                putLong("navigationStartTimestamp", initialParams.getLong("navigationStartTimestamp"))
            }
        }

        // The environment is "prod" only for the release flavour and "test" for every other
        // flavour.
        val config = bundleOf(
            "environment" to if (BuildConfig.Flavour == "release") "prod" else "test"
        )

        val prevState = bundleOf(
            "prevState" to bundleOf(
                "queryParameters" to queryParams,
                "appState" to appState,
                "config" to config
            )
        )

        // For example, {hotelId: h, navigationStartTimestamp: 100} becomes {prevState:
        // {queryParameters: {hotelId: h, navigationStartTimestamp: 100}, appState:
        // {navigationStartTimestamp: 100}, config: {environment}}, hotelId: h,
        // navigationStartTimestamp: 100}. Because initialParams is added last, an incoming
        // "prevState" key replaces the built one.
        return Bundle().apply {
            putAll(prevState)
            putAll(initialParams)
        }
    }

    override fun getDeeplinkContext(): DeeplinkProvider {
        return this
    }
}
