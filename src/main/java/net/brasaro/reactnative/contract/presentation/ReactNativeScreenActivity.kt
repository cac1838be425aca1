/*
 * Hosts one React Native screen as a fragment inside an Activity. Callers build the Intent with
 * createIntent or createIntentWithParam, which store a ReactNativeNavigationParam and an optional
 * ReactNativeScreenActivityConfig. onCreate reads both back under the same keys, applies the
 * window, orientation and enter-transition settings, and on first creation asks the injected
 * FragmentFactory for the fragment and places it in R.id.activityContent. The @Inject fields are
 * filled by initialize through a Dagger component that depends on ReactNativeCoreAppComponent, and
 * they must be set before onCreate reads the gateway. A lazily created fragment delegate receives
 * back presses, key-up checks and permission calls, and finish plays the exit transition.
 */
package net.brasaro.reactnative.contract.presentation

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import dagger.Component
import javax.inject.Inject
import net.brasaro.reactnative.contract.R
import net.brasaro.reactnative.contract.di.ReactNativeCoreAppComponent
import net.brasaro.reactnative.contract.gateway.ReactContextGateway
import net.brasaro.reactnative.contract.presentation.delegate.DelegateProvider
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory
import net.brasaro.reactnative.contract.presentation.delegate.DeepLinkHandler as ReactNativeFragmentContract
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegate as ReactFragmentDelegate
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.navigation.rum.NavigationRumParams
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.di.FragmentCreationParam
import net.brasaro.shell.navigation.di.FragmentFactory
import net.brasaro.shell.navigation.di.FragmentPageId

/**
 * Implements DelegateProvider through getReactFragmentDelegate, and implements
 * PermissionAwareActivity by forwarding both permission calls to that same delegate.
 */
open class ReactNativeScreenActivity : GoActivityBase(), DelegateProvider, PermissionAwareActivity {

    /**
     * Builds the hosted fragment in onCreate for the REACT_NATIVE page id.
     */
    @Inject
    lateinit var fragmentProvider: FragmentFactory

    @Inject
    lateinit var rumTracker: NavigationRouter

    /**
     * Used only once, on the first getReactFragmentDelegate call, to create the delegate for this
     * activity.
     */
    @Inject
    lateinit var reactFragmentDelegateFactory: FragmentDelegateFactory

    /**
     * This is lateinit, so reading reactContext before injection throws
     * UninitializedPropertyAccessException. Both onCreate and onDestroy go through it.
     */
    @Inject
    lateinit var reactContextGateway: ReactContextGateway

    /**
     * The value is not cached: each read asks the gateway, so onCreate and onDestroy may see
     * different contexts, or null.
     */
    private val reactContext: ReactContext?
        get() = reactContextGateway.getContext()

    // Created on first use by getReactFragmentDelegate()
    private var fragmentDelegate: ReactFragmentDelegate? = null
    /**
     * Read from the Intent in onCreate and kept so finish() can supply its exit transition code.
     * It stays null when the extra is absent.
     */
    var navigationParam: ReactNativeNavigationParam? = null
        private set
    /**
     * The defaults (not portrait-only, full screen) apply until onCreate reads the Intent extra,
     * and also when that extra is missing or was stored as null.
     */
    private var screenConfig: ReactNativeScreenActivityConfig = ReactNativeScreenActivityConfig()

    private val isFullScreenEnabled: Boolean
        get() = screenConfig.isFullScreen

    private val isPortraitOnlyEnabled: Boolean
        get() = screenConfig.isPortraitOnly

    /**
     * Applies the pending activity transition for the given transition code.
     */
    private fun applyTransition(activity: Activity, transition: Int?) {
        // Picks an animation pair per code. For example, 1 pairs enter_from_bottom with fade_out,
        // 3 animates only the exit with exit_to_bottom, and 0 passes 0 for both, which turns both
        // animations off. Null or any unlisted value matches no branch and leaves the default
        // transition untouched.
        when (transition) {
            1 -> activity.overridePendingTransition(R.anim.enter_from_bottom, R.anim.fade_out)
            4 -> activity.overridePendingTransition(0, R.anim.fade_out)
            3 -> activity.overridePendingTransition(0, R.anim.exit_to_bottom)
            2 -> activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            0 -> activity.overridePendingTransition(0, 0)
        }
    }

