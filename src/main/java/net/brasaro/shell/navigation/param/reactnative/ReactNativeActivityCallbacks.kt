/*
 * Hooks for activity result, creation and destruction, each given the Activity involved so an
 * implementation can track it or finish it.
 */
package net.brasaro.shell.navigation.param.reactnative

import android.app.Activity
import android.content.Intent

interface ReactNativeActivityCallbacks {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity)
    fun onActivityCreated(activity: Activity)
    fun onActivityDestroyed(activity: Activity)
}
