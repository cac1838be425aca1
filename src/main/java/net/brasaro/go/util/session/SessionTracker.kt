package net.brasaro.go.util.session

import android.app.Activity
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.util.datetime.CurrentTime

/**
 * Times a visit to a screen: start opens the session, stop closes it and reports, as a special
 * event, the screen's name and how long the session lasted. A stop with no open session reports
 * nothing, so each session is reported once.
 */
class SessionTracker(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val currentTime: CurrentTime
) {
    private var screenName: String? = null
    private var startedAt = 0L

    fun start(activity: Activity) {
        screenName = activity.javaClass.simpleName
        startedAt = currentTime.elapsedRealtimeMillis()
    }

    fun stop() {
        val name = screenName ?: return
        screenName = null
        val duration = currentTime.elapsedRealtimeMillis() - startedAt
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "Session", ExtensionDataProvider { context ->
            context["Screen"] = name
            context["DurationMs"] = duration
        })
    }
}
