package net.brasaro.shell.coreanalytics.logging

import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantLock
import net.brasaro.go.core.util.CoreUtil
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ContextModifier
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.FilterPredicate
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper
import net.brasaro.shell.coreanalytics.enums.AnalyticsEvent
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.coreanalytics.parentpicker.RootParentPicker
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker
import net.brasaro.shell.coreanalytics.contextbuilding.wrapper.CategoryAwareAnalyticsContextWrapper
import net.brasaro.shell.coreanalytics.contextbuilding.wrapper.PriorityAwareAnalyticsContextWrapper
import net.brasaro.shell.coreanalytics.contextbuilding.wrapper.reset
import net.brasaro.shell.coreanalytics.contextbuilding.wrapper.setCategory
import net.brasaro.shell.errorhandling.CoreErrorType
import net.brasaro.shell.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import rx.Completable
import rx.Scheduler
import rx.functions.Action0
import rx.functions.Action1

class AnalyticsDispatcher {

    companion object {

        const val TAG = "AnalyticsDispatcher"

        @JvmStatic
        fun getInstance(): AnalyticsDispatcher {
            // A set test instance always takes precedence over the lazily created shared one.
            return testInstance ?: localAnalyticsDispatcher
        }

        @JvmStatic
        fun setInstance(analyticsDispatcher: AnalyticsDispatcher) {
            testInstance = analyticsDispatcher
        }

        private var testInstance: AnalyticsDispatcher? = null

        private val localAnalyticsDispatcher by lazy { AnalyticsDispatcher() }
    }

    /// wrap event contexts in a category aware wrapper
    var categorizing: Boolean = false
    private var enabled = false

    /// dispatches
    lateinit var asyncAnalyticsDispatcher: AsyncAnalyticsDispatcher
    private lateinit var objectMapper: ObjectMapper

    /// provider queue
    val providerQueue = LinkedHashSet<WeakTreeItemWrapper>()

    /// locking
    private val queueLock: ReentrantLock = ReentrantLock()

    private lateinit var contextModifier: ContextModifier

    private val rootFinderPredicate = object : FilterPredicate {
        override fun <T> match(element: T): Boolean {
            return element is WeakTreeItemWrapper && element.isRoot
        }
    }

    fun init(asyncAnalyticsDispatcher: AsyncAnalyticsDispatcher, objectMapper: ObjectMapper) {
        // Fixed once at init. Before init everything is a no-op: register returns null and the log
        // methods return early.
        this.enabled = shouldLogEvents()
        this.asyncAnalyticsDispatcher = asyncAnalyticsDispatcher
        this.objectMapper = objectMapper
    }

    /**
     * Registers an AnalyticsDataProvider.
     *
     * Registered providers will have `fillContext` called in order from root to leaf.
     *
     * @param analyticsDataProvider the provider.
     */
    fun register(analyticsDataProvider: AnalyticsDataProvider): WeakTreeItemWrapper? {
        return register(analyticsDataProvider, false, true)
    }

    private fun register(analyticsDataProvider: AnalyticsDataProvider, reportErrors: Boolean): WeakTreeItemWrapper? {
        return register(analyticsDataProvider, false, reportErrors)
    }

    private fun register(analyticsDataProvider: AnalyticsDataProvider, temporary: Boolean, reportErrors: Boolean): WeakTreeItemWrapper? {
        if (!enabled) {
            return null
        }

        var treeItem: WeakTreeItemWrapper? = null

        // Reentrant, so logErrorWithContext may run while the lock is held.
        queueLock.lock()

        try {
            val toRemove = HashSet<WeakTreeItemWrapper>()

            // find element
            providerQueue.forEach { existing ->

                // fix cleared weak reference
                if (existing.getOrReset() == null) {
                    // Only collected here; entries leave providerQueue after the loop, because
                    // removing while iterating the set would fail. Parent/child links are cut at
                    // once.
                    removeWithSubTree(toRemove, existing, true)
                }

                // find exact provider
                if (analyticsDataProvider === existing.getOrReset()) {
                    // Identity match: a provider already in the tree gets its existing wrapper
                    // back instead of a second entry.
                    treeItem = existing
                }
            }

            // remove elements which were due for removal
            toRemove.forEach {
                providerQueue.remove(it)
            }

            // return early if we have a match
            if (treeItem != null) {
                return treeItem
            }

            // create tree element
            treeItem = WeakTreeItemWrapper(analyticsDataProvider, providerQueue, temporary)

            // add to queue
            if (treeItem!!.parent != null) {
                providerQueue.add(treeItem!!)
                return treeItem
            }
            logErrorWithContext(reportErrors, null, IllegalStateException("Could not find parent in tree"),
                "Could not find parent in tree", ErrorSeverity.Low, analyticsDataProvider.name)
        } finally {
            queueLock.unlock()
        }

        return null
    }

