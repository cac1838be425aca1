/*
 * Connects a React Native screen shown in a fragment to its activity and to a React instance
 * manager that is fetched lazily from the host. showFragment starts a root view and records it for
 * its fragment. attachFragment and removeFragment send background or foreground visibility events
 * for that view and then pause or resume the host. detachFragment unmounts one view, and onDestroy
 * unmounts all of them and destroys the host. The class also forwards permission checks and
 * requests to the activity and handles dev-mode key shortcuts and the overlay permission.
 */
package net.brasaro.reactnativecore.fragment

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.react.devsupport.DoubleTapReloadRecognizer
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import net.brasaro.backpack.toast.BpkToasts
import net.brasaro.reactnative.contract.BaseReactNativeHost
import net.brasaro.reactnative.contract.event.EventBridge
import net.brasaro.reactnative.contract.event.EventModuleProvider
import net.brasaro.reactnative.contract.presentation.ReactNativeViewHost
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegate
import net.brasaro.reactnativecore.host.ComponentVisibilitySender

class FragmentReactDelegate constructor(
    fragmentActivity: FragmentActivity,
    private val eventModuleProvider: EventModuleProvider,
    private val lifecycleEventSender: ComponentVisibilitySender,
    private val skyscannerReactNativeHostLazy: dagger.Lazy<BaseReactNativeHost>
) : PermissionAwareActivity,
    DefaultHardwareBackBtnHandler,
    FragmentDelegate {

    /**
     * Held weakly so the delegate does not keep the activity alive; once the activity is collected
     * the getter below returns null, and most methods check for that and skip their work.
     */
    private val activityReference = WeakReference<FragmentActivity>(fragmentActivity)
    /**
     * Weak keys let an entry disappear once its fragment is collected; a view is added only after
     * showFragment has started it, so visibility events and unmounting reach only started views.
     */
    private val fragmentRootViews: MutableMap<Fragment, ReactNativeViewHost> = WeakHashMap()
    /**
     * Remembers the previous R press between calls, so the same instance has to be reused for
     * double-tap detection to work.
     */
    private val doubleTapReloadRecognizer = DoubleTapReloadRecognizer()
    /**
     * Only one pending listener is held; each requestPermissions call replaces it.
     */
    private var permissionListener: PermissionListener? = null

    companion object {
        private const val OVERLAY_PERMISSION_REQUEST_CODE = 1111 // Arbitrary int constant
    }

    private val activity: FragmentActivity?
        private get() = activityReference.get()

    private val eventModule: EventBridge?
        get() = eventModuleProvider.eventModule

    override fun setPermissionPending(hidden: Boolean) {
        eventModule?.sendNativeEvent(
            "onHiddenChanged",
            mapOf("hidden" to hidden)
        )
    }

    private fun getReactNativeHost(): BaseReactNativeHost {
        return skyscannerReactNativeHostLazy.get()
    }

    /**
     * Sends the background event before pausing, and pauses only when a React instance already
     * exists.
     */
    override fun attachFragment(fragment: Fragment) {
        fragmentRootViews[fragment]?.let {
            lifecycleEventSender.notifyBackground(it)
        }

        if (getReactNativeHost().hasInstance() && activity != null) {
            getReactNativeHost().reactInstanceManager.onHostPause(activity)
        }
    }

    /**
     * Hands the back press to the React instance manager so JS can handle it; React Native falls
     * back to invokeDefaultOnBackPressed through the handler registered in removeFragment.
     */
    override fun release() {
        getReactNativeHost().reactInstanceManager?.onBackPressed()
    }

    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        // Returns -1, Android's PERMISSION_DENIED value, when the activity is gone.
        return if (activity != null) activity!!.checkPermission(permission, pid, uid) else -1
    }

    @TargetApi(23)
    override fun checkSelfPermission(permission: String): Int {
        return if (activity != null) activity!!.checkSelfPermission(permission) else -1
    }

    override fun shouldShowRequestPermissionRationale(permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)

    /**
     * True only on API 23 or later when developer support is on and the app may not draw overlays,
     * so a build without developer support returns false even without that permission.
     */
    @TargetApi(23)
    override fun isAttached(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getReactNativeHost().useDeveloperSupport && !Settings.canDrawOverlays(activity)
        } else {
            false
        }
    }

    override fun detachFragment(fragment: Fragment) {
        val view = fragmentRootViews[fragment]
        if (view != null) {
            view.unmountReactApplication()
            fragmentRootViews.remove(fragment)
        }

    }

    override fun showFragment(
        fragment: Fragment,
        reactRootView: ReactNativeViewHost,
        mainComponentName: String,
        initialProperties: Bundle
    ) {
        if (activity != null) {
            // Dev mode needs the overlay permission before the React Native app can start
            if (isAttached()) {
                val serviceIntent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity!!.packageName))
                BpkToasts.makeToastFromText(
                    activity!!,
                    "Overlay permissions need to be granted in order for react native apps to run in dev mode.",
                    Toast.LENGTH_LONG
                ).show()
                // On this path the view is neither recorded nor started, so nothing runs until
                // showFragment is called again.
                fragment.startActivityForResult(serviceIntent, OVERLAY_PERMISSION_REQUEST_CODE)
            } else {
                fragmentRootViews[fragment] = reactRootView
                reactRootView.startReactApplication(getReactNativeHost().reactInstanceManager, mainComponentName, initialProperties)
            }
        }
    }

    /**
     * Returns true when MENU or a double-tapped R was handled; without developer support or
     * without an instance, every key returns false.
     */
    override fun hasPermission(keyCode: Int): Boolean {
        // Shows the developer menu when pressing the MENU key, reloads JS on a double tap of R
        if (getReactNativeHost().useDeveloperSupport &&
            getReactNativeHost().hasInstance()
        ) {
            var shouldReturn = false
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                getReactNativeHost().reactInstanceManager.showDevOptionsDialog()
                shouldReturn = true
            }
            // The focused view is passed so the recognizer can ignore R typed into a text field.
            if (activity != null && doubleTapReloadRecognizer.didDoubleTapR(keyCode, activity!!.currentFocus)
            ) {
                getReactNativeHost().reactInstanceManager!!.devSupportManager!!.handleReloadJS()
                shouldReturn = true
            }
            if (shouldReturn) {
                return true
            }
        }
        return false
    }

    /**
     * Sends the foreground event before resuming, and passes this as the back-button handler so
     * invokeDefaultOnBackPressed can be reached.
     */
    override fun removeFragment(fragment: Fragment) {
        fragmentRootViews[fragment]?.let {
            lifecycleEventSender.notifyForeground(it)
        }

        if (getReactNativeHost().hasInstance() && activity != null) {
            getReactNativeHost().reactInstanceManager.onHostResume(activity!!, this)
        }
    }

    override fun invokeDefaultOnBackPressed() {
        if (activity != null) {
            val dispatcher = activity!!.onBackPressedDispatcher
            dispatcher?.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Clean up existing root views
        for ((_, value) in fragmentRootViews) {
            value.unmountReactApplication()
        }

        if (getReactNativeHost().hasInstance() && activity != null) {
            getReactNativeHost().reactInstanceManager.onHostDestroy(activity)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val listener = permissionListener
        // The listener is cleared only when it reports the result as handled; otherwise it stays
        // for later results.
        if (listener != null && listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null
        }
    }

    @TargetApi(23)
    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener) {
        // The listener is stored even when the activity is gone, in which case no request is made.
        permissionListener = listener
        if (activity != null) {
            activity!!.requestPermissions(permissions, requestCode)
        }
    }
}
