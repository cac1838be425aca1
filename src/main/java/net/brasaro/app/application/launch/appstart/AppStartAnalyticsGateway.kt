/*
 * Starts the analytics core and ties it to app and activity lifecycle events. execute initialises
 * the core manager, turns error events on or off from a remote config flag, hands the analytics
 * logger to the late-init logger and starts fetching the advertising id. The navigation analytics
 * manager gets the first-start flag, reports foreground and background through a callback, and
 * receives activity lifecycle callbacks. Each resumed activity attaches its window token to the
 * core manager, and each pause detaches it.
 */
package net.brasaro.app.application.launch.appstart

import android.app.Application
import android.view.View

import net.brasaro.app.application.launch.AppStartCounter
import net.brasaro.app.presentation.common.util.activityLifeCycle
import net.brasaro.go.R
import net.brasaro.go.analytics.core.AnalyticsCoreManager
import net.brasaro.shell.coreanalytics.appstart.AppLifeCycleCallback
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.remote.logging.AnalyticsLogger
import net.brasaro.shell.config.remote.logging.LateInitLogger
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent

/**
 * Handles the app start of the analytics component
 */
class AppStartAnalyticsGateway(
    private val analyticsCoreManager: AnalyticsCoreManager,
    private val lateInitLogger: LateInitLogger,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val navigationAnalyticsManager: NavigationAnalyticsManager,
    private val appStartCounter: AppStartCounter,
    private val application: Application
) : AppStartGateway {

    override fun execute() {
        analyticsCoreManager.init()

        ErrorEvent.setEnabled(acgConfigurationRepository.getBoolean(R.string.feature_error_logging))
        lateInitLogger.setLogger(analyticsLogger)
        analyticsCoreManager.obtainAdvertisingIdAsync()

        // Reads the start counter at execute time, so the answer depends on whether appStarted has
        // already run.
        navigationAnalyticsManager.setFirstStart(appStartCounter.isFirstStart())
        navigationAnalyticsManager.setAppLifeCycleCallback(object : AppLifeCycleCallback {
            override fun appStart(isFirstStart: Boolean) {
                analyticsCoreManager.setForeground(true)
            }

            override fun appClose() {
                analyticsCoreManager.setForeground(false)
            }
        })

        application.registerActivityLifecycleCallbacks(navigationAnalyticsManager)

        application.activityLifeCycle {
            onResumed {
                // A resumed activity's decor view may not be attached to a window yet, leaving its
                // token null; attaching then waits for the view to attach, and the listener
                // removes itself so it fires only once.
                if (window.decorView.windowToken == null) {
                    window.decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            analyticsCoreManager.attach(v.windowToken)
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                } else {
                    analyticsCoreManager.attach(window.decorView.windowToken)
                }
            }
            onPaused {
                analyticsCoreManager.detach()
            }
        }
    }
}