    /**
     * Unregister an AnalyticsDataProvider.
     *
     * Any registration will be removed for the specified `AnalyticsDataProvider`.
     * If a sub-set of the tree is connected through an unegistered provider, the whole sub-tree
     * will be unregistered.
     *
     * @param analyticsDataProvider the provider instance to remove from the registry.
     */
    fun unregister(analyticsDataProvider: AnalyticsDataProvider?) {

        if (!enabled) {
            return
        }

        if (analyticsDataProvider == null) {
            return
        }

        queueLock.lock()
        try {
            val toRemove = HashSet<WeakTreeItemWrapper>()
            // find element
            for (existing in providerQueue) {

                // fix cleared weak reference, temporary entry or matching provider
                if (existing.getOrReset() == null || existing.isTemporary || analyticsDataProvider == existing.getOrReset()) {
                    removeWithSubTree(toRemove, existing, true)
                }

            }

            // remove elements which were due for removal
            for (e in toRemove) {
                providerQueue.remove(e)
            }
        } finally {
            queueLock.unlock()
        }
    }

    /**
     * Only the top item is detached from its parent's children. Descendants are only marked, so
     * their links stay inside the dropped subtree.
     */
    private fun removeWithSubTree(toDelete: MutableSet<WeakTreeItemWrapper>, treeItemWrapper: WeakTreeItemWrapper?, isRoot: Boolean) {
        if (treeItemWrapper == null) {
            return
        }

        // remove from parent
        if (isRoot && treeItemWrapper.parent != null) {
            treeItemWrapper.parent?.children?.remove(treeItemWrapper)
        }

        // mark for deletion
        toDelete.add(treeItemWrapper)

        // recurse into children
        treeItemWrapper.children.mapNotNull {
            // Used only to iterate; the result is discarded.
            removeWithSubTree(toDelete, it, false)
        }
    }

    private fun createContext(): MutableMap<String, Any?> {
        var contextCache: MutableMap<String, Any?> = HashMap()
        // The priority wrapper always sits innermost. The category wrapper is added outside it
        // only when categorizing is on.
        contextCache = PriorityAwareAnalyticsContextWrapper(contextCache)
        if (categorizing) {
            contextCache = CategoryAwareAnalyticsContextWrapper(contextCache)
        }
        return contextCache
    }

    /**
     * Logs an event for a specific AnalyticsDataProvider instance.
     *
     * Even if the same instance is registered with more than one entity this method
     * is to be used when a direct reference to the recording entity is available.
     * Usually the implementation should not provide any, but context filled from the
     * holding implementation.
     *
     * @param analyticsEvent        the event to log
     * @param analyticsDataProvider the provider instance that has recorded the event
     */
    fun log(analyticsEvent: AnalyticsEvent, analyticsDataProvider: AnalyticsDataProvider) {
        log(analyticsEvent, analyticsDataProvider, true)
    }

    private fun log(analyticsEvent: AnalyticsEvent, analyticsDataProvider: AnalyticsDataProvider, reportErrors: Boolean) {

        // Whether or not the provider was already registered, it is unregistered afterwards with
        // its subtree. Callers that keep a provider registered should use logRegistered.
        register(analyticsDataProvider, reportErrors)
        logRegistered(analyticsEvent, analyticsDataProvider, reportErrors)
        unregister(analyticsDataProvider)
    }

    fun logHeadless(analyticsEvent: CoreAnalyticsEvent, name: String?, extensionDataProvider: ExtensionDataProvider?) {
        logHeadless(analyticsEvent, name, extensionDataProvider, true)
    }

