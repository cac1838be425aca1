/*
 * Builds analytics events by assembling a context map from a tree of registered data providers,
 * then hands the finished map to an AsyncAnalyticsDispatcher. Providers are kept in providerQueue
 * as WeakTreeItemWrapper nodes, and this class reads and changes that set only under queueLock.
 * register sweeps out wrappers whose provider is gone and links new ones to a parent; unregister
 * drops whole subtrees. A logged event goes through register, then logRegistered (name chain,
 * root-down context fill, optional ContextModifier), then unregister; logSpecial variants wrap a
 * name and extension data in a throwaway provider and take the same path, while logHeadless fills
 * only from the root. Until init sets enabled, no provider is registered and no event reaches the
 * async dispatcher, and failures while building a context are reported through logErrorWithContext
 * rather than thrown.
 */
package net.brasaro.shell.coreanalytics

import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ContextModifier
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.FilterPredicate
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.RootParentPicker
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.SelfParentPicker
import net.brasaro.shell.coreanalytics.contextbuilding.wrapper.reset
import net.brasaro.shell.coreanalytics.contextbuilding.wrapper.setCategory
import net.brasaro.shell.coreanalytics.contextbuilding.wrapper.CategoryAwareAnalyticsContextWrapper
import net.brasaro.shell.coreanalytics.contextbuilding.wrapper.PriorityAwareAnalyticsContextWrapper
import net.brasaro.shell.coreanalytics.enums.AnalyticsEvent
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.util.device.DeviceUtils

class AnalyticsDispatcherImpl() : AnalyticsDispatcher {

    /**
     * Matches only wrappers flagged as roots. Both logRegistered and logHeadless use it to find
     * where context filling starts.
     */
    private val rootFinderPredicate = object : FilterPredicate {
        override fun <T> match(element: T) = element is WeakTreeItemWrapper && element.isRoot
    }

    /**
     * Read on every createContext call, so changing it affects only contexts created afterwards.
     */
    override var categorizing: Boolean = false
    lateinit var asyncAnalyticsDispatcher: AsyncAnalyticsDispatcher
    private lateinit var objectMapper: ObjectMapper
    private var contextModifier: ContextModifier? = null
    /**
     * Stays false until init, and init leaves it false when DeviceUtils.isAppCrawler is true. The
     * log, register and unregister paths check it first and return without doing anything.
     */
    private var enabled: Boolean = false
    /**
     * Insertion-ordered set of tree nodes. It is iterated in that order by filter, firstOrNull and
     * the register/unregister sweeps.
     */
    val providerQueue = LinkedHashSet<WeakTreeItemWrapper>()
    private val queueLock = ReentrantLock()

    companion object {
        const val TAG = "AnalyticsDispatcher"
    }

    /**
     * Layers wrappers over a plain HashMap: the priority-aware wrapper is always applied, and the
     * category-aware wrapper is added on top only while categorizing is true.
     */
    private fun createContext(): MutableMap<String, Any?> {
        val context: MutableMap<String, Any?> = HashMap()
        val priorityAwareContextWrapper: MutableMap<String, Any?> = PriorityAwareAnalyticsContextWrapper(context)
        return if (categorizing) CategoryAwareAnalyticsContextWrapper(priorityAwareContextWrapper) else priorityAwareContextWrapper
    }

    private fun fillFromTreeElement(context: MutableMap<String, Any?>, item: WeakTreeItemWrapper) {
        // Skips the item when orReset yields null. Otherwise the provider's name becomes the
        // current category before the provider writes its own entries.
        item.orReset?.also {
            context.setCategory(it.name)
            it.fillContext(context)
        }
    }

