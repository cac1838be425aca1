/*
 * Declares the analytics entry point. An init step receives an AsyncAnalyticsDispatcher and a
 * Jackson ObjectMapper, and the other methods log events, errors and headless events and register
 * data providers. The companion keeps one process-wide instance in a lateinit field. Reading
 * instance before it is assigned throws UninitializedPropertyAccessException, so code that may run
 * early should check isInitialized first. All three singleton accessors are deprecated in favour
 * of injection.
 */
package net.brasaro.shell.coreanalytics

import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Scheduler

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ContextModifier
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.coreanalytics.enums.AnalyticsEvent
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

interface AnalyticsDispatcher {

    fun init(asyncAnalyticsDispatcher: AsyncAnalyticsDispatcher, objectMapper: ObjectMapper)

    fun clear()

    fun log(analyticsEvent: AnalyticsEvent, analyticsDataProvider: AnalyticsDataProvider)

    fun logError(
        analyticsEvent: AnalyticsEvent,
        name: String,
        extensionDataProvider: ExtensionDataProvider?,
        reportErrors: Boolean
    )

    /**
     * Besides reportErrors, only ex, errorMessage and errorSubCategory must be given: context and
     * errorBody default to null and severity to High. AsyncAnalyticsDispatcherImpl calls this with
     * Critical severity when a handler throws.
     */
    fun logErrorWithContext(
        reportErrors: Boolean,
        context: Map<String, Any?>? = null,
        ex: Throwable,
        errorMessage: String,
        errorSubCategory: String,
        severity: ErrorSeverity = ErrorSeverity.High,
        errorBody: String? = null
    )

    fun logHeadless(
        analyticsEvent: CoreAnalyticsEvent,
        name: String,
        extensionDataProvider: ExtensionDataProvider?
    )

    /**
     * Same inputs as the overload above, plus a completion callback and a Scheduler.
     */
    fun logHeadless(
        analyticsEvent: CoreAnalyticsEvent,
        name: String,
        extensionDataProvider: ExtensionDataProvider?,
        completed: () -> Unit,
        scheduler: Scheduler
    )

    /**
     * These overloads differ only in which of name, ParentPicker and ExtensionDataProvider they
     * accept; name is nullable in the ParentPicker forms.
     */
    fun logSpecial(analyticsEvent: AnalyticsEvent, name: String)

    fun logSpecial(analyticsEvent: AnalyticsEvent, name: String, extensionDataProvider: ExtensionDataProvider?)

    fun logSpecial(analyticsEvent: AnalyticsEvent, extensionDataProvider: ExtensionDataProvider?)

    fun logSpecial(analyticsEvent: AnalyticsEvent, parentPicker: ParentPicker, name: String?)

    fun logSpecial(
        analyticsEvent: AnalyticsEvent,
        parentPicker: ParentPicker,
        name: String?,
        extensionDataProvider: ExtensionDataProvider?
    )

    fun logSpecialWithParentName(
        analyticsEvent: AnalyticsEvent,
        parentPicker: ParentPicker,
        name: String,
        extensionDataProvider: ExtensionDataProvider?,
        parentName: String?
    )

    fun setContextModifier(contextModifier: ContextModifier?)

    fun register(analyticsDataProvider: AnalyticsDataProvider): WeakTreeItemWrapper?

    fun unregister(analyticsDataProvider: AnalyticsDataProvider?)

    var categorizing: Boolean

    companion object {
        /**
         * Backing field of the singleton; being lateinit, it holds nothing until the instance
         * setter runs.
         */
        private lateinit var _instance: AnalyticsDispatcher

        @Deprecated("Inject AnalyticsDispatcher instead of using it as a singleton.")
        @JvmStatic
        var instance: AnalyticsDispatcher
            get() = _instance

            @Deprecated("Inject AnalyticsDispatcher instead of using it as a singleton.")
            set(analyticsDispatcher) {
                // A second assignment replaces the earlier dispatcher without calling clear on it.
                _instance = analyticsDispatcher
            }

        /**
         * Checks the property reference, so it reports whether _instance is assigned without
         * triggering the exception a read would throw.
         */
        @Deprecated("Inject AnalyticsDispatcher instead of using it as a singleton.")
        @JvmStatic
        fun isInitialized(): Boolean = ::_instance.isInitialized
    }
}
