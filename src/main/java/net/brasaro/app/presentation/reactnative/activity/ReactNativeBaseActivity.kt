/*
 * Forwards the activity's lifecycle, back, key, result and new-intent events to a lazily created
 * ReactActivityBaseDelegate. A ReactInstanceManager listener is registered in onCreate and removed
 * in onDestroy, so context notifications reach only a live screen. Subclasses choose the component
 * and launch options and override the hooks.
 */
package net.brasaro.app.presentation.reactnative.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import net.brasaro.go.core.activity.base.GoActivityBase

/**
 * The older React Native screen base of the rails booking, payment and campaign screens: it hosts
 * the component named by getReactComponentName with the launch options of getLaunchOptions, and
 * hands each React context to onReactContextInitialized (by default attachReactContext).
 */
abstract class ReactNativeBaseActivity : GoActivityBase(), DefaultHardwareBackBtnHandler {

    /**
     * Built on first access, which onCreate makes. getReactComponentName and getLaunchOptions are
     * called then, so subclasses must be able to answer them by onCreate.
     */
    protected val reactDelegate by lazy {
        ReactActivityBaseDelegate(this, getReactComponentName(), getLaunchOptions())
    }

    /**
     * One listener instance is kept so that onDestroy removes the same object it added.
     */
    private val contextListener = ReactInstanceManager.ReactInstanceEventListener { onReactContextInitialized(it) }

    abstract fun getReactComponentName(): String

    open fun getLaunchOptionsProvider(): () -> Bundle = { Bundle() }

    /**
     * Returns the provider, not a Bundle, so the options are built only when it is invoked.
     */
    open fun getLaunchOptions(): () -> Bundle = getLaunchOptionsProvider()

    protected open fun onReactContextInitialized(context: ReactContext) {
        attachReactContext(context)
    }

    protected open fun attachReactContext(reactContext: ReactContext) {
    }

    /** False hides the action bar of the screen's theme. */
    open fun shouldShowToolbar() = true

    /** Called once when the screen is destroyed while finishing. */
    open fun onScreenClosed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!shouldShowToolbar()) supportActionBar?.hide()
        // Registering before the delegate's onCreate puts the listener in place for any context
        // produced during the delegate's start-up.
        reactDelegate.reactInstanceManager.addReactInstanceEventListener(contextListener)
        reactDelegate.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        reactDelegate.onResume()
    }

    override fun onPause() {
        // The delegate pauses before the activity's own onPause, the reverse of the order in
        // onResume.
        reactDelegate.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is only being recreated, for example on a
        // configuration change, so onScreenClosed runs only when the screen is leaving for good.
        if (isFinishing) onScreenClosed()
        super.onDestroy()
        reactDelegate.reactInstanceManager.removeReactInstanceEventListener(contextListener)
        reactDelegate.onDestroy()
    }

    override fun onBackPressed() {
        // React gets back first; the activity's default back runs only when the delegate reports
        // false.
        if (!reactDelegate.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun invokeDefaultOnBackPressed() {
        // Called by React when it does not consume back. It calls super directly so the event does
        // not loop back through the delegate.
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super is not called, so results reach only the delegate.
        reactDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The activity's own key handling runs only when the delegate returns false.
        return reactDelegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        if (!reactDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent)
        }
    }

    override fun getRootView(): View? = reactDelegate.rootView
}
