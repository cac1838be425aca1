/*
 * Configures the React Native host for the app. Developer support is switched off, and the package
 * list is a fixed set of community and design-system packages followed by the injected app
 * packages, such as the native-module package set.
 */
package net.brasaro.reactnativecore

import android.app.Application
import com.BV.LinearGradient.LinearGradientPackage
import com.airbnb.android.react.maps.MapsPackage
import com.brentvatne.react.ReactVideoPackage
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.dylanvann.fastimage.FastImageViewPackage
import com.reactcommunity.rndatetimepicker.RNDateTimePickerPackage
import com.reactnativecommunity.netinfo.NetInfoPackage
import com.reactnativecommunity.webview.RNCWebViewPackage
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage
import com.swmansion.reanimated.ReanimatedPackage
import net.brasaro.backpack.reactnative.calendar.BackpackCalendarPackage
import net.brasaro.backpack.reactnative.dialog.BackpackDialogPackage
import net.brasaro.reactnative.contract.BaseReactNativeHost
import net.brasaro.reactnative.contract.BaseReactPackage

class SkyscannerReactPackage(
    application: Application,
    private val skyscannerTurboReactPackages: Set<BaseReactPackage>,
) : BaseReactNativeHost(application) {
    /**
     * Always returns false, whatever the build type; this host reads no build flag.
     */
    override fun getUseDeveloperSupport(): Boolean = false

    /**
     * Builds a new list on each call. MainReactPackage comes first and the twelve other fixed
     * packages keep their listed order. plus appends the injected set after them, in its own
     * iteration order. An empty set leaves exactly the thirteen fixed packages.
     */
    override fun getPackages(): List<ReactPackage> =
        listOf(
            MainReactPackage(),
            RNCWebViewPackage(),
            RNDateTimePickerPackage(),
            NetInfoPackage(),
            MapsPackage(),
            LinearGradientPackage(),
            FastImageViewPackage(),
            BackpackCalendarPackage(),
            BackpackDialogPackage(),
            RNGestureHandlerPackage(),
            ReanimatedPackage(),
            com.codemotionapps.reactnativedarkmode.DarkModePackage(),
            ReactVideoPackage()
        ).plus(skyscannerTurboReactPackages)
}
