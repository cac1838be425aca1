/*
 * Turns each analytics context map into a NotificationData entry and publishes the growing list
 * through a BehaviorSubject that the on-screen popup observes. send groups the context into named
 * categories, picks a color and title text, and collects extra strings from registered decorators
 * before it appends the new entry. attach and detach only show or hide the popup. The decorator
 * list is lazy, so no list is created, and no decoration runs, until a decorator is registered.
 */
package net.brasaro.go.analytics.core.handler.popup

import android.content.Context
import android.graphics.Color
import android.os.IBinder

import io.reactivex.subjects.BehaviorSubject

import common.util.sorting.comparators.KeyComparator

import java.util.LinkedHashMap
import java.util.Locale

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationDecorator
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler
import net.brasaro.shell.util.string.StringDelimiter

class AnalyticsNotificationWindow(val contextHelper: ContextHelper,
                                  context: Context,
                                  acgConfigurationRepository: ACGConfigurationRepository): AnalyticsNotificationHandler {
    companion object {
        const val TAG = "AnalyticsNotificationWindow"

        const val EXPERIMENTS = "Experiments"
        const val EVENT = "Event"
        const val CONFIG = "Config"

        val NAVIGATED_COLOR = Color.parseColor("#CD2980B9")
        val ERROR_COLOR = Color.parseColor("#CDC0392B")
        val BOOK_COLOR = Color.parseColor("#CD27AE60")
        val MISC_COLOR = Color.parseColor("#CD2C3E50")
        val HTTP_COLOR = Color.parseColor("#CD6D4C41")

        val MINI_EVENT_LOGGED_COLOR = Color.parseColor("#A6FF00FF")
    }

    /**
     * Starts with an empty list so items.value always exists, which the !! in send relies on.
     */
    val items: BehaviorSubject<List<NotificationData>> = BehaviorSubject.createDefault(listOf())
    private val decorators: Lazy<MutableList<AnalyticsNotificationDecorator>> = lazy { mutableListOf<AnalyticsNotificationDecorator>() }
    private val notificationPopup = NotificationPopup(context, items, acgConfigurationRepository)

    private fun addItemToMap(type: String, key: String, map: MutableMap<String, MutableMap<String, String?>>, value: Any?) {
        if (!map.containsKey(type)) {
            map[type] = mutableMapOf<String, String?>()
        }

        // A null value is stored as a fixed placeholder text, so the entry still appears in the
        // popup.
        map[type]!![key] = value?.toString()?:"NULL - THIS SHOULD NOT BE HERE"
    }

    // Groups the context entries by category; uncategorised entries go to Event, "Config-" keys to Config
    private fun convert(context: Map<String, Any?>?): Map<String, Map<String, String?>> {
        val result = mutableMapOf<String, MutableMap<String, String?>>()

        if(context === null) {
            return result
        }

        // The first branch fills groups in insertion order: Event first, then the category keys in
        // reverse order, then Config. Groups created on first use, such as Experiments, come after
        // these. For example, categories {A:{x}} with context {x:1, y:2, Config-z:3} gives
        // Event{y}, A{x}, Config{Config-z}.
        if (context.containsKey("Raw__Categories")) {
            val categories = context["Raw__Categories"] as Map<String, MutableSet<String>>

            result[EVENT] = mutableMapOf<String, String?>()
            for (i in categories.keys.size-1 downTo 0) {
                result[categories.keys.elementAt(i)] = mutableMapOf<String, String?>()
            }
            result[CONFIG] = mutableMapOf<String, String?>()

            for ((key, value) in context.toSortedMap(KeyComparator())) {
                if (key == "Raw__Categories"
                        || key == "Raw__DrJekyllExperimentVariants"
                        || key == "Raw__VersionLessExperiment"
                        || key == "Raw__CalculatedExperimentAnalyticsVersionLess") {
                    continue
                }

                // The experiments map is expanded into its own group, one row per experiment,
                // rather than being shown as a single value.
                if (key == "Raw__CalculatedExperimentAnalytics") {
                    val testData = contextHelper.getMap<String, String>(context, key)

                    for ((k, v) in testData.toSortedMap(KeyComparator())) {
                        addItemToMap(EXPERIMENTS, k, result, v)
                    }
                    continue
                }

                // A key listed in several categories goes to the first one in the categories map's
                // iteration order. The Config- prefix check runs afterwards, so it overrides any
                // category.
                var type = categories.keys.firstOrNull {  categories[it]?.contains(key) == true } ?: EVENT

                if (key.startsWith("Config-")) {
                    type = CONFIG
                }

                addItemToMap(type, key, result, value)
            }

            // The group slots are created up front to fix their order, so those left unused are
            // dropped here.
            val emptyValues = result.filterValues { v -> v.isEmpty() }

            result.minusAssign(emptyValues.keys)

            return result
        }

        val additionalData = mutableMapOf<String, String?>()
        // Without category data, every entry goes under Event. A null value becomes the text
        // "null" here, not the placeholder.
        for ((key, value) in context) {
            additionalData[key] = value.toString()
        }

        return mapOf(EVENT to additionalData)
    }

    private fun find(categories: Map<String, Map<String, String?>>, key: String): String? {
        // Returns the value from the first group, in iteration order, that holds the key, so a
        // duplicate key in a later group is ignored.
        categories.forEach {
            if (it.value.containsKey(key)) {
                return it.value[key]
            }
        }

        return null
    }

    private fun getColor(context: Map<String, Map<String, String?>>): Int {
        val eventType = find(context, "EventType")

        if (eventType != null && eventType == CoreAnalyticsEvent.NAVIGATED.eventName) {
            return NAVIGATED_COLOR
        }

        // The checks below run in order, so an action such as "BookError" is colored as an error.
        // "facebook" is excluded because it contains "book". A missing action gives "" and falls
        // through to MISC_COLOR.
        val low = find(context, "Raw__Action")?.lowercase(Locale.ROOT) ?: ""

        return when {
            low.contains("error") -> ERROR_COLOR
            low.contains("book") && !low.contains("facebook") -> BOOK_COLOR
            low.contains("http") -> HTTP_COLOR
            low.contains("minieventlogged") -> MINI_EVENT_LOGGED_COLOR
            else -> MISC_COLOR
        }
    }

    private fun getText(context: Map<String, Any?>?): String {
        val text = StringDelimiter("", "_")

        contextHelper.addEventNameToDelimiter(text, context, "Raw__Category",
                "Raw__View", "Raw__Action")

        contextHelper.addNavigationPropertiesToDelimiter(text, context)

        // Only error events get their combined error type added to the title.
        if("Error" == contextHelper.getLastName(context)) {
            val errorCombinedType = contextHelper.getString(context, "ErrorCombinedType")

            if(errorCombinedType != null) {
                text.append(errorCombinedType)
            }
        }

        return text.build()
    }

    private fun refresh(list: List<NotificationData>) {
        items.onNext(list)
    }

    override fun registerDecorator(analyticsNotificationDecorator: AnalyticsNotificationDecorator) {
        decorators.value.add(analyticsNotificationDecorator)
    }

    override fun attach(binder: IBinder) {
        notificationPopup.showView(binder)
    }

    override fun detach() {
        notificationPopup.hideView()
    }

    override fun send(context: Map<String, Any>) {
        val data = convert(context)
        val decoration: MutableMap<String, String> = mutableMapOf()

        // Each decorator writes into the same map, so a later decorator overwrites keys set by an
        // earlier one.
        if (decorators.isInitialized()) {
            for (decorator in decorators.value) {
                decorator.decorate(decoration)
            }
        }

        val currentList = items.value!!
        // plus builds a new list, so subscribers always receive a fresh list that holds every
        // earlier entry with this one at the end. The title and timestamp come from the raw
        // context, while the rows and color come from the grouped data.
        refresh(currentList.plus(
                listOf(NotificationData(contextHelper.getLong(context, "Raw__CurrentDate"), getText(context), data,
                        getColor(data), decoration.getOrElse("GrapplerContent") { "Empty" },
                        decoration["MiniEventContent"]))))
    }

    override val tag: String?
        get() = TAG
}
