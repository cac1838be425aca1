/*
 * Hosts one React Native screen in a single fragment, taking the screen's navigation param and
 * display config from intent extras that createIntent writes. onCreate applies the config, fills
 * the param's initial params from a subclass hook and an optional deeplink start time, then adds
 * the fragment built by the injected FragmentNavigator, but only on first creation. Lifecycle,
 * back, key and permission events are forwarded to a ReactFragmentDelegate that
 * getReactFragmentDelegate creates lazily. Subclasses customise the screen through open hooks for
 * initial params, React context creation and teardown, and a deeplink source.
 */
package net.brasaro.app.presentation.reactnative.activity

import android.annotation.TargetApi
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
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import javax.inject.Inject
import com.facebook.react.ReactApplication
import net.brasaro.app.di.reactnative.ReactFragmentDelegateFactory
import net.brasaro.app.di.reactnative.ReactFragmentHostModule
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.presentation.reactnative.fragment.ReactFragmentDelegate
import net.brasaro.app.presentation.reactnative.fragment.ReactFragmentDelegateProvider
import net.brasaro.app.presentation.reactnative.fragment.ReactNativeFragment
import net.brasaro.go.R
import net.brasaro.go.dagger.AppComponent
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkCheckPointHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di.ShellAppComponent
import net.brasaro.shell.di.dagger.ViewScopedComponent
import net.brasaro.shell.navigation.ShellNavigationHelper
import net.brasaro.shell.navigation.globalnav.FragmentNavigator
import net.brasaro.shell.navigation.globalnav.GlobalNavTab
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.ui.base.BaseActivity

/**
 * This activity controls showing react native screens, which are added as fragments (see [ReactNativeFragment]).
 * What determines what screen is shown (or where it navigates to) is the [ReactNativeNavigationParam].
 */
