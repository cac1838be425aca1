package net.brasaro.shell.analytics.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.UUID
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextChangeHandler
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWithShadowSupport
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper
import net.brasaro.shell.coreanalytics.contextbuilding.extension.AnalyticsExtensionProvider
import net.brasaro.shell.coreanalytics.contextbuilding.extension.BaseAnalyticsExtension
import net.brasaro.shell.coreanalytics.contextbuilding.extension.FragmentAnalyticsExtension
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.FragmentParentPicker
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.SelfParentPicker
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.appbar.LayoutUtils

/**
 * Abstract BaseAnalyticsFragment class which supplies analytics context to a fragment.
 * To provide analytics context in your fragment subclass from BaseAnalyticsFragment and
 * override the method fillContext(). You can append your context objects to the context map
 * parameter of the method
 */
abstract class BaseAnalyticsFragment() :
    Fragment(),
    AnalyticsDataProviderWithShadowSupport,
    NamedScreen {
    /**
     * Both ids are always null here. The parent is found through resolveParent using
     * fragmentParentPicker instead.
     */
    final override fun getSelfId(): Int? = null
    final override fun getParentId(): Int? = null
    override val layoutResId: Int
        get() = 0
    override fun getName(): String? = null

    protected lateinit var navigationAnalyticsManager: NavigationAnalyticsManager
    private lateinit var deeplinkUtils: DeeplinkUtils
    private lateinit var fragmentAnalyticsExtension: FragmentAnalyticsExtension
    private lateinit var pageId: String

    private val fragmentParentPicker = FragmentParentPicker(this, this)
    private val selfParentPicker: ParentPicker = SelfParentPicker(this)

    private fun initPageId(savedInstanceState: Bundle?) {
        // On first creation this makes a new page id. After recreation it restores the saved one,
        // so the page keeps one id across restarts.
        if (savedInstanceState == null) {
            pageId = UUID.randomUUID().toString()
            fragmentAnalyticsExtension.setCreated(true)
        } else {
            // This requires the id written in onSaveInstanceState; if it is absent, !! throws.
            pageId = savedInstanceState.getString(STATE_PAGE_ID)!!
            fragmentAnalyticsExtension.setCreated(false)
        }
    }

    private fun onVisibilityChanged(hidden: Boolean) {
        // When hidden, the page is marked dirty and then paused before it is stopped. When shown,
        // it is started before it is resumed, matching the lifecycle order.
        if (hidden) {
            navigationAnalyticsManager.setDirty(pageId)
            pauseAnalyticsPage()
            stopAnalyticsPage()
        } else {
            startAnalyticsPage()
            resumeAnalyticsPage()
        }
    }

    private fun findAnalyticsExtension(): BaseAnalyticsExtension? {
        return (activity as? AnalyticsExtensionProvider)?.analyticsExtension
    }

    private fun isLeaving(): Boolean {
        // A removal counts as leaving unless the activity is only being recreated for a
        // configuration change.
        if (LayoutUtils.isFragmentRemoving(this)) {
            // activity can be null. Treat as leaving.
            if (activity == null) {
                return true
            }
            // do not treat as leaving if activity is being recreated.
            if (!requireActivity().isChangingConfigurations) {
                return true
            }
        }

        // activity can be null. Do not treat as leaving.
        if (activity != null) {
            // A finishing activity always counts as leaving, even when this fragment is not being
            // removed.
            if (requireActivity().isFinishing) {
                return true
            }
        }

        return false
    }

    /**
     * Returns true if this fragment or any of its parent fragments is hidden.
     * Lifecycle analytics calls are skipped in that case.
     */
    private fun isHiddenInHierarchy(): Boolean {
        // The hierarchy is walked upward so a child under a hidden parent also skips analytics.
        if (isHidden) {
            return true
        }

        var parent = parentFragment
        while (parent != null) {
            if (parent.isHidden) {
                return true
            }
            parent = parent.parentFragment
        }
        return false
    }

    /**
     * This method is called when a page becomes active. Called from onStart, and onHiddenChanged when
     * the fragment is shown. Derived classes can hook in this lifecycle event by overriding the method.
     * The override should always call its super()
     */
    protected open fun startAnalyticsPage() {
    }

    /**
     * This method is called when a page becomes inactive. Called from onStop, and onHiddenChanged when
     * the fragment is hidden. Derived classes can hook in this lifecycle event by overriding the method.
     * The override should always call its super()
     */
    protected open fun stopAnalyticsPage() {
        fragmentAnalyticsExtension.onStop(navigationAnalyticsManager, isLeaving(), pageId, findAnalyticsExtension())
    }

    /**
     * This method is called when a page is being continued to be used. Called from onResume, and onHiddenChanged when
     * the fragment is shown. Derived classes can hook in this lifecycle event by overriding the method.
     * The override should always call its super()
     */
    protected open fun resumeAnalyticsPage() {
        fragmentAnalyticsExtension.onResume(navigationAnalyticsManager, pageId, false, null)
    }

    /**
     * This method is called when a page is going to be inactive but this does not mean the page is no longer in use.
     * Derived classes can hook in this lifecycle event by overriding the method.
     * The override should always call its super()
     */
    protected open fun pauseAnalyticsPage() {
        fragmentAnalyticsExtension.onPause(navigationAnalyticsManager, isLeaving(), pageId, findAnalyticsExtension())
    }

    /**
     * Passes the activity's intent to the deeplink handling.
     *
     * @param deeplinkCheckPointHandler a DeeplinkContextHandler to hold reference to the deeplink context
     */
    protected fun handleDeeplink(deeplinkCheckPointHandler: DeeplinkContextHandler) {
        // Does nothing while the fragment is detached from an activity.
        activity?.let { deeplinkUtils.handleIntent(it.intent, deeplinkCheckPointHandler) }
    }

    /**
     * Fills the analytics context for the specific fragment instance native to it. Allows derived classes to keep adding the analytics context
     * using a map.
     *
     * @param context the map to which we will be adding context keys.
     */
    override fun fillContext(context: Map<String, Any>) {}

    final override fun getRootView(): View? {
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragmentAnalyticsExtension.onActivityResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit fields are set here, so they must not be used before onCreate. getString
        // also needs the fragment to be attached.
        val applicationGraph = ShellContract.fromFragment(this).appGraph
        navigationAnalyticsManager = applicationGraph.navigationAnalytics
        deeplinkUtils = applicationGraph.deeplinkProcessor
        fragmentAnalyticsExtension = FragmentAnalyticsExtension(
            selfParentPicker,
            getString(R.string.analytics_name_event_enter),
            getString(R.string.analytics_name_event_exit),
            this
        )
        // The same screen name is used for both the page name and the navigation name.
        fragmentAnalyticsExtension.setName(getName())
        fragmentAnalyticsExtension.setNavigationName(getName())
        // This must run after the extension is created, because initPageId calls setCreated on it.
        initPageId(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentAnalyticsExtension.onDestroy(navigationAnalyticsManager, isLeaving(), pageId, findAnalyticsExtension())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Skip until the fragment has been resumed.
        if (!isResumed) {
            return
        }

        onVisibilityChanged(hidden)

        // Call onHiddenChanged on childs fragments
        childFragmentManager.fragments.forEach {
            it.onHiddenChanged(hidden)
        }
    }

    final override fun onPause() {
        super.onPause()
        // While hidden, onHiddenChanged has already reported pause and stop, so this is skipped.
        // The same applies to onResume, onStart and onStop.
        if (isHiddenInHierarchy()) {
            return
        }
        pauseAnalyticsPage()
    }

    final override fun onResume() {
        super.onResume()
        if (isHiddenInHierarchy()) {
            return
        }
        resumeAnalyticsPage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is read back in initPageId when the fragment is recreated.
        outState.putString(STATE_PAGE_ID, pageId)
    }

    final override fun onStart() {
        super.onStart()

        if (isHiddenInHierarchy()) {
            return
        }
        startAnalyticsPage()
    }

    final override fun onStop() {
        super.onStop()
        if (isHiddenInHierarchy()) {
            return
        }
        stopAnalyticsPage()
    }

    final override fun getAnalyticsContext(): Map<String, Any> {
        // A new map is made on every call, so subclasses fill it from scratch each time.
        val analyticsContext = HashMap<String, Any>()
        fillContext(analyticsContext)
        return analyticsContext as Map<String, Any>
    }

    final override fun registerAnalyticsContextChangeHandler(analyticsContextChangeHandler: AnalyticsContextChangeHandler) {
        // Held weakly so the extension does not keep the handler alive.
        fragmentAnalyticsExtension.setContextChangeHandler(WeakReference(analyticsContextChangeHandler))
    }

    final override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>): WeakTreeItemWrapper? {
        return fragmentParentPicker.getParent(pool)
    }

    companion object {
        private const val STATE_PAGE_ID = "PAGE_ID"
    }
}
