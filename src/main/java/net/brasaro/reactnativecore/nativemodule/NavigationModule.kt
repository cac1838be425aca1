package net.brasaro.reactnativecore.nativemodule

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
import net.brasaro.reactnative.contract.presentation.delegate.DeepLinkHandler
import net.brasaro.reactnative.contract.navigation.NavigationHandler
import net.brasaro.reactnative.contract.retrieveMap
import net.brasaro.reactnative.contract.retrieveString
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavView
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder
import net.brasaro.shell.navigation.param.reactnative.ActivityStack
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam

/**
 * Bridge module behind push, pop and popToPage. It only acts through the activity held in the weak
 * reference, which is set on resume and cleared on pause, so calls made while the host is paused
 * do nothing.
 */
class NavigationModule(
    reactContext: ReactApplicationContext,
    private val shellNavigationHelper: NavigationRouter,
    private val navigationResolver: NavigationHandler,
    private val navigationStackContainer: TabNavigationHolder,
    private val activityStackManager: ActivityStack
) : ReactContextBaseJavaModule(reactContext), LifecycleEventListener {

    private var currentActivityReference: WeakReference<Activity?>

    companion object {
        const val MODULE_NAME = "NavigationBridge"
    }

    /**
     * Counts from the top of the activity stack. For the stack [GlobalNavActivity, A, B] it
     * returns 2; it returns -1 when GlobalNavActivity is absent.
     */
    private fun findIndexOfGlobalNavActivityInStack(): Int {
        var index = 0
        for (activityName in activityStackManager.getStack().reversed()) {
            if (activityName == "net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity") {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * A page matches by DeepLinkHandler url or by fully qualified class name. The index is the
     * first match counted from the bottom. When nothing matches, the index is size - 1 (or -1 if
     * the stack is empty), so callers must check the flag first.
     */
    private fun findPageInFragmentStack(fragmentStack: Stack<Fragment>, pageName: String): Pair<Boolean, Int> {
        var index = -1
        var isPageInFragmentStack = false
        val iterator = fragmentStack.listIterator()
        while (iterator.hasNext() && !isPageInFragmentStack) {
            index++
            val fragment = iterator.next()
            if ((fragment is DeepLinkHandler && fragment.getUrl() == pageName) || fragment.javaClass.name == pageName) {
                isPageInFragmentStack = true
            }
        }
        return Pair(isPageInFragmentStack, index)
    }

    /**
     * Each tab name maps to a fixed tab id, and tabOrderProvider turns that id into the displayed
     * position. An unknown name, a null name or a missing provider gives -1.
     */
    private fun getTabIndexForTabName(tabName: String?): Int {
        return when (tabName) {
            "explore" -> navigationStackContainer.tabOrderProvider?.getTabIndex(1)
            "search" -> navigationStackContainer.tabOrderProvider?.getTabIndex(0)
            "profile" -> navigationStackContainer.tabOrderProvider?.getTabIndex(2)
            "trips" -> navigationStackContainer.tabOrderProvider?.getTabIndex(4)
            "storybook" -> navigationStackContainer.tabOrderProvider?.getTabIndex(3)
            else -> -1
        } ?: -1
    }

    private fun navigateToPage(currentActivity: Activity, reactNativeNavigationParam: ReactNativeNavigationParam) {
        shellNavigationHelper.navigateToReactNativeFlow(currentActivity, reactNativeNavigationParam)
    }

    private fun navigateToPageAfterTabSwitching(pageOptions: ReadableMap?) {
        pageOptions?.let {
            val screenName = pageOptions.retrieveString("name")
            if (!screenName.isNullOrEmpty()) {
                val options = pageOptions.retrieveMap("options")
                push(screenName, pageOptions.retrieveMap("params"), options)
            }
        }
    }

    private fun popToFragment(pageName: String) {
        val currentActivity = currentActivityReference.get()
        navigationStackContainer.tabHistoryTrackingFragmentNavigator?.getBackStack()?.let {
            val pair = findPageInFragmentStack(it, pageName)
            val isPageInFragmentStack = pair.first
            val index = pair.second
            if (isPageInFragmentStack && currentActivity != null) {
                currentActivity.runOnUiThread {
                    // Pops everything above the matched fragment, so a size of 5 and an index of 1
                    // pops 3. Size is read when the UI task runs, not when it is posted.
                    val numberOfScreensToPop = it.size - index - 1
                    if (numberOfScreensToPop > 0) {
                        navigationStackContainer.tabHistoryTrackingFragmentNavigator?.popToDepth(numberOfScreensToPop)
                    }
                }
            }
        }
    }

    private fun showModal(currentActivity: Activity, reactNativeNavigationParam: ReactNativeNavigationParam) {
        shellNavigationHelper.navigateToReactNative(currentActivity, reactNativeNavigationParam)
    }

    /**
     * Returns true once the name resolves, even if no activity is available to run the switch. The
     * switch itself is posted to the UI thread and runs after this returns.
     */
    private fun switchTab(options: ReadableMap?): Boolean {
        val tabName = options?.retrieveString("selectTab")
        val tabIndex = getTabIndexForTabName(tabName)
        if (tabName.isNullOrEmpty() || tabIndex == -1) {
            return false
        }
        val currentActivity = currentActivityReference.get()
        currentActivity?.runOnUiThread {
            navigationStackContainer.tabHistoryTrackingFragmentNavigator?.switchTab(tabIndex, false)
        }
        return true
    }

    /**
     * These values are the exact strings that push compares navigationMode against.
     */
    override fun getConstants(): Map<String, Any> {
        return mapOf(
            "navigateToPage" to "SkyPageNavigationEvent.navigateToPage",
            "showModalPage" to "SkyPageNavigationEvent.showModalPage"
        )
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    init {
        currentActivityReference = WeakReference(null)
    }

    override fun initialize() {
        super.initialize()
        // Registers for host resume and pause, which keep currentActivityReference up to date.
        reactApplicationContext.addLifecycleEventListener(this)
    }

    override fun onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy()
        // Unregisters so the destroyed instance stops receiving lifecycle callbacks.
        reactApplicationContext.removeLifecycleEventListener(this)
    }

    /**
     * popTo: Go back to a specific page
     * @param {pageName} :[isTabNavigator]
     * [true] : screen name to which you want to navigate back, {String}
     * [false] : activity name to which you want to navigate back, {String}
     * @param {options} : [optional]Object
     * @returns void
     * In case you want to switch the tab.
     * {
     *   selectTab: 'search', (explore, search, profile, trips, storybook)
     *   pageOptions:{
     *     params:{ },
     *     options:{ },
     *     name: 'SearchForm'   //i.e
     *   }
     * }
     * Note:
     * 'pageOptions' is an object which takes 'name', 'params' and 'options' as attributes.
     * 'name' is mandatory in case you are switching the tab and rest of the attributes are optional.
     */

    @ReactMethod
    fun popToPage(pageName: String, options: ReadableMap?) {
        // A null reference is not a GlobalNavView, so it also takes the activity branch.
        val isTabNavigator = currentActivityReference.get() is GlobalNavView
        if (!isTabNavigator) {
            var numberOfScreensToPop: Int
            val activityStack = activityStackManager.getStack().reversed()
            // Index in the reversed list is the distance from the top, or -1 when pageName is not
            // an activity in the stack.
            numberOfScreensToPop = activityStack.indexOf(pageName)
            // incase you want to populate a fragment on top other than main activity.
            navigationStackContainer.tabHistoryTrackingFragmentNavigator?.getBackStack()?.let {
                if (it.isNotEmpty()) {
                    val pair = findPageInFragmentStack(it, pageName)
                    val isPageInFragmentStack = pair.first
                    if (isPageInFragmentStack) {
                        // The page is a fragment hosted inside GlobalNavActivity, so the target
                        // becomes that activity.
                        numberOfScreensToPop = findIndexOfGlobalNavActivityInStack()
                    }
                }
            }
            // in case switching tabs if required.
            if (switchTab(options)) {
                val pageOptions = options?.retrieveMap("pageOptions")
                navigateToPageAfterTabSwitching(pageOptions)
                // A successful tab switch overrides any earlier target and always returns to
                // GlobalNavActivity.
                numberOfScreensToPop = findIndexOfGlobalNavActivityInStack()
            }
            if (numberOfScreensToPop > 0) {
                val intent = Intent()
                // finish() below already removes one screen, so the extra carries one fewer. For a
                // reversed stack [C, B, target], the index is 2 and the extra is 1.
                intent.putExtra("noOfScreensToPop", numberOfScreensToPop - 1)
                currentActivityReference.get()?.setResult(1999, intent)
                currentActivityReference.get()?.finish()
            }
        } else {
            // Inside the tab navigator the order is: pop the fragment stack, then switch tab, then
            // push the optional page.
            popToFragment(pageName) // incase you popping to any tab.
            switchTab(options)

            val pageOptions = options?.retrieveMap("pageOptions")
            navigateToPageAfterTabSwitching(pageOptions)
        }
    }

    /**
     * push: Navigate to a specific page
     * @param {screenName} : screen name to which you want to navigate, i.e SearchForm
     * @param {parameters} : [optional] Object. Data that needs to be passed to the next screen.
     * @param {options} : [optional]Object
     * @returns void
     * @example
     * push('SearchForm', parameters, {navigationMode: 'SkyPageNavigationEvent.showModalPage'})
     * Note:
     *
     * screenName -> is mandatory but rest of the parameters are optional.
     * 'navigationMode' in options selects between 'SkyPageNavigationEvent.navigateToPage' (default)
     * and 'SkyPageNavigationEvent.showModalPage'.
     */

    @ReactMethod
    fun push(screenName: String, parameters: ReadableMap?, options: ReadableMap?) {
        val currentActivity = currentActivityReference.get()

        // With no resumed activity, the push is dropped silently.
        currentActivity ?: return

        // Screens the resolver can handle bypass React Native navigation, and their options are
        // ignored.
        if (navigationResolver.canHandle(screenName)) {
            navigationResolver.navigate(currentActivity, screenName, parameters)
            return
        }

        // Null parameters become an empty Bundle.
        val bundle = Arguments.toBundle(parameters) ?: Bundle()
        val param = ReactNativeNavigationParam(screenName, bundle)

        val navigationMode = options?.retrieveString("navigationMode")

        // An unrecognised navigationMode does nothing; only an absent one falls back to
        // navigateToPage.
        navigationMode?.let {
            when (navigationMode) {
                "SkyPageNavigationEvent.showModalPage" -> {
                    showModal(currentActivity, param)
                }
                "SkyPageNavigationEvent.navigateToPage" -> {
                    navigateToPage(currentActivity, param)
                }
            }
        } ?: run { navigateToPage(currentActivity, param) }
    }

    /**
     * pop: Go back to the previous page
     * @returns void
     */

    @ReactMethod
    fun pop() {
        val currentActivity = currentActivityReference.get()
        // GlobalNavView handles back itself on the UI thread so its fragment stack pops first.
        // Other activities are finished directly.
        if (currentActivity is GlobalNavView) {
            currentActivity.runOnUiThread { currentActivity.onBackPressed() }
        } else if (currentActivity is Activity) {
            currentActivity.finish()
        }
    }

    override fun onHostResume() {
        // Clear any existing reference
        currentActivityReference.clear()
        // currentActivity is the module's getter for the host's current activity.
        currentActivityReference = WeakReference(currentActivity)
    }

    override fun onHostPause() {
        // Drop the reference to the paused activity
        currentActivityReference.clear()
    }

    override fun onHostDestroy() {
        // Do nothing
    }
}
