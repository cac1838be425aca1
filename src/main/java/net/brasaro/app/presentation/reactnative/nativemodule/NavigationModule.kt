/*
 * Lets React Native screens drive native navigation under the name NavigationBridge. JavaScript
 * calls push, popToPage and pop, and each acts on the activity held in currentActivityReference.
 * onHostResume sets that activity and onHostPause clears it, so push and pop do nothing while the
 * host is paused. Inside a GlobalNavHost, pages are fragments and tabs in the GlobalNavigator, and
 * they are popped or switched there. Outside it, popToPage uses ActivityStackManager's class names
 * to work out how many activities to close and hands that count back through setResult before
 * finishing. Screens the NavigationResolver can handle skip the ShellConfig page and modal
 * openers.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

import java.lang.ref.WeakReference
import java.util.Stack

import net.brasaro.reactnative.contract.ReactNativeMaps
import net.brasaro.reactnative.contract.presentation.page.ReactNativePage
import net.brasaro.shell.navigationhelper.ShellConfig
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavHost
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavigator
import net.brasaro.shell.navigation.param.reactnative.ActivityStackManager
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam

class NavigationModule(
    reactContext: ReactApplicationContext,
    private val shellNavigationHelper: ShellConfig,
    private val navigationResolver: NavigationResolver,
    private val navigationStackContainer: GlobalNavigator,
    private val activityStackManager: ActivityStackManager
) : ReactContextBaseJavaModule(reactContext),
    LifecycleEventListener {

    /**
     * Held weakly so the module does not keep a paused or destroyed activity alive. It is empty
     * until the first onHostResume.
     */
    private var currentActivityReference: WeakReference<Activity> = WeakReference(null)

    companion object {
        const val MODULE_NAME = "NavigationBridge"
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    /**
     * These strings are the values push compares navigationMode against, so JavaScript can send
     * them back unchanged.
     */
    override fun getConstants(): Map<String, Any> =
        mapOf(
            "navigateToPage" to "SkyPageNavigationEvent.navigateToPage",
            "showModalPage" to "SkyPageNavigationEvent.showModalPage"
        )

    /**
     * Registering here is what makes the onHost callbacks fire. onCatalystInstanceDestroy removes
     * the same listener.
     */
    override fun initialize() {
        super.initialize()
        reactApplicationContext.addLifecycleEventListener(this)
    }

    override fun onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy()
        reactApplicationContext.removeLifecycleEventListener(this)
    }

    /**
     * The old reference is cleared before being replaced, and currentActivity here is the activity
     * now resuming.
     */
    override fun onHostResume() {
        currentActivityReference.clear()
        currentActivityReference = WeakReference(currentActivity)
    }

    /**
     * After this, get() returns null until the next resume.
     */
    override fun onHostPause() {
        currentActivityReference.clear()
    }

    override fun onHostDestroy() {
    }

    @ReactMethod
    fun push(screenName: String, parameters: ReadableMap?, options: ReadableMap?) {
        // With no resumed activity the whole call is skipped, including resolver-handled screens.
        currentActivityReference.get()?.let {
            // Screens known to the resolver are opened by it directly
            if (navigationResolver.canHandle(screenName)) {
                navigationResolver.handle(it, screenName, parameters)
            } else {
                val navigationParam = ReactNativeNavigationParam(
                    screenName,
                    Arguments.toBundle(parameters) ?: Bundle()
                )

                // Get navigation options
                val navigationMode = options?.let { map -> ReactNativeMaps.getStringOrNull(map, "navigationMode") }

                // A mode other than the two constants, such as "replace", opens nothing.
                when (navigationMode) {
                    // Without a navigation mode the page is pushed
                    null, "SkyPageNavigationEvent.navigateToPage" -> navigateToPage(it, navigationParam)
                    "SkyPageNavigationEvent.showModalPage" -> showModal(it, navigationParam)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Pops the GlobalNavigator's fragment stack so that the first fragment matching pageName ends
     * on top. For a stack of 5 with the match at index 1, 5 - 1 - 1 = 3 fragments are popped, and
     * a match already on top pops none. The count uses the stack read before the post, while the
     * pop itself runs on the UI thread.
     */
    private fun popToFragment(pageName: String) {
        val activity = currentActivityReference.get()
        navigationStackContainer.getStack()?.getFragmentStack()?.let { stack ->
            val (found, index) = findPageInFragmentStack(stack, pageName)
            if (found && activity != null) {
                activity.runOnUiThread {
                    val noOfScreensToPop = stack.size - index - 1

                    if (noOfScreensToPop > 0) {
                        navigationStackContainer.getStack()?.popBack(noOfScreensToPop)
                    }
                }
            }
        }
    }

    @ReactMethod
    fun popToPage(pageName: String, options: ReadableMap?) {
        // In a GlobalNavHost the pop happens in place, and the tab switch and page push that
        // follow run whether or not pageName was found.
        if (currentActivityReference.get() is GlobalNavHost) {
            popToFragment(pageName)
            // Switch tab if requested
            switchTab(options)
            // Then open the page requested for that tab
            navigateToPageAfterTabSwitching(options?.let { ReactNativeMaps.getMapOrNull(it, "pageOptions") })
        } else {
            // Find index in stack for popping
            var indexToPopUpTo = activityStackManager.getActivityClassNames().reversed().indexOfFirst { it == pageName }

            val fragmentsList = navigationStackContainer.getStack()?.getFragmentStack()
            // Pages in the fragment stack are reached by popping back to the global nav activity
            if (fragmentsList != null && fragmentsList.isNotEmpty() && findPageInFragmentStack(fragmentsList, pageName).first) {
                // Like the first search, this index counts from the end of getActivityClassNames()
                // because the list is reversed. It is -1 when GlobalNavActivity is absent.
                indexToPopUpTo = findIndexOfGlobalNavActivityInStack()
            }

            // Switching tabs take precedence
            if (switchTab(options)) {
                navigateToPageAfterTabSwitching(options?.let { ReactNativeMaps.getMapOrNull(it, "pageOptions") })
                // A tab switch replaces any target found above with the global nav activity's
                // index.
                indexToPopUpTo = findIndexOfGlobalNavActivityInStack()
            }

            // -1 means no target was found and 0 that the target is the current activity; both
            // leave the current activity open.
            if (indexToPopUpTo > 0) {
                val intent = Intent().apply {
                    // The extra is one less than the index. An index of 3 sends 2.
                    putExtra("noOfScreensToPop", indexToPopUpTo - 1)
                }
                // setResult comes before finish so the code and extra reach the activity that
                // receives this one's result.
                currentActivityReference.get()?.setResult(1999, intent)
                currentActivityReference.get()?.finish()
            }
        }
    }

    @ReactMethod
    fun pop() {
        // A GlobalNavHost handles back itself on the UI thread, which may pop a fragment instead
        // of closing the activity. Any other activity is finished directly, and a null reference
        // matches neither branch.
        val activity = currentActivityReference.get()

        when (activity) {
            is GlobalNavHost -> activity.runOnUiThread { activity.onBackPressed() }
            is Activity -> activity.finish()
        }
    }

    /**
     * Re-enters push with the nested name, params and options taken from pageOptions. A missing
     * pageOptions or an absent or empty name skips the push.
     */
    private fun navigateToPageAfterTabSwitching(pageOptions: ReadableMap?) {
        val name = pageOptions?.let { ReactNativeMaps.getStringOrNull(it, "name") }
        if (pageOptions != null && !name.isNullOrEmpty()) {
            val options = ReactNativeMaps.getMapOrNull(pageOptions, "options")
            val parameters = ReactNativeMaps.getMapOrNull(pageOptions, "params")
            push(name, parameters, options)
        }
    }

    /**
     * Returns true whenever selectTab names a tab that resolves to an index other than -1. It does
     * so even when no activity is resumed and the selection is therefore not posted.
     */
    private fun switchTab(options: ReadableMap?): Boolean {
        val tabString = options?.let { ReactNativeMaps.getStringOrNull(it, "selectTab") }
        val tabIndex = getTabIndexForTabName(tabString)
        if (!tabString.isNullOrEmpty() && tabIndex != -1) {
            val activity = currentActivityReference.get()
            activity?.runOnUiThread {
                navigationStackContainer.getStack()?.selectTab(tabIndex, false)
            }
            return true
        }
        return false
    }

    // Maps a tab name to its index through the router's tab identifiers
    private fun getTabIndexForTabName(tabName: String?): Int {
        // Null, unrecognised names and a missing router all end as -1. Otherwise the result is
        // whatever the router's tabIndex returns for the fixed argument.
        val tabIndex = when {
            tabName == null -> -1
            tabName == "explore" -> {
                navigationStackContainer.getRouter()?.tabIndex(1)
            }
            tabName == "search" -> {
                navigationStackContainer.getRouter()?.tabIndex(0)
            }
            tabName == "trips" -> {
                navigationStackContainer.getRouter()?.tabIndex(4)
            }
            tabName == "storybook" -> {
                navigationStackContainer.getRouter()?.tabIndex(3)
            }
            tabName == "profile" -> {
                navigationStackContainer.getRouter()?.tabIndex(2)
            }
            else -> -1
        }
        return tabIndex ?: -1
    }

    /**
     * Matches on the fully qualified class name and returns a position counted from the end of the
     * reversed list, or -1.
     */
    private fun findIndexOfGlobalNavActivityInStack(): Int {
        return activityStackManager.getActivityClassNames().reversed().indexOfFirst {
            it == "net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity"
        }
    }

    /**
     * Walks the stack from its first element and stops at the first match, with index as the
     * match's position: a match as the third element gives (true, 2). With no match it returns
     * (false, size - 1), or (false, -1) for an empty stack. A fragment matches by
     * ReactNativePage.pageName() or by its class name.
     */
    private fun findPageInFragmentStack(fragmentStack: Stack<Fragment>, pageName: String): Pair<Boolean, Int> {
        var found = false
        var index = -1
        val fragmentsIterator = fragmentStack.listIterator()

        while (fragmentsIterator.hasNext() && !found) {
            index++
            val fragment = fragmentsIterator.next()
            if ((fragment is ReactNativePage && fragment.pageName() == pageName) ||
                fragment::class.java.name == pageName
            ) {
                found = true
            }
        }
        return Pair(found, index)
    }

    /**
     * push picks between this and showModal from navigationMode, and both hand the resumed
     * activity to ShellConfig.
     */
    private fun navigateToPage(currentActivity: Activity, reactNativeNavigationParam: ReactNativeNavigationParam) {
        shellNavigationHelper.openPage(currentActivity, reactNativeNavigationParam)
    }

    private fun showModal(currentActivity: Activity, reactNativeNavigationParam: ReactNativeNavigationParam) {
        shellNavigationHelper.openModal(currentActivity, reactNativeNavigationParam)
    }
}
