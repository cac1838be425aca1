/*
 * Hosts a React Native screen inside a Fragment and forwards its lifecycle, permission and
 * activity results to a FragmentDelegate taken from the host Activity. The component name and
 * initial properties travel in the arguments Bundle written by createArguments and read back in
 * onCreate. onCreateView builds a container holding a spinner and a ReactHostView, and
 * onViewCreated asks the delegate to render into that view. Deep-link handling runs when analytics
 * resume: either a handler supplied through handleDeepLink or a fallback
 * ReactNativeDeeplinkHandler consumes the intent.
 */
package net.brasaro.reactnativecore.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.reactnative.contract.di.ReactNativeCoreAppComponent
import net.brasaro.reactnative.contract.presentation.delegate.DelegateProvider
import net.brasaro.reactnative.contract.presentation.delegate.DeepLinkHandler
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegate
import net.brasaro.reactnativecore.fragment.DeepLinkComponent
import net.brasaro.reactnativecore.fragment.ReactNativeDeeplinkHandler
import net.brasaro.reactnativecore.host.ReactHostView
import net.brasaro.reactnativecore.host.ReactNativeFragment as ReactFragmentDelegatePlugin
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.callbacks.Marker
import net.brasaro.shell.di.flags.FeatureFlags
import net.brasaro.shell.navigation.di.ComponentLocator

/**
 * # React Native Fragment
 * This will setup a Fragment with a React Native "page"
 *
 * __It is required to pass the name of the "component" to render__
 *
 * The react-native view is rendered after this Fragment is "attached", eg. after `onViewCreated()` is called.
 * A spinner is shown in its place until the react-native view is ready.
 */

open class ReactNativeFragment : BaseFragment(), FeatureFlags, DeepLinkHandler {

    /**
     * Dependency-injection component that fills this fragment's injectable fields through accept,
     * which onFragmentCreated calls.
     */
    interface ReactNativeFragmentComponent : Listener<ReactNativeFragment> {
        interface ComponentBuilder {
            fun setAppComponent(appComponent: ReactNativeCoreAppComponent?): ComponentBuilder
            fun build(): ReactNativeFragmentComponent
        }
    }

    /**
     * Injected before use; onCreate reads this field and deeplinkUtils to build
     * deeplinkCheckPointHandler, so both must be set by then or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deeplinkPageValidator: DeeplinkAnalyticsTracker

    lateinit var deeplinkUtils: DeeplinkUtils

    private lateinit var mainComponentName: String
    private var componentName: String? = null
    private lateinit var reactFragmentDelegate: FragmentDelegate
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var reactView: ReactHostView? = null
    private lateinit var deeplinkCheckPointHandler: ReactNativeDeeplinkHandler
    /**
     * Stays null until handleDeepLink supplies a handler; resumeAnalytics then prefers it over the
     * fallback handler.
     */
    private var checkPoint: DeeplinkContextHandler? = null
    /**
     * Replaced in onCreate by the Bundle from the arguments, or by an empty Bundle when none was
     * passed.
     */
    private var initialProperties = Bundle()

    /**
     * Open so subclasses can return a different handler; resumeAnalytics reads this getter instead
     * of the backing field.
     */
    open val currentCheckPoint: DeeplinkContextHandler?
        get() = checkPoint

    /**
     * Unchecked casts: appComponent must actually be a ReactNativeCoreAppComponent, or the cast
     * throws ClassCastException.
     */
    override fun <C, CApp : AppComponent?, CActivity : Marker?> createComponent(appComponent: CApp, activityComponentBase: CActivity): C {
        return DeepLinkComponent.builder()
            .setAppComponent(appComponent as ReactNativeCoreAppComponent)
            .build() as C
    }

    override fun onFragmentCreated() {
        getComponent<ReactNativeFragmentComponent>().accept(this)
    }
    override fun trackViewCreated(view: View) { }

    override fun handleDeepLink(deeplinkContextHandler: DeeplinkContextHandler) {
        this.checkPoint = deeplinkContextHandler
    }

    /**
     * Attaches the fragment to the delegate before the base class pauses analytics.
     */
    override fun pauseAnalytics() {
        reactFragmentDelegate.attachFragment(this)
        super.pauseAnalytics()
    }

    /**
     * Resumes analytics first, then consumes the pending intent, then removes the fragment from
     * the delegate.
     */
    override fun resumeAnalytics() {
        super.resumeAnalytics()

        val handler = currentCheckPoint
        if (handler != null) {
            consumeIntent(handler)
        } else {
            // Fallback path when no handler was supplied: the component name and properties become
            // navigation parameters for the default handler.
            deeplinkCheckPointHandler.setNavigationParams(mainComponentName, initialProperties)
            consumeIntent(deeplinkCheckPointHandler)
        }

        reactFragmentDelegate.removeFragment(this)
    }

