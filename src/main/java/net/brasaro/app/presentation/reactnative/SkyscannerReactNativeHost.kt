/*
 * Supplies React Native with the core package, map and linear-gradient packages, and an injected
 * app package, with developer support turned off.
 */
package net.brasaro.app.presentation.reactnative

import android.app.Application
import com.BV.LinearGradient.LinearGradientPackage
import com.airbnb.android.react.maps.MapsPackage
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import net.brasaro.app.presentation.reactnative.reactpackage.SkyscannerReactPackage

class SkyscannerReactNativeHost(application: Application, private val skyscannerReactPackage: SkyscannerReactPackage) : ReactNativeHost(application) {
    /**
     * A new list is built on every call, but the same injected package instance appears in each
     * list.
     */
    protected override fun getPackages(): List<ReactPackage> {
        return listOf(
                MainReactPackage(),
                MapsPackage(),
                LinearGradientPackage(),
                skyscannerReactPackage
        )
    }

    // Whether to use the dev/debug mode of ReactNative
    override fun getUseDeveloperSupport(): Boolean {
        // Fixed at false, whatever the build type.
        return false
    }
}
