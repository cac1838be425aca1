/*
 * Hosts a React Native screen in a fragment and hands the React lifecycle to a delegate that the
 * host activity supplies. onCreate reads the component name and initial properties from the
 * arguments that Builder and newInstance write. onCreateView builds a frame with a spinner under a
 * React root view, and onViewCreated starts the React application in that root. Resume, pause,
 * view teardown and activity and permission results all go to the same delegate, so it must be set
 * in onCreate before any of them run.
 */
package net.brasaro.app.presentation.reactnative.fragment

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway
import net.brasaro.app.presentation.reactnative.GoReactRootView
import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.go.core.view.GoProgressWheel
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkCheckPointDispatcher
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkCheckPointHandler
import net.brasaro.utilities.UiUtil

open class ReactNativeFragment : GoFragmentBase() {

    /**
     * Read in the root view's first-draw callback, so it must be set before that draw happens.
     */
    protected lateinit var appLaunchMonitoringGateway: AppLaunchMonitoringGateway

    /**
     * Holds the arguments bundle after setupInitialProperties has run, and is passed to every
     * startReactApplication call.
     */
    private var initialProperties: Bundle? = null
    private var analyticsName: String? = null

    /**
     * Taken from the host activity in onCreate; every lifecycle call forwarded below depends on it
     * being initialised.
     */
    private lateinit var reactFragmentDelegate: ReactFragmentDelegate

    private lateinit var mainComponentName: String

    /** Told the deeplink analytics context of the host's intent once the React view is created. */
    private var deeplinkCheckPointHandler: DeeplinkCheckPointHandler? = null

    /**
     * The handler is only used in onViewCreated, so setting it after that has no effect on the
     * current view.
     */
    fun setDeeplinkCheckPointHandler(handler: DeeplinkCheckPointHandler) {
        deeplinkCheckPointHandler = handler
    }

    /**
     * Non-null from onCreateView until onDestroyView; the !! uses in onViewCreated and
     * onActivityResult rely on that window.
     */
    protected var reactRootView: GoReactRootView? = null
        private set

    // Hook that subclasses can override to transform the initial properties passed to React
    protected open val setupInitialProperties: (Bundle?) -> Bundle? = { bundle -> bundle }

    interface ReactNativeFragmentComponent : FragmentComponent<ReactNativeFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Throws at once when the activity cannot supply a delegate, because no later callback can
         * work without one.
         */
        if (activity is ReactFragmentDelegateProvider) {
            reactFragmentDelegate = (activity as ReactFragmentDelegateProvider).getReactFragmentDelegate()
        } else {
            throw RuntimeException("${this::class.java.simpleName} must be created in an Activity that complies to ${ReactFragmentDelegateProvider::class.java.simpleName}")
        }

        /**
         * checkNotNull throws IllegalStateException when there are no arguments; only the main
         * component name is required, and the other two values may be null.
         */
        checkNotNull(arguments).apply {
            mainComponentName = getString("ARG_MAIN_COMPONENT_NAME") ?: throw IllegalStateException("Main component must be specified and cannot be null. Make sure you are using the ReactNativeFragment.Builder")
            analyticsName = getString("ARG_ANALYTICS_NAME")
            // With the default hook, a null bundle stays null and any other bundle passes through
            // unchanged.
            initialProperties = setupInitialProperties(getBundle("ARG_INITIAL_PROPERTIES"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The label lets the first-draw callback remove the spinner from this frame instead of
        // from the root view.
        return FrameLayout(requireContext()).apply layout@{
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val progressWheel = GoProgressWheel(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
                setCircleRadius(UiUtil.dpToPx(28, context))
                setBarWidth(UiUtil.dpToPx(4, context))
                setRimWidth(UiUtil.dpToPx(4, context))
                setBarColor(ContextCompat.getColor(context, R.color.blue_500))
                spin()
            }
            // Added before the root view, so the React view draws on top of the spinner.
            addView(progressWheel)

            reactRootView = GoReactRootView(context).apply {
                onFirstDraw {
                    // Removing the spinner here keeps it visible until the root view reports its
                    // first draw.
                    this@layout.removeView(progressWheel)

                    appLaunchMonitoringGateway.logAppInitialised()
                }
            }
            addView(reactRootView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts React only once the root view is part of the returned hierarchy.
        reactFragmentDelegate.startReactApplication(this, reactRootView!!, mainComponentName, initialProperties)
        // activity and its intent may be null; the dispatcher receives whatever value results.
        deeplinkCheckPointHandler?.let { DeeplinkCheckPointDispatcher.dispatch(activity?.intent, it) }
    }

    override fun onResumeVirtual() {
        super.onResumeVirtual()
        reactFragmentDelegate.onResume(this)
    }

    override fun onPauseVirtual() {
        // The delegate pauses before the base class does, which mirrors onResumeVirtual, where the
        // base class runs first.
        reactFragmentDelegate.onPause(this)
        super.onPauseVirtual()
    }

    override fun onDestroyView() {
        reactFragmentDelegate.onDestroyView(this)
        // Dropping the reference after the delegate lets go means the next onCreateView builds a
        // fresh root view.
        reactRootView = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Restarts React only when no overlay permission is still needed and the root view is not
        // yet attached to a React application.
        if (!reactFragmentDelegate.needsOverlayPermission() && !reactRootView!!.isAttachedToReactApplication) {
            reactFragmentDelegate.startReactApplication(this, reactRootView!!, mainComponentName, initialProperties)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        reactFragmentDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun inject() {
        getViewScopedComponent<ReactNativeFragmentComponent>().inject(this)
    }

    override fun <C, CApp : CoreComponent?, CActivity : ActivityComponentBase?> createViewScopedComponent(
            coreComponent: CApp?,
            activityComponentBase: CActivity?
    ): C {
        val builder = DaggerReactNativeFragment_ReactNativeFragmentComponent.builder()

        // Throws ClassCastException unless the core component implements FlightsPlatformComponent;
        // the cast to C is unchecked.
        return builder.flightsPlatformComponent(coreComponent as FlightsPlatformComponent).build() as C
    }

    override fun willReportAppInitialised(): Boolean {
        // Always true, which matches the logAppInitialised call made on first draw.
        return true
    }

    /**
     * Requires both names up front and builds through newInstance, so the argument keys match what
     * onCreate reads.
     */
    open class Builder(private val mainComponentName: String, private val analyticsName: String) {
        private var initialProperties: Bundle? = null

        fun setInitialProperties(initialProperties: Bundle?): Builder {
            this.initialProperties = initialProperties
            return this
        }

        open fun build(): ReactNativeFragment {
            return newInstance(mainComponentName, analyticsName, initialProperties)
        }
    }
}
