/*
 * Mirrors activity creation and destruction into a shared ActivityStack and chains activity
 * finishes so that several screens close at once. Both tracking hooks key a screen by the same
 * resolved name, so one screen's creation and destruction touch the same entry.
 */
package net.brasaro.shell.navigation.param.reactnative

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

private const val POP_REQUESTING_CODE = 1999

class ReactNativeActivityTracker(private val activityStackManager: ActivityStack): ReactNativeActivityCallbacks {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity) {
        // Each finished screen passes the remaining pop count on to the one below it.
        if(requestCode == POP_REQUESTING_CODE && resultCode == POP_REQUESTING_CODE) {
            // A missing extra counts as 0. With a count of 2, this screen finishes and passes 1,
            // the screen below finishes and passes 0, and the next one stays open.
            val popStack = data?.extras?.getInt("noOfScreensToPop") ?: 0

            if(popStack > 0) {
                val resultData = Intent().apply {
                    putExtra("noOfScreensToPop", popStack - 1)
                }
                activity.setResult(POP_REQUESTING_CODE, resultData)
                activity.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity) {
        val activityName = resolveActivityName(activity)

        // A name that is already present is not pushed again, so the list holds each name at most
        // once.
        if(!activityStackManager.contains(activityName)) {
            activityStackManager.push(activityName)
        }

    }

    override fun onActivityDestroyed(activity: Activity) {
        val nameToCompare = resolveActivityName(activity)

        val stack = activityStackManager.getStack()

        val lastActivityName = stack.lastOrNull();

        // Only the newest entry is popped; destroying a screen lower in the list leaves the list
        // unchanged.
        if(stack.isNotEmpty() && lastActivityName == nameToCompare) {
            activityStackManager.pop()
        }
    }

    /**
     * Prefers mainComponentName from a ReactNativeNavigationParam in the navigationParam extra,
     * and otherwise uses the activity's class name.
     */
    private fun resolveActivityName(activity: Activity) = ((activity.intent?.extras?.getParcelable<Parcelable>("navigationParam")) as? ReactNativeNavigationParam)?.mainComponentName ?: activity.localClassName
}
