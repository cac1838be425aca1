/*
 * Shows at most one home popup once the hosting activity finishes creation. The decision engine is
 * reset and then asked for a code, told whether the launching intent asked to skip popups. That
 * code picks help-centre navigation, a delayed feedback dialog, the Google Yolo prompt, the
 * privacy dialog or a login screen. The feedback dialog is posted to the main looper after a delay
 * and cancelled on pause, so it is not shown after the activity pauses.
 */
package net.brasaro.app.globalnav.activity

import android.os.Handler
import android.os.Looper
import net.brasaro.app.feedback.dialog.UserFeedbackDialogProvider
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.login.features.LoginFeatureFlags
import net.brasaro.privacy.contract.PrivacyDialogFactory
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.navigation.globalnav.activity.handlers.NavigationHandler
import net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.di.ActivityBoundComponent

class GlobalNavActivity2(
        private val shellNavigationHelper: NavigationRouter,
        private val homePopupDecisionEngine: NavigationHandler,
        private val privacyPolicyDialogFragmentFactory: PrivacyDialogFactory,
        private val solsaNiaConfiguration: LoginFeatureFlags
) : ActivityBoundComponent() {

    /**
     * Bound to the main looper, so the delayed feedback runnable runs on the UI thread, where
     * fragments can be shown.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pendingFeedbackRunnable: Runnable? = null

    private fun shouldSkipPopups(): Boolean {
        // A missing extra counts as false, so popups are allowed unless the launcher opts out.
        return activity.intent.getBooleanExtra(KEY_SKIP_OPEN_POPUPS, false)
    }

    /**
     * Removes the queued runnable but leaves the field set; the runnable clears the field itself
     * when it runs.
     */
    private fun cancelPendingFeedback() {
        if (pendingFeedbackRunnable != null) {
            handler.removeCallbacks(pendingFeedbackRunnable!!)
        }
    }

    private fun showGoogleYoloDialog() {
        shellNavigationHelper.showGoogleYolo(activity, param = GoogleYoloNavigationParam(LoginEntryPoint.GOOGLE_YOLO_HOME))
    }

    private fun showSolsaNia() {
        // When this flag is off, this decision shows nothing.
        if (solsaNiaConfiguration.isEmailLookupV2Enabled) {
            shellNavigationHelper.startLoginForResult(activity,
                    101,
                    LoginNavigationParam(
                            LoginEntryPoint.LOGIN_WALL,
                            LoginNavigationParam.SkipOption.SKIP_BUTTON)

            )
        }
    }

    private fun showShellScreen() {
        shellNavigationHelper.navigateToHelpCentre(activity)
    }

    // Decision codes come from the home popup decision engine
    private fun handlePopUpDecision(popUpDecision: Int) {
        // Codes not listed here show no popup.
        when (popUpDecision) {
            2 -> showShellScreen()
            1 -> showUserFeedbackDialog()
            9 -> showGoogleYoloDialog()
            4 -> showPrivacyPolicyDialog()
            8 -> showSolsaNia()
        }
    }

    private fun showPrivacyPolicyDialog() {
        privacyPolicyDialogFragmentFactory.create().show(activity.supportFragmentManager, null)
    }

    private fun showUserFeedbackDialog() {
        // Cancelling first keeps at most one feedback dialog queued if this runs again before the
        // delay ends.
        cancelPendingFeedback()
        val runnable = Runnable {
            try {
                pendingFeedbackRunnable = null
                val fragment = UserFeedbackDialogProvider.createDialog()
                fragment.show(activity.supportFragmentManager, USER_FEEDBACK_DIALOG_TAG)
            } catch (e: Exception) {
                ErrorEvent.create(e, CoreErrorType.GeneralError, "GlobalNavActivity")
                        .withDescription("Could not show user feedback dialog")
                        .withSeverity(ErrorSeverity.Low)
                        .withSubCategory("ProductFeedback")
                        .log()
            }
        }

        pendingFeedbackRunnable = runnable
        handler.postDelayed(runnable, LOAD_FEEDBACK_DIALOG_TIMEOUT)
    }

    override fun onCreateFinished() {
        homePopupDecisionEngine.reset()
        val pendingDialogToDisplay = homePopupDecisionEngine.selectHandler(shouldSkipPopups())
        handlePopUpDecision(pendingDialogToDisplay)
    }

    override fun onPauseFinished() {
        cancelPendingFeedback()
    }

    companion object {
        private const val USER_FEEDBACK_DIALOG_TAG = "UserFeedbackDialog"

        const val KEY_SKIP_OPEN_POPUPS = "KEY_SKIP_OPEN_POPUPS"

        /**
         * The value is in milliseconds, as postDelayed expects, so the feedback dialog appears one
         * second after it is requested.
         */
        private const val LOAD_FEEDBACK_DIALOG_TIMEOUT: Long = 1000
    }
}