open class ReactNativeScreenActivity : BaseActivity(), DefaultHardwareBackBtnHandler, PermissionAwareActivity,
    ReactFragmentDelegateProvider {
    interface ReactNativeScreenComponent : ViewScopedComponent<ReactNativeScreenActivity>

    /**
     * Wraps a subclass's DeeplinkSource so the fragment can report checkpoints and read the
     * deeplink through a single object.
     */
    private class DeeplinkCheckpointAdapter(private val source: DeeplinkSource) : DeeplinkCheckPointHandler, DeeplinkProvider {
        override fun deeplinkCheckpoint(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
            source.checkpointContext().deeplinkCheckpoint(deeplinkAnalyticsContext)
        }

        override fun getDeeplink(): String {
            return source.deeplink() ?: ""
        }
    }

    /**
     * Stays null until getReactFragmentDelegate first runs; the lifecycle and key overrides use
     * safe calls, so they forward nothing before then.
     */
    private var reactFragmentDelegate: ReactFragmentDelegate? = null
    /**
     * Null when the intent lacks the extra; GlobalNavTab then receives null.
     */
    private var navigationParam: ReactNativeNavigationParam? = null
    val currentNavigationParam: ReactNativeNavigationParam? get() = navigationParam

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var shellNavigationHelper: ShellNavigationHelper

    @Inject
    lateinit var appsFlyerHelper: AppsFlyerHelper

    @Inject
    lateinit var reactFragmentDelegateFactory: ReactFragmentDelegateFactory

    /**
     * Replaced in onCreate; when the extra is absent, the defaults mean no orientation lock and
     * full screen.
     */
    private var config: ReactNativeScreenActivityConfig = ReactNativeScreenActivityConfig()

    /**
     * Hook whose returned entries onCreate merges into the same bundle it was given, so a returned
     * key overwrites the existing one.
     */
    protected open fun getInitialParams(initialParams: Bundle): Bundle {
        return Bundle()
    }

    /**
     * Called only from onCreate and only if a React context already exists then; a context created
     * later does not trigger it.
     */
    protected open fun onReactContextCreated(reactContext: ReactContext) = Unit

    /**
     * Called from onDestroy only if a React context still exists at that point.
     */
    protected open fun onReactContextDestroyed(reactContext: ReactContext) = Unit

    override fun getNavigationName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to default config when there are no extras or the key is missing.
        config = intent.extras?.getParcelable(EXTRA_RN_SCREEN_CONFIG) ?: ReactNativeScreenActivityConfig()

        super.onCreate(savedInstanceState)

        // Window flags are applied before the content view is set.
        if (config.isFullScreen) {
            applyFullScreenFlags()
        }
        setContentView(R.layout.activity_fullscreen)

        if (config.isPortraitOnly) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Null when the host has no React instance yet, in which case the hook is skipped.
        val reactContext = reactContext()
        if (reactContext != null) {
            onReactContextCreated(reactContext)
        }

        navigationParam = intent.extras?.getParcelable(EXTRA_RN_NAVIGATION_PARAMS)
        // Merge example: initialParams {id=5} plus a hook result {id=7, mode=x} gives {id=7,
        // mode=x}.
        navigationParam?.let { param -> param.initialParams.putAll(getInitialParams(param.initialParams)) }
        // Runs after the hook merge, so a non-null startTime overrides any
        // deepLinkCreationTimeStamp the hook set; it does nothing if the navigation param is null.
        intent.extras?.getParcelable<DeeplinkAnalyticsContext>("DeeplinkParam")
            ?.startTime
            ?.let { deepLinkCreationTimeStamp ->
                navigationParam?.initialParams?.putLong("deepLinkCreationTimeStamp", deepLinkCreationTimeStamp)
            }

        // After recreation the fragment manager restores the existing fragment, so adding another
        // would duplicate it; the deeplink handler is bound only here, never on restored
        // fragments.
        if (savedInstanceState == null) {
            // The cast throws if the navigator returns something other than a ReactNativeFragment.
            val fragment = fragmentNavigator.createFragment(
                GlobalNavTab(
                    13,
                    navigationParam
                )
            ) as ReactNativeFragment

            bindDeeplinkCheckpoint(fragment)
            addFragment(fragment, R.id.activityContent, null)
        }
    }

    /**
     * super is not called here; the platform's default back handling runs only through
     * invokeDefaultOnBackPressed. With no delegate yet, a back press does nothing.
     */
    override fun onBackPressed() {
        reactFragmentDelegate?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        reactFragmentDelegate?.onActivityResume()
    }

    /**
     * The delegate is paused before super.onPause, mirroring onResume, where it resumes after
     * super.onResume.
     */
    override fun onPause() {
        reactFragmentDelegate?.onActivityPause()
        super.onPause()
    }

    override fun onDestroy() {
        reactFragmentDelegate?.onActivityDestroy()
        reactContext()?.let { onReactContextDestroyed(it) }
        super.onDestroy()
    }

    /**
     * super.onKeyUp runs only when there is no delegate or the delegate returns false.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // let the react delegate handle the key event first
        return (reactFragmentDelegate?.onKeyUp(keyCode, event) ?: false) || super.onKeyUp(keyCode, event)
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun inject() {
        (getViewScopedComponent<ReactNativeScreenComponent>() as ReactNativeScreenComponent).inject(this)
    }

    /**
     * React Native permission requests go to the delegate, creating it if needed, and results come
     * back through onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public override fun requestPermissions(
        permissions: Array<String>,
        requestCode: Int,
        permissionListener: PermissionListener
    ) {
        getReactFragmentDelegate().requestPermissions(permissions, requestCode, permissionListener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        getReactFragmentDelegate().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Lazily creates the delegate once and reuses it afterwards; the cast cannot fail because the
     * field was assigned just above.
     */
    override fun getReactFragmentDelegate(): ReactFragmentDelegate {
        if (reactFragmentDelegate == null) {
            reactFragmentDelegate = reactFragmentDelegateFactory.create(this)
        }
        return reactFragmentDelegate as ReactFragmentDelegate
    }

    /**
     * Returns null if the application is not a ReactApplication, the host has no instance, or no
     * context is current; the hasInstance check stops the lookup from going further when no
     * instance exists.
     */
    protected fun reactContext(): ReactContext? {
        return (application as? ReactApplication)?.reactNativeHost?.takeIf { it.hasInstance() }?.reactInstanceManager?.currentReactContext
    }

    /**
     * Keeps the keyboard hidden at start and pans for input, lets layout extend under the status
     * bar with stable insets, and colours the status bar from resources.
     */
    private fun applyFullScreenFlags() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
    }

    /**
     * Default null means bindDeeplinkCheckpoint attaches no handler.
     */
    protected open fun deeplinkSource(): DeeplinkSource? {
        return null
    }

    private fun bindDeeplinkCheckpoint(fragment: ReactNativeFragment) {
        val source = deeplinkSource()
        if (source != null) {
            fragment.setDeeplinkCheckPointHandler(DeeplinkCheckpointAdapter(source))
        }
    }

    /**
     * The unchecked casts throw if the shell app component is not an AppComponent.
     */
    override fun <C, CApp : ShellAppComponent> createViewScopedComponent(appComponent: CApp): C {
        return DaggerReactNativeScreenActivityComponent.builder()
            .appComponent(appComponent as AppComponent)
            .reactFragmentHostModule(ReactFragmentHostModule())
            .build() as C
    }

    companion object {
        /**
         * Keys shared by createIntent, which writes the extras, and onCreate, which reads them.
         */
        private const val EXTRA_RN_NAVIGATION_PARAMS = "navigationParam"
        private const val EXTRA_RN_SCREEN_CONFIG = "reactNativeScreenConfig"

        /**
         * Convenience overload that wraps the screen name and initial params in a
         * ReactNativeNavigationParam.
         */
        @JvmStatic
        fun <T : ReactNativeScreenActivity> createIntent(
            context: Context,
            screenName: String,
            clazz: Class<T>,
            initialParams: Bundle,
            config: ReactNativeScreenActivityConfig?
        ): Intent {
            return createIntent(
                context,
                ReactNativeNavigationParam(screenName, initialParams),
                clazz,
                config
            )
        }

        @JvmStatic
        fun <T : ReactNativeScreenActivity> createIntent(
            context: Context,
            reactNativeNavigationParam: ReactNativeNavigationParam,
            clazz: Class<T>,
            config: ReactNativeScreenActivityConfig?
        ): Intent {
            // config may be null, in which case onCreate uses the defaults.
            return Intent(context, clazz)
                .putExtra(EXTRA_RN_NAVIGATION_PARAMS, reactNativeNavigationParam)
                .putExtra(EXTRA_RN_SCREEN_CONFIG, config)
        }
    }
}
