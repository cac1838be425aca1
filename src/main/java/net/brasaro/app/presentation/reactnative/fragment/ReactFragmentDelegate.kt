/*
 * Lets fragments embed React Native root views that share the application's ReactNativeHost, while
 * the host activity reports its resume, pause, destroy, back, key and permission-result events
 * here. Each fragment's root view is recorded when its React application starts and is unmounted
 * when the fragment's view or the activity is destroyed. It also serves React Native as a
 * PermissionAwareActivity: it keeps one pending PermissionListener and passes the request to the
 * activity. Calls that check for the activity do nothing or report PERMISSION_DENIED when it is
 * null.
 */
package net.brasaro.app.presentation.reactnative.fragment

import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import android.view.KeyEvent
import android.widget.Toast
import com.facebook.react.ReactNativeHost
import com.facebook.react.devsupport.DoubleTapReloadRecognizer
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.facebook.react.ReactApplication
import net.brasaro.app.presentation.reactnative.GoReactRootView
import net.brasaro.util.kotlin.weak
import java.util.WeakHashMap

/**
 * Delegate that hosts React Native root views for fragments and forwards the activity's lifecycle,
 * key and permission events to React Native.
 */
class ReactFragmentDelegate(fragmentActivity: FragmentActivity) : PermissionAwareActivity {

    private  val activity: FragmentActivity? by weak(fragmentActivity)

    /**
     * Must be one instance across key events, since detecting a double tap of R depends on state
     * carried between calls.
     */
    private val doubleTapReloadRecognizer = DoubleTapReloadRecognizer()
    /**
     * Only one listener is held, so a new request replaces one still awaiting its result.
     */
    private var permissionListener: PermissionListener? = null

    /**
     * Looked up on every access. It is null when the activity is gone or its application is not a
     * ReactApplication.
     */
    private val reactNativeHost: ReactNativeHost?
        get() = (activity?.application as? ReactApplication)?.reactNativeHost

    /**
     * Entries are added in startReactApplication and removed in onDestroyView.
     */
    private var rootViews: MutableMap<ReactNativeFragment, GoReactRootView> = WeakHashMap()

    fun onActivityResume() {
        reactNativeHost?.let {
            if (it.hasInstance() && activity != null) {
                // The cast throws if the host activity does not implement
                // DefaultHardwareBackBtnHandler. React Native uses that handler to call
                // invokeDefaultOnBackPressed.
                it.reactInstanceManager.onHostResume(activity, activity as DefaultHardwareBackBtnHandler)
            }
        }
    }

    fun onActivityPause() {
        reactNativeHost?.let {
            // The hasInstance guard keeps pausing from creating a React instance through the
            // reactInstanceManager getter.
            if (it.hasInstance()) {
                it.reactInstanceManager.onHostPause(activity)
            }
        }
    }

    fun onDestroyView(fragment: ReactNativeFragment) {
        // Does nothing for fragments that never started, such as those sent to the
        // overlay-permission screen.
        rootViews[fragment]?.let {
            it.unmountReactApplication()
            rootViews.remove(fragment)
        }
    }

    fun onActivityDestroy() {
        reactNativeHost?.let {
            // Views are unmounted but left in the map.
            rootViews.forEach {reactRootView ->
                reactRootView.value.unmountReactApplication()
            }

            if (it.hasInstance() && activity != null) {
                it.reactInstanceManager.onHostDestroy(activity)
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val permissionListener = this.permissionListener
        // The listener is cleared only when it reports the result as handled; otherwise it stays
        // for a later result.
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            this.permissionListener = null
        }
    }

    /** Hands back to React Native, which calls the host's invokeDefaultOnBackPressed if JS does not take it. */
    fun onBackPressed() {
        reactNativeHost?.takeIf { it.hasInstance() }?.reactInstanceManager?.onBackPressed()
    }

    fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        var handled = false
        reactNativeHost?.let {rnHost ->
            if (rnHost.useDeveloperSupport && rnHost.hasInstance()) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    rnHost.reactInstanceManager.showDevOptionsDialog()
                    handled = true
                }

                // A single event can trigger both the menu and the reload checks.
                if (activity != null && doubleTapReloadRecognizer.didDoubleTapR(keyCode, activity!!.currentFocus)) {
                    rnHost.reactInstanceManager.devSupportManager.handleReloadJS()
                    handled = true
                }
            }
        }

        return handled
    }

    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        return activity?.checkPermission(permission, pid, uid) ?: PackageManager.PERMISSION_DENIED
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun checkSelfPermission(permission: String): Int {
        return activity?.checkSelfPermission(permission) ?: PackageManager.PERMISSION_DENIED
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun requestPermissions(permissions: Array<String>, requestCode: Int, permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
        // The listener is stored first so it is in place when the result arrives. If the activity
        // is gone, it stays pending with no request made.
        activity?.requestPermissions(permissions, requestCode)
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        // The activity is asserted non-null, so this throws once it is gone.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)
    }

    fun startReactApplication(fragment: ReactNativeFragment,
                              reactRootView: GoReactRootView,
                              mainComponentName: String,
                              initialProperties: Bundle?) {

        activity?.let {
            // In dev mode on M+ without overlay permission, the user is sent to settings with
            // request code 1111. Neither the root view nor the app starts, so the caller must
            // start again later.
            if (needsOverlayPermission()) {
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + it.packageName))
                val message = "Overlay permissions need to be granted in order for react native apps to run in dev mode."
                Toast.makeText(it, message, Toast.LENGTH_LONG).show()
                fragment.startActivityForResult(intent, 1111)
            } else {
                // Recorded before starting so that both destroy paths can unmount it.
                rootViews[fragment] = reactRootView

                reactNativeHost?.let {
                    reactRootView.startReactApplication(it.reactInstanceManager, mainComponentName, initialProperties)
                 }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun needsOverlayPermission(): Boolean {
        // The Elvis operator binds tighter than &&. For example, with SDK 23, developer support on
        // and no overlay grant, this is true. With developer support off or no host it is false,
        // and canDrawOverlays is never called.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && reactNativeHost?.useDeveloperSupport ?: false && !Settings.canDrawOverlays(activity)
    }

    /**
     * No per-fragment work is done here; the React host's resume and pause follow the activity
     * through onActivityResume and onActivityPause.
     */
    fun onResume(fragment: ReactNativeFragment) {

    }

    fun onPause(fragment: ReactNativeFragment) {

    }
}