    private fun logHeadless(analyticsEvent: CoreAnalyticsEvent, name: String?, extensionDataProvider: ExtensionDataProvider?, reportErrors: Boolean) {

        // A null name drops the event silently.
        if (!enabled || name == null) {
            return
        }

        val context = createContext()

        // log event type
        context[AnalyticsProperties.EventType] = analyticsEvent.eventName

        // log name list
        val nameList = ArrayList<String?>()
        var searchContext: AnalyticsDataProvider? = null

        // find root context
        queueLock.lock()
        try {
            // Each live root overwrites the previous one, so the last root in insertion order
            // wins. Roots with a cleared reference are skipped.
            for (wrapped in filter(providerQueue, rootFinderPredicate)) {
                searchContext = wrapped.getOrReset() ?: continue
            }
        } finally {
            queueLock.unlock()
        }

        if (searchContext != null) {
            // The list always has two entries: the root's name, or null when there is no root,
            // then the given name.
            nameList.add(searchContext!!.name)
        } else {
            nameList.add(null)
        }
        nameList.add(name)
        context[AnalyticsProperties.ProviderNames] = nameList

        // fill basic context
        try {

            // fill related (tree based) context
            if (searchContext != null) {
                // The category is set before each fillContext, so root values and own values are
                // attributed separately.
                context.setCategory(searchContext!!.name)
                searchContext!!.fillContext(context)
            }

            // fill own
            if (extensionDataProvider != null) {
                context.setCategory(name)
                extensionDataProvider.fillContext(context)
            }

        } catch (e: Exception) {
            handleContextFillException(context, e, reportErrors)
            return
        }

        // A failing modifier drops the event after the error is reported.
        if (!modifyContext(context, reportErrors)) {
            return
        }

        // log to sub systems
        asyncAnalyticsDispatcher.dispatch(context as Map<String, Any>, reportErrors)
    }

    fun logHeadless(analyticsEvent: CoreAnalyticsEvent, name: String?, extensionDataProvider: ExtensionDataProvider?, completed: Action0?, scheduler: Scheduler) {
        logHeadless(analyticsEvent, name, extensionDataProvider, completed, scheduler, true)
    }

    private fun logHeadless(analyticsEvent: CoreAnalyticsEvent, name: String?, extensionDataProvider: ExtensionDataProvider?, completed: Action0?, scheduler: Scheduler, reportErrors: Boolean) {
        // Runs the synchronous logHeadless on the given scheduler. completed is called only on
        // success; failures are reported without context.
        Completable.create { subscriber ->
            logHeadless(analyticsEvent, name, extensionDataProvider, reportErrors)
            subscriber.onCompleted()
        }.subscribeOn(scheduler).subscribe(Action0 {
            completed?.call()
        }, Action1<Throwable> {
            logErrorWithContext(reportErrors, null, it, "Could not send headless log")
        })
    }

    private fun handleContextFillException(context: MutableMap<String, Any?>, ex: Exception, reportErrors: Boolean) {
        logErrorWithContext(reportErrors, context, ex, "Could not fill event context")
    }

    /**
     * Logs an event for an AnalyticsDatProvider associated with a registered entity in a previous call.
     *
     * Triggers logging for a given provider. The provider can be in any position in the
     * chain and will add data accordingly, but will not record itself in traversing
     * the search methods.
     *
     * @param analyticsEvent the event to log
     * @param analyticsDataProvider registered provider
     */
    fun logRegistered(analyticsEvent: AnalyticsEvent, analyticsDataProvider: AnalyticsDataProvider) {
        logRegistered(analyticsEvent, analyticsDataProvider, true)
    }

    private fun logRegistered(analyticsEvent: AnalyticsEvent, analyticsDataProvider: AnalyticsDataProvider, reportErrors: Boolean) {
        if (!enabled) return

        val context = createContext()

        // log event type
        context[AnalyticsProperties.EventType] = analyticsEvent.eventName

        // extract included providers from parameters
        fillNameList(context, analyticsDataProvider, reportErrors)
        // fillNameList sets ProviderNames only when the provider is found in the queue and no
        // exception occurs. A provider that could not be registered (disabled, no parent)
        // therefore produces no event.
        if (!context.containsKey(AnalyticsProperties.ProviderNames)) {
            return
        }

        queueLock.lock()
        try {
            // Every root and its whole subtree fills the context, not just the path to the logging
            // provider. Parents fill before children, and all children of a node fill before any
            // grandchild below them. Later fills can overwrite earlier keys.
            for (wrapWrapper in filter(providerQueue, rootFinderPredicate)) {
                fillFromTreeElement(context, wrapWrapper)
                processElement(context, wrapWrapper)
            }
        } catch (e: Exception) {
            // Fill errors end the event here. finally still releases the lock after this return.
            handleContextFillException(context, e, reportErrors)
            return
        } finally {
            queueLock.unlock()
        }

        if (!modifyContext(context, reportErrors)) {
            return
        }

        // log to sub systems
        asyncAnalyticsDispatcher.dispatch(context as Map<String, Any>, reportErrors)
    }

    private fun modifyContext(context: MutableMap<String, Any?>, reportErrors: Boolean): Boolean {
        context.reset()
        try {
            // The modifier is optional; without it the context passes through unchanged after
            // reset.
            if (this::contextModifier.isInitialized) {
                contextModifier.modify(context)
            }
        } catch (t: Throwable) {
            logErrorWithContext(reportErrors, context, t, "Could not modify event context")
            return false
        }
        return true
    }

