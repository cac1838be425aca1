/*
 * Hosts a React Native hotel details screen on top of ReactNativeScreenActivity. The activity
 * builds its own Dagger component from the app component, which must implement
 * ReactNativeFeaturesComponent, and then injects its deeplink helpers. It also acts as its own
 * navigation context, so the open screen can be expressed as a hotel details deeplink. Before the
 * React screen starts, the initial bundle gains a prevState entry holding the query parameters,
 * the app state and the environment config. On restore, onCreate drops the navigation start
 * timestamp before applying a fullscreen, white-background window.
 */
package net.brasaro.reactnative.features.contract.hotels

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import javax.inject.Inject
import net.brasaro.reactnative.contract.presentation.ReactNativeNavigationContext as DeeplinkContext
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityConfig
import net.brasaro.reactnative.features.contract.R
import net.brasaro.reactnative.features.contract.di.ReactNativeFeaturesComponent
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.config.local.ConfigStrings
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.navigation.param.hotels.toHotelDbookParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler

class HotelsDbookActivity : ReactNativeScreenActivity(), DeeplinkContext {

    @Inject
    lateinit var deeplinkUtils: DeeplinkUtils

    @Inject
    lateinit var hotelDetailsDeeplinkGenerator: HotelDetailsDeeplinkGenerator

    @Inject
    lateinit var uiViewFactory: CustomTabsHandler

    @Inject
    lateinit var deeplinkPageValidator : DeeplinkAnalyticsTracker



    private fun applyFullscreenLayout() {
        // Lets content draw behind the status bar while keeping a stable layout, then tints the
        // status bar with the module color.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color))
    }

    private fun setWhiteBackground() {
        getWindow().getDecorView().setBackgroundColor(Color.WHITE)
    }

    override fun initialize() {
        getComponent<HotelsDbookActivityInjector>().accept(this)
    }

    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        // The cast throws ClassCastException if the app component does not implement
        // ReactNativeFeaturesComponent.
        val parent: ReactNativeFeaturesComponent = appComponent as ReactNativeFeaturesComponent
        return HotelsDbookComponent.builder()
            .dependencies(parent)
            .build() as C
    }

    override fun getNavigationName(): String? {
        return if ((navigationParam != null)) navigationParam!!.mainComponentName else null
    }

    override fun getDeeplinkContext(): DeeplinkContext = this

    override fun enrichInitialParams(initialParams: Bundle): Bundle {
        // Example: initialParams {hotelid: "7", navigationStartTimestamp: 5} yields those same two
        // top-level keys plus prevState = {queryParameters: a copy of both, appState:
        // {navigationStartTimestamp: 5}, config: {environment: ...}}.
        val queryParameters = Bundle().apply { putAll(initialParams) }
        val appState = Bundle().apply {
            if (initialParams.containsKey("navigationStartTimestamp")) {
                putLong("navigationStartTimestamp", initialParams.getLong("navigationStartTimestamp"))
            }
        }
        // The environment is "prod" only when ConfigStrings.firstString equals "release". Any
        // other value, including null, gives "test".
        val config = bundleOf("environment" to if ("release" == ConfigStrings.firstString) "prod" else "test")
        val prevState = bundleOf(
            "prevState" to bundleOf(
                "queryParameters" to queryParameters,
                "appState" to appState,
                "config" to config
            )
        )

        // initialParams is added after prevState, so a "prevState" key already present in
        // initialParams replaces the one built here.
        return Bundle().apply {
            putAll(prevState)
            putAll(initialParams)
        }
    }

    interface HotelsDbookActivityInjector : Callback<HotelsDbookActivity?>

    companion object {
        fun createIntent(context: Context, navigationParams: ReactNativeNavigationParam): Intent {
            return ReactNativeScreenActivity.createIntent(context, navigationParams.mainComponentName, HotelsDbookActivity::class.java,
                navigationParams.initialParams, ReactNativeScreenActivityConfig(true, true))
        }
    }

    override val deeplink: String?
        get() = navigationParam?.initialParams?.let {
            deeplinkUtils.convert(hotelDetailsDeeplinkGenerator, it.toHotelDbookParam())
        }

    override val deeplinkRouter: DeeplinkUtils
        get() = deeplinkUtils

    override val deeplinkAnalyticsTracker: DeeplinkAnalyticsTracker
        get() = deeplinkPageValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the activity is recreated from saved state, the timestamp is removed both at the
        // top level and inside prevState.appState, so a restored screen no longer carries the
        // original navigation start time.
        if (savedInstanceState != null) {
            navigationParam?.initialParams?.remove("navigationStartTimestamp")

            navigationParam?.initialParams?.getBundle("prevState")?.getBundle("appState")?.remove("navigationStartTimestamp")
        }
        super.onCreate(savedInstanceState)

        applyFullscreenLayout()
        setWhiteBackground()
    }
}
