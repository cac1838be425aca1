/*
 * A startup task that initializes the analytics core, error-event logging and late-init logging,
 * then ties analytics to the activity lifecycle. It keeps the core's foreground flag in step with
 * the navigation manager's app start and close callbacks. It attaches the core to the resumed
 * activity's window token, waiting for window attachment when that token is still null. It
 * detaches the core on pause.
 */
package net.brasaro.app.application.viewpump

import android.app.Application
import android.view.View
import net.brasaro.go.analytics.core.AnalyticsCoreManager
import net.brasaro.shell.android.application.lifecycle.activityLifeCycle
import net.brasaro.shell.analytics.logging.AnalyticsLogger
import net.brasaro.shell.appstart2.AppStartCounter
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.coreanalytics.appstart.AppLifeCycleCallback
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventLogger
import net.brasaro.shell.coreanalytics.logging.LateInitLogger
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager

class AppStartAnalyticsGateway(
    private val analyticsCoreManager: AnalyticsCoreManager,
    private val lateInitLogger: LateInitLogger,
    private val analyticsLogger: AnalyticsLogger,
    private val navigationAnalyticsManager: NavigationAnalyticsManager,
    private val appStartCounter: AppStartCounter,
    private val application: Application,
    private val errorEventLogger: ErrorEventLogger
) : StartupTask {

    override val name = "AppStartAnalyticsGateway"

    override fun execute() {
        // Init runs first, so the core is set up before any callback registered below can reach
        // it.
        analyticsCoreManager.init()
        ErrorEvent.init(errorEventLogger)
        lateInitLogger.setLogger(analyticsLogger)
        navigationAnalyticsManager.setFirstStart(appStartCounter.isFirstLaunch)

        navigationAnalyticsManager.setAppLifeCycleCallback(object : AppLifeCycleCallback {
            override fun appStart(firstStart: Boolean) {
                analyticsCoreManager.setForeground(true)
            }

            override fun appClose() {
                analyticsCoreManager.setForeground(false)
            }
        })

        // The navigation manager is registered as an activity lifecycle listener only after its
        // first-start flag and its callback are set.
        application.registerActivityLifecycleCallbacks(navigationAnalyticsManager)

        application.activityLifeCycle {
            onResume { activity ->
                val windowToken = activity.window.decorView.windowToken
                if (windowToken != null) {
                    analyticsCoreManager.attach(windowToken)
                } else {
                    // The view is not attached to the window yet,
                    // so the token is set once the attachment happens

                    activity.window.decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // The listener removes itself first, so it attaches at most once for
                            // this resume rather than on every later reattachment of the decor
                            // view.
                            v.removeOnAttachStateChangeListener(this)
                            analyticsCoreManager.attach(v.windowToken)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                        }
                    })
                }
            }
            // Pause detaches, pairing with the attach done on resume.
            onPause { analyticsCoreManager.detach() }
        }
    }
}