    /**
     * Logs an event for an event name that is not associated with a registered entity.
     *
     * The parent is assumed to be the current root...
     *
     * @param analyticsEvent the event to log
     * @param name           the name of the nonregistered provider
     */
    @JvmOverloads
    fun logSpecial(analyticsEvent: AnalyticsEvent, name: String?, extensionDataProvider: ExtensionDataProvider? = null) {
        // Without an explicit picker the event's parent is picked by RootParentPicker.
        logSpecial(analyticsEvent, RootParentPicker.getInstance(), name, extensionDataProvider, true)
    }

    fun logSpecial(analyticsEvent: AnalyticsEvent, extensionDataProvider: ExtensionDataProvider?) {
        logSpecial(analyticsEvent, RootParentPicker.getInstance(), null, extensionDataProvider, true)
    }

    fun logError(analyticsEvent: AnalyticsEvent, name: String?, extensionDataProvider: ExtensionDataProvider?, reportErrors: Boolean) {
        logSpecial(analyticsEvent, name, extensionDataProvider, reportErrors)
    }

    private fun logSpecial(analyticsEvent: AnalyticsEvent, name: String?, extensionDataProvider: ExtensionDataProvider?, reportErrors: Boolean) {
        logSpecial(analyticsEvent, RootParentPicker.getInstance(), name, extensionDataProvider, reportErrors)
    }

    fun logSpecialWithParentName(analyticsEvent: AnalyticsEvent, parentPicker: ParentPicker?, name: String?, extensionDataProvider: ExtensionDataProvider?, parentName: String?) {
        logSpecialWithParentName(analyticsEvent, parentPicker, name, extensionDataProvider, parentName, true)
    }