    @Component(dependencies = [ReactNativeCoreAppComponent::class])
    interface ReactNativeScreenInjector : Callback<ReactNativeScreenActivity>

    /**
     * Adapts a ReactNativeNavigationContext to the DeeplinkContextHandler interface that the
     * fragment receives in attachDeeplinkListener.
     */
    internal class DeeplinkListenerAdapter(private val navigationContext: ReactNativeNavigationContext) : DeeplinkContextHandler {
        override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
            // Hands the context's tracker and the analytics context to the router, passing this
            // adapter itself as the final argument.
            navigationContext.deeplinkRouter.trackDeeplink(
                    navigationContext.deeplinkAnalyticsTracker,
                    deeplinkAnalyticsContext,
                    this
            )
        }

        override fun getDeeplink(): String {
            // A null deeplink is reported as an empty string because the return type is non-null.
            return navigationContext.deeplink ?: ""
        }
    }

    /**
     * Runs only when isFullScreen is set. It keeps the soft keyboard hidden and panning instead of
     * resizing, lets content lay out behind the status bar, and colours the status bar with
     * status_bar_color.
     */
    private fun configureWindow() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
    }

    /**
     * Does nothing while getDeeplinkContext returns null, which is the default here.
     */
    private fun attachDeeplinkListener(fragment: ReactNativeFragmentContract) {
        getDeeplinkContext()?.let {
            fragment.handleDeepLink(DeeplinkListenerAdapter(it))
        }
    }

    override fun getNavigationName(): String? {
        return null
    }

    /**
     * This is an override point. A non-null result is wrapped in DeeplinkListenerAdapter and
     * handed to the fragment when onCreate first creates it.
     */
    protected open fun getDeeplinkContext(): ReactNativeNavigationContext? {
        return null
    }

    /**
     * Both casts are unchecked against the caller's intent: the app component must implement
     * ReactNativeCoreAppComponent or a ClassCastException is thrown. The built component is
     * returned as whatever C the caller asks for, so a mismatch surfaces at the caller.
     */
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        return ReactNativeScreenComponent.builder()
                .dependencies(appComponent as ReactNativeCoreAppComponent)
                .build() as C
    }

    override fun initialize() {
        getComponent<ReactNativeScreenInjector>().accept(this)
    }

    /**
     * Allows to add custom initialParams
     */
    protected open fun enrichInitialParams(initialParams: Bundle): Bundle {
        // The default adds nothing, because onCreate merges this empty Bundle into the param's
        // initialParams with putAll. Overrides should return only the extra keys, and those
        // overwrite existing keys of the same name.
        return Bundle()
    }

    /**
     * The exit transition is applied right after super.finish(), which is when
     * overridePendingTransition affects the closing animation. A null navigationParam gives a null
     * code, so no transition is set.
     */
    override fun finish() {
        super.finish()

        applyTransition(this, navigationParam?.exitTransition)
    }

    /**
     * Creates the delegate on the first call and reuses it afterwards. The permission methods go
     * through here, while onBackPressed and onKeyUp only use a delegate that already exists.
     */
    override fun getReactFragmentDelegate(): ReactFragmentDelegate {
        if (fragmentDelegate == null) {
            fragmentDelegate = reactFragmentDelegateFactory.createDelegate(this)
        }

        return fragmentDelegate as ReactFragmentDelegate
    }

    /**
     * super is never called, so when no delegate has been created yet a back press does nothing at
     * all.
     */
    override fun onBackPressed() {
        // Back presses go to the fragment delegate instead of the default handling
        if (fragmentDelegate != null) {
            fragmentDelegate!!.release()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The key matches the one createIntentWithParam writes. A missing or null extra falls back
        // to the defaults (portrait off, full screen on).
        screenConfig = intent.extras?.getParcelable("reactNativeScreenConfig") ?: ReactNativeScreenActivityConfig()

        super.onCreate(savedInstanceState)

        if (isFullScreenEnabled) {
            configureWindow()
        }
        // The layout must contain R.id.activityContent, where the fragment is placed below.
        setContentView(R.layout.activity_fullscreen)

        if (isPortraitOnlyEnabled) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The hook fires only if the gateway already holds a context at this point. A context that
        // arrives later does not trigger it from here.
        reactContext?.let(::onReactContextReady)

        // The cast is nullable, so a missing extra leaves navigationParam null, and the
        // enrichment, transition and timestamp steps that use it are skipped.
        navigationParam = intent.extras?.getParcelable("navigationParam") as ReactNativeNavigationParam?
        navigationParam?.apply { initialParams.putAll(enrichInitialParams(initialParams)) }

        // Plays the opening animation for the param's enterTransition code. For example, code 0
        // disables it.
        applyTransition(this, navigationParam?.enterTransition)

        // When a DeeplinkParam extra carries a startTime, it is converted to Long and stored as
        // deepLinkCreationTimeStamp. This runs after enrichInitialParams, so it overwrites any key
        // of that name an override supplied.
        intent.extras?.apply {
            getParcelable<DeeplinkAnalyticsContext>("DeeplinkParam")?.startTime?.toLong()?.let { deepLinkCreationTimeStamp ->
                navigationParam?.initialParams?.putLong("deepLinkCreationTimeStamp", deepLinkCreationTimeStamp)
            }
        }

        // Skipped when the activity is recreated from saved state, so the fragment and its
        // deeplink listener are built only on first creation.
        if (savedInstanceState == null) {
            // Falls back to NavigationRumParams.getDefault() when there is no navigationRumParams
            // extra, which is always the case for intents built by createIntentWithParam.
            val param = FragmentCreationParam(
                    FragmentPageId.REACT_NATIVE,
                    intent.extras?.getParcelable("navigationRumParams") ?: NavigationRumParams.getDefault(),
                    navigationParam
            )

            val fragment = fragmentProvider.createFragment(param)
            // Throws ClassCastException if the factory returns a fragment that does not implement
            // ReactNativeFragmentContract.
            attachDeeplinkListener(fragment as ReactNativeFragmentContract)
            replaceFragment(fragment, R.id.activityContent, null)
        }

    }

    /**
     * Called from onCreate when a React context is available
     */
    protected open fun onReactContextReady(reactContext: ReactContext) {}


    /**
     * Called from onDestroy when a React context is available
     */
    protected open fun onReactContextDestroyed(reactContext: ReactContext) {}

    /**
     * The subclass hook runs before super.onDestroy, and only if the gateway returns a context at
     * this moment. That context may differ from the one given to onReactContextReady.
     */
    override fun onDestroy() {
        reactContext?.let(::onReactContextDestroyed)
        super.onDestroy()
    }

    /**
     * The elvis binds before the or: a true result from an existing delegate consumes the key
     * without calling super. No delegate, or a false result, falls through to normal handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return fragmentDelegate?.hasPermission(keyCode) ?: false || super.onKeyUp(keyCode, event)
    }

    /**
     * Creates the delegate if needed and forwards all results to it; super is not called, so the
     * base class's handling is skipped.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        getReactFragmentDelegate().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * React Native modules reach this through PermissionAwareActivity. The request and its
     * listener go to the delegate, created here if absent. TargetApi marks API 23, where runtime
     * permissions begin.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun requestPermissions(
            permissions: Array<String>,
            requestCode: Int,
            permissionListener: PermissionListener
    ) {
        getReactFragmentDelegate().requestPermissions(permissions, requestCode, permissionListener)
    }

    companion object {
        /**
         * Wraps screenName and initialParams in a ReactNativeNavigationParam and builds the Intent
         * through createIntentWithParam.
         */
        @JvmStatic
        fun <T : ReactNativeScreenActivity> createIntent(
                context: Context,
                screenName: String,
                clazz: Class<T>,
                initialParams: Bundle,
                screenConfig: ReactNativeScreenActivityConfig?
        ): Intent {

            val reactNativeNavigationParam = ReactNativeNavigationParam(screenName, initialParams)
            return createIntentWithParam(
                    context,
                    reactNativeNavigationParam,
                    clazz,
                    screenConfig
            )
        }

        @JvmStatic
        fun <T : ReactNativeScreenActivity> createIntentWithParam(
                context: Context,
                reactNativeNavigationParam: ReactNativeNavigationParam,
                clazz: Class<T>,
                screenConfig: ReactNativeScreenActivityConfig?
        ): Intent {
            // Targets clazz, which is bounded to this class or a subclass. The two keys must match
            // those onCreate reads, and a null screenConfig is stored as null and later replaced
            // by defaults.
            return Intent(context, clazz).apply {
                putExtra("navigationParam", reactNativeNavigationParam)
                putExtra("reactNativeScreenConfig", screenConfig)
            }
        }
    }
}