    /**
     * Collects provider names from the tree root down to analyticsDataProvider and stores them
     * under ProviderNames. The key is left unset when the provider has no wrapper in the queue,
     * and logRegistered relies on that to drop the event.
     */
    private fun fillNameList(
        context: MutableMap<String, Any?>,
        analyticsDataProvider: AnalyticsDataProvider,
        reportErrors: Boolean
    ) {
        try {
            val names = ArrayList<String>()
            // Looks the wrapper up by identity of the referenced provider, not by equals, under
            // the lock so the sweep in register cannot change the set mid-scan.
            var parentWrapper = queueLock.withLock {
                firstOrNull(providerQueue, object : FilterPredicate {
                    override fun <T> match(element: T) =
                        element is WeakTreeItemWrapper &&
                            element.value.get() === analyticsDataProvider
                })
            }

            if (parentWrapper != null) {
                val orderedList = ArrayDeque<WeakTreeItemWrapper>()
                // Walks upward until a root or a null parent and pushes each wrapper on the front
                // of the deque. For a chain A (root) ← B ← C started at C, the pushes are C, B, A,
                // so iteration yields A, B, C and names becomes ["A", "B", "C"].
                while (parentWrapper != null) {
                    orderedList.push(parentWrapper)
                    parentWrapper = if (!parentWrapper.isRoot) {
                        parentWrapper.parent
                    } else {
                        null
                    }
                }

                orderedList.forEach {
                    // A provider that has been collected, or has a null name, leaves no entry, so
                    // the list can be shorter than the chain.
                    it.value.get()?.let { provider ->
                        if (provider.name != null) {
                            names.add(provider.name)
                        }
                    }
                }

                context["ProviderNames"] = names
            }
        } catch (ex: Exception) {
            logErrorWithContext(
                reportErrors,
                context,
                ex,
                "Could not get event name",
                "CouldNotGetEventName"
            )
        }
    }

    /**
     * Returns a new list, so callers can iterate it while the queue changes. A null source gives
     * an empty list.
     */
    private fun filter(
        providerQueue: Iterable<WeakTreeItemWrapper>?,
        filterPredicate: FilterPredicate
    ): Collection<WeakTreeItemWrapper> {
        val list = ArrayList<WeakTreeItemWrapper>()
        if (providerQueue == null) {
            return list
        }
        for (item: WeakTreeItemWrapper in providerQueue) {
            if (filterPredicate.match(item)) {
                list.add(item)
            }
        }
        return list
    }

    private fun firstOrNull(
        providerQueue: LinkedHashSet<WeakTreeItemWrapper>?,
        filterPredicate: FilterPredicate
    ): WeakTreeItemWrapper? {
        if (providerQueue == null) {
            return null
        }
        for (item: WeakTreeItemWrapper in providerQueue) {
            if (filterPredicate.match(item)) {
                return item
            }
        }
        return null
    }

    private fun handleContextFillException(
        context: MutableMap<String, Any?>,
        ex: Exception,
        reportErrors: Boolean
    ) {
        logErrorWithContext(
            reportErrors,
            context,
            ex,
            "Could not fill event context",
            "CouldNotFillEventContext"
        )
    }

    /**
     * Resets the context before the modifier runs. Returns false when the modifier throws any
     * Throwable, and both callers then drop the event instead of dispatching it.
     */
    private fun modifyContext(context: MutableMap<String, Any?>, reportErrors: Boolean): Boolean {
        context.reset()
        try {
            contextModifier?.modify(context)
        } catch (ex: Throwable) {
            logErrorWithContext(
                reportErrors,
                context,
                ex,
                "Could not modify event context",
                "CouldNotModifyEventContext"
            )
            return false
        }
        return true
    }

    /**
     * Fills all direct children of item before descending into any of them. For root R with
     * children X and Y, where X has child Z, the fill order is X, Y, Z; R itself is filled by the
     * caller.
     */
    private fun processElement(context: MutableMap<String, Any?>, item: WeakTreeItemWrapper) {

        (item.children).forEach {
            fillFromTreeElement(context, it)
        }

        (item.children).forEach {
            processElement(context, it)
        }
    }