    override fun getUrl(): String = mainComponentName
    override fun getName(): String? = componentName
    /**
     * Analytics are suppressed, and back and up navigation return false.
     */
    override fun isAnalyticsSuppressed(): Boolean = true
    override fun onBackNavigation(): Boolean = false
    override fun onUpNavigation(): Boolean = false

    class FragmentBuilder(
        private val mainComponentName: String
    ) {
        /**
         * setInitialProperties must be called before create, otherwise reading this lateinit field
         * throws.
         */
        private lateinit var initialProperties: Bundle
        fun setInitialProperties(initialProperties: Bundle): FragmentBuilder {
            this.initialProperties = initialProperties
            return this
        }

        fun create(): ReactNativeFragment {
            return createFragment(mainComponentName, initialProperties)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Asks the delegate to render again only when it is not attached and the React view has
        // not started.
        if (reactFragmentDelegate.isAttached().not() && reactView!!.isStarted().not()) {
            reactFragmentDelegate.showFragment(this, reactView!!, mainComponentName, initialProperties)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the same key that createArguments writes; a missing name fails fast with
        // IllegalStateException.
        this.mainComponentName = requireArguments().getString("ARG_MAIN_COMPONENT_NAME")
                ?: throw IllegalStateException("Main component must be specified and cannot be null. Make sure you are using the ReactNativeFragment.Builder")

        // The name is assigned before super.onCreate, so getName and getUrl already return it
        // while the base class creates the fragment.
        this.componentName = mainComponentName
        super.onCreate(savedInstanceState)

        val host = activity
        // A host implementing DelegateProvider is checked first, then a ComponentLocator; the !!
        // throws if the locator has no plugin registered.
        if (host is DelegateProvider) {
            reactFragmentDelegate = host.getReactFragmentDelegate()
        } else if (host is ComponentLocator) {
            reactFragmentDelegate = host.findComponent(ReactFragmentDelegatePlugin::class.java)!!
                    .getReactFragmentDelegate()
        } else {
            throw RuntimeException(javaClass.simpleName + " must be created in an Activity that complies to " + DelegateProvider::class.java.simpleName)
        }

        this.initialProperties = requireArguments().getBundle("ARG_INITIAL_PROPERTIES") ?: Bundle()

        deeplinkCheckPointHandler = ReactNativeDeeplinkHandler(deeplinkPageValidator, deeplinkUtils)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Writes a fresh timestamp on every view creation, overwriting the previous value in the
        // shared Bundle that showFragment later receives.
        initialProperties.putLong("reactNativeScreenStartTime", System.currentTimeMillis())

        val reactRootContainer = FrameLayout(requireContext())
        reactRootContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val spinner = BpkSpinner(reactRootContainer.context)
        val spinnerLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        spinner.layoutParams = spinnerLayoutParams
        reactRootContainer.addView(spinner)

        val reactHostView = ReactHostView(
            reactRootContainer.context,
            rumTracker
        )
        // The spinner stays centered over the React view until the ready callback removes it.
        reactHostView.setReadyCallback { reactRootContainer.removeView(spinner) }
        this.reactView = reactHostView

        reactRootContainer.addView(reactHostView)

        return reactRootContainer
    }

    override fun onDestroy() {
        reactFragmentDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the delegate and drops the view reference before the base view teardown.
        reactFragmentDelegate.detachFragment(this)
        reactView = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state straight to the delegate as its permission-pending flag.
        reactFragmentDelegate.setPermissionPending(hidden)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        reactFragmentDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // reactView was assigned in onCreateView, which runs just before this callback.
        reactFragmentDelegate.showFragment(this, reactView!!, mainComponentName, initialProperties)
    }
}

/**
 * Packs the name and properties under the keys that onCreate reads back.
 */
fun createArguments(mainComponentName: String, initialProperties: Bundle): Bundle {
    val result = Bundle()
    result.putString("ARG_MAIN_COMPONENT_NAME", mainComponentName)
    result.putBundle("ARG_INITIAL_PROPERTIES", initialProperties)
    return result
}

/**
 * Used only by FragmentBuilder.create, so fragments built that way always carry both arguments.
 */
private fun createFragment(mainComponentName: String, initialProperties: Bundle): ReactNativeFragment {
    val fragment = ReactNativeFragment()

    fragment.arguments = createArguments(mainComponentName, initialProperties)

    return fragment
}
