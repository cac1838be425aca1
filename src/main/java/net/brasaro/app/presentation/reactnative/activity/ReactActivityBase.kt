/*
 * Hosts a React Native screen inside an activity by passing lifecycle, back, key, intent,
 * activity-result and permission events to a ReactActivityBaseDelegate. The delegate is built from
 * the subclass's mainComponentName and initialPropertiesFactory. For back, key-up and new-intent
 * events the delegate goes first, and the activity's default handling runs only when the delegate
 * does not take the event. The activity listens for React instance events between onCreate and
 * onPause and again after each resume. Whenever a React context is initialized, it tears down
 * modules tied to the previous context and then sets up the new one through two overridable hooks.
 * Dagger injects the activity through a component that depends on FlightsPlatformComponent.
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
import net.brasaro.go.core.dagger.ActivityComponent
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent

abstract class ReactActivityBase : GoActivityBase(), ReactInstanceManager.ReactInstanceEventListener, DefaultHardwareBackBtnHandler {

    /**
     * Lazy so the abstract and open properties are read on first use in onCreate. Reading them
     * while the base class is being constructed would see subclass overrides that are not yet
     * initialized.
     */
    protected val reactDelegate by lazy {
        ReactActivityBaseDelegate(this, this.mainComponentName, this.initialPropertiesFactory)
    }

    /**
     * The default yields an empty Bundle, and the delegate calls the factory each time it needs
     * launch options.
     */
    open val initialPropertiesFactory = { Bundle() }
    
    abstract val mainComponentName: String

    /**
     * The context that setupReactNativeModules last ran against, kept so its modules can be torn
     * down when a newer context arrives or the activity is destroyed.
     */
    private var currentReactContext: ReactContext? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the delegate's onCreate, which may start the React application, so a
        // context that initializes during that start is still reported.
        reactDelegate.reactInstanceManager.addReactInstanceEventListener(this)
        reactDelegate.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        reactDelegate.onResume()
        // Re-added on each resume because onPause removes the listener.
        reactDelegate.reactInstanceManager.addReactInstanceEventListener(this)
    }

    override fun onPause() {
        reactDelegate.reactInstanceManager.removeReactInstanceEventListener(this)
        reactDelegate.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        reactDelegate.reactInstanceManager.removeReactInstanceEventListener(this)
        super.onDestroy()
        // Teardown runs only if a context was ever initialized, and clearing the field keeps it
        // from running twice.
        currentReactContext?.let {
            tearDownReactNativeModules(it)
            currentReactContext = null
        }
        reactDelegate.onDestroy()
    }

    override fun onBackPressed() {
        if (!reactDelegate.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        reactDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return reactDelegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event)
    }

    /**
     * Called by React Native when JS does not consume back. It calls super directly, because
     * routing through onBackPressed would hand the event back to the delegate again.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        if (!reactDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        reactDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Null until the delegate creates its root view, or once the weakly held view is gone.
     */
    override fun getRootView(): View? {
        return reactDelegate.rootView
    }

    /**
     * Hook with no default work; it receives the context being replaced or the one still held at
     * destroy.
     */
    protected open fun tearDownReactNativeModules(reactContext: ReactContext) {
    }

    /**
     * Hook with no default work; it is called once for each newly initialized context.
     */
    protected open fun setupReactNativeModules(reactContext: ReactContext) {
    }

    override fun inject() {
        getViewScopedComponent<ReactActivityBaseComponent>().inject(this)
    }

    /**
     * The cast throws ClassCastException if the app component is not a FlightsPlatformComponent.
     * The unchecked cast to C holds when the caller asks for ReactActivityBaseComponent, as inject
     * does.
     */
    override fun <C, CApp : CoreComponent> createViewScopedComponent(appComponent: CApp): C {
        @Suppress("UNCHECKED_CAST")
        return DaggerReactActivityBase_ReactActivityBaseComponent
                .builder()
                .appComponent(appComponent as FlightsPlatformComponent)
                .build() as C
    }

    /**
     * For example, with context A live and context B arriving, this runs teardown(A) and then
     * setup(B), and B is remembered for the next switch or for onDestroy.
     */
    override fun onReactContextInitialized(reactContext: ReactContext) {
        currentReactContext?.let {
            // Tear down the modules of the previous React context
            tearDownReactNativeModules(it)
        }
        currentReactContext = reactContext
        setupReactNativeModules(reactContext)
    }

    @dagger.Component(dependencies = arrayOf(FlightsPlatformComponent::class))
    interface ReactActivityBaseComponent : ActivityComponent<ReactActivityBase> {
    }
}
