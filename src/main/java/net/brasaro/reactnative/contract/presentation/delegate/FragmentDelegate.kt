/*
 * Contract for a delegate that attaches, shows, removes and detaches a fragment hosting a named
 * React Native component, and that routes runtime permission requests, a pending flag and their
 * results.
 */
package net.brasaro.reactnative.contract.presentation.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.react.modules.core.PermissionListener
import net.brasaro.reactnative.contract.presentation.ReactNativeViewHost

interface FragmentDelegate {
    fun attachFragment(fragment: Fragment)

    fun isAttached(): Boolean

    fun showFragment(fragment: Fragment, viewHost: ReactNativeViewHost, componentName: String, launchOptions: Bundle)

    fun removeFragment(fragment: Fragment)

    fun detachFragment(fragment: Fragment)

    fun onDestroy()

    fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener)
    fun hasPermission(permission: Int): Boolean

    fun setPermissionPending(pending: Boolean)
    /**
     * The signature matches the Android permission-result callback, so an activity or fragment can
     * forward its result straight here.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    fun release()
}
