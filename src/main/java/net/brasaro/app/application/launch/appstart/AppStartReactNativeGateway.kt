/*
 * Launch step that starts building the React Native context in the background and, once that
 * context is initialized, stores it in the shared ReactContextGateway.
 */
package net.brasaro.app.application.launch.appstart

import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.ReactContext
import dagger.Lazy
import net.brasaro.app.domain.reactnative.ReactContextGateway

class AppStartReactNativeGateway(private val reactNativeHostLazy: Lazy<ReactNativeHost>,
                                 private val reactContextGateway: ReactContextGateway) : AppStartGateway {

    override fun execute() {
        // The host is resolved through the Lazy only here, so it is not created until this step
        // runs.
        val reactNativeHost = reactNativeHostLazy.get()
        val reactInstanceManager = reactNativeHost.reactInstanceManager
        // The listener is registered before creation is started so the initialized context cannot
        // be missed.
        reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceManager.ReactInstanceEventListener {
            override fun onReactContextInitialized(context: ReactContext) {
                reactContextGateway.context = context
            }
        })
        // Skips creation if it has already started, so no second context is built.
        if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
            reactInstanceManager.createReactContextInBackground()
        }
    }
}
