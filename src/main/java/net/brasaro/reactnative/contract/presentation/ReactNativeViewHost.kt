package net.brasaro.reactnative.contract.presentation

import android.os.Bundle
import com.facebook.react.ReactInstanceManager

/**
 * A view that can start and unmount a React Native application
 */
interface ReactNativeViewHost {

    val moduleName: String

    val moduleUUID: String

    fun unmountReactApplication()

    /**
     * initialProps become the starting props of the application named appName.
     */
    fun startReactApplication(reactInstanceManager: ReactInstanceManager, appName: String, initialProps: Bundle)
}