    /**
     * Adds treeItemWrapper and all its descendants to toDelete. Only the top call (isRoot true)
     * detaches the node from its parent's children, so the removed subtree keeps its internal
     * links.
     */
    private fun removeWithSubTree(
        toDelete: MutableSet<WeakTreeItemWrapper>,
        treeItemWrapper: WeakTreeItemWrapper?,
        isRoot: Boolean
    ) {
        treeItemWrapper ?: return
        if (isRoot && treeItemWrapper.parent != null) {
            treeItemWrapper.parent?.children?.remove(treeItemWrapper)
        }

        // Collected in a set and removed by the caller after iteration; removing from
        // providerQueue while iterating it would throw ConcurrentModificationException.
        toDelete.add(treeItemWrapper)

        (treeItemWrapper.children).forEach {
            removeWithSubTree(toDelete, it, false)
        }
    }

    private fun shouldLogEvents(): Boolean = !(DeviceUtils.isAppCrawler)

    /**
     * Empties the local tree and the async dispatcher's state together under the lock.
     * asyncAnalyticsDispatcher is lateinit, so calling this before init throws
     * UninitializedPropertyAccessException.
     */
    override fun clear() {
        queueLock.withLock {
            providerQueue.clear()
            asyncAnalyticsDispatcher.clear()
        }
    }

    /**
     * Must run before any logging or registration. It fixes enabled once and supplies the
     * dispatcher and the ObjectMapper used for error contexts.
     */
    override fun init(asyncAnalyticsDispatcher: AsyncAnalyticsDispatcher, objectMapper: ObjectMapper) {
        enabled = shouldLogEvents()
        this.asyncAnalyticsDispatcher = asyncAnalyticsDispatcher
        this.objectMapper = objectMapper
    }

    override fun log(analyticsEvent: AnalyticsEvent, analyticsDataProvider: AnalyticsDataProvider) {
        log(analyticsEvent, analyticsDataProvider, true)
    }

    override fun logError(
        analyticsEvent: AnalyticsEvent,
        name: String,
        extensionDataProvider: ExtensionDataProvider?,
        reportErrors: Boolean
    ) {
        logSpecial(analyticsEvent, name, extensionDataProvider, reportErrors)
    }

    override fun logErrorWithContext(
        reportErrors: Boolean,
        context: Map<String, Any?>?,
        ex: Throwable,
        errorMessage: String,
        errorSubCategory: String,
        severity: ErrorSeverity,
        errorBody: String?
    ) {
        // Nothing is built or logged when reportErrors is false; internal callers pass their own
        // flag through.
        if (!reportErrors) return

        val event = ErrorEvent.create(ex, CoreErrorType.AnalyticsError, TAG)
            .withSeverity(severity)
            .withDescription(errorMessage)
            .withSubCategory(errorSubCategory)

        if (context != null) {

            var finalContextString: String? = null
            try {
                // Serialized once, here, so the string attached to the error reflects the context
                // at this moment even if the map changes later.
                finalContextString = objectMapper.writeValueAsString(context)
            } catch (_: Throwable) {
                // A context that cannot be serialized is left out of the error event.
            }
            event.withExtensionDataProvider(
                object : ExtensionDataProvider {
                    // When serialization failed the string is null and no Context entry is
                    // written.
                    override fun fillContext(context: MutableMap<String?, Any?>) {
                        finalContextString?.also {
                            context["Context"] = finalContextString
                        }
                    }
                }
            )
        }

        if (errorBody != null) {
            event.withErrorBody(errorBody)
        }

        event.log()
    }

    override fun logHeadless(
        analyticsEvent: CoreAnalyticsEvent,
        name: String,
        extensionDataProvider: ExtensionDataProvider?
    ) {
        logHeadless(analyticsEvent, name, extensionDataProvider, true)
    }

