/*
 * Adapts React Native's ReactActivityDelegate so the activity gets a GoReactRootView and launch
 * options built anew by the factory on each request. It holds the created root view only weakly.
 * The lifecycle methods are made public so ReactActivityBase can forward to them.
 */
package net.brasaro.app.presentation.reactnative.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactRootView
import net.brasaro.app.presentation.reactnative.GoReactRootView
import java.lang.ref.WeakReference

/**
 * Activity delegate that creates a GoReactRootView and takes its launch options from a factory.
 */
class ReactActivityBaseDelegate (private var fragmentActivity: FragmentActivity?,
                                 mainComponentName: String?,
                                 private val initialPropertiesFactory: () -> Bundle)
    : ReactActivityDelegate(fragmentActivity, mainComponentName) {

    /**
     * Null until createRootView has run, or after the view has been collected.
     */
    val rootView: GoReactRootView?
        get() = rootViewRef?.let { it.get() }

    private var rootViewRef : WeakReference<GoReactRootView>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Dropping the activity after super's teardown means the delegate no longer keeps it
        // reachable.
        fragmentActivity = null
    }

    override fun getLaunchOptions(): Bundle? {
        // Each call builds a fresh Bundle, so values are read at the time the React application
        // starts.
        return initialPropertiesFactory()
    }

    override fun createRootView(): ReactRootView {
        // After onDestroy, fragmentActivity is null and that null is passed on to the view.
        val reactRootView = GoReactRootView(fragmentActivity as Context?)
        rootViewRef = WeakReference(reactRootView)

        return reactRootView
    }
}