    private fun logSpecialWithParentName(analyticsEvent: AnalyticsEvent, parentPicker: ParentPicker?, name: String?, extensionDataProvider: ExtensionDataProvider?, parentName: String?, reportErrors: Boolean) {

        // creates a temporary analytics data provider and registers it in the analytics dispatcher
        // then logs and it unregister it right after
        val analyticsDataProvider = object : AnalyticsDataProvider {

            override fun getSelfId(): Int? = null

            override fun getParentId(): Int? = null

            override fun getName(): String? = parentName

            override fun getRootView(): View? = null

            override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>): WeakTreeItemWrapper? {
                return parentPicker?.getParent(pool)
            }

            override fun fillContext(context: MutableMap<String, Any?>) {
            }
        }
        // Registered non-temporary; it leaves the tree only through the unregister below.
        register(analyticsDataProvider, reportErrors)
        logSpecial(analyticsEvent, SelfParentPicker(analyticsDataProvider), name, extensionDataProvider, reportErrors)
        unregister(analyticsDataProvider)

    }

    /**
     * Logs an event that has a specified parent resolving mechanism, and a given name.
     *
     * @param analyticsEvent the event to log
     * @param parentPicker   the picker that will be used for determining the parent of the event
     * @param name           the name of the provider
     */
    fun logSpecial(analyticsEvent: AnalyticsEvent, parentPicker: ParentPicker?, name: String?) {
        logSpecial(analyticsEvent, parentPicker, name, null, true)
    }

    fun logSpecial(analyticsEvent: AnalyticsEvent, parentPicker: ParentPicker?, name: String?, extensionDataProvider: ExtensionDataProvider?) {
        logSpecial(analyticsEvent, parentPicker, name, extensionDataProvider, true)
    }

    private fun logSpecial(analyticsEvent: AnalyticsEvent, parentPicker: ParentPicker?, name: String?, extensionDataProvider: ExtensionDataProvider?, reportErrors: Boolean) {
        if (!enabled) return

        // Copied to a local first: inside the object below, `name` resolves to the object's own
        // property, so returning `name` there would make the getter call itself.
        val providerName = name
        val analyticsDataProvider = object : AnalyticsDataProvider {

            override fun getSelfId(): Int? = null

            override fun getParentId(): Int? = null

            override fun getName(): String? = providerName

            override fun getRootView(): View? = null

            override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>): WeakTreeItemWrapper? {
                return parentPicker?.getParent(pool)
            }

            override fun fillContext(context: MutableMap<String, Any?>) {
                extensionDataProvider?.fillContext(context)
            }
        }

        // The provider exists only for this call: log registers it, logs and unregisters it.
        log(analyticsEvent, analyticsDataProvider, reportErrors)
    }

    private fun fillNameList(context: MutableMap<String, Any?>, analyticsDataProvider: AnalyticsDataProvider, reportErrors: Boolean) {
        try {

            // log name list
            val nameList = ArrayList<String?>()
            var wrapWrapper: WeakTreeItemWrapper? = null
            queueLock.lock()
            try {
                // Reads the reference directly instead of getOrReset, so a cleared entry simply
                // fails to match.
                wrapWrapper = firstOrNull(providerQueue, object : FilterPredicate {
                    override fun <T> match(element: T): Boolean {
                        return element is WeakTreeItemWrapper && element.value.get() === analyticsDataProvider
                    }
                })
            } finally {
                queueLock.unlock()
            }

            if (wrapWrapper != null) {

                // collect the path from the provider up to the root
                val names = ArrayDeque<WeakTreeItemWrapper>()
                // push adds at the front, so iteration runs root first. For leaf C under B under
                // root A, pushes C, B, A give names [A, B, C]. Providers with a null name are
                // skipped, so the list can be shorter than the path.
                while (wrapWrapper != null) {

                    names.push(wrapWrapper)

                    // The walk stops at the first item marked root even if it has a parent. It
                    // also stops when the parent is null.
                    if (!wrapWrapper!!.isRoot) {
                        wrapWrapper = wrapWrapper!!.parent
                    } else {
                        // exit loop
                        wrapWrapper = null
                    }
                }

                // append names
                for (name in names) {
                    val provider = name.value.get()
                    if (provider != null && provider.name != null) {
                        nameList.add(provider.name)
                    }
                }

                // assign list
                context[AnalyticsProperties.ProviderNames] = nameList
            }

        } catch (e: Exception) {
            logErrorWithContext(reportErrors, context, e, "Could not get event name")
        }

    }

    private fun processElement(context: MutableMap<String, Any?>, item: WeakTreeItemWrapper) {

        for (child in item.children) {
            fillFromTreeElement(context, child)
        }

        for (child in item.children) {
            processElement(context, child)
        }
    }

    private fun fillFromTreeElement(context: MutableMap<String, Any?>, item: WeakTreeItemWrapper) {
        val value = item.getOrReset()
        if (value != null) {
            context.setCategory(value.name)
            value.fillContext(context)
        }
    }

    private fun firstOrNull(providerQueue: LinkedHashSet<WeakTreeItemWrapper>?, filterPredicate: FilterPredicate): WeakTreeItemWrapper? {
        // First match in insertion order, or null when nothing matches.
        return filter(providerQueue, filterPredicate).find { true }
    }

    private fun filter(providerQueue: Iterable<WeakTreeItemWrapper>?, filterPredicate: FilterPredicate): Collection<WeakTreeItemWrapper> {
        // A null queue gives an empty list. The result is a new list, so later changes to the
        // queue do not affect it.
        return providerQueue?.filterTo(ArrayList<WeakTreeItemWrapper>(), { filterPredicate.match(it) }) ?: ArrayList()
    }

    private fun shouldLogEvents(): Boolean {
        // Bot sessions never log or register anything.
        return !CoreUtil.isGoogleBot()
    }

    fun setContextModifier(contextModifier: ContextModifier) {
        this.contextModifier = contextModifier
    }

    /**
     * Requires init; asyncAnalyticsDispatcher is lateinit and throws if unset.
     */
    fun clear() {
        queueLock.lock()
        try {
            // clear provider queue
            providerQueue.clear()

            // clear dispatcher state
            asyncAnalyticsDispatcher.clear()
        } finally {
            queueLock.unlock()
        }
    }

    fun logErrorWithContext(reportErrors: Boolean, context: Map<String, Any?>? = null, ex: Throwable, errorMessage: String, severity: ErrorSeverity = ErrorSeverity.High, errorBody: String? = null) {
        // With reportErrors false every failure in this class is silent.
        if (!reportErrors) {
            return
        }

        val event = ErrorEvent.create(ex, CoreErrorType.AnalyticsError, "AnalyticsDispatcher")
            .withSeverity(severity)
            .withDescription(errorMessage)

        if (context != null) {
            // Serialized once, when the error occurs, so later changes to the context do not alter
            // the report. A serialization failure leaves Context out rather than failing the
            // report.
            val finalContextString: String? = try {
                objectMapper.writeValueAsString(context)
            } catch (t: Throwable) {
                null
            }
            event.withExtensionDataProvider(ExtensionDataProvider { map ->
                if (finalContextString != null) {
                    map["Context"] = finalContextString
                }
            })
        }
        if (errorBody != null) {
            event.withErrorBody(errorBody)
        }
        event.log()
    }
}