    /**
     * Builds an event from the root provider plus the given name, without walking the rest of the
     * tree. ProviderNames always has two entries, for example [null, "Checkout"] when no live root
     * is registered.
     */
    private fun logHeadless(
        analyticsEvent: CoreAnalyticsEvent,
        name: String?,
        extensionDataProvider: ExtensionDataProvider?,
        reportErrors: Boolean
    ) {
        if (!enabled) return
        name ?: return
        val context = createContext()

        context["EventType"] = analyticsEvent.eventName

        val names = ArrayList<String?>()

        var root: AnalyticsDataProvider? = null
        queueLock.withLock {
            val rootFiltered = filter(providerQueue, rootFinderPredicate)
            // When several roots match, the last one in queue order whose provider is still
            // present wins.
            for (item in rootFiltered) if (item.orReset != null) root = item.orReset
        }
        // Without a root AnalyticsDataProvider a null entry is added in its place.
        root?.also { names.add(root!!.name) } ?: names.add(null)

        names.add(name)
        context["ProviderNames"] = names
        try {
            root?.also {
                context.setCategory(root!!.name)
                root!!.fillContext(context)
            }

            // The extension data is written after the root's, under the category set from name.
            extensionDataProvider?.also {
                context.setCategory(name)
                extensionDataProvider.fillContext(context)
            }
        } catch (ex: Exception) {
            handleContextFillException(
                context,
                ex,
                reportErrors
            )
            return
        }

        val status = modifyContext(context, reportErrors)
        if (!status) {
            return
        }
        // The cast is unchecked at runtime, so null values written by providers remain in the map
        // handed to dispatch.
        @Suppress("UNCHECKED_CAST")
        asyncAnalyticsDispatcher.dispatch(context as Map<String, Any>, reportErrors)
    }

    /**
     * Registers the provider for the duration of one event and unregisters it afterwards. If
     * register returns null, logRegistered finds no wrapper, ProviderNames stays unset and nothing
     * is dispatched.
     */
    private fun log(
        analyticsEvent: AnalyticsEvent,
        analyticsDataProvider: AnalyticsDataProvider,
        reportErrors: Boolean
    ) {
        register(analyticsDataProvider, reportErrors)
        logRegistered(analyticsEvent, analyticsDataProvider, reportErrors)
        unregister(analyticsDataProvider)
    }

    private fun logRegistered(
        analyticsEvent: AnalyticsEvent,
        analyticsDataProvider: AnalyticsDataProvider,
        reportErrors: Boolean
    ) {

        if (!enabled) return

        val context = createContext()

        context["EventType"] = analyticsEvent.eventName

        fillNameList(context, analyticsDataProvider, reportErrors)

        // The early return happens before any tree fill, so an unregistered or unparented provider
        // produces no event.
        if (!context.containsKey("ProviderNames")) return

        // The lock is held for the whole fill, so providers cannot be registered or removed while
        // their fillContext runs.
        queueLock.withLock {
            try {
                val listOfRoots = filter(providerQueue, rootFinderPredicate)

                // Each root is filled first, then its subtree level by level via processElement.
                for (item in listOfRoots) {
                    fillFromTreeElement(context, item)
                    processElement(context, item)
                }
            } catch (ex: Exception) {
                handleContextFillException(
                    context,
                    ex,
                    reportErrors
                )
                return
            }
        }

        val status = modifyContext(context, reportErrors)
        if (!status) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        asyncAnalyticsDispatcher.dispatch(context as Map<String, Any>, reportErrors)
    }

    fun logRegistered(
        analyticsEvent: AnalyticsEvent,
        analyticsDataProvider: AnalyticsDataProvider
    ) = logRegistered(analyticsEvent, analyticsDataProvider, true)

    override fun logSpecialWithParentName(
        analyticsEvent: AnalyticsEvent,
        parentPicker: ParentPicker,
        name: String,
        extensionDataProvider: ExtensionDataProvider?,
        parentName: String?
    ) {
        logSpecialWithParentName(
            analyticsEvent,
            parentPicker,
            name,
            extensionDataProvider,
            parentName,
            true
        )
    }

