/*
 * Tracks open screens by name in a shared ActivityStack, and closes several activities at once by
 * chaining results back through them. A screen's name is its React Native main component when its
 * intent carries a ReactNativeNavigationParam under "navigationParam"; otherwise it is the
 * activity class name. pushActivity adds a name only when it is absent. popActivity removes the
 * top entry only when that entry matches.
 */
package net.brasaro.shell.navigation.param.reactnative

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

private const val REQUEST_CODE = 1999
private const val RESULT_CODE = 1999
private const val NUM_OF_SCREENS = "noOfScreensToPop"

class ActivityStackLifecycleHelper(private val activityStackManager: ActivityStack) {

    // Finishes this activity and passes the remaining pop count on to the previous one.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            val noOfScreensToPop = data?.extras?.getInt(NUM_OF_SCREENS) ?: 0
            // Example: a result carrying 3 finishes this activity and sends 2 to the activity
            // below it. The chain stops once a screen receives 0. A missing extra also counts as
            // 0, so nothing is finished.
            if (noOfScreensToPop > 0) {
                val intent = Intent()
                intent.putExtra(NUM_OF_SCREENS, noOfScreensToPop - 1)
                activity.setResult(RESULT_CODE, intent)
                activity.finish()
            }
        }
    }

    fun pushActivity(activity: Activity) {
        val activityName = resolveActivityName(activity)

        if (!activityStackManager.contains(activityName)) {
            activityStackManager.push(activityName)
        }
    }

    fun popActivity(activity: Activity) {
        val activityName = resolveActivityName(activity)

        val existingStack = activityStackManager.getStack()
        // Only the top entry may be removed, so a screen that closes out of order leaves the other
        // screens' entries in place.
        if (existingStack.isNotEmpty() && existingStack.last() == activityName) {
            activityStackManager.pop()
        }
    }

    private fun resolveActivityName(activity: Activity): String {
        val intent = activity.intent
        val extras = intent?.extras
        val navigationParam = extras?.getParcelable<Parcelable>("navigationParam")
        return (navigationParam as? ReactNativeNavigationParam)?.mainComponentName
            ?: activity.javaClass.name
    }
}
