/*
 * Decides on view attach whether to block the app, then routes the dialog's button back to an
 * action. Attaching triggers a read of the kill-switch string from ACG configuration, which
 * KillSwitchEvaluator tests against the build's version name and the OS version. The resulting
 * state picks a dialog from KillSwitchDialogFactory, and an analytics event is logged for it.
 * Positive clicks come back through DialogFragmentListener keyed by dialog tag and open the store
 * for an outdated app or the browser for an outdated OS. With no view attached, both paths do
 * nothing.
 */
package net.brasaro.shell.deprecation

import android.util.Log
import net.brasaro.shell.R
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.system.navigation.ExternalNavigator
import net.brasaro.shell.dialog.DialogListener
import net.brasaro.shell.dialog.alert.DialogFragmentListener
import net.brasaro.shell.presenter.ViewAttachmentPresenter

/**
 * Is told to show the kill-switch based on given configuration.
 * Supports multiple kill-switch types such as deprecated application or deprecated OS.
 */

internal class KillSwitchPresenter(private val storeNavigator: ExternalNavigator, private val strings: StringResources, private val acgConfigurationRepository: ACGConfigurationRepository,
                                   private val analyticsDispatcher: AnalyticsDispatcher, private val killSwitchDialogFactory: KillSwitchDialogFactory,
                                   private val appBuildInfo: AppBuildInfo,
                                   private val osVersion: String) : ViewAttachmentPresenter<DialogListener>(), DialogFragmentListener {

    override fun onViewAttached() {
        super.onViewAttached()
        // Checks run on every attach, so a view that reattaches can be shown the dialog again.
        performKillSwitchChecks()
    }

    override fun onPositiveButtonClick(tag: String) {
        // The attached view is needed for navigation, so clicks arriving with no view are dropped.
        view?.let {
            when (tag) {
                DEPRECATED_APP_DIALOG_TAG -> {
                    storeNavigator.navigateToApp(it)
                    logSpecialEvent(R.string.analytics_killswitch_open_store)
                }
                DEPRECATED_OS_DIALOG_TAG -> {
                    storeNavigator.navigateToBrowser(it)
                    logSpecialEvent(R.string.analytics_killswitch_open_mobile_web)
                }
                else -> {
                    // Tags not owned by the kill switch get the parent's default handling.
                    super.onPositiveButtonClick(tag)
                }
            }
        }
    }

    private fun performKillSwitchChecks() {
        view?.let {
            // E.g. config "MinimumAppVersion:5.11.1" with versionName "5.10.0" compares 5.10.0 <
            // 5.11.1 and yields DEPRECATED_APP.
            val killSwitch = resolveKillSwitchState()
            when (killSwitch) {
                KillSwitchState.DEPRECATED_APP -> {
                    killSwitchDialogFactory.showDeprecatedAppDialog(it)
                    logSpecialEvent(R.string.analytics_killswitch_display_unsupported_app_version)
                }
                KillSwitchState.DEPRECATED_OS -> {
                    killSwitchDialogFactory.showDeprecatedOsDialog(it)
                    logSpecialEvent(R.string.analytics_killswitch_display_unsupported_os_version)
                }
                else -> {
                    // Reached for OFF, which the evaluator also returns for an unknown prefix, a
                    // missing or extra ":" part, or any unparseable version.
                    logDebug("Not showing any kill switch, received: Off")
                }
            }
        }
    }

    private fun resolveKillSwitchState(): KillSwitchState {
        // The config value comes from the ACG configuration entry keyed by this string resource.
        val killSwitchVariant = acgConfigurationRepository.getString(R.string.app_kill_switch)
        return KillSwitchEvaluator.evaluate(killSwitchVariant, appBuildInfo.versionName, osVersion)
    }

    private fun logSpecialEvent(stringId: Int) {
        // The analytics event name is the resolved text of the string resource, not its id.
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, strings.getString(stringId))
    }

    /**
     * Returns Log.d's result, which callers here ignore.
     */
    private fun logDebug(message: String): Int {
        return Log.d("KillSwitchPresenter", message)
    }

    companion object {
        /**
         * Must match KillSwitchDialogFactory's tags exactly for the when branches above to match.
         */
        private const val DEPRECATED_APP_DIALOG_TAG = "deprecated_app_version_kill_switch_dialog_tag"
        private const val DEPRECATED_OS_DIALOG_TAG = "deprecated_os_version_kill_switch_dialog_tag"
    }
}