    /**
     * Registers a holder provider carrying parentName, whose parent comes from parentPicker. It
     * then logs a special provider using a SelfParentPicker built from that holder, and
     * unregisters the holder afterwards so it lasts only for this event.
     */
    private fun logSpecialWithParentName(
        analyticsEvent: AnalyticsEvent,
        parentPicker: ParentPicker?,
        name: String?,
        extensionDataProvider: ExtensionDataProvider?,
        parentName: String?,
        reportErrors: Boolean
    ) {
        val parentNameHolder = object : AnalyticsDataProvider {
            override fun getSelfId(): Int? = null
            override fun getParentId(): Int? = null
            override fun getName() = parentName
            override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>) =
                parentPicker?.getParent(pool)

            override fun fillContext(context: MutableMap<String?, Any?>) {
                // Adds no data to the context.
            }

            override fun getRootView(): View? = null
        }
        // If register returns null here, the holder is not in the tree when logSpecial runs.
        register(parentNameHolder, reportErrors)
        logSpecial(analyticsEvent, SelfParentPicker(parentNameHolder), name, extensionDataProvider, reportErrors)
        unregister(parentNameHolder)
    }

    override fun setContextModifier(contextModifier: ContextModifier?) {
        this.contextModifier = contextModifier
    }

    private fun register(
        analyticsDataProvider: AnalyticsDataProvider,
        reportErrors: Boolean
    ): WeakTreeItemWrapper? {
        return register(analyticsDataProvider, false, reportErrors)
    }

    override fun register(analyticsDataProvider: AnalyticsDataProvider) =
        register(analyticsDataProvider, true)

    /**
     * Under the lock, first sweeps out wrappers whose provider reference yields null, then reuses
     * an existing wrapper for the same provider instance. Only when none is found does it build a
     * new one against the current queue.
     */
    private fun register(
        analyticsDataProvider: AnalyticsDataProvider,
        temporary: Boolean,
        reportErrors: Boolean
    ): WeakTreeItemWrapper? {
        if (!enabled) return null
        queueLock.withLock {
            val providersWithRemovedSubTree = HashSet<WeakTreeItemWrapper>()
            var foundTarget: WeakTreeItemWrapper? = null
            for (weakTreeItemWrapper in providerQueue) {
                if (weakTreeItemWrapper.orReset == null) {
                    removeWithSubTree(providersWithRemovedSubTree, weakTreeItemWrapper, true)
                }

                // Compared by identity, so two equal but distinct providers get separate wrappers.
                if (analyticsDataProvider === weakTreeItemWrapper.orReset) {
                    foundTarget = weakTreeItemWrapper
                }
            }

            for (removalCandidate in providersWithRemovedSubTree) {
                providerQueue.remove(removalCandidate)
            }
            if (foundTarget !== null) {
                return foundTarget
            }

            val wrapper = WeakTreeItemWrapper(
                (analyticsDataProvider),
                providerQueue,
                temporary
            )

            // A new wrapper without a parent is reported at Low severity, with the provider name
            // as error body, and is never added to the queue.
            if (wrapper.parent == null) {
                logErrorWithContext(
                    reportErrors,
                    null,
                    IllegalStateException("Could not find parent in tree"),
                    "Could not find parent in tree",
                    "CouldNotFindParentInTree",
                    ErrorSeverity.Low,
                    analyticsDataProvider.name
                )
                return null
            }

            providerQueue.add (wrapper)
            return wrapper
        }
    }

    /**
     * Removes, with their subtrees, every wrapper whose provider is gone, every wrapper marked
     * temporary, and the wrapper matching analyticsDataProvider.
     */
    override fun unregister(analyticsDataProvider: AnalyticsDataProvider?) {
        if (!enabled) return
        analyticsDataProvider ?: return
        queueLock.withLock {
            val providersWithRemovedSubTree = HashSet<WeakTreeItemWrapper>()

            for (weakTreeItemWrapper in providerQueue) {
                // Unlike register, this match uses equals rather than identity.
                if (weakTreeItemWrapper.orReset == null || weakTreeItemWrapper.isTemporary || analyticsDataProvider == weakTreeItemWrapper.orReset) {
                    removeWithSubTree(providersWithRemovedSubTree, weakTreeItemWrapper, true)
                }
            }

            for (removalCandidate in providersWithRemovedSubTree) {
                providerQueue.remove(removalCandidate)
            }
        }
    }

    override fun logSpecial(
        analyticsEvent: AnalyticsEvent,
        name: String,
        extensionDataProvider: ExtensionDataProvider?
    ) = logSpecial(analyticsEvent, name, extensionDataProvider, true)

    override fun logSpecial(
        analyticsEvent: AnalyticsEvent,
        extensionDataProvider: ExtensionDataProvider?
    ) = logSpecial(analyticsEvent, null, extensionDataProvider, true)

    /**
     * Uses the RootParentPicker instance, so the event's provider chain starts at the root.
     */
    override fun logSpecial(analyticsEvent: AnalyticsEvent, name: String) =
        logSpecial(analyticsEvent, RootParentPicker.getInstance(), name, null)

    private fun logSpecial(
        analyticsEvent: AnalyticsEvent,
        name: String?,
        extensionDataProvider: ExtensionDataProvider?,
        reportErrors: Boolean
    ) = logSpecial(
        analyticsEvent,
        RootParentPicker.getInstance(),
        name,
        extensionDataProvider,
        reportErrors
    )

    override fun logSpecial(
        analyticsEvent: AnalyticsEvent,
        parentPicker: ParentPicker,
        name: String?
    ) = logSpecial(analyticsEvent, parentPicker, name, null)

    override fun logSpecial(
        analyticsEvent: AnalyticsEvent,
        parentPicker: ParentPicker,
        name: String?,
        extensionDataProvider: ExtensionDataProvider?
    ) = logSpecial(analyticsEvent, parentPicker, name, extensionDataProvider, true)

    /**
     * Wraps name and extensionDataProvider in a one-off provider whose fillContext delegates to
     * the extension and whose parent comes from parentPicker. It then follows the normal register,
     * log, unregister path.
     */
    private fun logSpecial(
        analyticsEvent: AnalyticsEvent,
        parentPicker: ParentPicker?,
        name: String?,
        extensionDataProvider: ExtensionDataProvider?,
        reportErrors: Boolean
    ) {
        if (!enabled) return
        val provider = object : AnalyticsDataProvider {
            override fun getName() = name

            override fun getSelfId(): Int? = null
            override fun getParentId(): Int? = null
            override fun fillContext(context: MutableMap<String?, Any?>) {
                extensionDataProvider?.fillContext(context)
            }

            override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>) =
                parentPicker?.getParent(pool)

            override fun getRootView(): View? = null
        }
        log(analyticsEvent, provider, reportErrors)
    }

    override fun logHeadless(
        analyticsEvent: CoreAnalyticsEvent,
        name: String,
        extensionDataProvider: ExtensionDataProvider?,
        completed: () -> Unit,
        scheduler: Scheduler
    ) {
        logHeadless(analyticsEvent, name, extensionDataProvider, completed, scheduler, true)
    }

    private fun logHeadless(
        analyticsEvent: CoreAnalyticsEvent,
        name: String?,
        extensionDataProvider: ExtensionDataProvider?,
        completed: (() -> Unit)?,
        scheduler: Scheduler,
        reportErrors: Boolean
    ) {
        // Runs the synchronous logHeadless on the given scheduler. completed runs only after it
        // returns without throwing, and anything thrown is reported instead of reaching the
        // caller.
        Completable.create {
            logHeadless(analyticsEvent, name, extensionDataProvider, reportErrors)
            it.onComplete()
        }.subscribeOn(scheduler).subscribe(
            { completed?.invoke() },
            { logErrorWithContext(reportErrors, null, it, "Could not send headless log", "CouldNotSendHeadlessLog") }
        )
    }
}
